/*
 * Declares the typed binding for the slider question layout. It exposes the seek bar, two end
 * labels and question text as final fields, plus bindable count, question and fragment values
 * whose setters a subclass supplies. The static inflate and bind helpers resolve the layout
 * resource and the default component, then delegate to ViewDataBinding, so callers never name the
 * implementing class.
 */
package de.zendavel.emotrack2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendavel.emotrack2.R;
import de.zendavel.emotrack2.model.Question;
import de.zendavel.emotrack2.presentation.HiddenSeekBar;
import de.zendavel.emotrack2.ui.questions.WeightCollectionFragment;

public abstract class LayoutQuestionSliderBinding extends ViewDataBinding {
  @NonNull
  public final HiddenSeekBar seekBar;

  @NonNull
  public final TextView tvLabelLeft;

  @NonNull
  public final TextView tvLabelRight;

  @NonNull
  public final TextView tvQuestion;

  @Bindable
  protected Integer mCount;

  @Bindable
  protected Question.WeightQuestion mQuestion;

  @Bindable
  protected WeightCollectionFragment mFragment;

  /**
   * _localFieldCount passes through to ViewDataBinding and sets how many observable fields the
   * subclass can register.
   */
  protected LayoutQuestionSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HiddenSeekBar seekBar, TextView tvLabelLeft, TextView tvLabelRight, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelRight = tvLabelRight;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Each setter is abstract so the implementation can mark its own dirty bits and request a
   * rebind; the getters just return the stored field.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setQuestion(@Nullable Question.WeightQuestion question);

  @Nullable
  public Question.WeightQuestion getQuestion() {
    return mQuestion;
  }

  public abstract void setFragment(@Nullable WeightCollectionFragment fragment);

  @Nullable
  public WeightCollectionFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static LayoutQuestionSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil instead of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuestionSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_question_slider and returns the binding, typed as this class
    // through the explicit type argument.
    return ViewDataBinding.<LayoutQuestionSliderBinding>inflateInternal(inflater, R.layout.layout_question_slider, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestionSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuestionSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not added to any parent.
    return ViewDataBinding.<LayoutQuestionSliderBinding>inflateInternal(inflater, R.layout.layout_question_slider, null, false, component);
  }

  public static LayoutQuestionSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuestionSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of layout_question_slider and casts it to
    // this type.
    return (LayoutQuestionSliderBinding)bind(component, view, R.layout.layout_question_slider);
  }
}
