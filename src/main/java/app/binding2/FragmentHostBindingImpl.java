/*
 * Builds the binding for a layout that has no variables and no observed fields. mapBindings
 * locates two views: slot 0 is the root layout and slot 1 is the fragment container, found through
 * the id table. The private constructor casts them into the base fields. The dirty flag has one
 * bit, which invalidateAll sets and executeBindings clears; executeBindings has nothing else to
 * apply.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import app.config5.ViewIds;

public class FragmentHostBindingImpl extends FragmentHostBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the slot in the two-entry bindings array where mapBindings stores the
        // view with this id, which leaves slot 0 for the root.
        sViewsWithIds.put(ViewIds.hostFragmentContainer, 1);
    }

    private long mDirtyFlags;

    public FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    private FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0,
                ((ConstraintLayout) bindings[0]),
                ((FragmentContainerView) bindings[1])
        );
        mDirtyFlags = -1;
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
