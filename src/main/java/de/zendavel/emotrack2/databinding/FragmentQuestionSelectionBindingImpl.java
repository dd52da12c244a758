/*
 * Keeps the single-choice question views in step with a SelectionFragment and its
 * SelectionQuestion. The setters and the observed checked id OR bits into mDirtyFlags and request
 * a rebind: 1 for the checked id, 2 for the fragment, 4 for the question and 8 for a full refresh.
 * executeBindings takes and clears those bits and rewrites only the affected views. The next
 * button is enabled when an option is checked or, with none checked, when the question is
 * optional. Its label switches to finish on the last question. Button clicks return through
 * _internalCallbackOnClick.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;

import de.zendavel.emotrack2.R;
import de.zendavel.emotrack2.generated.callback.OnClickListener;
import de.zendavel.emotrack2.model.Question;
import de.zendavel.emotrack2.ui.questions.SelectionFragment;

public class FragmentQuestionSelectionBindingImpl extends FragmentQuestionSelectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the card and the option container are located by id, in slots 4 and 5; slots 0 to 3
        // hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
    }

    @NonNull
    private final ScrollView mboundView0;
    /**
     * The question text view is kept here rather than in the base class, so callers cannot reach
     * it as a public field.
     */
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Pending-change bits; each read and write happens under the lock on this binding.
     */
    private long mDirtyFlags;

    public FragmentQuestionSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are the back and next buttons; one observable slot is reserved for the
        // fragment's checked id.
        super(bindingComponent, root, 1, (Button) bindings[2], (Button) bindings[3], (CardView) bindings[4], (LinearLayout) bindings[5]);
        // All bits stay set until invalidateAll below replaces them with bit 8.
        this.mDirtyFlags = -1L;
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 2 marks the next button and 1 the back button in _internalCallbackOnClick.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone forces every section, since the masks 15, 10, 12 and 8 all include it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 4 goes to setFragment and 5 to setQuestion; other ids return false. A value of the
        // wrong class throws ClassCastException.
        if (4 == variableId) {
            setFragment((SelectionFragment) variable);
        } else if (5 != variableId) {
            return false;
        } else {
            setQuestion((Question.SelectionQuestion) variable);
        }
        return true;
    }

    /**
     * Bit 2 recomputes the enabled state (2 & 15) and the next label (2 & 10) but not the question
     * text, since 2 & 12 is 0.
     */
    public void setFragment(@Nullable SelectionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 4 updates the question text and also the enabled state, because the question's optional
     * flag feeds into it; the label is untouched, since 4 & 10 is 0.
     */
    public void setQuestion(@Nullable Question.SelectionQuestion question) {
        this.mQuestion = question;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot 0 holds the checked id registered in executeBindings; other slots are ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFragmentCheckedId((ObservableInt) object, fieldId);
    }

    /**
     * Field id 0 marks bit 1, which re-evaluates only the enabled state: 1 & 15 is 1, while 1 & 10
     * and 1 & 12 are 0.
     */
    private boolean onChangeFragmentCheckedId(ObservableInt FragmentCheckedId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String questionText;
        boolean hasSelection;
        boolean nextEnabled;
        synchronized (this) {
            // Reading and clearing in one locked step keeps changes that arrive during this pass
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelectionFragment selectionFragment = this.mFragment;
        Question.SelectionQuestion selectionQuestion = this.mQuestion;
        String btnNextAndroidStringBtnNextBtnNext = null;
        // Mask 15 is used because the enabled state depends on the fragment, its checked id and
        // the question alike.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 10) != 0) {
                boolean isLastQuestion;
                if (selectionFragment != null) {
                    // A null fragment or a null isLastQuestion result counts as false and selects
                    // btn_next.
                    isLastQuestion = ViewDataBinding.safeUnbox(selectionFragment.isLastQuestion());
                } else {
                    isLastQuestion = false;
                }
                if ((dirtyFlags & 10) != 0) {
                    if (isLastQuestion) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                if (isLastQuestion) {
                    btnNextAndroidStringBtnNextBtnNext = this.btnNext.getResources().getString(R.string.btn_finish);
                } else {
                    btnNextAndroidStringBtnNextBtnNext = this.btnNext.getResources().getString(R.string.btn_next);
                }
            }
            ObservableInt fragmentCheckedId = null;
            if (selectionFragment != null) {
                fragmentCheckedId = selectionFragment.getCheckedId();
            }
            // Registers the current fragment's checked id in slot 0 so its changes reach
            // onFieldChange.
            updateRegistration(0, fragmentCheckedId);
            int fragmentCheckedIdInt = fragmentCheckedId != null ? fragmentCheckedId.get() : 0;
            // -1 means no option is checked
            hasSelection = fragmentCheckedIdInt != -1;
            if ((dirtyFlags & 15) != 0) {
                if (hasSelection) {
                    // Bit 128 records a selection and bit 64 its absence for the enabled
                    // calculation below.
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            hasSelection = false;
        }
        // The text is refreshed for bits 4 or 8; a null question clears the text view.
        if ((dirtyFlags & 12) == 0 || selectionQuestion == null) {
            questionText = null;
        } else {
            questionText = selectionQuestion.getQuestion();
        }
        // Without a selection, the next button is only enabled for optional questions
        nextEnabled = (dirtyFlags & 64) != 0
                && ViewDataBinding.safeUnbox(selectionQuestion != null ? selectionQuestion.getOptional() : null);
        // Two cases show how this works. With checked id -1 on an optional question, bit 64 is set
        // and the optional flag is true, so next is enabled. With a checked id of 3, the selection
        // alone enables it. A null optional flag counts as false.
        if ((dirtyFlags & 15) != 0) {
            if (hasSelection) {
                nextEnabled = true;
            }
        } else {
            nextEnabled = false;
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 8) != 0) {
            this.btnBack.setOnClickListener(this.mCallback1);
            this.btnNext.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 15) != 0) {
            this.btnNext.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.btnNext, btnNextAndroidStringBtnNextBtnNext);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, questionText);
        }
    }

    @Override // de.zendavel.emotrack2.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                SelectionFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onNextClick();
                }
            }
        } else {
            SelectionFragment fragment = this.mFragment;
            if (fragment != null) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }
    }
}
