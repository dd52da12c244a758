package de.zendavel.emotrack2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the root of the loading scene shown while the token is verified. The layout binds no variables.
 */
public abstract class SceneLoginLoadingBinding extends ViewDataBinding {
  protected SceneLoginLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
