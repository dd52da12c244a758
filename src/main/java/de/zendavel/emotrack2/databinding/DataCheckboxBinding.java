package de.zendavel.emotrack2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendavel.emotrack2.R;
import de.zendavel.emotrack2.ui.questions.CheckboxQuestionFragment;

/**
 * One answer box of a multi selection question: its text is answer, and its checked state is
 * fragment.checkboxMap[count].
 */
public abstract class DataCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @Bindable
  protected String mAnswer;

  @Bindable
  protected Integer mCount;

  @Bindable
  protected CheckboxQuestionFragment mFragment;

  protected DataCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setAnswer(@Nullable String answer);

  @Nullable
  public String getAnswer() {
    return mAnswer;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setFragment(@Nullable CheckboxQuestionFragment fragment);

  @Nullable
  public CheckboxQuestionFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot true the box is added to root, and the binding is made for the added box.
   */
  @NonNull
  public static DataCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DataCheckboxBinding>inflateInternal(inflater, R.layout.data_checkbox, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
