/*
 * Concrete binding for the main container that shows or hides the bottom navigation bar from the
 * bound model's getVisible() flag. setViewModel and the field-change handlers set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads the
 * flag, re-registers its observable and passes the result to ViewUtils.setVisibleOrGone. Observed
 * slot 0 is the flag and slot 1 is the view model.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.config5.ViewIds;
import app.paymentmethods.MainObservable;
import app.ui2.ViewUtils;

public class MainContainerBindingImpl extends MainContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the fragment container's id to binding slot 2. Slots 0 and 1, the root layout and the
     * navigation bar, are cast from the array in the constructor, and their tags are then cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.fragmentContainer, 2);
    }

    /**
     * Bits: 0x1 means the flag changed, 0x2 means the view model changed, 0x4 means a full rebind.
     * The field starts with every bit set, but the constructor's invalidateAll replaces that with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public MainContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (BottomNavigationView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (FragmentContainerView) bindings[2]
        );
        this.bottomNavigationView.setTag(null);
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((MainObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MainObservable ViewModel, int fieldId) {
        // fieldId 0 is the whole-object notification that notifyChange sends. Any other property
        // id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleFlag(ObservableBoolean VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MainObservable ViewModel) {
        // Moves observation slot 1 to the new model, so its notifications arrive as onFieldChange
        // case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during the pass
        // sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainObservable ViewModel = mViewModel;
        // Any of the three bits re-reads everything. For example, dirty 0x1 gives 0x1 & 0x7 = 0x1,
        // so the flag is read again and the bar updated.
        long changedFlags = dirtyFlags & 0x7L;
        boolean VisibleFlag = false;

        if (changedFlags != 0) {
            ObservableBoolean ViewModelGetVisible = null;
            if (ViewModel != null) {
                // read viewModel.getVisible()
                ViewModelGetVisible = ViewModel.getVisible();
            }
            // Re-points slot 0 at the observable the model returns now, or drops it when there is
            // no model, in which case false is passed on.
            updateRegistration(0, ViewModelGetVisible);
            if (ViewModelGetVisible != null) {
                // read viewModel.getVisible().get()
                VisibleFlag = ViewModelGetVisible.get();
            }
        }
        if (changedFlags != 0) {
            ViewUtils.setVisibleOrGone(bottomNavigationView, VisibleFlag);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((MainObservable) variable);
        } else {
            return false;
        }
        return true;
    }
}
