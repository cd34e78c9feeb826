/*
 * Binds a screen with a toolbar and title text to an EmployeeBenefitViewModel, observing the view
 * model's benefit LiveData. Setting the view model or a LiveData emission sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views the bits cover. The navigation icon is set only on a full invalidation,
 * while the title text is rebuilt on any change.
 */
package app.ui.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ResIds;
import benefit2.EmployeeBenefitViewModel;

import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;

public class BenefitBindingImpl extends ToolbarTitleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the subtitle's id to slot 3; mapBindings fills the other slots from the layout's tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResIds.ViewIds.subtitleText, 3);
    }
    // views
    private final ScrollView scrollView;

    // state: 0x1 benefit, 0x2 view model, 0x4 all
    private long mDirtyFlags = -1L;

    public BenefitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the ScrollView root, 1 the toolbar, 2 the title, 3 the subtitle, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used at index 0 by the benefit LiveData registration.
        super(bindingComponent, root, 1, (Toolbar) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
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
            // Assigning rather than OR-ing is enough, since 0x4 falls inside every mask
            // executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelBenefit((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBenefit(LiveData ViewModelBenefit, int fieldId) {
        // Only whole-object notifications count, and they set just the benefit bit, so the toolbar
        // icon is not reloaded.
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the bits are read and cleared under the lock, a change landing during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmployeeBenefitViewModel viewModel = this.viewModel;
        Spanned viewModelBuildBenefitText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData viewModelBenefit = null;
                if (viewModel != null) {
                    // read ViewModel.benefit
                    viewModelBenefit = viewModel.getBenefitLiveData();
                }
                // Points observation slot 0 at the current view model's LiveData; with a null view
                // model it passes null and observation stops.
                updateLiveDataRegistration(0, viewModelBenefit);
                // read ViewModel.benefit.getValue()
                EmployeeBenefit viewModelBenefitGet = viewModelBenefit != null ? (EmployeeBenefit) viewModelBenefit.getValue() : null;

                if (viewModel != null) {
                    // With a null view model the text stays null and the title is cleared below;
                    // the benefit may be null when the LiveData holds no value yet.
                    viewModelBuildBenefitText = viewModel.buildBenefitText(this.getRoot().getContext(), viewModelBenefitGet);
                }
        }
        // Only the all bit reaches here, so a new view model or benefit leaves the icon untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            Toolbar toolbar = this.toolbar;
            toolbar.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), app.ui2.DrawableIds.navigationIcon));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelBuildBenefitText);
        }
    }

    @Override
    public void setViewModel(EmployeeBenefitViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResIds.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable was not taken.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((EmployeeBenefitViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
