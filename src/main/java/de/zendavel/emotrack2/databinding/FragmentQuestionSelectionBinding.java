/*
 * Provides the typed handle for the single-choice question layout. The back and next buttons, the
 * card and the option container are public final fields. The fragment and selection question that
 * the layout's expressions read are held as bindable fields. The setters are abstract, so the
 * concrete class stores the value and schedules a rebind. Every inflate and bind overload resolves
 * to fragment_question_selection.
 */
package de.zendavel.emotrack2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendavel.emotrack2.R;
import de.zendavel.emotrack2.model.Question;
import de.zendavel.emotrack2.ui.questions.SelectionFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentQuestionSelectionBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final CardView cardView;
    /**
     * Holds the answer options; it is exposed with the LinearLayout type, so callers can rely only
     * on LinearLayout methods.
     */
    @NonNull
    public final LinearLayout radioGroup;
    /**
     * Stays null until setFragment runs; the click handling and the next button's state read it.
     */
    @Bindable
    protected SelectionFragment mFragment;
    @Bindable
    protected Question.SelectionQuestion mQuestion;

    /**
     * Receives views already resolved from the inflated hierarchy; the question text view is not
     * among them and is held only by the subclass.
     */
    protected FragmentQuestionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               Button btnBack, Button btnNext, CardView cardView, LinearLayout radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.cardView = cardView;
        this.radioGroup = radioGroup;
    }

    public abstract void setFragment(@Nullable SelectionFragment fragment);

    @Nullable
    public SelectionFragment getFragment() {
        return mFragment;
    }

    public abstract void setQuestion(@Nullable Question.SelectionQuestion question);

    @Nullable
    public Question.SelectionQuestion getQuestion() {
        return mQuestion;
    }

    /**
     * Inflates under root with the default component; with attachToRoot false the root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentQuestionSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant taking an explicit component; the cast relies on the layout resource producing this
     * binding type.
     */
    @NonNull
    @Deprecated
    public static FragmentQuestionSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentQuestionSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_selection, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attachment, leaving the caller to place the returned root view.
     */
    @NonNull
    public static FragmentQuestionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentQuestionSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_selection, null, false, component);
    }

    /**
     * Binds an existing view; the cast assumes it was inflated from fragment_question_selection.
     */
    public static FragmentQuestionSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuestionSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuestionSelectionBinding) bind(component, view, R.layout.fragment_question_selection);
    }
}
