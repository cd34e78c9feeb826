/*
 * Binds an EmployeeBenefit to a row: the benefit's name goes into a text view, and an icon from
 * BenefitDisplayHelper goes into an image view. setBenefit stores the benefit, sets dirty bit 0x1
 * and schedules a rebind; invalidateAll sets 0x2 for a full refresh. executeBindings snapshots and
 * clears the flags, then recomputes and pushes both values when either bit is set. The benefit is
 * not observed, so in-place changes to it show only after setBenefit or invalidateAll.
 */
package app.ui.binding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;

import app.daldevel.ui.BenefitDisplayHelper;
import app.res.BR;
import app.res.R;

public class EmployeeBenefitBinding2 extends EmployeeBenefitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills four slots. Only the container at slot 3 is found by id; slots 0 to 2
        // (root, icon, name) are tag-mapped.
        sViewsWithIds.put(R.id.benefitRootLayout, 3);
    }

    private final ConstraintLayout containerLayout;
    private final TextView nameText;
    private long mDirtyFlags = -1L;

    public EmployeeBenefitBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EmployeeBenefitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The inherited constructor gets the icon and the id-mapped container; the root layout and
        // name text stay private to this class.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.iconImage.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x2 alone already passes the 0x3 test, so a pending 0x1 need not
            // survive.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setBenefit(EmployeeBenefit Benefit) {
        this.benefit = Benefit;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.benefit);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTextJavaLangStringNull = null;
        com.garveno.backendlibrary.models.daldevel.EmployeeBenefit benefit = this.benefit;
        android.graphics.drawable.Drawable benefitIconBindingTintedIcon = null;


        // Mask 0x3 covers both bits. For example, dirty 0x1 after setBenefit and 0x2 after
        // invalidateAll each recompute both name and icon.
        if ((dirtyFlags & 0x3L) != 0) {



                // read benefit.getName()
                nameTextJavaLangStringNull = benefit != null ? benefit.getName() : null;


                // A null benefit skips getName, but it is still handed to getBenefitIcon, which
                // then receives null.
                BenefitDisplayHelper benefitIconBindingTinter = BenefitDisplayHelper.INSTANCE;
                // read benefitIconBindingTinter.createTintedIcon(getRoot().getContext(), benefit)
                benefitIconBindingTintedIcon = benefitIconBindingTinter.getBenefitIcon(getRoot().getContext(), benefit);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Null values are passed through too, so a null benefit sets the name to null rather
            // than keeping the previous text.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, benefitIconBindingTintedIcon);
            TextViewBindingAdapter.setText(this.nameText, nameTextJavaLangStringNull);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.benefit == variableId) {
            // A value of another type throws ClassCastException here; unmatched ids return false
            // without storing anything.
            setBenefit((EmployeeBenefit) variable);
        } else {
            return false;
        }
        return true;
    }
}
