/*
 * Binds a card row built on CardRowBindingBase and exposes no settable variables. Two observable
 * slots and invalidateAll set bits 0x1, 0x2 and 0x4 of mDirtyFlags. When executeBindings finds any
 * of them, it computes the title text, paint flags and two status booleans without a model. It
 * writes those to the row's views along with null text, a null icon and color 0. When none of
 * those bits is set, no view is written.
 */
package app.ui.binding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.Nullable;

import com.garveno.backendlibrary.models.daldevel.ChargeStatus;

import res.R;
import res.ResIds;

public class TransactionItemBinding2 extends CardRowBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.cardView fills slot 8 and R.id.contentLayout fills slot 9; they are passed to the
        // superclass as cardView and contentLayout.
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
    }

    private final android.widget.FrameLayout rootLayout;
    /**
     * Bit 0x1 marks slot 0, 0x2 slot 1 and 0x4 a full rebind. The starting -1 is replaced by 0x4
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public TransactionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private boolean onChangeItemModel(Object ItemModel, int fieldId) {
        // Only the _all field id marks the binding dirty; any other id returns false.
        if (fieldId == ResIds.BindingVariables._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    private boolean onChangeItemData(androidx.databinding.ObservableField ItemData, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
                // 0x4 lies inside the 0x7 mask, so a full rebind writes every view.
                mDirtyFlags = 0x4L;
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
                // Slot 0 ignores the changed object and only sets bit 0x1.
                return onChangeItemModel(null, fieldId);
            }
            case 1: {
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
        // Any of the three bits triggers the pass. For example, after invalidateAll the flags are
        // 0x4, and 0x4 & 0x7 is 0x4.
        long dirtyItemFlags = dirtyFlags & 0x7L;
        int titlePaintFlags;
        boolean statusFailed;
        boolean statusProcessing;
        java.lang.String titleValue;
        // No item model is bound, so the values below are derived from null.
        if (dirtyItemFlags != 0) {
            // Paint flag 1 is Paint.ANTI_ALIAS_FLAG, and setPaintFlags below replaces all of
            // titleText's paint flags with it.
            titlePaintFlags = 1;
            // Registering null removes any listener held in slot 1.
            updateRegistration(1, (androidx.databinding.Observable) null);
            if (dirtyItemFlags != 0) {
                dirtyFlags |= 0x8L;
            }
            statusFailed = ChargeStatus.FAILED == null;
            if (ChargeStatus.PROCESSING == null) {
                statusProcessing = true;
            } else {
                statusProcessing = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= 0x20L;
            }
            // StringBuilder appends "null" for a null String, so titleValue becomes "-null".
            titleValue = new StringBuilder().append("-").append((java.lang.String) null).toString();
        } else {
            titleValue = null;
            statusFailed = false;
            titlePaintFlags = 0;
            statusProcessing = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            ChargeStatus status = ChargeStatus.PROCESSING;
        }
        // This test matches the earlier one because the bits ORed in since then lie outside 0x7.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, null);
            // arrowView and statusText both follow statusProcessing, while dateText follows
            // statusFailed.
            app.ui2.ViewUtils.setVisibleOrGone(this.arrowView, statusProcessing);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            // Color 0 is ARGB 0x00000000, fully transparent; it is applied here and to amountText.
            this.titleText.setTextColor(0);
            this.titleText.setPaintFlags(titlePaintFlags);
            app.ui2.ViewUtils.setVisibleOrGone(this.subtitleText, false);
            TextViewBindingAdapter.setText(this.subtitleText, null);
            TextViewBindingAdapter.setText(this.amountText, null);
            this.amountText.setTextColor(0);
            app.ui2.ViewUtils.setVisibleOrGone(this.dateText, statusFailed);
            app.ui2.ViewUtils.setVisibleOrGone(this.statusText, statusProcessing);
        }
    }

    private TransactionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots. Slot 0 is the FrameLayout root and slots 1 to 7 go to
        // the row views, for example slot 5 to arrowView and slot 7 to titleText.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass writes every view.
        invalidateAll();
    }

}
