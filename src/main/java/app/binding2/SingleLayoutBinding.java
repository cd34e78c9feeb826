/*
 * Binding for a layout with a ConstraintLayout root and no variables or observed data. The
 * constructor clears the root tag and schedules one rebind, executeBindings only resets the dirty
 * bits, and setVariable rejects every id.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class SingleLayoutBinding extends PlainBinding  {

    private static final IncludedLayouts includeLayout = null;

    private static final SparseIntArray includeViews = null;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public SingleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Uses a one-slot array, where slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includeLayout, includeViews));
    }

    private SingleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observed fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 only keeps hasPendingBindings true until the first executeBindings clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }
}
