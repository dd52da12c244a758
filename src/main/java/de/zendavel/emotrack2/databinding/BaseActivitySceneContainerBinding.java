package de.zendavel.emotrack2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendavel.emotrack2.presentation.ISceneViewModel;

/**
 * Holds the scene container's viewModel variable; the subclass shows the view model's current
 * scene in the container.
 */
public abstract class BaseActivitySceneContainerBinding extends ViewDataBinding {
  @Bindable
  protected ISceneViewModel mViewModel;

  protected BaseActivitySceneContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ISceneViewModel viewModel);

  @Nullable
  public ISceneViewModel getViewModel() {
    return mViewModel;
  }
}
