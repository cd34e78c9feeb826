/*
 * Binding for a welcome-style layout whose only bound behaviour is an intro animation on one
 * image. mapBindings locates 14 views: indexes 2 to 13 by id and the root and animated image by
 * their binding tags. With no observed slots, executeBindings only has work after invalidateAll,
 * which the constructor calls once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.benefit.BenefitDetailViewModel;
import app.res.ViewIds;

public class ItemEmptyBinding extends WelcomeLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView1;
    /**
     * Bit 0x4, set by invalidateAll, is the only bit executeBindings tests.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.header_card, 2);
        ItemEmptyBinding.sViewsWithIds.put(ViewIds.header_text, 3);
        ItemEmptyBinding.sViewsWithIds.put(ViewIds.first_row, 4);
        ItemEmptyBinding.sViewsWithIds.put(ViewIds.first_row_icon, 5);
        ItemEmptyBinding.sViewsWithIds.put(ViewIds.first_row_text, 6);
        ItemEmptyBinding.sViewsWithIds.put(ViewIds.second_row, 7);
        ItemEmptyBinding.sViewsWithIds.put(ViewIds.second_row_icon, 8);
        ItemEmptyBinding.sViewsWithIds.put(ViewIds.second_row_text, 9);
        ItemEmptyBinding.sViewsWithIds.put(ViewIds.third_row, 10);
        ItemEmptyBinding.sViewsWithIds.put(ViewIds.third_row_icon, 11);
        ItemEmptyBinding.sViewsWithIds.put(ViewIds.third_row_text, 12);
        ItemEmptyBinding.sViewsWithIds.put(ViewIds.bottom_space, 13);
    }
    
    public ItemEmptyBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, ItemEmptyBinding.sIncludes, ItemEmptyBinding.sViewsWithIds));
    }
    
    private ItemEmptyBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Zero observed slots, which is why onFieldChange can return false in every case.
        super(bindingComponent, view, 0, (ConstraintLayout)array[4], (ConstraintLayout)array[7], (ConstraintLayout)array[10], (CardView)array[2], (ImageView)array[5], (ImageView)array[8], (ImageView)array[11], (Space)array[13], (TextView)array[6], (TextView)array[9], (TextView)array[12], (TextView)array[3]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves 0x4 so the
        // first pass plays the animation.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)array[0];
        this.mboundView0.setTag(null);
        (this.mboundView1 = (ImageView)array[1]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    /**
     * Stores the handler without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads it, so changing it alters no view here.
     */
    @Override
    public void setHandler(final BenefitDetailViewModel handler) {
        this.handler = handler;
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs only on a pass that follows invalidateAll; each later invalidateAll replays the
        // animation.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            app.ui2.ViewUtils.playIntroAnimation(this.mboundView1, true);
        }
    }

    /**
     * Accepts only the handler id; any other id returns false so the caller knows it was not
     * applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.handler == variableId) {
            setHandler((BenefitDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
