package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.config5.ViewIds;

/**
 * Binding with no variables or expressions: it only exposes the root FrameLayout and the fragment
 * container, so a binding pass just clears the dirty flags.
 */
public class FragmentHostBinding2 extends FragmentContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /** Ids of the views without binding expressions, mapped to their binding index. */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Instantiates a new fragment host binding.
     *
     * @param component       the component
     * @param root the root
     */
    public FragmentHostBinding2(@Nullable final DataBindingComponent component, @NonNull final View root) {
        // Two bound views: index 0 is the root FrameLayout, index 1 the fragment container found
        // through sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    /** The m dirty flags. */
    private long mDirtyFlags = -1L;


    @NonNull
    private final FrameLayout mNeo;

    /**
     * Invalidate all.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit; hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Checks for pending bindings.
     *
     * @return true, if bindings are pending
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable.
     *
     * @param variableId    the variable id
     * @param neoBinder the value
     * @return false, this binding has no variables
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object neoBinder) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    /**
     * Execute bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private FragmentHostBinding2(@Nullable final DataBindingComponent component, final View root, Object[] bindings) {
        super(component, root, 0, (FragmentContainerView) bindings[1]);
        this.mNeo = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) runs.
        this.mNeo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fragmentContainer, 1);
    }

}
