/*
 * A concrete CardBinding for a frame-rooted layout that holds one card view; it binds no variables
 * and observes nothing, so each rebind only clears the dirty flag. mapBindings fills two slots:
 * slot 0 is the root FrameLayout, found by tag, and slot 1 is the card view, found by id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class CardFrameBinding extends CardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
    }

    private final FrameLayout frameRoot;
    private long mDirtyFlags = -1L;

    public CardFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
        );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // The root's mapping tag is cleared; the card view, found by id, is left untouched.
        this.frameRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for a full refresh, and executeBindings has no view work
            // for it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as unknown, so nothing is ever stored.
        return false;
    }
}
