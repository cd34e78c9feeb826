/*
 * Binds a layout whose only bound view is its root and which has no variables and no observed
 * fields. The constructor stores the root from slot 0 and marks one pending pass, and
 * executeBindings only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootViewBinding extends ViewBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because no child view is looked up by id, so mapBindings is asked for a single
     * slot, the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final View rootView1;


    /**
     * The flag is -1 until invalidateAll sets it to 1. executeBindings clears it to 0, after which
     * hasPendingBindings reports false.
     */
    private long dirtyFlags = -1L;

    public RootViewBinding(DataBindingComponent em_components, View root) {
        this(em_components, root, ViewDataBinding.mapBindings(em_components, root, 1, sIncludes, sViewsWithIds));
    }

    private RootViewBinding(DataBindingComponent em_components, View root, Object[] bindings) {
        super(em_components, root, 0
        );
        this.rootView1 = (View) bindings[0];
        this.rootView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because this layout declares none.
        return false;
    }
}
