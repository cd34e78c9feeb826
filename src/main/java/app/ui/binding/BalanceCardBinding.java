/*
 * Binds one balance entry of a selector list to a card. The card's text shows the balance name in
 * a color chosen by BalanceColorResolver, and tapping the card reports the balance id to the bound
 * view holder. setBalance and setSelector set dirty bits 1 and 4 and request a rebind,
 * invalidateAll sets bit 8, and executeBindings recomputes the name, color and click state when
 * bit 1 or bit 8 is set. The card is clickable only when the resolver does not report the balance
 * as non-positive, and onClick then needs both a selector and a balance.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;


import app.expense.BalanceColorResolver;

import com.garveno.backendlibrary.models.daldevel.EmployeeBalanceInterface;
import com.garveno.paymentcardmodule.fragment.expense.balanceselector.BalanceSelectorAdapter;

import expense.price.ui.ClickHandler;

public class BalanceCardBinding extends BalanceSelectorBinding implements ClickHandler.Listener {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = null;

    /**
     * The bits are 1 for balance, 4 for selector and 8 for full invalidation; the initial -1 keeps
     * the binding pending until the first pass.
     */
    private long dirtyFlags = -1;

    private final CardView card;

    private final View.OnClickListener clickListener;

    public BalanceCardBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 2, includes, viewIdMap)
        );
    }

    private BalanceCardBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Index 1 of the mapped bindings is the name text view, handed to the base class as
        // balanceName; index 0 is the card root.
        super(bindingComponent, root, 0,
                (TextView) bindings[1]
        );
        card = (CardView) bindings[0];
        card.setTag(null);
        balanceName.setTag(null);
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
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
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setBalance(EmployeeBalanceInterface balance) {
        this.balance = balance;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.balance);
        super.requestRebind();
    }

    @Override
    public void setSelector(BalanceSelectorAdapter.BalanceViewHolder selector) {
        this.selector = selector;
        synchronized (this) {
            // Bit 4 is outside the mask 9 that executeBindings tests, so a new selector alone
            // changes no view; onClick reads the selector directly when the card is tapped.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.selector);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These start values are overwritten before use, because both blocks below test the same
        // mask.
        int color = 0;
        boolean enabled = false;
        EmployeeBalanceInterface balance = this.balance;

        String balanceName = null;

        // rebind when the balance changed or everything was invalidated
        if ((dirtyFlags & 9L) != 0) {
            // The mask 9 covers bits 1 and 8. For example, dirtyFlags 4 (selector only) gives 4 &
            // 9 = 0 and skips this block, while dirtyFlags 12 gives 8 and recomputes everything.
            BalanceColorResolver resolver = BalanceColorResolver.INSTANCE;
            final View baseRoot = getRoot();
            // The color is resolved against the context of the root view this binding was created
            // with.
            final Context baseContext = baseRoot.getContext();

            color = resolver.getBalanceColor(baseContext, balance);
            boolean nonPositive = resolver.isNonPositiveBalance(balance);
            // With a null balance the name stays null, and the text view is given null below.
            if (balance != null) {
                balanceName = balance.getName();
            }
            // A balance the resolver reports as non-positive leaves the card unclickable.
            enabled = !nonPositive;
        }

        if ((dirtyFlags & 9L) != 0) {
            // ViewBindingAdapter.setOnClick installs the listener and sets the card's clickable
            // state from enabled.
            ViewBindingAdapter.setOnClick(card, clickListener, enabled);
            TextViewBindingAdapter.setText(this.balanceName, balanceName);
            {
                this.balanceName.setTextColor(color);
            }
        }
    }

    @Override
    public final void onClick(int index, View view) {
        // Both values are read into locals once. A tap with either one missing does nothing;
        // otherwise the selector receives the balance id.
        EmployeeBalanceInterface balance = this.balance;
        BalanceSelectorAdapter.BalanceViewHolder selector = this.selector;
        if ((selector != null) && (balance != null)) {
            selector.onSelect(balance.getBalanceId());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.balance == variableId) {
            setBalance((EmployeeBalanceInterface) variable);
        } else if (com.garveno.daldevel.android.BR.selector == variableId) {
            setSelector((BalanceSelectorAdapter.BalanceViewHolder) variable);
        } else {
            return false;
        }
        return true;
    }
}
