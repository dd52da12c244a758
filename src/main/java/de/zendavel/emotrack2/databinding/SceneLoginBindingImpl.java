/*
 * Binds the login scene's views to a LoginViewModel in both directions. The view model's token,
 * fromTime and untilTime observables are watched as local fields 0, 1 and 2. Their changes, or a
 * new view model, set dirty bits and request a rebind, and executeBindings re-reads only the parts
 * whose bits are set. User edits flow back through three inverse listeners that write into the
 * same observables. Clicks on the next button go through a generated click callback to
 * _internalCallbackOnClick. Listeners, picker ranges and click handling are installed only on the
 * full rebind that the constructor schedules.
 */
package de.zendavel.emotrack2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendavel.emotrack2.R;

/**
 * Binds the login scene: the token field two-way to viewModel.token, the two pickers two-way to
 * viewModel.fromTime and viewModel.untilTime, and the next button to viewModel.verify(). Each
 * picker shows alarms[value - 2], the entry that saveAlarmHours stores for that value. Dirty bits:
 * 0x1 token changed, 0x2 fromTime changed, 0x4 untilTime changed, 0x8 the view model was set, 0x10
 * a full rebind.
 */
public class SceneLoginBindingImpl extends SceneLoginBinding implements de.zendavel.emotrack2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The cards carry no binding expression, so they are found by id into slots 5 and 6.
        sViewsWithIds.put(R.id.card_times, 5);
        sViewsWithIds.put(R.id.card_token, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.NumberPicker mboundView2;
    @NonNull
    private final android.widget.NumberPicker mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the edited text as a String and stores it in viewModel.token. That set marks bit
        // 0x1, and the resulting pass writes the same text back to the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.token.get()
            //         is viewModel.token.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            de.zendavel.emotrack2.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.token
            androidx.databinding.ObservableField<java.lang.String> viewModelToken = null;

            // If either the view model or its token field is missing, the edit is dropped without
            // being stored.
            if (viewModel != null) {
                viewModelToken = viewModel.getToken();
                if (viewModelToken != null) {
                    viewModelToken.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the from-picker's value into viewModel.fromTime when the user turns it.
        // NumberPickerBindingAdapter.setValue only writes a value that differs, so the round trip
        // through bit 0x2 stops after one pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.fromTime.get()
            //         is viewModel.fromTime.set((int) callbackArg_0)
            int callbackArg_0 = mboundView2.getValue();
            de.zendavel.emotrack2.ui.login.LoginViewModel viewModel = mViewModel;
            androidx.databinding.ObservableInt viewModelFromTime = null;

            if (viewModel != null) {
                viewModelFromTime = viewModel.getFromTime();
                if (viewModelFromTime != null) {
                    viewModelFromTime.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the from-picker listener for the until-picker, storing into
        // viewModel.untilTime and coming back as bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.untilTime.get()
            //         is viewModel.untilTime.set((int) callbackArg_0)
            int callbackArg_0 = mboundView3.getValue();
            de.zendavel.emotrack2.ui.login.LoginViewModel viewModel = mViewModel;
            androidx.databinding.ObservableInt viewModelUntilTime = null;

            if (viewModel != null) {
                viewModelUntilTime = viewModel.getUntilTime();
                if (viewModelUntilTime != null) {
                    viewModelUntilTime.set(callbackArg_0);
                }
            }
        }
    };
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public SceneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 view slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SceneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: token (0), fromTime (1) and untilTime (2).
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.Button) bindings[4]
            );
        // Slots 0 to 3 hold the bound views, and their lookup tags are cleared. Slot 4 holds the
        // next button, which the superclass keeps.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.NumberPicker) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.NumberPicker) bindings[3];
        this.mboundView3.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new de.zendavel.emotrack2.generated.callback.OnClickListener(this, 1);
        // The click callback is assigned before the first rebind, which is the pass that attaches
        // it to the next button.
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
        // Id 7 is the viewModel id that setViewModel also passes to notifyPropertyChanged. Other
        // ids return false.
        if (7 == variableId) {
            setViewModel((de.zendavel.emotrack2.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendavel.emotrack2.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three field masks 0x19, 0x1a and 0x1c, so a new view model
            // re-reads and re-registers the token and both times.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 is the token,
        // 1 is fromTime and 2 is untilTime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToken((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFromTime((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUntilTime((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToken(androidx.databinding.ObservableField<java.lang.String> ViewModelToken, int fieldId) {
        // Only whole-object changes count, such as a set on the field. The two time handlers below
        // follow the same rule with bits 0x2 and 0x4.
        if (fieldId == de.zendavel.emotrack2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromTime(androidx.databinding.ObservableInt ViewModelFromTime, int fieldId) {
        if (fieldId == de.zendavel.emotrack2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUntilTime(androidx.databinding.ObservableInt ViewModelUntilTime, int fieldId) {
        if (fieldId == de.zendavel.emotrack2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing in one locked step keeps a change made during this pass, such
            // as an inverse listener's set, for a later pass.
            mDirtyFlags = 0;
        }
        de.zendavel.emotrack2.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelToken = null;
        java.lang.String viewModelTokenGet = null;
        androidx.databinding.ObservableInt viewModelFromTime = null;
        int viewModelFromTimeGet = 0;
        androidx.databinding.ObservableInt viewModelUntilTime = null;
        int viewModelUntilTimeGet = 0;
        java.lang.String[] alarms = null;

        // 0x1f is every bit in use, so this block runs on any pending change and narrows it with
        // the three masks below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the token bit, the view model bit or the full-rebind bit. Example: a set on
            // fromTime alone gives 0x2, which fails this mask and passes only 0x1a, so the token
            // is neither re-read nor written to the text box.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.token
                        viewModelToken = viewModel.getToken();
                    }
                    // Registering null drops the listener on an earlier view model's token field.
                    updateRegistration(0, viewModelToken);


                    if (viewModelToken != null) {
                        // read viewModel.token.get()
                        viewModelTokenGet = viewModelToken.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromTime
                        viewModelFromTime = viewModel.getFromTime();
                    }
                    // Re-registers the from-time observable, so a set on it reports back as bit
                    // 0x2.
                    updateRegistration(1, viewModelFromTime);


                    if (viewModelFromTime != null) {
                        // read viewModel.fromTime.get()
                        viewModelFromTimeGet = viewModelFromTime.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.untilTime
                        viewModelUntilTime = viewModel.getUntilTime();
                    }
                    // Re-registers the until-time observable, so a set on it reports back as bit
                    // 0x4.
                    updateRegistration(2, viewModelUntilTime);


                    if (viewModelUntilTime != null) {
                        // read viewModel.untilTime.get()
                        viewModelUntilTimeGet = viewModelUntilTime.get();
                    }
            }
        }
        // batch finished
        // The picker ranges are set before their values, on a full rebind only.
        if ((dirtyFlags & 0x10L) != 0) {
            // read @stringArray/alarms
            alarms = mboundView2.getResources().getStringArray(R.array.alarms);

            // Installs one text watcher that calls the token's inverse listener when the text
            // changes. The null arguments add no other callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // Displayed values index from the picker's minimum. With n alarm entries, the range 2
            // to n + 1 gives exactly one value per entry. Example: 12 entries give a maximum of
            // 13, and value 13 shows the last entry, alarms[11].
            this.mboundView2.setDisplayedValues(alarms);
            this.mboundView2.setMinValue(2);
            this.mboundView2.setMaxValue(alarms.length + 1);
            // The null argument adds no extra change listener; only the inverse listener hears
            // value changes.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.mboundView2, (android.widget.NumberPicker.OnValueChangeListener)null, mboundView2androidValueAttrChanged);
            // The until-picker gets the same entries and range as the from-picker, so both share
            // one scale of values.
            this.mboundView3.setDisplayedValues(alarms);
            this.mboundView3.setMinValue(2);
            this.mboundView3.setMaxValue(alarms.length + 1);
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.mboundView3, (android.widget.NumberPicker.OnValueChangeListener)null, mboundView3androidValueAttrChanged);
            // mCallback13 carries source id 1 and calls back into _internalCallbackOnClick when
            // the button is tapped.
            this.nextButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setText compares against the current content and skips equal text. When the token
            // comes back from the inverse listener, the field is therefore not rewritten and the
            // cursor stays in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTokenGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // NumberPicker.setValue keeps the value inside the current minimum and maximum. On the
            // first pass this runs after the ranges above are in place, so it is measured against
            // 2 to n + 1 and not against the picker's defaults.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.mboundView2, viewModelFromTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same as the from-picker: the adapter writes only a changed value, and that value is
            // placed within the range set above.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.mboundView3, viewModelUntilTimeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.zendavel.emotrack2.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback13 with id 1 is the only click callback in
        // this layout.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            // Both time pickers and the token field have already pushed their values into the view
            // model through the inverse listeners, so verify sees what is on screen.
            viewModel.verify();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.token
        flag 1 (0x2L): viewModel.fromTime
        flag 2 (0x4L): viewModel.untilTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
