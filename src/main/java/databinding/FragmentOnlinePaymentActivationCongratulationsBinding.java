/*
 * Binds the congratulations layout's continue button to an OnlinePaymentActivationViewModel
 * through the data binding library. The constructor takes the button from slot 1 of the array
 * mapBindings fills, then marks everything dirty. setViewModel stores the model and requests a
 * rebind. executeBindings reads and clears the dirty flags under the lock and, when bit 1 is set,
 * gives the button a listener that calls onContinueClicked.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import viewmodel.OnlinePaymentActivationViewModel;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;

/**
 * Binding of fragment_online_payment_activation_congratulations: the variables OnlinePaymentActivationCongratulationsFragment sets.
 */
public class FragmentOnlinePaymentActivationCongratulationsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    /** Continues once the online payments are on. */
    public final Button continueButton;
    protected OnlinePaymentActivationViewModel viewModel;
    /**
     * -1 marks every bit dirty until invalidateAll leaves only bit 1; zero means up to date.
     */
    private long dirtyFlags = -1L;

    public FragmentOnlinePaymentActivationCongratulationsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root, 1 for the continue button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentOnlinePaymentActivationCongratulationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.continueButton = (Button) bindings[1];
        this.continueButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(OnlinePaymentActivationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public OnlinePaymentActivationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OnlinePaymentActivationViewModel) variable);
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
        // With no observed fields (the 0 passed to super), nothing here reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and cleared together under the lock, so a setViewModel that lands during this
            // pass sets bit 1 again and gets a rebind of its own.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        OnlinePaymentActivationViewModel viewModel = this.viewModel;
        // Bit 1 is set by invalidateAll and setViewModel, so the first pass after construction
        // always sets the listener.
        if ((flags & 1L) != 0) {
            // A null model clears the listener, so the button does nothing until a model arrives;
            // the lambda keeps the model read on this pass.
            continueButton.setOnClickListener(viewModel == null ? null : view -> viewModel.onContinueClicked());
        }
    }

    public static FragmentOnlinePaymentActivationCongratulationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnlinePaymentActivationCongratulationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnlinePaymentActivationCongratulationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflated unattached so the root can still supply layout params; root must be non-null
        // when attachToRoot is true.
        View view = inflater.inflate(R.layout.fragment_online_payment_activation_congratulations, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentOnlinePaymentActivationCongratulationsBinding(bindingComponent, view);
    }
}
