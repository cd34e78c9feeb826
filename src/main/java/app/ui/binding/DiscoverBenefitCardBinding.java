/*
 * Connects a card layout holding an icon, a title, a barrier and a DiscoverBenefitWebView to the
 * typed fields inherited from DiscoverBenefitWebBinding. Every child is found by view ID rather
 * than by binding tag. The layout has no variables or observed fields, so executeBindings has
 * nothing to set and only clears the dirty flags; the binding serves as a typed view lookup.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garveno.paymentcardmodule.views.discoverbenefit.DiscoverBenefitWebView;

import res.ViewIds;

public class DiscoverBenefitCardBinding extends DiscoverBenefitWebBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.benefitIcon, 1);
        sViewsWithIds.put(ViewIds.benefitTitle, 2);
        sViewsWithIds.put(ViewIds.benefitBarrier, 3);
        sViewsWithIds.put(ViewIds.benefitWebView, 4);
    }
    private final CardView cardView;

    public DiscoverBenefitCardBinding(DataBindingComponent bindingComponent, View root) {
        // The five slots hold the root card at index 0 and the four children at the indices given
        // in sViewsWithIds, which the private constructor casts in the order the superclass
        // expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiscoverBenefitCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DiscoverBenefitWebView) bindings[4]
            , (Barrier) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        // Only the root carries a binding tag here, so it alone is cleared.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Clearing the flags keeps hasPendingBindings false after the first pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
