/*
 * Binds the scene container: an outer FrameLayout root and an inner FrameLayout in slot 1 that
 * receives the scene. A view model arrives through setViewModel or setVariable, and its observable
 * scene field is watched as local field 0. Either event sets a dirty bit and asks the library for
 * a rebind. executeBindings then reads the current scene, re-registers the watched field and hands
 * the scene to the setScene adapter. The dirty bits are read and cleared only under the binding's
 * own lock.
 */
package de.zendavel.emotrack2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passes viewModel.scene to the scene binding adapter, which swaps the container's content. Dirty
 * bits: 0x1 the scene field changed, 0x2 the view model was set, 0x4 a full rebind.
 */
public class BaseActivitySceneContainerBindingImpl extends BaseActivitySceneContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public BaseActivitySceneContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseActivitySceneContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.scene as local field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind uses bit 0x4, so it passes the 0x7 mask in executeBindings just as
                // the other two bits do.
                mDirtyFlags = 0x4L;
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
        // Id 7 is the same viewModel id that setViewModel passes to notifyPropertyChanged. For any
        // other id this returns false, and the caller can try elsewhere.
        if (7 == variableId) {
            setViewModel((de.zendavel.emotrack2.presentation.ISceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendavel.emotrack2.presentation.ISceneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new view model's scene is not looked up here but in the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScene((androidx.databinding.ObservableField<de.zendavel.emotrack2.presentation.IScene>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScene(androidx.databinding.ObservableField<de.zendavel.emotrack2.presentation.IScene> ViewModelScene, int fieldId) {
        // Only a whole-object change of the field, such as a set on it, marks bit 0x1. Returning
        // true asks the library for a rebind.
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
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendavel.emotrack2.presentation.ISceneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<de.zendavel.emotrack2.presentation.IScene> viewModelScene = null;
        de.zendavel.emotrack2.presentation.IScene viewModelSceneGet = null;

        // Every bit in use lies in 0x7, so any pending change repeats the whole lookup. With no
        // view model, the adapter receives a null scene.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.scene
                    viewModelScene = viewModel.getScene();
                }
                // Registering null when there is no view model drops the listener on an earlier
                // scene field, so a replaced view model's scene no longer causes rebinds.
                updateRegistration(0, viewModelScene);


                if (viewModelScene != null) {
                    // read viewModel.scene.get()
                    viewModelSceneGet = viewModelScene.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            de.zendavel.emotrack2.presentation.BindingAdaptersKt.setScene(this.mboundView1, viewModelSceneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scene
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
