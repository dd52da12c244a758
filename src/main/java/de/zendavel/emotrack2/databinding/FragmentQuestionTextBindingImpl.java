/*
 * Binds a text-question screen. It shows the question text in tvQuestion, keeps an EditText in
 * two-way sync with the fragment's observable text field, labels the next button, and routes back
 * and next clicks to the fragment. Setters and observable changes set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and refreshes only the views whose
 * inputs changed. Typing flows back through the inverse listener into fragment.text, and that
 * change returns as bit 0x1. The fragment and question may be null at any time, and every read
 * guards for that.
 */
package de.zendavel.emotrack2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendavel.emotrack2.R;

public class FragmentQuestionTextBindingImpl extends FragmentQuestionTextBinding implements de.zendavel.emotrack2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // card_view has no expression bound to it, so it is listed here to give it slot 5 in the
        // array mapBindings fills.
        sViewsWithIds.put(R.id.card_view, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.text.get()
            //         is fragment.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // fragment
            de.zendavel.emotrack2.ui.questions.TextQuestionFragment fragment = mFragment;
            // fragment.text
            androidx.databinding.ObservableField<java.lang.String> fragmentText = null;
            // fragment.text.set((java.lang.String) callbackArg_0)
            boolean fragmentTextJavaLangObjectNull = false;



            fragmentTextJavaLangObjectNull = (fragment != null);
            if (fragmentTextJavaLangObjectNull) {




                fragmentText = fragment.getText();

                fragmentTextJavaLangObjectNull = (fragmentText != null);
                if (fragmentTextJavaLangObjectNull) {




                    // This write raises a change on observation slot 0, which returns through
                    // onFieldChange as bit 0x1 and schedules a rebind.
                    fragmentText.set((java.lang.String) ((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback11 carries source id 1 and is attached to btnBack; mCallback12 carries id 2 and is
     * attached to btnNext. _internalCallbackOnClick switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentQuestionTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views: 0 is the root ScrollView, 1 tvQuestion, 2 the
        // EditText, 3 btnBack, 4 btnNext, and 5 the card view taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; its only slot, 0, is
        // later bound to fragment.text.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new de.zendavel.emotrack2.generated.callback.OnClickListener(this, 1);
        mCallback12 = new de.zendavel.emotrack2.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8, so the first executeBindings attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone satisfies every mask tested in
                // executeBindings (0xa, 0xb, 0xc and 0xf all contain it), so no other bit is
                // needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the 0x8 from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 4 and 5 belong to this layout. Any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setFragment((de.zendavel.emotrack2.ui.questions.TextQuestionFragment) variable);
        }
        else if (5 == variableId) {
            setQuestion((de.zendavel.emotrack2.model.Question.TextQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable de.zendavel.emotrack2.ui.questions.TextQuestionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isLastQuestion, the button label and
            // fragment.text. It also moves the observer onto the new fragment's text field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setQuestion(@Nullable de.zendavel.emotrack2.model.Question.TextQuestion Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Bit 0x4 refreshes tvQuestion and, through the 0xf block, the next button's enabled
            // state. It rewrites neither the EditText nor the button label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateRegistration(0, ...) for fragment.text.
        // No other slot exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentText(androidx.databinding.ObservableField<java.lang.String> FragmentText, int fieldId) {
        // fieldId 0 means the observable as a whole changed. Returning true requests a rebind.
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentIsLastQuestion = false;
        java.lang.String QuestionQuestion = null;
        java.lang.String FragmentTextGet = null;
        boolean FragmentTextGetEqualsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxQuestionOptional = false;
        java.lang.Boolean FragmentIsLastQuestion = null;
        de.zendavel.emotrack2.ui.questions.TextQuestionFragment fragment = mFragment;
        boolean biForFragmentInputText = false;
        java.lang.String BtnNextStringBtnFinishStringBtnNext = null;
        java.lang.Boolean QuestionOptional = null;
        de.zendavel.emotrack2.model.Question.TextQuestion Question = mQuestion;
        androidx.databinding.ObservableField<java.lang.String> FragmentText = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xa is fragment set (0x2) or full refresh (0x8). A null fragment, or a null
                // isLastQuestion, unboxes to false and selects the btn_next label.
                if ((dirtyFlags & 0xaL) != 0) {
                        // read fragment.isLastQuestion()
                        FragmentIsLastQuestion = (fragment != null) ? fragment.isLastQuestion() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.isLastQuestion())
                        androidxDatabindingViewDataBindingSafeUnboxFragmentIsLastQuestion = androidx.databinding.ViewDataBinding.safeUnbox(FragmentIsLastQuestion);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFragmentIsLastQuestion) {
                            // 0x80 and 0x40 only record which branch of the label choice was
                            // taken; no later test in this method reads them.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.isLastQuestion()) ? @string/btn_finish : @string/btn_next
                    BtnNextStringBtnFinishStringBtnNext = ((androidxDatabindingViewDataBindingSafeUnboxFragmentIsLastQuestion) ? (btnNext.getResources().getString(R.string.btn_finish)) : (btnNext.getResources().getString(R.string.btn_next)));
                }

                    // read fragment.text
                    FragmentText = (fragment != null) ? fragment.getText() : null;
                // Points observation slot 0 at the current fragment's text field, or clears it
                // when there is none. After a fragment is replaced, its old field no longer
                // triggers rebinds.
                updateRegistration(0, FragmentText);


                if (FragmentText != null) {
                    // read fragment.text.get()
                    FragmentTextGet = FragmentText.get();
                }


                // When the field or its text is null, FragmentTextGetEqualsEmpty stays false.
                // biForFragmentInputText then becomes true and the next button is enabled.
                if (FragmentTextGet != null) {
                    // read (fragment.text.get()).equals("")
                    FragmentTextGetEqualsEmpty = FragmentTextGet.equals("");
                }


                // read !((fragment.text.get()).equals(""))
                biForFragmentInputText = !(FragmentTextGetEqualsEmpty);
            if((dirtyFlags & 0xfL) != 0) {
                // 0x20 marks non-empty text and 0x10 marks empty text. Only 0x10 opens the read of
                // question.optional below, so optional is read only when the result depends on it.
                if(biForFragmentInputText) {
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
                }
            }
            // Example: with text "" and question.optional null, bit 0x10 is set and
            // safeUnbox(null) gives false, so next stays disabled. With optional true, the user
            // can go on without typing.
            if ((dirtyFlags & 0x10L) != 0) {
                if (Question != null) {
                    // read question.optional
                    QuestionOptional = Question.getOptional();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(question.optional)
                    androidxDatabindingViewDataBindingSafeUnboxQuestionOptional = androidx.databinding.ViewDataBinding.safeUnbox(QuestionOptional);
            }

        if ((dirtyFlags & 0xfL) != 0) {
            // Non-empty text overrides optional: whenever there is an answer, the button is
            // enabled.
            if (biForFragmentInputText) {
                    androidxDatabindingViewDataBindingSafeUnboxQuestionOptional = true;
            }
                // read !((fragment.text.get()).equals("")) ? true : androidx.databinding.ViewDataBinding.safeUnbox(question.optional)
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnBack.setOnClickListener(mCallback11);
            this.btnNext.setOnClickListener(mCallback12);
            // The text watcher carrying the inverse listener is installed only on a full refresh,
            // not on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxQuestionOptional);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, BtnNextStringBtnFinishStringBtnNext);
        }
        // Mask 0xb is text changed, fragment set, or full refresh. Writing fragment.text into the
        // EditText keeps both sides equal, including after a fragment swap.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, FragmentTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, QuestionQuestion);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener wrappers built in the constructor: 1 for back, 2
        // for next.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentNotNull = false;
                // fragment.activity
                androidx.fragment.app.FragmentActivity FragmentActivity = null;
                // fragment
                de.zendavel.emotrack2.ui.questions.TextQuestionFragment fragment = mFragment;
                // fragment.activity != null
                boolean FragmentActivityJavaLangObjectNull = false;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    FragmentActivity = fragment.getActivity();

                    FragmentActivityJavaLangObjectNull = (FragmentActivity) != (null);
                    if (FragmentActivityJavaLangObjectNull) {


                        // Back is handed to the hosting activity. With no fragment, or no attached
                        // activity, the click does nothing.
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
                de.zendavel.emotrack2.ui.questions.TextQuestionFragment fragment = mFragment;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Next is left to the fragment. With no fragment bound, the click is ignored.
                    fragment.onNextClick();
                }
                break;
            }
        }
    }
}
