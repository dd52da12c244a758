/*
 * Binds a weight-question screen. tvQuestion and the two labels come from the question. The
 * HiddenSeekBar's interaction flag stays in two-way sync with the fragment's isButtonEnabled, and
 * the next button is enabled once that flag is true or the question is optional. Setters and the
 * observable set bits in mDirtyFlags and request a rebind; executeBindings clears them and updates
 * only the views each mask selects. Touching the bar reaches isButtonEnabled through the inverse
 * listener, and the resulting change re-enters as bit 0x1. Back clicks go to the activity and next
 * clicks to the fragment.
 */
package de.zendavel.emotrack2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendavel.emotrack2.R;

public class FragmentQuestionWeightBindingImpl extends FragmentQuestionWeightBinding implements de.zendavel.emotrack2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // card_view has no expression, so it is listed here to land in slot 7 of the mapped views.
        sViewsWithIds.put(R.id.card_view, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener seekBarhasInteractionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.isButtonEnabled.get()
            //         is fragment.isButtonEnabled.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = seekBar.getHasInteraction();
            // localize variables for thread safety
            // fragment
            de.zendavel.emotrack2.ui.questions.WeightQuestionFragment fragment = mFragment;
            // fragment.isButtonEnabled
            androidx.databinding.ObservableBoolean fragmentIsButtonEnabled = null;
            // fragment.isButtonEnabled.set((java.lang.Boolean) callbackArg_0)
            boolean fragmentIsButtonEnabledJavaLangObjectNull = false;



            fragmentIsButtonEnabledJavaLangObjectNull = (fragment != null);
            if (fragmentIsButtonEnabledJavaLangObjectNull) {




                fragmentIsButtonEnabled = fragment.isButtonEnabled();

                fragmentIsButtonEnabledJavaLangObjectNull = (fragmentIsButtonEnabled != null);
                if (fragmentIsButtonEnabledJavaLangObjectNull) {




                    // Setting the ObservableBoolean raises a change on observation slot 0.
                    // onFieldChange then sets 0x1, and the next pass refreshes the button and the
                    // seek bar.
                    fragmentIsButtonEnabled.set((boolean) (((boolean) callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5 carries source id 1 and serves btnBack; mCallback6 carries id 2 and serves
     * btnNext.
     */
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentQuestionWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root ScrollView, 1 tvQuestion, 2 seekBar, 3 tvLabelLeft, 4
        // tvLabelRight, 5 btnBack, 6 btnNext, and 7 the card view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, later registered for fragment.isButtonEnabled.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (de.zendavel.emotrack2.presentation.HiddenSeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        this.tvLabelLeft.setTag(null);
        this.tvLabelRight.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new de.zendavel.emotrack2.generated.callback.OnClickListener(this, 2);
        mCallback5 = new de.zendavel.emotrack2.generated.callback.OnClickListener(this, 1);
        // Bit 0x8 from invalidateAll makes the first pass install the listeners and fill all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask executeBindings tests (0xa, 0xb, 0xc, 0xf), so
                // this single bit forces a complete pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a setter, an observable change or invalidateAll means a pass
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 5 are the only variables of this layout; any other id yields false.
        if (4 == variableId) {
            setFragment((de.zendavel.emotrack2.ui.questions.WeightQuestionFragment) variable);
        }
        else if (5 == variableId) {
            setQuestion((de.zendavel.emotrack2.model.Question.WeightQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable de.zendavel.emotrack2.ui.questions.WeightQuestionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 re-reads isLastQuestion and isButtonEnabled, and moves observation onto the
            // new fragment's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setQuestion(@Nullable de.zendavel.emotrack2.model.Question.WeightQuestion Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Bit 0x4 refreshes the question text, both labels and the next button's enabled
            // state; it does not touch the seek bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is fragment.isButtonEnabled, registered in executeBindings; no other slot
                // is used.
                return onChangeFragmentIsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentIsButtonEnabled(androidx.databinding.ObservableBoolean FragmentIsButtonEnabled, int fieldId) {
        // fieldId 0 signals the value changed; returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so changes during this pass set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentIsLastQuestion = false;
        java.lang.String[] QuestionValues = null;
        java.lang.String QuestionQuestion = null;
        java.lang.String QuestionValues0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxQuestionOptional = false;
        java.lang.Boolean FragmentIsLastQuestion = null;
        de.zendavel.emotrack2.ui.questions.WeightQuestionFragment fragment = mFragment;
        java.lang.String QuestionValues1 = null;
        java.lang.String BtnNextStringBtnFinishStringBtnNext = null;
        java.lang.Boolean QuestionOptional = null;
        de.zendavel.emotrack2.model.Question.WeightQuestion Question = mQuestion;
        boolean FragmentIsButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean FragmentIsButtonEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xa is fragment set or full refresh. With no fragment, isLastQuestion is
                // null and unboxes to false, selecting btn_next.
                if ((dirtyFlags & 0xaL) != 0) {
                        // read fragment.isLastQuestion()
                        FragmentIsLastQuestion = (fragment != null) ? fragment.isLastQuestion() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.isLastQuestion())
                        androidxDatabindingViewDataBindingSafeUnboxFragmentIsLastQuestion = androidx.databinding.ViewDataBinding.safeUnbox(FragmentIsLastQuestion);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFragmentIsLastQuestion) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.isLastQuestion()) ? @string/btn_finish : @string/btn_next
                    BtnNextStringBtnFinishStringBtnNext = ((androidxDatabindingViewDataBindingSafeUnboxFragmentIsLastQuestion) ? (btnNext.getResources().getString(R.string.btn_finish)) : (btnNext.getResources().getString(R.string.btn_next)));
                }

                    // read fragment.isButtonEnabled
                    FragmentIsButtonEnabled = (fragment != null) ? fragment.isButtonEnabled() : null;
                // Re-points slot 0 at the current fragment's ObservableBoolean, or clears it when
                // there is none, so a replaced fragment's flag stops triggering rebinds.
                updateRegistration(0, FragmentIsButtonEnabled);


                // With no fragment or field, FragmentIsButtonEnabledGet stays false, and the
                // enabled state falls back to question.optional.
                if (FragmentIsButtonEnabled != null) {
                    // read fragment.isButtonEnabled.get()
                    FragmentIsButtonEnabledGet = FragmentIsButtonEnabled.get();
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(FragmentIsButtonEnabledGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
            if ((dirtyFlags & 0xcL) != 0) {
                if (Question != null) {
                    // read question.question
                    QuestionQuestion = Question.getQuestion();
                    // read question.values
                    QuestionValues = Question.getValues();
                }
                // getFromArray returns null for an index outside the array. A values array shorter
                // than two entries leaves the missing labels without text instead of throwing.
                if (QuestionValues != null) {
                    // read question.values[0]
                    QuestionValues0 = getFromArray(QuestionValues, 0);
                    // read question.values[1]
                    QuestionValues1 = getFromArray(QuestionValues, 1);
                }
            }
            // Only the false branch (0x10) reads optional. Example: bar untouched and optional
            // null gives safeUnbox(null) = false, so next stays disabled.
            if ((dirtyFlags & 0x10L) != 0) {
                if (Question != null) {
                    // read question.optional
                    QuestionOptional = Question.getOptional();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(question.optional)
                    androidxDatabindingViewDataBindingSafeUnboxQuestionOptional = androidx.databinding.ViewDataBinding.safeUnbox(QuestionOptional);
            }

        if ((dirtyFlags & 0xfL) != 0) {
            // Once isButtonEnabled is true, the button is enabled whatever optional says.
            if (FragmentIsButtonEnabledGet) {
                    androidxDatabindingViewDataBindingSafeUnboxQuestionOptional = true;
            }
                // read fragment.isButtonEnabled.get() ? true : androidx.databinding.ViewDataBinding.safeUnbox(question.optional)
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnBack.setOnClickListener(mCallback5);
            this.btnNext.setOnClickListener(mCallback6);
            // Passes no interaction listener and gives the seek bar the inverse listener; this
            // runs only on the full refresh.
            de.zendavel.emotrack2.presentation.HiddenSeekBarKt.setListeners(this.seekBar, (de.zendavel.emotrack2.presentation.InteractionListener)null, seekBarhasInteractionAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxQuestionOptional);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, BtnNextStringBtnFinishStringBtnNext);
        }
        // Mask 0xb is flag changed, fragment set, or full refresh. The fragment's stored flag is
        // pushed back into the seek bar, so both sides agree after a fragment swap.
        if ((dirtyFlags & 0xbL) != 0) {

            this.seekBar.setHasInteraction(FragmentIsButtonEnabledGet);
        }
        // Mask 0xc is question set or full refresh; the two labels and the question text change
        // together.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelLeft, QuestionValues0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelRight, QuestionValues1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, QuestionQuestion);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the back wrapper and 2 the next wrapper, as created in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentNotNull = false;
                // fragment.activity
                androidx.fragment.app.FragmentActivity FragmentActivity = null;
                // fragment
                de.zendavel.emotrack2.ui.questions.WeightQuestionFragment fragment = mFragment;
                // fragment.activity != null
                boolean FragmentActivityJavaLangObjectNull = false;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    FragmentActivity = fragment.getActivity();

                    FragmentActivityJavaLangObjectNull = (FragmentActivity) != (null);
                    if (FragmentActivityJavaLangObjectNull) {


                        // Back goes to the hosting activity; with no fragment or no attached
                        // activity, nothing happens.
                        FragmentActivity.onBackPressed();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentNotNull = false;
                // fragment
                de.zendavel.emotrack2.ui.questions.WeightQuestionFragment fragment = mFragment;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Next is handled by the fragment; with no fragment bound, the click is
                    // ignored.
                    fragment.onNextClick();
                }
                break;
            }
        }
    }
}
