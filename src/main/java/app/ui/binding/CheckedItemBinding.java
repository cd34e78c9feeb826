/*
 * Binds a layout of one CheckedTextView inside a ConstraintLayout root and exposes no settable
 * variables. Changes in three observable slots, and calls to invalidateAll, set bits in
 * mDirtyFlags under the binding's lock. executeBindings takes and clears those bits, drops the
 * slot 0 and slot 2 registrations, and writes null text and an unchecked state for the bits that
 * cover them. It attaches the click listener only on a full rebind.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.Nullable;

import res.ResIds;

public class CheckedItemBinding extends CheckedItemBindingBase  implements expense.price.ui.ClickHandler.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.CheckedTextView checkedView;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks slot 0, 0x2 slot 1, 0x4 slot 2 and 0x8 a full rebind. The starting -1 is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CheckedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings returns two slots: 0 is the root layout and 1 is the CheckedTextView.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeItemModel(Object ItemModel, int fieldId) {
        // Only the _all field id marks the binding dirty; any other id returns false, as in the
        // two handlers below.
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemData(androidx.databinding.ObservableField ItemData, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }

    private boolean onChangeItemFlag(androidx.databinding.ObservableBoolean ItemFlag, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies inside the masks 0xb, 0xe and 0xf, so a full rebind runs every step of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // This layout exposes no variable setter.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                // Slot 1 passes null rather than the changed object, and its handler only sets bit
                // 0x2.
                return onChangeItemModel(null, fieldId);
            }
            case 2: {
                return onChangeItemData((androidx.databinding.ObservableField) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xb is 0x8|0x2|0x1 and 0xe is 0x8|0x4|0x2. For example, flags of 0x4 match 0xe but not
        // 0xb, so the text is reset while the checked state is left as it is.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xbL) != 0) {
                        // Registering null removes any listener held in that slot.
                        updateRegistration(0, (androidx.databinding.Observable) null);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        updateRegistration(2, (androidx.databinding.Observable) null);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.checkedView, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.checkedView.setChecked(false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.checkedView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
    }

    private CheckedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observable slots match cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkedView = (android.widget.CheckedTextView) bindings[1];
        this.checkedView.setTag(null);
        setRootTag(root);
        this.mCallback1 = new expense.price.ui.ClickHandler(this, 1);
        invalidateAll();
    }

}
