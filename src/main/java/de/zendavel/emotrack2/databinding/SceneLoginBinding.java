/*
 * Declares the typed binding for the login scene layout. It exposes the two cards and the next
 * button as final fields, plus a bindable login view model whose setter an implementing class
 * supplies. The static inflate and bind helpers tie callers to scene_login and the default
 * component, and delegate the work to ViewDataBinding.
 */
package de.zendavel.emotrack2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendavel.emotrack2.R;
import de.zendavel.emotrack2.ui.login.LoginViewModel;

public abstract class SceneLoginBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTimes;

  @NonNull
  public final CardView cardToken;

  @NonNull
  public final Button nextButton;

  @Bindable
  protected LoginViewModel mViewModel;

  protected SceneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTimes, CardView cardToken, Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTimes = cardTimes;
    this.cardToken = cardToken;
    this.nextButton = nextButton;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SceneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates scene_login under the given parent and returns its binding as this
    // type.
    return ViewDataBinding.<SceneLoginBinding>inflateInternal(inflater, R.layout.scene_login, root, attachToRoot, component);
  }

  @NonNull
  public static SceneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not added to any parent.
    return ViewDataBinding.<SceneLoginBinding>inflateInternal(inflater, R.layout.scene_login, null, false, component);
  }

  public static SceneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from scene_login and casts it to this type.
    return (SceneLoginBinding)bind(component, view, R.layout.scene_login);
  }
}
