/*
 * Keeps seven observed local fields in step with the card views through one bit mask. Each handler
 * that onFieldChange routes to ORs its field's bit into mDirtyFlags. executeBindings takes and
 * zeroes the mask under the same lock and re-registers each local id whose mask is hit. It then
 * runs only the view updates whose masks share a bit with the snapshot. The constructor ends with
 * invalidateAll, whose bit 128 reaches every update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.IconAdapter;
import adapters.PlaceholderAdapter;
import adapters.TextAdapter;
import cards.CardItem;

/**
 * Observes seven fields, local ids 0 to 6. executeBindings() updates only the views whose mask meets a pending
 * bit.
 */
public class CardDetailBinding extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // bits 1..64 track the observed fields, 128 requests a full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final TextView labelText;
    public CardDetailBinding(DataBindingComponent component, View view) {
        // Six slots, indices 0 to 5, which the private constructor reads as root layout, card,
        // icon, label, title and subtitle.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The handlers share one pattern: only fieldId _all sets a bit, and returning true makes
     * ViewDataBinding request a rebind. Any other fieldId returns false and leaves the mask as it
     * was. Here local id 4 maps to bit 16.
     */
    private boolean onChangeItemColor(ObservableField item, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemBadge(ObservableField item, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIcon(ObservableField item, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTitle(ObservableField item, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSubtitle(ObservableField item, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 maps to bit 8, which every mask in executeBindings contains, so this change
     * reruns all six view updates.
     */
    private boolean onChangeItem(CardItem item, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemCount(ObservableField item, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock the handlers write with; any non-zero value, including the
        // initial -1, counts as pending.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 alone matches every mask in executeBindings(), because each one includes 0x80.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No handler reads its object argument, so passing null for local id 3 behaves like the
        // other cases; ids outside 0 to 6 return false.
        switch (localFieldId) {
            case 0:
                return onChangeItemTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeItemCount((ObservableField) object, fieldId);
            case 2:
                return onChangeItemSubtitle((ObservableField) object, fieldId);
            case 3:
                return onChangeItem(null, fieldId);
            case 4:
                return onChangeItemColor((ObservableField) object, fieldId);
            case 5:
                return onChangeItemBadge((ObservableField) object, fieldId);
            case 6:
                return onChangeItemIcon((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing in one locked block means a change reported during the view updates
        // lands in the fresh mask. The next pass handles it rather than losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int itemColorGet = 0;

        if ((dirtyFlags & 0xffL) != 0L) {
            // Each mask is one field bit plus 8 and 128. 0x89 is 1 + 8 + 128, so a title change
            // (bit 1) re-registers local id 0 here.
            if ((dirtyFlags & 0x89L) != 0L) {
                updateRegistration(0, (ObservableField) null);
            }
            if ((dirtyFlags & 0x8aL) != 0L) {
                updateRegistration(1, (ObservableField) null);
            }
            if ((dirtyFlags & 0x8cL) != 0L) {
                updateRegistration(2, (ObservableField) null);
            }
            if ((dirtyFlags & 0x98L) != 0L) {
                updateRegistration(4, (ObservableField) null);
                // safeUnbox returns 0 for a null Integer, so the card background color below is 0.
                itemColorGet = ViewDataBinding.safeUnbox((Integer) null);
            }
            if ((dirtyFlags & 0xa8L) != 0L) {
                updateRegistration(5, (ObservableField) null);
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                updateRegistration(6, (ObservableField) null);
            }
        }
        // Updates reuse the field masks: 0x98 (color) goes to the card, 0xc8 (icon) and 0x89
        // (title) to the icon view, 0x8c (subtitle) to labelText, 0x8a (count) to titleText and
        // 0xa8 (badge) to subtitleText. A badge change sets 32; 32 & 0xa8 = 32 and no other mask
        // contains 32, so only subtitleText is rewritten.
        if ((dirtyFlags & 0x98L) != 0L) {

            this.cardView.setCardBackgroundColor(itemColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {

            IconAdapter.setIcon(this.icon, null);
        }
        if ((dirtyFlags & 0x89L) != 0L) {

            PlaceholderAdapter.setPlaceholder(this.icon, null);
        }
        if ((dirtyFlags & 0x8cL) != 0L) {

            TextAdapter.setText(this.labelText, null);
        }
        if ((dirtyFlags & 0x8aL) != 0L) {

            TextAdapter.setText(this.titleText, null);
        }
        if ((dirtyFlags & 0xa8L) != 0L) {

            TextAdapter.setText(this.subtitleText, null);
        }
    }

    private CardDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 7 gives updateRegistration the ids 0 to 6 used above, one more
        // than the six mapped view slots.
        super(component, view, 7
                , (CardView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        this.cardView.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Must stay last: the rebind it requests writes to labelText and the inherited views, all
        // assigned above.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
