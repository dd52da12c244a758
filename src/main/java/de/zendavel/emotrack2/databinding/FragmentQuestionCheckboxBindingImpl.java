/*
 * Keeps the checkbox question views in step with a CheckboxQuestionFragment and its
 * MultiSelectionQuestion through a bit set of pending changes. Each setter, and each change of the
 * observed isButtonEnabled value, ORs a bit into mDirtyFlags and asks for a rebind. Bit 1 is the
 * observed flag, 2 the fragment, 4 the question and 8 a full refresh. executeBindings then takes
 * and clears those bits under the lock and rewrites only the views whose inputs changed. Clicks on
 * the two buttons return through _internalCallbackOnClick, which reads the fragment at click time.
 */
package de.zendavel.emotrack2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;

import de.zendavel.emotrack2.R;
import de.zendavel.emotrack2.generated.callback.OnClickListener;
import de.zendavel.emotrack2.model.Question;
import de.zendavel.emotrack2.ui.questions.CheckboxQuestionFragment;

public class FragmentQuestionCheckboxBindingImpl extends FragmentQuestionCheckboxBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the card and the checkbox container are located by id, in slots 4 and 5; slots 0 to
        // 3 hold the views with bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.checkbox_layout, 5);
    }

    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Pending-change bits; every read and write happens while synchronized on this binding.
     */
    private long mDirtyFlags;

    public FragmentQuestionCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's six views into an array indexed by slot before handing them to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the question text, 2 the back button and 3 the next button; one observable
        // slot is reserved for isButtonEnabled.
        super(bindingComponent, root, 1, (Button) bindings[2], (Button) bindings[3], (CardView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[1]);
        // All bits stay set until invalidateAll below replaces them with the full-refresh bit 8.
        this.mDirtyFlags = -1L;
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick uses to tell the buttons
        // apart: 2 for next, 1 for back.
        this.mCallback10 = new OnClickListener(this, 2);
        this.mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone forces every section, because each mask tested in executeBindings (11,
            // 10, 12 and 8) includes it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 4 routes to setFragment and 5 to setQuestion; any other id returns false to tell the
     * caller this layout has no such variable. A value of the wrong class throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 == variableId) {
            setFragment((CheckboxQuestionFragment) variable);
        } else if (5 != variableId) {
            return false;
        } else {
            setQuestion((Question.MultiSelectionQuestion) variable);
        }
        return true;
    }

    /**
     * Bit 2 recomputes the next button's enabled state (2 & 11) and label (2 & 10) but leaves the
     * question text alone, since 2 & 12 is 0.
     */
    public void setFragment(@Nullable CheckboxQuestionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 4 feeds only the question text: 4 & 12 is 4, while 4 & 11 and 4 & 10 are 0.
     */
    public void setQuestion(@Nullable Question.MultiSelectionQuestion question) {
        this.mQuestion = question;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot 0 is the isButtonEnabled value registered in executeBindings; changes from any other
     * slot are ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFragmentIsButtonEnabled((ObservableBoolean) object, fieldId);
    }

    /**
     * Only field id 0 marks bit 1, and other ids return false with no rebind. Bit 1 refreshes just
     * the enabled state, because 1 & 10 and 1 & 12 are 0.
     */
    private boolean onChangeFragmentIsButtonEnabled(ObservableBoolean FragmentIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        boolean safeUnbox;
        boolean buttonEnabled;
        long dirtyFlags;
        String questionText;
        String btnNext1Android1textBinding;
        synchronized (this) {
            // Reading and clearing the bits in one locked step keeps a change made during this
            // pass for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckboxQuestionFragment checkboxQuestionFragment = this.mFragment;
        Question.MultiSelectionQuestion checkboxQuestion = this.mQuestion;
        String btnNextAndroidStringBtnNextBtnNext = null;
        // Mask 11 covers the full refresh, the fragment and its observed flag, the inputs of the
        // next button's enabled state.
        if ((dirtyFlags & 11) != 0) {
            ObservableBoolean isButtonEnabled = null;
            if (checkboxQuestionFragment != null) {
                isButtonEnabled = checkboxQuestionFragment.isButtonEnabled();
            }
            // Registers the current fragment's observable in slot 0 so its later changes reach
            // onFieldChange; with no fragment the value is null and the button ends up disabled.
            updateRegistration(0, isButtonEnabled);
            if (isButtonEnabled != null) {
                buttonEnabled = isButtonEnabled.get();
            } else {
                buttonEnabled = false;
            }
            long dirtyFlags2 = dirtyFlags & 10;
            if (dirtyFlags2 != 0) {
                // A null fragment or a null isLastQuestion result counts as false, so the label
                // falls back to btn_next.
                if (checkboxQuestionFragment != null) {
                    safeUnbox = ViewDataBinding.safeUnbox(checkboxQuestionFragment.isLastQuestion());
                } else {
                    safeUnbox = false;
                }
                if (dirtyFlags2 != 0) {
                    if (safeUnbox) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                if (safeUnbox) {
                    btnNextAndroidStringBtnNextBtnNext = this.btnNext.getResources().getString(R.string.btn_finish);
                } else {
                    btnNextAndroidStringBtnNextBtnNext = this.btnNext.getResources().getString(R.string.btn_next);
                }
            }
        } else {
            buttonEnabled = false;
        }
        // The text is refreshed for bits 4 or 8; a null question clears the text view.
        if ((dirtyFlags & 12) == 0 || checkboxQuestion == null) {
            questionText = null;
        } else {
            questionText = checkboxQuestion.getQuestion();
        }
        // The listeners never change after construction, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 8) != 0) {
            this.btnBack.setOnClickListener(this.mCallback9);
            btnNext1Android1textBinding = btnNextAndroidStringBtnNextBtnNext;
            this.btnNext.setOnClickListener(this.mCallback10);
        } else {
            btnNext1Android1textBinding = btnNextAndroidStringBtnNextBtnNext;
        }
        if ((dirtyFlags & 11) != 0) {
            this.btnNext.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.btnNext, btnNext1Android1textBinding);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestion, questionText);
        }
    }

    @Override // de.zendavel.emotrack2.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                CheckboxQuestionFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onNextClick();
                }
            }
        } else {
            CheckboxQuestionFragment fragment = this.mFragment;
            if (fragment != null) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }
    }
}
