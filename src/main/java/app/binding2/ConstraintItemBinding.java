/*
 * Binds a layout whose only mapped view is its root ConstraintLayout, with no variables or
 * observed fields; construction marks the binding dirty and executeBindings simply clears that
 * mark.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintItemBinding extends LayoutBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child views are looked up by id, so mapBindings needs just one slot, slot 0,
     * for the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Begins as -1 so a pending binding is reported before the first pass.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    public ConstraintItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ConstraintItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 holds the root layout; its tag is then reset to null, and setRootTag records this
        // binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
