/*
 * Binds one wallet order row to a WalletOrderItem. It fills the icon, texts and visibility from
 * the order held in the item's ObservableField and from the item's ObservableBoolean detail flag.
 * Three observed slots feed the dirty flags: slot 0 is the order field, slot 1 the item itself and
 * slot 2 the boolean, each reporting through onFieldChange. executeBindings recomputes only the
 * groups whose bits are set and re-registers the observables it reads, so later changes trigger
 * another pass. A tap on the header goes through a ClickHandler to onClick, which hands the
 * current order to onItemClick.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder;
import app.ui2.ViewUtils;
import res.BR;
import app.transaction.WalletOrderItem;
import expense.price.ui.ClickHandler;

public class WalletOrderDetailBinding extends WalletOrderBinding implements ClickHandler.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ID map, all nine views, root included, are located by binding tags at fixed slots 0
     * to 8.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout detailsPanel;
    private final ConstraintLayout headerLayout;
    private final View.OnClickListener clickListener;

    public WalletOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WalletOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observed slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.icon.setTag(null);
        this.detailsPanel = (LinearLayout) bindings[0];
        this.detailsPanel.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.referenceText.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    // 0x1: order changed, 0x2: view model changed, 0x4: paid state changed, 0x8: full rebind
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the ones passed to updateRegistration: 0 in executeBindings for
        // the order field, 1 in setViewModel for the item, and 2 in executeBindings for the
        // boolean.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModel((WalletOrderItem) object, fieldId);
            case 2 :
                return onChangeIsPaid((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(ObservableField ViewModelOrder, int fieldId) {
        // Only BR._all, a whole-value change, sets the bit; other field ids return false and
        // trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(WalletOrderItem ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPaid(ObservableBoolean ViewModelIsPaid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(WalletOrderItem ViewModel) {
        // Registering slot 1 first makes changes reported by the item itself set bit 0x2 through
        // onChangeViewModel.
        this.updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField viewModelOrder = null;
        EmployeeWalletOrder viewModelOrderJ = null;
        Drawable viewModelGetIconWithColorThisRootGetContextViewModelOrderJ = null;
        boolean viewModelOrderJGetExpirationDateJavaLangObjectNull = false;
        String viewModelFormatCreditedMonthViewModelOrderJ = null;
        Drawable viewModelGetIconThisRootGetContextViewModelOrderJ = null;
        String viewModelGetTitleViewModelOrderJ = null;
        String viewModelFormatExpirationDateThisRootGetContextViewModelOrderJ = null;
        String viewModelFormatAmountViewModelOrderJ = null;
        ObservableBoolean viewModelIsPaid = null;
        WalletOrderItem viewModel = this.viewModel;
        String viewModelFormatCreditedDateViewModelOrderJ = null;
        boolean viewModelIsPaidJBoolean = false;

        // Mask 0xb (full, view model, order) refreshes everything derived from the order, and mask
        // 0xe (full, view model, paid) refreshes the detail flag. Example: a change to the boolean
        // alone sets 0x4. Then 0xf passes, 0xb fails and 0xe passes, so only secondaryText's
        // visibility is updated.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xbL) != 0) {
                    if(viewModel != null) {
                        viewModelOrder = viewModel.getObservableState();
                    }
                    // Pointing slot 0 at the field just read means order updates from the current
                    // model raise bit 0x1; when there is no model, null is registered.
                    this.updateRegistration(0, viewModelOrder);

                    if(viewModelOrder != null) {
                        // The field's raw value is cast to EmployeeWalletOrder. It may be null,
                        // and every formatter below receives it as it is.
                        viewModelOrderJ = (EmployeeWalletOrder) viewModelOrder.get();
                    }
                    // With no model, all derived texts and drawables stay null.
                    if (viewModel != null) {
                        viewModelGetIconThisRootGetContextViewModelOrderJ = viewModel.getIcon(getRoot().getContext(), viewModelOrderJ);
                        viewModelFormatCreditedDateViewModelOrderJ = viewModel.formatCreditedDate(viewModelOrderJ);
                        viewModelGetTitleViewModelOrderJ = viewModel.getTitle(viewModelOrderJ);
                        viewModelGetIconWithColorThisRootGetContextViewModelOrderJ = viewModel.getIconWithColor(getRoot().getContext(), viewModelOrderJ);
                        viewModelFormatExpirationDateThisRootGetContextViewModelOrderJ = viewModel.formatExpirationDate(getRoot().getContext(), viewModelOrderJ);
                        viewModelFormatCreditedMonthViewModelOrderJ = viewModel.formatCreditedMonth(viewModelOrderJ);
                        viewModelFormatAmountViewModelOrderJ = viewModel.formatAmount(viewModelOrderJ);
                    }

                    // A null order and an order without an expiration date both give false.
                    viewModelOrderJGetExpirationDateJavaLangObjectNull = (viewModelOrderJ != null ? viewModelOrderJ.getExpirationDate() : null) != (null);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if(viewModel != null) {
                        // The boolean comes from getDetailVisible and controls only
                        // secondaryText's visibility.
                        viewModelIsPaid = viewModel.getDetailVisible();
                    }
                    this.updateRegistration(2, viewModelIsPaid);

                    if(viewModelIsPaid != null) {
                        viewModelIsPaidJBoolean = viewModelIsPaid.get();
                    }
                }
            }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelGetIconThisRootGetContextViewModelOrderJ);
            ViewBindingAdapter.setBackground(this.icon, viewModelGetIconWithColorThisRootGetContextViewModelOrderJ);
            // primaryText and statusText share the expiration-date check, so both appear together,
            // and statusText shows the formatted expiration date only when one exists.
            ViewUtils.setVisibleOrGone(this.primaryText, viewModelOrderJGetExpirationDateJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.secondaryText, viewModelFormatCreditedMonthViewModelOrderJ);
            TextViewBindingAdapter.setText(this.amountText, viewModelFormatAmountViewModelOrderJ);
            TextViewBindingAdapter.setText(this.dateText, viewModelFormatCreditedDateViewModelOrderJ);
            ViewUtils.setVisibleOrGone(this.statusText, viewModelOrderJGetExpirationDateJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.statusText, viewModelFormatExpirationDateThisRootGetContextViewModelOrderJ);
            TextViewBindingAdapter.setText(this.referenceText, viewModelGetTitleViewModelOrderJ);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerLayout.setOnClickListener(this.clickListener);
            // setPaintFlags replaces the whole flag set with the value 1 rather than adding to the
            // existing flags, and it runs only on a full rebind.
            this.amountText.setPaintFlags(1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model, the flag passed here is false.
            ViewUtils.setVisibleOrGone(this.secondaryText, viewModelIsPaidJBoolean);
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        WalletOrderItem viewModel = this.viewModel;
        ObservableField viewModelGetObservableState = null;
        EmployeeWalletOrder viewModelOrderJ = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The order is read from the field at click time, not taken from the last bound value,
            // so a tap after an update passes the newest order.
            viewModelGetObservableState = viewModel.getObservableState();

            if((viewModelGetObservableState) != (null)) {
                viewModelOrderJ = (EmployeeWalletOrder) viewModelGetObservableState.get();

                // onItemClick runs whenever the field exists, even if it holds null.
                viewModel.onItemClick(viewModelOrderJ);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. It goes through setViewModel, so the registration and
        // the dirty bit are updated as for a direct call.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((WalletOrderItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
