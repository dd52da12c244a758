/*
 * Provides the typed handle for the checkbox question layout. The five laid-out views are public
 * final fields. The fragment and multi-selection question that the layout's expressions read are
 * held as bindable fields. The setters are abstract, so the concrete class stores each value and
 * schedules the rebind. Every inflate and bind overload resolves to the same
 * fragment_question_checkbox resource, so callers get this binding whichever way they obtain the
 * view.
 */
package de.zendavel.emotrack2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendavel.emotrack2.R;
import de.zendavel.emotrack2.model.Question;
import de.zendavel.emotrack2.ui.questions.CheckboxQuestionFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentQuestionCheckboxBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout checkboxLayout;
    @NonNull
    public final TextView tvQuestion;
    @Bindable
    protected CheckboxQuestionFragment mFragment;
    @Bindable
    protected Question.MultiSelectionQuestion mQuestion;

    /**
     * Receives views already resolved from the inflated hierarchy; _localFieldCount tells the base
     * class how many observable fields may be registered.
     */
    protected FragmentQuestionCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              Button btnBack, Button btnNext, CardView cardView, LinearLayout checkboxLayout,
                                              TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.cardView = cardView;
        this.checkboxLayout = checkboxLayout;
        this.tvQuestion = tvQuestion;
    }

    public abstract void setFragment(@Nullable CheckboxQuestionFragment fragment);

    @Nullable
    public CheckboxQuestionFragment getFragment() {
        return mFragment;
    }

    public abstract void setQuestion(@Nullable Question.MultiSelectionQuestion question);

    @Nullable
    public Question.MultiSelectionQuestion getQuestion() {
        return mQuestion;
    }

    /**
     * Inflates under root with the default binding component; with attachToRoot false the root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant taking an explicit component; the cast relies on the layout resource producing this
     * binding type.
     */
    @NonNull
    @Deprecated
    public static FragmentQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentQuestionCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_checkbox, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static FragmentQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentQuestionCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_checkbox, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one; the cast assumes the view
     * came from fragment_question_checkbox.
     */
    public static FragmentQuestionCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuestionCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuestionCheckboxBinding) bind(component, view, R.layout.fragment_question_checkbox);
    }
}
