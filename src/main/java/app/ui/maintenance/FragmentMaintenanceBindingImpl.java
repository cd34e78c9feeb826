/*
 * Concrete binding for the maintenance screen: the constructor maps the view tree into slots,
 * passes the views to the base class and schedules a first pass. dirtyFlags, guarded by locking on
 * this, records pending work, and executeBindings consumes it to attach one click listener that
 * forwards to onContractClicked.
 */
package app.ui.maintenance;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import expense.price.ui.ClickHandler;
import app.config4.BR;
import app.config4.MaintenanceViewIds;
import com.garveno.loginmodule.fragments.maintenance.ContractClickHandler;

public class FragmentMaintenanceBindingImpl extends FragmentMaintenanceBinding implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    static {
        // Maps view ids to slots in the bindings array: logo 2, description 3, title 4; slots 0
        // and 1, the root and button, are not listed here.
        SparseIntArray sparse = new SparseIntArray();
        viewIdMap = sparse;
        sparse.put(MaintenanceViewIds.logoImage, 2);
        viewIdMap.put(MaintenanceViewIds.descriptionText, 3);
        viewIdMap.put(MaintenanceViewIds.titleText, 4);
    }

    public FragmentMaintenanceBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }

    private FragmentMaintenanceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Title is slot 4 and description slot 3, matching viewIdMap; swapping the two casts would
        // bind each text view to the other field.
        super(bindingComponent, view, 1, (Button) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.submitButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // One listener with callback id 1 serves the button; the click is routed to
        // onClick.
        this.clickListener = new ClickHandler(this, 1);
        // Replaces the flags with 2 and schedules a pass, so the first executeBindings attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ContractClickHandler viewModel) {
        // Slot 0 is the only registration, so onFieldChange sees view-model notifications with
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelChanged((ContractClickHandler) variable, fieldId);
    }

    private boolean onViewModelChanged(ContractClickHandler viewModel, int fieldId) {
        // Only a whole-object change marks the binding dirty; a single-property change returns
        // false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ContractClickHandler viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onContractClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so changes arriving while binding runs set fresh bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the value 2 attaches the listener: after construction the flags are 2 and it is
        // set, while a later setViewModel leaves only 1 and nothing changes here.
        if ((dirtyFlags & 2) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((ContractClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
