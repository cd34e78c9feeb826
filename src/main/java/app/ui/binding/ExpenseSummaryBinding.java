/*
 * Binds a summary card whose only dynamic behaviour is playing an intro animation on its icon.
 * Nothing is observed: there are zero local fields and onFieldChange always returns false, so the
 * only dirty bit is 0x2, set by invalidateAll. executeBindings plays the animation whenever that
 * bit is pending. setItem stores the BenefitDetailViewModel without marking anything dirty, so a
 * new item does not replay the animation.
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
import androidx.databinding.ViewDataBinding;

import app.benefit.BenefitDetailViewModel;
import app.res.ViewIds;
import app.ui2.ViewUtils;

public class ExpenseSummaryBinding extends ItemSpacerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without expressions take slots 2 to 5 of the 6-slot array; the root and iconView take
     * slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.guideline2, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.subtitle, 4);
        sViewsWithIds.put(ViewIds.icon, 5);
    }
    // views
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;
    private final ImageView iconView;

    public ExpenseSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExpenseSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (Space) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll is also called from the constructor, so the animation plays on the
            // first binding pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(BenefitDetailViewModel Item) {
        this.item = Item;
    }
    @Override
    protected void executeBindings() {
        // The local copy shadows the field, which is read and cleared together under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.playIntroAnimation(this.iconView, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.item == variableId) {
            setItem((BenefitDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
