/*
 * Binds one checkbox of a multi selection question to one index in the fragment's observable map
 * of checked states. Setting answer, count or fragment marks a dirty bit and requests a rebind.
 * executeBindings then re-reads the map, re-registers it as local field 0 and updates the checked
 * state and the text. In the other direction, the inverse listener writes the box's state back
 * into the same map under count, and the registered map reports that change as bit 0x1.
 */
package de.zendavel.emotrack2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The box's checked state is bound two-way to fragment.getCheckboxMap()[count]. Dirty bits: 0x1
 * the map changed, 0x2 the fragment was set, 0x4 count was set, 0x8 answer was set, 0x10 a full
 * rebind.
 */
public class DataCheckboxBindingImpl extends DataCheckboxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checked state changes on the view side.
        // CompoundButtonBindingAdapter.setChecked only writes a state that differs from the box's
        // current one, so echoing the stored value back does not loop.
        @Override
        public void onChange() {
            // Inverse of fragment.getCheckboxMap()[count]
            //         is fragment.getCheckboxMap()[count] = (java.lang.Boolean) callbackArg_0
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // fragment.getCheckboxMap()
            androidx.databinding.ObservableArrayMap<java.lang.Integer, java.lang.Boolean> fragmentCheckboxMap = null;
            // count
            java.lang.Integer count = mCount;
            // fragment
            de.zendavel.emotrack2.ui.questions.CheckboxQuestionFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            // With no fragment set, the user's check is stored nowhere, and the map keeps whatever
            // it held.
            if (fragmentJavaLangObjectNull) {


                fragmentCheckboxMap = fragment.getCheckboxMap();



                // setTo puts the boxed state into the map under count. Once executeBindings has
                // registered this map, the put comes back through onChangeFragmentCheckboxMap as a
                // new pass.
                setTo(fragmentCheckboxMap, count, ((java.lang.Boolean) callbackArg_0));
            }
        }
    };

    public DataCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DataCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the fragment's checkbox map, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[0]
            );
        this.checkbox.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit here makes the first pass also install the inverse listener,
        // which no other bit does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 3 and 4 are the answer, count and fragment ids that the matching setters also
        // pass to notifyPropertyChanged. Any other id returns false.
        if (2 == variableId) {
            setAnswer((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setFragment((de.zendavel.emotrack2.ui.questions.CheckboxQuestionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnswer(@Nullable java.lang.String Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setFragment(@Nullable de.zendavel.emotrack2.ui.questions.CheckboxQuestionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentCheckboxMap((androidx.databinding.ObservableArrayMap<java.lang.Integer, java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentCheckboxMap(androidx.databinding.ObservableArrayMap<java.lang.Integer, java.lang.Boolean> FragmentCheckboxMap, int fieldId) {
        // Only a whole-object change reported for the map marks bit 0x1. Returning true tells the
        // library to schedule a rebind.
        if (fieldId == de.zendavel.emotrack2.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that races with this pass set its bit again,
            // so that bit is handled in a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String answer = mAnswer;
        java.lang.Integer count = mCount;
        de.zendavel.emotrack2.ui.questions.CheckboxQuestionFragment fragment = mFragment;
        androidx.databinding.ObservableArrayMap<java.lang.Integer, java.lang.Boolean> fragmentCheckboxMap = null;
        int countUnboxed = 0;
        java.lang.Boolean fragmentCheckboxMapCount = null;
        boolean fragmentCheckboxMapCountUnboxed = false;

        // 0x17 covers the map, fragment, count and full-rebind bits, so an answer change alone
        // (0x8) skips the lookup. Example: setCount(3) sets 0x4, so the box is re-checked from
        // map.get(3) and its text is left alone.
        if ((dirtyFlags & 0x17L) != 0) {

                if (fragment != null) {
                    // read fragment.getCheckboxMap()
                    fragmentCheckboxMap = fragment.getCheckboxMap();
                }
                // Registering null when no fragment is set drops the listener on an earlier
                // fragment's map.
                updateRegistration(0, fragmentCheckboxMap);

                // read androidx.databinding.ViewDataBinding.safeUnbox(count)
                countUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(count);

                if (fragmentCheckboxMap != null) {
                    // read fragment.getCheckboxMap()[count]
                    fragmentCheckboxMapCount = fragmentCheckboxMap.get(java.lang.Integer.valueOf(countUnboxed));
                }

                // A box whose index has no entry yet is unchecked.
                fragmentCheckboxMapCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(fragmentCheckboxMapCount);
        }
        // batch finished
        if ((dirtyFlags & 0x17L) != 0) {

            // This runs for the same bits as the lookup, so the checked state always reflects the
            // freshly read map entry.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, fragmentCheckboxMapCountUnboxed);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse listener is attached on the full-rebind bit 0x10 alone, so it is
            // installed once and not on each variable change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
        }
        // 0x18 is the answer bit or the full-rebind bit, so the text is rewritten only when answer
        // was set or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, answer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.checkboxMap
        flag 1 (0x2L): fragment
        flag 2 (0x4L): count
        flag 3 (0x8L): answer
        flag 4 (0x10L): null
    flag mapping end*/
}
