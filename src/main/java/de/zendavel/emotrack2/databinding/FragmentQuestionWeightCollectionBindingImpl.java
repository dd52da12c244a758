/*
 * Binds a weight-collection question screen to its fragment and question. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed. The next button's enabled state
 * follows the fragment's observable isButtonEnabled flag. That flag is watched as local field 0,
 * so when it changes onFieldChange sets bit 0x1 and another pass runs. The next button's text
 * switches between the finish and next strings by the fragment's last-question flag, and both
 * button clicks are routed by source id into _internalCallbackOnClick.
 */
package de.zendavel.emotrack2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendavel.emotrack2.R;

public class FragmentQuestionWeightCollectionBindingImpl extends FragmentQuestionWeightCollectionBinding implements de.zendavel.emotrack2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions go in slots 4 and 5 of the bindings array. Slots
        // 0 to 3 hold the scroll view root, the heading text and the two buttons, as the
        // constructor casts them.
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.layout_weight_questions, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public FragmentQuestionWeightCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots, one more than the highest index, 5, used by the
        // view lists and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionWeightCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the fragment's isButtonEnabled flag,
        // registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.list.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new de.zendavel.emotrack2.generated.callback.OnClickListener(this, 2);
        mCallback3 = new de.zendavel.emotrack2.generated.callback.OnClickListener(this, 1);
        // Bit 0x8 appears in every mask that executeBindings tests (0xb, 0xa, 0xc), so the first
        // pass computes everything and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, because 0x8 alone already forces every block to
                // run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 5 match the ids passed to notifyPropertyChanged in the two setters; any other
        // id returns false, meaning this binding has no such variable.
        if (4 == variableId) {
            setFragment((de.zendavel.emotrack2.ui.questions.WeightCollectionFragment) variable);
        }
        else if (5 == variableId) {
            setQuestion((de.zendavel.emotrack2.model.Question.WeightCollectionQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable de.zendavel.emotrack2.ui.questions.WeightCollectionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xa and 0xb, so a new fragment redoes the next button's text,
            // enabled state and observer registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setQuestion(@Nullable de.zendavel.emotrack2.model.Question.WeightCollectionQuestion Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, so a new question redoes only the heading text and
            // its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentIsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentIsButtonEnabled(androidx.databinding.ObservableBoolean FragmentIsButtonEnabled, int fieldId) {
        // Only field id 0 marks the binding dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendavel.emotrack2.ui.questions.WeightCollectionFragment fragment = mFragment;
        java.lang.String fragmentIsLastQuestionBtnFinishBtnNext = null;
        de.zendavel.emotrack2.model.Question.WeightCollectionQuestion question = mQuestion;
        java.lang.Boolean fragmentIsLastQuestion = null;
        boolean fragmentIsLastQuestionUnboxed = false;
        androidx.databinding.ObservableBoolean fragmentIsButtonEnabled = null;
        boolean fragmentIsButtonEnabledGet = false;
        java.lang.String questionQuestion = null;
        boolean questionQuestionEqualsEmpty = false;
        int questionQuestionEqualsEmptyGoneVisible = 0;

        // 0xb combines 0x1 (the enabled flag changed), 0x2 (new fragment) and 0x8 (full pass).
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa leaves out 0x1, so a change to the enabled flag alone does not reload the string
            // resources.
            if ((dirtyFlags & 0xaL) != 0) {
                if (fragment != null) {
                    // read fragment.isLastQuestion
                    fragmentIsLastQuestion = fragment.isLastQuestion();
                }
                // safeUnbox turns a null Boolean into false. Without a fragment the button
                // therefore shows the next string rather than finish.
                fragmentIsLastQuestionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(fragmentIsLastQuestion);
                // Records the branch taken: bit 0x20 when this is the last question, 0x10
                // otherwise.
                if((dirtyFlags & 0xaL) != 0) {
                    if(fragmentIsLastQuestionUnboxed) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read fragment.isLastQuestion ? @string/btn_finish : @string/btn_next
                fragmentIsLastQuestionBtnFinishBtnNext = ((fragmentIsLastQuestionUnboxed) ? (btnNext.getResources().getString(R.string.btn_finish)) : (btnNext.getResources().getString(R.string.btn_next)));
            }

            if (fragment != null) {
                // read fragment.isButtonEnabled
                fragmentIsButtonEnabled = fragment.isButtonEnabled();
            }
            // Registering on every pass moves the observer to the current fragment's flag; passing
            // null, when there is no fragment, drops it.
            updateRegistration(0, fragmentIsButtonEnabled);

            // If there is no flag, fragmentIsButtonEnabledGet stays false, so the next button is
            // disabled.
            if (fragmentIsButtonEnabled != null) {
                // read fragment.isButtonEnabled.get()
                fragmentIsButtonEnabledGet = fragmentIsButtonEnabled.get();
            }
        }
        // 0xc combines 0x4 (new question) and 0x8 (full pass).
        if ((dirtyFlags & 0xcL) != 0) {

                if (question != null) {
                    // read question.question
                    questionQuestion = question.getQuestion();
                }

                // read question.question.equals("")
                questionQuestionEqualsEmpty = ((questionQuestion)!= null) ? (questionQuestion.equals("")) : (false) ;
            // Records whether the question text was empty: bit 0x80 for empty, 0x40 otherwise.
            if((dirtyFlags & 0xcL) != 0) {
                if(questionQuestionEqualsEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

                // read question.question.equals("") ? View.GONE : View.VISIBLE
                questionQuestionEqualsEmptyGoneVisible = ((questionQuestionEqualsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Listeners are attached only on the full pass; the setters never reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnBack.setOnClickListener(mCallback3);
            this.btnNext.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.btnNext.setEnabled(fragmentIsButtonEnabledGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, fragmentIsLastQuestionBtnFinishBtnNext);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the exact empty string hides the heading. A null question text gives false, so
            // the view stays VISIBLE with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionQuestion);
            this.mboundView1.setVisibility(questionQuestionEqualsEmptyGoneVisible);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1, the back button, calls onBackPressed on the fragment's activity. The click does
        // nothing if either the fragment or its activity is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null

                boolean fragmentJavaLangObjectNull = false;
                // fragment
                de.zendavel.emotrack2.ui.questions.WeightCollectionFragment fragment = mFragment;
                // fragment.getActivity()
                androidx.fragment.app.FragmentActivity fragmentGetActivity = null;
                // fragment.getActivity() != null
                boolean fragmentGetActivityJavaLangObjectNull = false;



                // Reading mFragment once into a local keeps the null check and the call on the
                // same object, even if setFragment runs in between.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragmentGetActivity = fragment.getActivity();

                    fragmentGetActivityJavaLangObjectNull = (fragmentGetActivity) != (null);
                    if (fragmentGetActivityJavaLangObjectNull) {



                        fragmentGetActivity.onBackPressed();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                de.zendavel.emotrack2.ui.questions.WeightCollectionFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Case 2, the next button, passes the click to the fragment, or ignores it
                    // when no fragment is set.
                    fragment.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.isButtonEnabled
        flag 1 (0x2L): fragment
        flag 2 (0x4L): question
        flag 3 (0x8L): null
        flag 4 (0x10L): fragment.isLastQuestion is false
        flag 5 (0x20L): fragment.isLastQuestion is true
        flag 6 (0x40L): question.question.equals("") is false
        flag 7 (0x80L): question.question.equals("") is true
    flag mapping end*/

}
