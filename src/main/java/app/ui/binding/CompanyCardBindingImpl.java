/*
 * Binds the company card layout with no variables and no observed fields, so its only work is
 * choosing the card image. On a full invalidation, executeBindings asks
 * LegacyCompanyChecker.INSTANCE whether the company is a legacy one and loads the matching
 * drawable into the image view. Nothing else sets a dirty bit, so the image is chosen once per
 * invalidateAll and not again until that runs.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ResIds;
import app.feature.checks.LegacyCompanyChecker;

public class CompanyCardBindingImpl extends CompanyCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 are found by id; slot 0 (the root layout) and slot 1 (the image) come from the
     * layout's tags, which is why both have their tags cleared below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResIds.ViewIds.card, 2);
        sViewsWithIds.put(ResIds.ViewIds.cardValue, 3);
        sViewsWithIds.put(ResIds.ViewIds.cardName, 4);
        sViewsWithIds.put(ResIds.ViewIds.cardSpace, 5);
    }
    // views
    private final ConstraintLayout contentLayout;

    // state
    private long mDirtyFlags = -1L;

    public CompanyCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CompanyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The slots are reordered into the base
        // constructor's order, so cardView comes from slot 2 and imageView from slot 1.
        super(bindingComponent, root, 0, (CardView) bindings[2], (ImageView) bindings[1], (Space) bindings[5], (TextView) bindings[4],
                (TextView) bindings[3]);
        this.imageView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            // 0x1 is the only bit this class sets, and it means rebind everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean legacyCompany = false;
        LegacyCompanyChecker legacyCompanyChecker = null;
        Drawable imageViewDrawable = null;

        // Example: if isLegacyCompany returns true, legacyCompanyImage is loaded; if false,
        // companyImage.
        if ((dirtyFlags & 0x1L) != 0) {

                legacyCompanyChecker = LegacyCompanyChecker.INSTANCE;

                // Read fresh on each full rebind; a later change in the checker's answer is not
                // seen until invalidateAll runs again.
                legacyCompany = legacyCompanyChecker.isLegacyCompany();
            if((dirtyFlags & 0x1L) != 0) {
                if(legacyCompany) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }

                // legacy companies get their own image
                imageViewDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), legacyCompany ? ResIds.DrawableRes.legacyCompanyImage : ResIds.DrawableRes.companyImage);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Uses the same 0x1 test as the block above, so the image is set only after a drawable
            // has been chosen.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }
}
