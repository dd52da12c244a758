package de.zendavel.emotrack2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds activity_main's root. The layout binds no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
