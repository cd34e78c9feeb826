/*
 * Binds an employee card layout to a CardOrderVerificationViewModel. Each rebind reads an Employee
 * from the view model's LiveData, asks the view model for the address and card order source texts,
 * and shows one of two view arrangements depending on whether an address exists. Setters, LiveData
 * changes and invalidateAll set bits in dirtyFlags under a lock and request a rebind.
 * executeBindings then takes those bits and pushes only the values they cover. The two buttons
 * route clicks through ClickDispatcher back into onClick.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickDispatcher;
import cardorder.verification.CardOrderVerificationViewModel;
import res.BINDING_VARIABLE_ids;
import res.VIEW_ids;

import com.garveno.backendlibrary.models.daldevel.Employee;

public class EmployeeDetailBinding extends CardFormBinding implements ClickDispatcher.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 11 of the 12-slot bindings array are filled by view id; the other slots hold the
     * views that the fields below are cast from.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener primaryClickListener;
    /**
     * Bit 1 marks a changed employee LiveData, bit 2 a new view model and bit 4 a full rebind. The
     * initial -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(VIEW_ids.toolbar, 8);
        sViewsWithIds.put(VIEW_ids.title_text, 9);
        sViewsWithIds.put(VIEW_ids.card_view, 10);
        sViewsWithIds.put(VIEW_ids.card_image, 11);
    }

    public EmployeeDetailBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EmployeeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which the employee LiveData
        // uses.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (Button) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[10]
                , (ImageView) bindings[11]
                , (View) bindings[6]
                , (Toolbar) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
        );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.rootLayout.setTag(null);
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new ClickDispatcher(this, 2);
        this.primaryClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. Bit 4 alone satisfies both mask
            // 7 and mask 4, so every text, visibility and listener is rebound.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CardOrderVerificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BINDING_VARIABLE_ids.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                CardOrderVerificationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.postCardEvent();
                }
                break;
            case 2:
                CardOrderVerificationViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.postRefreshEvent();
                }
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmployeeLiveData((LiveData<Employee>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmployeeLiveData(LiveData<Employee> liveData, int fieldId) {
        // Only a change reported for all properties marks bit 1; any other field id returns false.
        if (fieldId == BINDING_VARIABLE_ids._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cardOrderSourceLabel = null;
        java.lang.String cardOrderSourceHint = null;
        int viewVisibility_0 = 0;
        int viewVisibility_1 = 0;
        CardOrderVerificationViewModel viewModel = this.viewModel;
        java.lang.String formatAddress = null;
        Employee employee = null;
        boolean hasAddress = false;

        // Mask 7 covers bits 1, 2 and 4. For example, setViewModel leaves flags 2, so 2 & 7 = 2
        // runs this block, while 2 & 4 = 0 skips the listener block.
        if ((dirtyFlags & 7) != 0) {


            LiveData<Employee> employeeEvent = null;
            if (viewModel != null) {
                employeeEvent = viewModel.getEmployeeEvent();
            }
            // Registering the current LiveData as local field 0, even when it is null, routes its
            // later changes to onFieldChange case 0.
            updateLiveDataRegistration(0, employeeEvent);


            if (employeeEvent != null) {
                employee = employeeEvent.getValue();
            }

            // With no view model, the texts stay null and hasAddress stays false, so the
            // no-address arrangement is shown.
            if (viewModel != null) {
                cardOrderSourceLabel = viewModel.cardOrderSourceLabel(getRoot().getContext(), employee);
                formatAddress = viewModel.formatAddress(getRoot().getContext(), employee);
                cardOrderSourceHint = viewModel.cardOrderSourceHint(getRoot().getContext(), employee);
                hasAddress = viewModel.hasAddress(employee);
            }

            if ((dirtyFlags & 7) != 0) {
                if (hasAddress) {
                    dirtyFlags |= 80;
                } else {
                    dirtyFlags |= 40;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE. With an address, the right button and title
            // show while the divider and subtitle hide; without one, the reverse happens.
            viewVisibility_0 = hasAddress ? 8 : 0;
            viewVisibility_1 = hasAddress ? 0 : 8;
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 4) != 0) {
            this.leftButton.setOnClickListener(this.primaryClickListener);
            this.rightButton.setOnClickListener(this.secondaryClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            this.rightButton.setVisibility(viewVisibility_1);
            this.dividerView.setVisibility(viewVisibility_0);
            TextViewBindingAdapter.setText(this.titleView, formatAddress);
            this.titleView.setVisibility(viewVisibility_1);
            this.subtitleView.setVisibility(viewVisibility_0);
            TextViewBindingAdapter.setText(this.detailView, cardOrderSourceLabel);
            TextViewBindingAdapter.setText(this.footerView, cardOrderSourceHint);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the viewModel id, after passing the value to setViewModel; any
        // other id returns false.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((CardOrderVerificationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
