/*
 * Binding for a layout that holds only a fragment container; it has no variables and observes
 * nothing. Its dirty flag only marks that a pass is pending. invalidateAll sets it to 1,
 * hasPendingBindings reports true until executeBindings clears it, and that pass changes no views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.config5.ViewIds;

public class SimpleFragmentHostBinding extends FragmentHostBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(ViewIds.fragmentContainer, 1);
    }

    public SimpleFragmentHostBinding(DataBindingComponent component, View view) {
        // Two slots: 0 is the root, found by tag, and 1 is the container, found by id.
        this(component, view, ViewDataBinding.mapBindings(
                component,
                view,
                2,
                includedLayouts,
                viewIdToIndex
        ));
    }

    private SimpleFragmentHostBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(component, view, 0, (FragmentContainerView) bindings[1]);

        dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id returns false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is enough, because executeBindings ignores the bits and only clears them.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
