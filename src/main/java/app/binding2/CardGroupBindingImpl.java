/*
 * Concrete binding for the card layout. The constructor maps the inflated tree into 13 slots, and
 * sViewsWithIds ties each view id to its slot. Slots 1 to 12 go to the parent constructor. Because
 * there are no variables or observed fields, the dirty flags only record that a pass is pending,
 * and executeBindings just clears them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config5.ViewIds;

public class CardGroupBindingImpl extends CardGroupBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout taken from slot 0.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 means a pass is pending. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    public CardGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: slot 0 for the root plus the twelve ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CardGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot set in sViewsWithIds; for example slot 1 is cardView and
        // slot 8 is accentView. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0, (View)bindings[8], (CardView)bindings[1], (View)bindings[7], (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[2], (View)bindings[4], (ConstraintLayout)bindings[11], (View)bindings[9], (View)bindings[5], (ConstraintLayout)bindings[12], (View)bindings[6], (View)bindings[3]);
        // This marks every bit dirty, but invalidateAll below replaces the value with the single
        // bit 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flags makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardView, 1);
        sViewsWithIds.put(ViewIds.headerLayout, 2);
        sViewsWithIds.put(ViewIds.summaryLayout, 3);
        sViewsWithIds.put(ViewIds.overlayView, 4);
        sViewsWithIds.put(ViewIds.shadowView, 5);
        sViewsWithIds.put(ViewIds.spacerView, 6);
        sViewsWithIds.put(ViewIds.borderView, 7);
        sViewsWithIds.put(ViewIds.accentView, 8);
        sViewsWithIds.put(ViewIds.separatorView, 9);
        sViewsWithIds.put(ViewIds.contentLayout, 10);
        sViewsWithIds.put(ViewIds.footerLayout, 11);
        sViewsWithIds.put(ViewIds.bottomDivider, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }
}
