/*
 * Binds the survey-end screen, a scroll view holding a card and one button, to a
 * SurveyEndViewModel and an IEnding.View. Setters and observable callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes those bits under the lock and updates only what
 * they affect: the button text (a string resource plus the view model's timer), its enabled state
 * (from isNewSurveyEnabled) and its click listener. A click is passed to the current view's
 * onNewSurveyClick.
 */
package de.zendavel.emotrack2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendavel.emotrack2.R;

public class SceneSurveyEndBindingImpl extends SceneSurveyEndBinding implements de.zendavel.emotrack2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card view is found by its id and stored at index 2 of the three-entry array that the
        // public constructor builds. Index 0 holds the root scroll view and index 1 the button, as
        // the casts in the private constructor show.
        sViewsWithIds.put(R.id.card_view, 2);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public SceneSurveyEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SceneSurveyEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots used by updateRegistration and onFieldChange: 0
        // for the timer and 1 for isNewSurveyEnabled.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.btnNewSurvey.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new de.zendavel.emotrack2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x10. Every
                // mask in executeBindings includes 0x10, so the next pass still redoes text,
                // enabled state and listener.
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
        // 6 and 7 are the same ids the setters pass to notifyPropertyChanged. For any other id
        // nothing is stored and false is returned.
        if (6 == variableId) {
            setView((de.zendavel.emotrack2.ui.ending.IEnding.View) variable);
        }
        else if (7 == variableId) {
            setViewModel((de.zendavel.emotrack2.ui.ending.SurveyEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable de.zendavel.emotrack2.ui.ending.IEnding.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new view changes no widget.
            // The click handler reads mView only when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable de.zendavel.emotrack2.ui.ending.SurveyEndViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x19 and 0x1a. A new view model therefore rebuilds the
            // text, recomputes the enabled state and re-registers both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNewSurveyEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimer(androidx.databinding.ObservableField<java.lang.String> ViewModelTimer, int fieldId) {
        // Only a change reported for the whole observable (BR._all) marks the timer dirty. Any
        // other field id returns false, so no rebind follows.
        if (fieldId == de.zendavel.emotrack2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewSurveyEnabled(androidx.databinding.ObservableBoolean ViewModelIsNewSurveyEnabled, int fieldId) {
        if (fieldId == de.zendavel.emotrack2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits, which a later pass picks up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendavel.emotrack2.ui.ending.IEnding.View View = mView;
        java.lang.String viewModelTimerGet = null;
        java.lang.String btnNewSurveyAndroidStringTvNewSurveyViewModelTimerGet = null;
        de.zendavel.emotrack2.ui.ending.SurveyEndViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimer = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRefactorFragsViewModelIsNewSurveyEnabledGet = false;
        androidx.databinding.ObservableBoolean ViewModelIsNewSurveyEnabled = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: only the timer changes, so dirtyFlags is 0x1. 0x1 & 0x19 is nonzero and 0x1
            // & 0x1a is zero, so only the button text is rebuilt.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.timer
                        ViewModelTimer = ViewModel.getTimer();
                    }
                    // Ties slot 0 to the current view model's timer, or to null when there is no
                    // view model, so later changes to that timer reach onFieldChange.
                    updateRegistration(0, ViewModelTimer);


                    // read viewModel.timer.get()
                    viewModelTimerGet = ViewModelTimer != null ? ViewModelTimer.get() : null;


                    // read R.string.tv_new_survey + viewModel.timer.get()
                    btnNewSurveyAndroidStringTvNewSurveyViewModelTimerGet = this.btnNewSurvey.getResources().getString(R.string.tv_new_survey) + viewModelTimerGet;
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isNewSurveyEnabled
                        ViewModelIsNewSurveyEnabled = ViewModel.isNewSurveyEnabled();
                    }
                    updateRegistration(1, ViewModelIsNewSurveyEnabled);


                    // With no view model or no observable, the value stays false and the button is
                    // disabled.
                    if (ViewModelIsNewSurveyEnabled != null) {
                        // read viewModel.isNewSurveyEnabled.get()
                        androidxDatabindingViewDataBindingSafeUnboxRefactorFragsViewModelIsNewSurveyEnabledGet = ViewModelIsNewSurveyEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnNewSurvey.setEnabled(androidxDatabindingViewDataBindingSafeUnboxRefactorFragsViewModelIsNewSurveyEnabledGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnNewSurvey.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNewSurvey, btnNewSurveyAndroidStringTvNewSurveyViewModelTimerGet);
        }
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        de.zendavel.emotrack2.ui.ending.IEnding.View View = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // The view is read at click time, so a click before setView, or after it is set to null,
        // does nothing.
        viewJavaLangObjectNull = (View) != (null);
        if (viewJavaLangObjectNull) {




            View.onNewSurveyClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timer
        flag 1 (0x2L): viewModel.isNewSurveyEnabled
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
