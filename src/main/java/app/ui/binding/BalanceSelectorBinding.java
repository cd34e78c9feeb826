/*
 * Abstract binding base for a balance selector item. It exposes the name text view and two bound
 * variables, the balance and the adapter's view holder, which concrete subclasses set and turn
 * into view state. Instances come from inflate, which inflates LayoutIds.BALANCE_SELECTOR and
 * casts the produced binding to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import com.garveno.backendlibrary.models.daldevel.EmployeeBalanceInterface;
import com.garveno.paymentcardmodule.fragment.expense.balanceselector.BalanceSelectorAdapter;

public abstract class BalanceSelectorBinding extends ViewDataBinding {

    public final TextView balanceName;

    protected EmployeeBalanceInterface balance;

    /**
     * Holds the adapter's view holder that receives selections; it is null until a subclass
     * assigns it.
     */
    protected BalanceSelectorAdapter.BalanceViewHolder selector;

    protected BalanceSelectorBinding(Object bindingComponent, View root,
            int localFieldCount, TextView balanceName) {
        super(bindingComponent, root, localFieldCount);
        this.balanceName = balanceName;
    }

    public abstract void setBalance(EmployeeBalanceInterface balance);

    public abstract void setSelector(BalanceSelectorAdapter.BalanceViewHolder selector);
    /**
     * Returns the stored view holder as it is, null until one has been assigned.
     */
    public BalanceSelectorAdapter.BalanceViewHolder getSelector() { return selector; }


    @NonNull
    public static BalanceSelectorBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // The default component is fetched and used. The overload below receives the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BalanceSelectorBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // The cast throws ClassCastException if the binding registered for
        // LayoutIds.BALANCE_SELECTOR does not extend this class.
        return (BalanceSelectorBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.BALANCE_SELECTOR,
                root,
                attachToRoot,
                component
        );
    }
}
