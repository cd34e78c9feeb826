/*
 * Wires the payment card layout to a PaymentCardViewModel in one direction only. No model
 * properties are observed, and the only bindings are click listeners on the add and remove
 * buttons. Both listeners read the model at click time, so a model set with setViewModel takes
 * effect without rebinding any view. executeBindings acts only on the full-refresh bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.listener.ClickPositionListener;
import app.resources.ViewIds;
import viewmodel.PaymentCardViewModel;

public class PaymentCardBindingImpl extends PaymentCardBinding implements ClickPositionListener.ItemClickCallback {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 20 of the mapBindings array come from this table. Slot 0 is the root layout, and
     * slots 1 and 2 are the add and remove buttons.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.headerText, 3);
        sViewsWithIds.put(ViewIds.cancelButton, 4);
        sViewsWithIds.put(ViewIds.feesSection, 5);
        sViewsWithIds.put(ViewIds.addressSection, 6);
        sViewsWithIds.put(ViewIds.termsSection, 7);
        sViewsWithIds.put(ViewIds.infoTitle, 8);
        sViewsWithIds.put(ViewIds.addressTitle, 9);
        sViewsWithIds.put(ViewIds.transactionAmountText, 10);
        sViewsWithIds.put(ViewIds.firstInputSection, 11);
        sViewsWithIds.put(ViewIds.expiryDateSection, 12);
        sViewsWithIds.put(ViewIds.infoButton, 13);
        sViewsWithIds.put(ViewIds.transactionStartDateText, 14);
        sViewsWithIds.put(ViewIds.transactionAmount, 15);
        sViewsWithIds.put(ViewIds.detailsSection, 16);
        sViewsWithIds.put(ViewIds.cvvSection, 17);
        sViewsWithIds.put(ViewIds.infoText, 18);
        sViewsWithIds.put(ViewIds.detailsTitle, 19);
        sViewsWithIds.put(ViewIds.detailsDescription, 20);
    }

    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final ConstraintLayout rootLayout;
    // Bit 1: view model, bit 2: click listeners.
    private long dirtyFlags;

    public PaymentCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 21 slots cover indices 0 through 20.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private PaymentCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 0 means no observable local fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, view, 0, (Button) objArr[1], (Button) objArr[2], (ConstraintLayout) objArr[11], (ConstraintLayout) objArr[16], (ConstraintLayout) objArr[6], (CardView) objArr[12], (CardView) objArr[17], (CardView) objArr[7], (ConstraintLayout) objArr[5], (ImageView) objArr[13], (ImageView) objArr[18], (ImageView) objArr[8], (TextView) objArr[4], (TextView) objArr[15], (TextView) objArr[20], (TextView) objArr[10], (TextView) objArr[14], (TextView) objArr[19], (TextView) objArr[9], (TextView) objArr[3]);
        // -1 is replaced by 2 in invalidateAll, so the first executeBindings attaches the
        // listeners.
        this.dirtyFlags = -1;
        this.addButton.setTag(null);
        this.removeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // firstClickListener carries position 2 and goes on removeButton, while
        // secondClickListener carries position 1 and goes on addButton, matching the cases in
        // onItemClick.
        this.firstClickListener = new ClickPositionListener(this, 2);
        this.secondClickListener = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 matters to executeBindings. Bit 1, set by setViewModel, triggers a pass
            // that changes no view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(PaymentCardViewModel viewModel2) {
        // There is no updateRegistration here, so later changes inside the model are not observed.
        this.viewModel = viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is ever registered.
        return false;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // For example, tapping addButton reaches position 1 and calls addCard, and position 2
        // calls removeCard. With no model set, the tap is ignored.
        if (i == 1) {
            PaymentCardViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.addCard();
            }
        } else if (i == 2) {
            PaymentCardViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                viewModel3.removeCard();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set during this pass
            // schedule another pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are set only on a full refresh, which happens once per invalidateAll.
        if ((dirtyFlags2 & 2) != 0) {
            this.addButton.setOnClickListener(this.secondClickListener);
            this.removeButton.setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Any other variable id returns false.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((PaymentCardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
