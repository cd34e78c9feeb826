/*
 * Binds one BsiItem row to an icon, a title and a subtitle. setItem stores the item and sets bit 0
 * of the dirty flags, and invalidateAll sets bit 1. executeBindings then runs on the scheduled
 * rebind: it clears the flags and, when either bit is set, asks BsiItemFormatter for each
 * displayed value and writes the results onto the views. The dirty flags are the only state shared
 * between the setters and the binding pass, so every read-and-clear and every set happens under
 * synchronized(this). Changes inside an item are not observed, so a changed item has to be passed
 * to setItem again.
 */
package app.binding2;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bsi.format.BsiItemFormatter;
import com.garveno.worklifeandroid.fragments.bsi.BsiItem;
import app.config5.ViewIds;

public class BsiItemBinding extends BsiItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots in the array mapBindings returns. The end icon carries no binding
     * tag, so it is found by id and lands in slot 4.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0 means the item changed and bit 1 means a full rebind. The value -1 marks everything
     * pending until the constructor's invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        BsiItemBinding.sViewsWithIds.put(ViewIds.bsiItemEndIcon, 4);
    }

    public BsiItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slots 0 to 3 come from views carrying binding tags, and slot 4 comes from
        // the id lookup in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private BsiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ConstraintLayout)bindings[0], (ImageView)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);
        // The binding tags only serve mapBindings, so they are cleared once the views have been
        // collected.
        this.iconImage.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.setRootTag(root);
        // Schedules the first pass, so the views show the initial item even when it is still null.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing into them. Bit 1 alone is enough because
            // executeBindings tests both bits together.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setItem(BsiItem item) {
        this.mItem = item;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }

        // Notifies observers of this binding about the item property, then schedules
        // executeBindings. The views are not updated synchronously here.
        this.notifyPropertyChanged(com.garveno.daldevel.android.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int rebindIndex) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int int5;
        int int4;
        Drawable drawable3;
        String string1;
        Typeface typeface;
        String string;
        BsiItemFormatter instance6;
        int int3;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setItem that lands during this
            // pass sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BsiItem item = this.mItem;
        // Mask 0x3 covers both the item bit and the full-rebind bit. Either one recomputes all
        // seven values from the current item, which may be null.
        if ((0x3L & dirtyFlags) != 0x0L) {
            instance6 = BsiItemFormatter.INSTANCE;
            typeface = instance6.getTypeface(this.getRoot().getContext(), item);
            string1 = instance6.getDescription(this.getRoot().getContext(), item);
            int3 = instance6.getVisibility(item);
            int4 = instance6.getAmountColor(this.getRoot().getContext(), item);
            string = instance6.formatText(this.getRoot().getContext(), item);
            drawable3 = instance6.getDrawable(this.getRoot().getContext(), item);
            int5 = instance6.getTintColor(this.getRoot().getContext(), item);
        } else {
            int3 = 0;
            typeface = null;
            string1 = null;
            string = null;
            drawable3 = null;
            int5 = 0;
            int4 = 0;
        }

        if ((0x3L & dirtyFlags) != 0x0L) {
            this.iconImage.setVisibility(int3);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, (Drawable)drawable3);
            this.titleText.setTypeface(typeface);
            TextViewBindingAdapter.setText(this.titleText, (CharSequence)string);
            this.titleText.setTextColor(int4);
            TextViewBindingAdapter.setText(this.subtitleText, string1);
            // setImageTintList exists from API 21 on, so older devices keep the untinted drawable.
            // The color int is wrapped in a single-state ColorStateList.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconImage.setImageTintList(Converters.convertColorToColorStateList(int5));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the item variable id, which tells generic callers the variable was
        // accepted.
        if (com.garveno.daldevel.android.BR.item == variableId) {
            setItem((BsiItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
