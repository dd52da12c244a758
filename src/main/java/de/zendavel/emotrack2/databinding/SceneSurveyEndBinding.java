/*
 * Declares the survey-end screen's binding: two view references fixed at construction and two
 * bindable variables. The getters here return the fields as they were last set, which is null
 * until a setter has run.
 */
package de.zendavel.emotrack2.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendavel.emotrack2.ui.ending.IEnding;
import de.zendavel.emotrack2.ui.ending.SurveyEndViewModel;

/**
 * Holds the survey end screen's views and its two variables: the view that handles clicks and the
 * SurveyEndViewModel. The subclass implements the setters.
 */
public abstract class SceneSurveyEndBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNewSurvey;

  @NonNull
  public final CardView cardView;

  @Bindable
  protected IEnding.View mView;

  @Bindable
  protected SurveyEndViewModel mViewModel;

  /**
   * The views arrive already looked up from the layout, so the final fields are only assigned
   * here.
   */
  protected SceneSurveyEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNewSurvey, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewSurvey = btnNewSurvey;
    this.cardView = cardView;
  }

  public abstract void setView(@Nullable IEnding.View view);

  @Nullable
  public IEnding.View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SurveyEndViewModel viewModel);

  @Nullable
  public SurveyEndViewModel getViewModel() {
    return mViewModel;
  }
}
