/*
 * Binds one expense row to an ExpenseItem, showing the expense held in the item's observable state
 * and the item's selection flag. Three sources are observed: the Expense field (local id 0, bit
 * 0x1), the ExpenseItem itself (id 1, bit 0x2) and the selection ObservableBoolean (id 2, bit
 * 0x4); invalidateAll uses bit 0x8. executeBindings reads the expense once, asks the ExpenseItem
 * for icons, colors and texts for it, and derives declined and cancelled flags from its status. It
 * then writes only the views whose sources changed. A single click listener on the row layout
 * hands the current expense back to the ExpenseItem.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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

import com.garveno.backendlibrary.models.daldevel.Expense;
import com.garveno.backendlibrary.models.daldevel.ExpenseStatus;

import app.res.BR;
import app.transaction.ExpenseItem;
import app.ui2.ViewUtils;
import expense.price.ui.ClickHandler;

public class ExpenseItemBinding extends DetailsBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 expense field, 0x2 item replaced or changed, 0x4 selection, 0x8 full refresh.
     * Starts at -1 and is reset to 0x8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final ConstraintLayout layout;
    private final ImageView expense_status_icon;
    /**
     * The only click callback (id 1); onClick does not look at the id.
     */
    private final View.OnClickListener mcallback1;

    public ExpenseItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExpenseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                );
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layout = (ConstraintLayout) bindings[2];
        this.layout.setTag(null);
        this.expense_status_icon = (ImageView) bindings[4];
        this.expense_status_icon.setTag(null);
        this.nameText.setTag(null);
        this.subTitleText.setTag(null);
        this.textAmount.setTag(null);
        this.textDate.setTag(null);
        this.textStatus.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mcallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set, but both section masks 0xb and 0xe contain it. A full refresh
            // therefore recomputes everything and also attaches the row click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExpenseChanged((ObservableField<Expense>) object, fieldId);
            case 1 :
                return onItemViewModelChanged((ExpenseItem) object, fieldId);
            case 2 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onItemViewModelChanged(ExpenseItem ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpenseChanged(ObservableField<Expense> Expense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableBoolean State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setDetails(ExpenseItem ItemVm) {
        // Observes the item itself as local field 1, so its own change notifications set 0x2 via
        // onItemViewModelChanged. Setting 0x2 here also runs the expense and selection sections,
        // which re-register their sources from the new item.
        updateRegistration(1, ItemVm);
        this.itemViewModel = ItemVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.details);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpenseItem itemVm = this.itemViewModel;
        Drawable statusIcon;
        Drawable icon;
        int dateColor;
        int titleColor;
        boolean isDeclined;
        boolean isCancelled;
        int statusColor;
        Drawable iconBackground;
        String statusText;
        String detailText;
        String dateText;
        String name;
        boolean selected;

        // 0xf covers all four bits. With none set every value stays at its default, and no write
        // below runs, because each write mask lies inside 0xf.
        if ((dirtyFlags & 0xfL) != 0) {
            // Expense section, mask 0xb (expense 0x1, item 0x2, refresh 0x8); a selection-only
            // change (0x4) skips it.
            if ((dirtyFlags & 0xbL) != 0) {
                ObservableField vmObservableState = (itemVm != null) ? itemVm.getObservableState() : null;
                updateRegistration(0, vmObservableState);
                // The expense is read once and passed to every item getter, so all of the row's
                // texts and colors describe the same value.
                Expense expense = (vmObservableState != null) ? (Expense) vmObservableState.get() : null;
                if (itemVm != null) {
                    iconBackground = itemVm.getIconBackground(getRoot().getContext(), expense);
                    statusIcon = itemVm.getStatusIcon(getRoot().getContext(), expense);
                    statusText = itemVm.getStatusText(expense);
                    icon = itemVm.getIcon(getRoot().getContext(), expense);
                    statusColor = itemVm.getStatusColor(getRoot().getContext(), expense);
                    detailText = itemVm.getDetailText(expense);
                    dateColor = itemVm.getDateColor(getRoot().getContext(), expense);
                    titleColor = itemVm.getTitleColor(getRoot().getContext(), expense);
                    dateText = itemVm.getDateText(expense);
                } else {
                    dateColor = 0;
                    titleColor = 0;
                    statusIcon = null;
                    icon = null;
                    statusColor = 0;
                    iconBackground = null;
                    statusText = null;
                    detailText = null;
                    dateText = null;
                }
                ExpenseStatus status;
                if (expense != null) {
                    name = expense.getName();
                    status = expense.getStatus();
                } else {
                    status = null;
                    name = null;
                }
                // A null expense, or a null status, sets neither flag.
                isDeclined = status == ExpenseStatus.DECLINED;
                isCancelled = status == ExpenseStatus.CANCELLED;
                dirtyFlags |= isDeclined ? 0x20L : 0x10L;
            } else {
                isDeclined = false;
                isCancelled = false;
                dateColor = 0;
                titleColor = 0;
                statusIcon = null;
                icon = null;
                statusColor = 0;
                iconBackground = null;
                statusText = null;
                detailText = null;
                dateText = null;
                name = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean vmSelectedState = (itemVm != null) ? itemVm.getSelectedState() : null;
                updateRegistration(2, vmSelectedState);
                selected = (vmSelectedState != null) ? vmSelectedState.get() : false;
            } else {
                selected = false;
            }
        } else {
            selected = false;
            isDeclined = false;
            isCancelled = false;
            statusText = null;
            name = null;
            dateText = null;
            dateColor = 0;
            titleColor = 0;
            statusIcon = null;
            icon = null;
            iconBackground = null;
            statusColor = 0;
            detailText = null;
        }
        boolean isDeclinedOrCancelled;
        int paintFlags;
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: DECLINED gives paintFlags 17, passes true to setVisibleOrGone for iconLeft
            // and textAmount, and false for subTitleText. CANCELLED also gives 17 but swaps
            // textAmount and subTitleText. Any other status gives 1 and false for all three.
            isDeclinedOrCancelled = isDeclined ? true : isCancelled;
            dirtyFlags |= isDeclinedOrCancelled ? 0x80L : 0x40L;
            // 17 = strike-through plus anti-alias, 1 = anti-alias only
            paintFlags = isDeclinedOrCancelled ? 17 : 1;
        } else {
            paintFlags = 0;
            isDeclinedOrCancelled = false;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewUtils.setVisibleOrGone(this.iconLeft, isDeclinedOrCancelled);
            ViewBindingAdapter.setBackground(this.iconRight, iconBackground);
            ImageViewBindingAdapter.setImageDrawable(this.iconRight, icon);
            ImageViewBindingAdapter.setImageDrawable(this.expense_status_icon, statusIcon);
            TextViewBindingAdapter.setText(this.nameText, detailText);
            ViewUtils.setVisibleOrGone(this.subTitleText, isCancelled);
            ViewUtils.setVisibleOrGone(this.textAmount, isDeclined);
            TextViewBindingAdapter.setText(this.textDate, dateText);
            this.textDate.setTextColor(dateColor);
            this.textDate.setPaintFlags(paintFlags);
            TextViewBindingAdapter.setText(this.textStatus, statusText);
            this.textStatus.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.textTitle, name);
            this.textTitle.setTextColor(titleColor);
        }
        // The row click listener is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layout.setOnClickListener(mcallback1);
        }
        // nameText shows the detail text, and its visibility follows the selection flag under mask
        // 0xe (item, selection, refresh).
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtils.setVisibleOrGone(this.nameText, selected);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the expense at click time from the item's observable field, not from a value
        // cached by the last binding pass. Nothing happens when no item or field is set.
        ExpenseItem itemVm = itemViewModel;
        if (itemVm != null) {
            ObservableField vmObservableState = itemVm.getObservableState();
            if (vmObservableState != null) {
                itemVm.onItemClick((Expense) vmObservableState.get());
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the details variable is accepted; any other id returns false.
        if (com.garveno.daldevel.android.BR.details == variableId) {
            setDetails((ExpenseItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
