/*
 * Concrete benefit-card binding: the CardView root is tagged and the five child views are found by
 * id. setBenefit only stores the benefit and touches neither the dirty flags nor the rebind
 * schedule. executeBindings only clears the flags, so no benefit value is written to a view by
 * this class.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;
import app.config5.ViewIds;

public class EmployeeBenefitBindingImpl extends EmployeeBenefitBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slots 1 to 5 are filled by id; slot 0 is the tagged card root.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        EmployeeBenefitBindingImpl.sViewsWithIds.put(ViewIds.benefitIconStart, 1);
        EmployeeBenefitBindingImpl.sViewsWithIds.put(ViewIds.benefitIconEnd, 2);
        EmployeeBenefitBindingImpl.sViewsWithIds.put(ViewIds.benefitIconMiddle, 3);
        EmployeeBenefitBindingImpl.sViewsWithIds.put(ViewIds.benefitTitle, 4);
        EmployeeBenefitBindingImpl.sViewsWithIds.put(ViewIds.benefitValue, 5);
    }

    public EmployeeBenefitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private EmployeeBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the middle icon comes from slot 3 and the end
        // icon from slot 2, matching the ids registered above.
        super(bindingComponent, root, 0, (CardView)bindings[0], (ImageView)bindings[1], (ImageView)bindings[3], (ImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[5]);
        this.card.setTag((Object)null);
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
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setBenefit(EmployeeBenefit benefit) {
        // Only stores the reference. No dirty bit is set and no pass is requested, so
        // hasPendingBindings is unchanged by this call.
        this.benefit = benefit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int rebindIndex) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass reads no fields; it only marks the binding clean.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the benefit variable id. A value of another type makes the cast throw
        // ClassCastException.
        if (com.garveno.daldevel.android.BR.benefit == variableId) {
            setBenefit((EmployeeBenefit) variable);
        } else {
            return false;
        }
        return true;
    }
}
