/*
 * Binds a ChargePayoutItem to a card row made of an icon, badge, title, subtitle, amount, date and
 * status. It observes two sources: the item itself (local field 0, bit 0x1) and the item's state
 * ObservableField (local field 1, bit 0x2), while bit 0x4 stands for full invalidation. On each
 * pass, executeBindings reads the current state value once and hands it to every item getter, so
 * the same item can show different text, colours, drawables and visibility per state. Setters and
 * change callbacks only set bits; the view work happens later in executeBindings.
 */
package app.ui.binding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.transaction.ChargePayoutItem;

public class ListItemImpl extends ListItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The card and content views carry ids but no binding expressions, so they take slots 8
        // and 9 after the eight tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.ViewIds.itemCard,8);
        sViewsWithIds.put(ResIds.ViewIds.itemContent,9);
    }
    // views
    @NonNull
    private final FrameLayout frame;
    // variables
    private long mDirtyFlags = -1L;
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
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
        case 0 :
            return onItemChanged((ChargePayoutItem) localFieldObject, fieldId);
        case 1 :
            return onStateChanged((ObservableField) localFieldObject, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(ChargePayoutItem item, int fieldId) {
        // Only the catch-all id dirties the row; single-property notifications on the item are
        // ignored, and the state callback below follows the same rule.
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(ObservableField state, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(ChargePayoutItem Variable) {
        // Registers the item under field 0 so its catch-all notifications set bit 0x1; the state
        // field is registered later, during binding.
        updateRegistration(0, Variable);
        this.item = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock so that changes arriving during binding
            // schedule a new pass.
            mDirtyFlags = 0;
        }
        ChargePayoutItem item = this.item;
        ObservableField state = null;
        int colorResult = 0;
        Drawable backgroundDrawable = null;
        Drawable imageDrawable = null;
        boolean badgeVisible = false;
        String titleText = null;
        boolean subtitleVisible = false;
        String subtitleText = null;
        boolean dateVisible = false;
        String amountText = null;
        boolean statusVisible = false;
        boolean strikeThrough = false;
        Object stateValue = null;
        int paintFlags = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    state = item.getState();
                }
            // Re-registered on each pass, so if the item returns a different state field,
            // listening moves to it; a null item unregisters field 1.
            updateRegistration(1, state);


            // The state value may be null, and it is passed as is to every getter below.
            stateValue = state != null ? state.get() : null;


                // With a null item, all outputs stay at their defaults: null texts and drawables,
                // colour 0, and every visibility flag false.
                if (item != null) {
                    colorResult = item.getTextColor(getRoot().getContext(), stateValue);
                    subtitleVisible = item.isSubtitleVisible(stateValue);
                    backgroundDrawable = item.getBackgroundDrawable(getRoot().getContext(), stateValue);
                    imageDrawable = item.getImageDrawable(getRoot().getContext(), stateValue);
                    titleText = item.getTitle(stateValue);
                    statusVisible = item.isStatusVisible(stateValue);
                    dateVisible = item.isDateVisible(stateValue);
                    subtitleText = item.getSubtitle(getRoot().getContext(), stateValue);
                    amountText = item.getAmount(stateValue);
                    strikeThrough = item.isStrikeThrough(stateValue);
                    badgeVisible = item.isBadgeVisible(stateValue);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(strikeThrough) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // 17 = STRIKE_THRU_TEXT_FLAG | ANTI_ALIAS_FLAG, 1 = ANTI_ALIAS_FLAG
                paintFlags = strikeThrough ? 17 : 1;
        }
        // One mask covers the item, the state and full invalidation, so any of them rewrites every
        // view in the row.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, imageDrawable);
            ViewBindingAdapter.setBackground(this.icon, backgroundDrawable);
            app.ui2.ViewUtils.setVisibleOrGone(this.badge, badgeVisible);
            TextViewBindingAdapter.setText(this.title, titleText);
            // The same computed colour is applied to both title and amount, so the two always
            // match for a given state.
            this.title.setTextColor(colorResult);
            // setPaintFlags replaces the whole flag set, so a title that was struck (17) returns
            // to anti-aliasing only (1) once strikeThrough is false.
            this.title.setPaintFlags(paintFlags);
            app.ui2.ViewUtils.setVisibleOrGone(this.subtitle, subtitleVisible);
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            TextViewBindingAdapter.setText(this.amount, amountText);
            this.amount.setTextColor(colorResult);
            app.ui2.ViewUtils.setVisibleOrGone(this.date, dateVisible);
            app.ui2.ViewUtils.setVisibleOrGone(this.status, statusVisible);
        }
    }

    @SuppressWarnings("unchecked")
    public ListItemImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the item and state registrations. The views come from
        // slots 8, 9, 1, 5, 7, 3, 2, 4 and 6, in the base constructor's order.
        super(bindingComponent, root, 2
            , (CardView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.icon.setTag(null);
        this.badge.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.amount.setTag(null);
        this.date.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Full invalidation ensures the first pass binds the defaults even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item id is accepted; any other id returns false.
        if (com.garveno.daldevel.android.BR.item == variableId) {
            setItem((ChargePayoutItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
