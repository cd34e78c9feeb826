/*
 * Binds one charge row to a ChargesAdapter.ChargeViewHolder. setViewModel() registers the holder
 * as observable slot 0, sets dirty bit 0x1 and requests a rebind. The data binding library later
 * runs executeBindings(), which takes and clears the dirty bits. It then reads the icon field,
 * charge, operation and formatted strings from the holder and writes them into the row's views.
 * Change events from the holder or its icon field arrive through onFieldChange() and become dirty
 * bits, so each kind of change redraws only the views its mask covers.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ChargesAdapter;
import app.resources.BR;
import app.resources.ViewIds;
import app.daldevel.ui.OperationUtils;

import com.garveno.backendlibrary.models.daldevel.Charge;
import com.garveno.backendlibrary.models.daldevel.Operation;

import org.joda.time.DateTime;

/**
 * Binding for one charge row. Dirty bits: 0x1 means the item changed, 0x2 means its observable
 * icon drawable changed, and 0x4 is the full rebind set by invalidateAll(). Local field 0 is the item and
 * local field 1 is the icon holder.
 */
public class ChargeItemBinding extends DebtItemBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    // view ids and their index in the bindings array
    static {
        // Only chargeImage is looked up by id, at index 6. The other six slots of the seven-slot
        // array hold the views whose binding tags the constructor clears.
        sViewsWithIds.put(ViewIds.chargeImage, 6);
    }

        /**
         * Only a BR.all notification marks the row dirty. Any other field id returns false, so a
         * change reported for a single holder property does not trigger a rebind here.
         */
        private boolean onItemChanged(ChargesAdapter.ChargeViewHolder Item, int fieldId) {
            if (fieldId == BR.all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets 0x2, which falls inside mask 0x7 but not 0x5. A new icon drawable therefore only
         * resets rightIconView's background and leaves the image and the texts as they are.
         */
        private boolean onIconChanged(androidx.databinding.ObservableField iconDrawable, int fieldId) {
            if (fieldId == BR.all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ChargeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChargeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observable slots that updateRegistration() uses: 0 for the
        // holder and 1 for its icon field.
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rightIconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, because the rebind it requests writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ChargesAdapter.ChargeViewHolder Item) {
        // Moves the slot 0 listener to the new holder, so later BR.all events from it reach
        // onItemChanged().
        updateRegistration(0, Item);

        this.viewModel = Item;
        // Setting 0x1 makes executeBindings() redo both the 0x7 and 0x5 steps for the new item.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration() calls: 0 is the holder and 1 is its
                // icon field. An unknown slot is ignored.
                return onItemChanged((ChargesAdapter.ChargeViewHolder) object, fieldId);
            case 1 :
                return onIconChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the -1 start value, so a new binding reports pending work
            // until its first executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks, 0x7 and 0x5, so a full rebind runs every step in executeBindings().
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step. A change that arrives while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargesAdapter.ChargeViewHolder item = this.viewModel;
        androidx.databinding.ObservableField iconDrawable = null;
        Drawable iconDrawableIconDrawableGet = null;
        Drawable iconIcon = null;
        String iconMerchantValue = null;
        String labelValue = null;
        String iconAmountValue = null;
        String iconDateValue = null;
        Charge iconItemGetCharge = null;
        Operation iconItemOperation = null;
        DateTime iconItemDate = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.iconDrawable
                    iconDrawable = item.getIconDrawable();
                }
                // Runs even when iconDrawable is null, so the slot 1 listener follows the current
                // holder's icon field rather than a previous holder's.
                updateRegistration(1, iconDrawable);


                    if (iconDrawable != null) {
                        // read item.iconDrawable.get()
                        iconDrawableIconDrawableGet = (Drawable) iconDrawable.get();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.buildIcon(getRoot().getContext())
                    iconIcon = item.buildIcon(getRoot().getContext());
                    // read item.getCharge()
                    iconItemGetCharge = item.getCharge();
                    // read item != null ? item.formatAmount(charge) : null
                    iconAmountValue = item.formatAmount(iconItemGetCharge);
                }


                // The operation and date are read only when the holder returned a charge.
                // Otherwise both stay null and are passed as null to formatDate() and to the
                // OperationUtils lookups.
                if (iconItemGetCharge != null) {
                    // read item.charge.operation
                    iconItemOperation = iconItemGetCharge.getOperation();
                    // read item.charge.date
                    iconItemDate = iconItemGetCharge.getDate();
                }


                if (item != null) {
                    // read item.formatDate(charge.date)
                    iconDateValue = item.formatDate(iconItemDate);
                }


                // read OperationUtils.instance.getTypeLabel(getRoot().getContext(), operation)
                labelValue = OperationUtils.instance.getTypeLabel(getRoot().getContext(), iconItemOperation);
                // read OperationUtils.instance.getMerchantName(operation)
                iconMerchantValue = OperationUtils.instance.getMerchantName(iconItemOperation);


                // read "- " + amount
                iconAmountValue = "- " + iconAmountValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The drawable comes from the icon field's get(). A null holder, a null field or an
            // empty field all give a null background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightIconView, iconDrawableIconDrawableGet);
        }
        // Both blocks write rightIconView: the holder's drawable as its background, the built icon
        // as its image.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIconView, iconIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, labelValue);
            // titleText shows the amount with the "- " prefix added above. For example, a
            // formatted "12.50" appears as "- 12.50".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, iconAmountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, iconDateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, iconMerchantValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. A value of another type throws ClassCastException at
        // the cast, and any other id returns false with nothing changed.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((ChargesAdapter.ChargeViewHolder) variable);
        } else {
            return false;
        }
        return true;
    }
}
