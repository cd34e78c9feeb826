/*
 * Binds the tab pager layout, storing its StateViewModel and handler variables without reading
 * them. Neither setter marks a dirty bit or requests a rebind, and executeBindings only clears the
 * dirty bits, so changing a variable updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ResIds;
import app.benefit.BenefitDetailViewModel;
import app.viewmodel.StateViewModel;

public class TabPagerBindingImpl extends TabPagerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both child views are found by id; slot 0, the root layout, comes from its tag, so it
        // alone has its tag cleared.
        sViewsWithIds.put(ResIds.ViewIds.viewPager, 1);
        sViewsWithIds.put(ResIds.ViewIds.tabLayout, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    // state
    private long mDirtyFlags = -1L;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. The tab layout comes from slot 2 and the
        // pager from slot 1, swapped to match the base constructor's order.
        super(bindingComponent, root, 0, (TabLayout) bindings[2], (ViewPager2) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // 0x4 is the only bit ever set here, and only to mark the first or a forced rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings false after the first pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(StateViewModel ViewModel) {
        // Only stores the reference; no rebind follows.
        this.viewModel = ViewModel;
    }

    @Override
    public void setHandler(BenefitDetailViewModel Handler) {
        this.handler = Handler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the viewModel and handler ids; a value of the wrong type for either one
        // throws a class cast error.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((StateViewModel) variable);
        } else if (com.garveno.daldevel.android.BR.handler == variableId) {
            setHandler((BenefitDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
