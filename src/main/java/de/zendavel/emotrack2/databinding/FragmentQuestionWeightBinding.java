/*
 * Declares the typed binding for the fragment_question_weight layout. It holds public fields for
 * the back and next buttons, the card view, a HiddenSeekBar, two label TextViews and the question
 * text, plus the bindable fragment and question variables. A subclass implements setFragment and
 * setQuestion to store the value and schedule a rebind, and the getters return what was last
 * stored. The static inflate and bind methods create or attach an instance for that layout, either
 * with the default binding component or with one passed in.
 */
package de.zendavel.emotrack2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendavel.emotrack2.R;
import de.zendavel.emotrack2.model.Question;
import de.zendavel.emotrack2.presentation.HiddenSeekBar;
import de.zendavel.emotrack2.ui.questions.WeightQuestionFragment;

public abstract class FragmentQuestionWeightBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final HiddenSeekBar seekBar;

  @NonNull
  public final TextView tvLabelLeft;

  @NonNull
  public final TextView tvLabelRight;

  @NonNull
  public final TextView tvQuestion;

  @Bindable
  protected WeightQuestionFragment mFragment;

  @Bindable
  protected Question.WeightQuestion mQuestion;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches. The view
   * fields are set once here and are final.
   */
  protected FragmentQuestionWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnNext, CardView cardView, HiddenSeekBar seekBar,
      TextView tvLabelLeft, TextView tvLabelRight, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.seekBar = seekBar;
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelRight = tvLabelRight;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setFragment(@Nullable WeightQuestionFragment fragment);

  @Nullable
  public WeightQuestionFragment getFragment() {
    return mFragment;
  }

  public abstract void setQuestion(@Nullable Question.WeightQuestion question);

  @Nullable
  public Question.WeightQuestion getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FragmentQuestionWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil.getDefaultComponent(), which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root. root may be null when
    // nothing is attached.
    return ViewDataBinding.<FragmentQuestionWeightBinding>inflateInternal(inflater, R.layout.fragment_question_weight, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentQuestionWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentQuestionWeightBinding>inflateInternal(inflater, R.layout.fragment_question_weight, null, false, bindingComponent);
  }

  public static FragmentQuestionWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionWeightBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated fragment_question_weight layout.
    return (FragmentQuestionWeightBinding)bind(bindingComponent, view, R.layout.fragment_question_weight);
  }
}
