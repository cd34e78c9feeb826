/*
 * Connects the two buttons of the online payment activation screen to an OnlinePaymentViewModel
 * through the data binding runtime. setViewModel or setVariable stores the view model, sets dirty
 * bit 1 and asks for a rebind. The runtime later calls executeBindings, which takes and clears the
 * bits under the lock and, when bit 1 is set, installs click listeners that call triggerRetry and
 * triggerDismiss. A null view model removes both listeners. Nothing is observed, so only a new
 * view model or invalidateAll leads to another pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.onlinepayment.OnlinePaymentViewModel;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;

/**
 * Binding of fragment_online_payment_activation: the views OnlinePaymentActivationFragment reads, found by id, and the variables it sets.
 * The activate button starts the device registration, the other one leaves it for later.
 */
public class OnlinePaymentFragmentBinding extends ViewDataBinding {
    /**
     * Only the toolbar is found by id; the two buttons at indices 2 and 3 are found through the
     * tags the layout gives them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public final Toolbar toolbar;
    public final Button activateButton;
    public final Button laterButton;
    protected OnlinePaymentViewModel viewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, so each new
     * binding has one pending pass before its first executeBindings.
     */
    private long dirtyFlags = -1L;

    public OnlinePaymentFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The array is sized 4 so that indices 1 to 3 can hold the toolbar and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OnlinePaymentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no LiveData or observable fields are tracked, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.activateButton = (Button) bindings[2];
        // Clearing the tag used for the lookup leaves the button's tag free for other code.
        this.activateButton.setTag(null);
        this.laterButton = (Button) bindings[3];
        this.laterButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(OnlinePaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public OnlinePaymentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id gives false, so the caller can tell the variable is not part of
        // this layout; a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OnlinePaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        OnlinePaymentViewModel viewModel = this.viewModel;
        if ((flags & 1L) != 0) {
            // The lambdas capture the local view model at bind time; a later setViewModel sets bit
            // 1 again, so the next pass replaces them.
            activateButton.setOnClickListener(viewModel == null ? null : view -> viewModel.triggerRetry());
            laterButton.setOnClickListener(viewModel == null ? null : view -> viewModel.triggerDismiss());
        }
    }

    public static OnlinePaymentFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static OnlinePaymentFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OnlinePaymentFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The view is inflated unattached and added by hand so that it stays the layout's own
        // root, which the constructor needs; root must then be non-null whenever attachToRoot is
        // true.
        View view = inflater.inflate(R.layout.fragment_online_payment_activation, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new OnlinePaymentFragmentBinding(bindingComponent, view);
    }
}
