/*
 * Concrete card item binding with no variables. All four child views are found by id, and only the
 * root carries a tag. executeBindings only clears the dirty flag, and setVariable refuses every
 * id, so this class exposes the views while keeping the binding lifecycle consistent.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config5.ViewIds;

public class CardItemBindingImpl extends CardItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Only the root has a binding tag (slot 0). The card, both icons and the title are located by
     * id into slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        CardItemBindingImpl.sViewsWithIds.put(ViewIds.cardItemCard, 1);
        CardItemBindingImpl.sViewsWithIds.put(ViewIds.cardItemIconStart, 2);
        CardItemBindingImpl.sViewsWithIds.put(ViewIds.cardItemTitle, 3);
        CardItemBindingImpl.sViewsWithIds.put(ViewIds.cardItemIconEnd, 4);
    }

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 4 is the end icon and slot 3 is the title,
        // matching the ids registered above.
        super(bindingComponent, root, 0, (CardView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[4], (TextView)bindings[3]);
        // Marks every bit pending until invalidateAll below narrows the flags to bit 0.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 stands for a full rebind, the only kind of change this binding has.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int rebindIndex) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only marks the binding clean, which makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused with false.
        return false;
    }
}
