/*
 * Binds a layout with a card, image, spacer and two text views through the SummaryCardBinding
 * base, with no variables and no observed fields. The constructor finds all five views and the
 * root. executeBindings only clears the dirty bits, so this binding writes no content to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ResIds;

public class LogoCardBindingImpl extends SummaryCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All five child views are found by id; only slot 0, the root layout, comes from a tag, so it
     * is the only one whose tag is cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResIds.ViewIds.cardImage, 1);
        sViewsWithIds.put(ResIds.ViewIds.card, 2);
        sViewsWithIds.put(ResIds.ViewIds.cardValue, 3);
        sViewsWithIds.put(ResIds.ViewIds.cardName, 4);
        sViewsWithIds.put(ResIds.ViewIds.cardSpace, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    // state
    private long mDirtyFlags = -1L;

    public LogoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LogoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base constructor's order: card from slot 2, image 1, space
        // 5, name 4, value 3.
        super(bindingComponent, root, 0, (CardView) bindings[2], (ImageView) bindings[1], (Space) bindings[5], (TextView) bindings[4],
                (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // 0x1 is the only bit ever set, and only to force the first or a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock lets hasPendingBindings report false after the first pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
