/*
 * Concrete binding for the add-payment-methods layout that resolves its five views from the
 * inflated root and keeps a dirty-flag word that the data-binding runtime polls. The public
 * constructor calls mapBindings with the static viewIdMap, whose values 1 to 4 fix where each
 * child lands in the bindings array. The private constructor then casts those slots into the
 * base-class fields. Setting item or addState stores the value without marking anything dirty, and
 * executeBindings pushes nothing to the views; it just clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.benefit.BenefitDetailViewModel;
import app.payment.ui.PaymentViewModel;
import app.res.ViewIds;

import com.garveno.yoopiescustomview.addingpaymentmethods.CustomAddingPaymentMethodsView;

public class AddPaymentMethodsLayoutBinding extends AddPaymentMethodsBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Maps each child view id to its slot in the bindings array, while slot 0 holds the root
     * layout that the private constructor reads.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 4.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(ViewIds.scroll_view, 1);
        viewIdMap.put(ViewIds.add_payment_methods_view, 2);
        viewIdMap.put(ViewIds.icon, 3);
        viewIdMap.put(ViewIds.title, 4);
    }


    public AddPaymentMethodsLayoutBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 5 is the size of the bindings array: the root at index 0 plus the four mapped children.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, includes, viewIdMap)
        );
    }

    private AddPaymentMethodsLayoutBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (CustomAddingPaymentMethodsView) bindings[2],
                (ImageView) bindings[3],
                (ScrollView) bindings[1],
                (TextView) bindings[4]
        );
        // Clearing the root's tag removes the layout tag used during mapping, and setRootTag then
        // associates this binding with the root view.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a binding pass runs once the views
        // are in place.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit this class uses for a full invalidation; any nonzero value makes
            // hasPendingBindings report true.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setItem(BenefitDetailViewModel item) {
        this.item = item;
    }

    @Override
    public void setAddState(PaymentViewModel addState) {
        this.addState = addState;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        // With localFieldCount 0 no observable fields are tracked, so a field change never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this reset hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the two variable ids this layout declares, telling the runtime the
        // value was accepted; any other id is rejected with false.
        if (com.garveno.daldevel.android.BR.item == variableId) {
            setItem((BenefitDetailViewModel) variable);
        } else if (com.garveno.daldevel.android.BR.addState == variableId) {
            setAddState((PaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
