/*
 * Concrete binding for an item layout: mapBindings fills a five-slot array from the root and four
 * id-mapped views, and the constructor hands these to ItemLayoutBinding in the order that class
 * expects. There are no variables, so executeBindings only clears the flag set by invalidateAll.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config5.ViewIds;

public class ItemDetailBinding extends ItemLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id takes one slot from 1 to 4; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.itemContent, 1);
        sViewsWithIds.put(ViewIds.itemSubtitle, 2);
        sViewsWithIds.put(ViewIds.itemTitle, 3);
        sViewsWithIds.put(ViewIds.itemIcon, 4);
    }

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
    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the reorder: itemContent (slot 1) becomes rootLayout, the root (slot 0) becomes
        // cardView, itemIcon (slot 4) becomes iconImage, itemTitle (slot 3) becomes titleText and
        // itemSubtitle (slot 2) becomes subtitleText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // cardView is slot 0, the root, so this resets the root's tag before setRootTag attaches
        // the binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
