/*
 * Provides the typed handle for the free-text question layout. The back and next buttons, the card
 * and the question TextView are public final fields. The fragment and text question the layout
 * reads are held as bindable fields. The setters are abstract, so storing a value and rebinding
 * falls to the concrete class. Every inflate and bind overload resolves to fragment_question_text.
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
import de.zendavel.emotrack2.ui.questions.TextQuestionFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentQuestionTextBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView tvQuestion;
    /**
     * Stays null until setFragment runs; getFragment returns it as stored.
     */
    @Bindable
    protected TextQuestionFragment mFragment;
    @Bindable
    protected Question.TextQuestion mQuestion;

    /**
     * Takes views already resolved from the inflated hierarchy; _localFieldCount sizes the base
     * class's table of observable registrations.
     */
    protected FragmentQuestionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               Button btnBack, Button btnNext, CardView cardView, TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.cardView = cardView;
        this.tvQuestion = tvQuestion;
    }

    public abstract void setFragment(@Nullable TextQuestionFragment fragment);

    @Nullable
    public TextQuestionFragment getFragment() {
        return mFragment;
    }

    public abstract void setQuestion(@Nullable Question.TextQuestion question);

    @Nullable
    public Question.TextQuestion getQuestion() {
        return mQuestion;
    }

    /**
     * Inflates under root with the default component; with attachToRoot false the root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant taking an explicit component; the cast relies on the layout resource producing this
     * binding type.
     */
    @NonNull
    @Deprecated
    public static FragmentQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentQuestionTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_text, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attachment, so the caller must place the returned root view.
     */
    @NonNull
    public static FragmentQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentQuestionTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_text, null, false, component);
    }

    /**
     * Binds an existing view, which must come from fragment_question_text for the cast to hold.
     */
    public static FragmentQuestionTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuestionTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuestionTextBinding) bind(component, view, R.layout.fragment_question_text);
    }
}
