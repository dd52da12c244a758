/*
 * Declares the typed binding for the fragment_question_weight_collection layout. It holds public
 * fields for the back and next buttons, the card view, the LinearLayout layoutWeightQuestions and
 * the ScrollView list, plus bindable fragment and question variables. A subclass implements the
 * two setters, while the getters return whatever was last stored. Static inflate and bind methods
 * create or attach an instance for that layout, using either the default binding component or an
 * explicit one.
 */
package de.zendavel.emotrack2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendavel.emotrack2.R;
import de.zendavel.emotrack2.model.Question;
import de.zendavel.emotrack2.ui.questions.WeightCollectionFragment;

public abstract class FragmentQuestionWeightCollectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutWeightQuestions;

  @NonNull
  public final ScrollView list;

  @Bindable
  protected WeightCollectionFragment mFragment;

  @Bindable
  protected Question.WeightCollectionQuestion mQuestion;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the five view fields are
   * assigned once and are final.
   */
  protected FragmentQuestionWeightCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, Button btnNext, CardView cardView,
      LinearLayout layoutWeightQuestions, ScrollView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.layoutWeightQuestions = layoutWeightQuestions;
    this.list = list;
  }

  public abstract void setFragment(@Nullable WeightCollectionFragment fragment);

  @Nullable
  public WeightCollectionFragment getFragment() {
    return mFragment;
  }

  public abstract void setQuestion(@Nullable Question.WeightCollectionQuestion question);

  @Nullable
  public Question.WeightCollectionQuestion getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FragmentQuestionWeightCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionWeightCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentQuestionWeightCollectionBinding>inflateInternal(inflater, R.layout.fragment_question_weight_collection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentQuestionWeightCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionWeightCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent; the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentQuestionWeightCollectionBinding>inflateInternal(inflater, R.layout.fragment_question_weight_collection, null, false, bindingComponent);
  }

  public static FragmentQuestionWeightCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionWeightCollectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only when view is the root of an inflated
    // fragment_question_weight_collection layout.
    return (FragmentQuestionWeightCollectionBinding)bind(bindingComponent, view, R.layout.fragment_question_weight_collection);
  }
}
