package de.zendavel.emotrack2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendavel.emotrack2.R;

/**
 * One answer button of a selection question, showing answer. The fragment handles its checks.
 */
public abstract class DataRadioButtonSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @Bindable
  protected String mAnswer;

  protected DataRadioButtonSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setAnswer(@Nullable String answer);

  @Nullable
  public String getAnswer() {
    return mAnswer;
  }

  /**
   * With attachToRoot true the button is added to root, and the binding is made for the added
   * button.
   */
  @NonNull
  public static DataRadioButtonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DataRadioButtonSelectionBinding>inflateInternal(inflater, R.layout.data_radio_button_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
