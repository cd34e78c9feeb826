package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.benefits2.DiscoverBenefitHandler;
import app.resources.ViewIds;
import app.ui2.DrawableIds;

import com.garveno.paymentcardmodule.views.discoverbenefit.DiscoverBenefitDescriptionView;

/**
 * Binding for the benefit description layout. It registers no observable fields (count 0), so executeBindings()
 * only ever reacts to the 0x2 bit that invalidateAll() sets.
 */
public class DiscoverBenefitDescriptionBinding extends DiscoverBenefitBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // These indices must match the bindings[n] casts in the private constructor. Index 0 (the
        // FrameLayout) and 1 (the Toolbar) are not listed here.
        sViewsWithIds.put(ViewIds.benefitTitle, 2);
        sViewsWithIds.put(ViewIds.firstDescription, 3);
        sViewsWithIds.put(ViewIds.secondDescription, 4);
        sViewsWithIds.put(ViewIds.thirdDescription, 5);
    }

    /**
     * Starts with every bit set. The invalidateAll() call at the end of the constructor then narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public DiscoverBenefitDescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DiscoverBenefitDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DiscoverBenefitDescriptionView) bindings[4]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (DiscoverBenefitDescriptionView) bindings[3]
            , (DiscoverBenefitDescriptionView) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DiscoverBenefitHandler ViewModel) {

        // Only stores the handler. No dirty bit is set, and executeBindings() never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings() tests. It loads the toolbar navigation icon.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so flags set while this pass runs are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

                this.toolbar.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this.toolbar.getContext(),
                    DrawableIds.navigationIcon));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((DiscoverBenefitHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
