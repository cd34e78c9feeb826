/*
 * Binds no data. The mask only records that a pass is owed, so hasPendingBindings reports true
 * from construction until the first executeBindings clears it, and again after each invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Like SimpleLinearBinding but over LinearBinding. Nothing is bound, so executeBindings() only clears the flags.
 */
public class LinearDetailBinding extends LinearBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LinearDetailBinding(DataBindingComponent component, View view) {
        // One slot is requested, the container at index 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; with a single bit in use there is nothing else to keep.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local id, matching the local field count of 0 given to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are updated. Clearing the flags makes hasPendingBindings() return false until invalidateAll() sets bit 1
        // again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private LinearDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (LinearLayout) bindings[0]);
        this.container.setTag(null);
        // setRootTag links the root view to this binding so DataBindingUtil.getBinding can return
        // it.
        setRootTag(view);
        // Sets bit 1 after the view tags are handled; the first executeBindings then only clears
        // it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
