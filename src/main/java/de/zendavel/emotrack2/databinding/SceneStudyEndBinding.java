package de.zendavel.emotrack2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the root of the study-end screen, whose text is fixed. The layout binds no variables.
 */
public abstract class SceneStudyEndBinding extends ViewDataBinding {
  protected SceneStudyEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
