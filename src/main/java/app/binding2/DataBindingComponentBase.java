/*
 * Wires the contract dialog's confirm and close buttons to an AccountEditObservable. setViewModel
 * stores the model, marks the single dirty bit and requests a rebind. executeBindings then
 * replaces both click listeners with ones that call confirm or close on that model. No field is
 * observed, so the listeners change only when a model is set or everything is invalidated.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.dialog.AccountEditObservable;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;

/**
 * Binding of fragment_contract_dialog: the confirm and close buttons of ContractDialogFragment, bound to its view model.
 */
public class DataBindingComponentBase extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.confirmButton, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
    }

    public final Button confirmButton;
    public final Button closeButton;
    protected AccountEditObservable viewModel;
    /**
     * One bit, 1, covers both a new view model and a full rebind, since both lead to the same
     * listener update.
     */
    private long dirtyFlags = -1L;

    public DataBindingComponentBase(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DataBindingComponentBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.confirmButton = (Button) bindings[1];
        this.closeButton = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(AccountEditObservable viewModel) {
        // Stored before the flag is raised, so the rebind this requests reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public AccountEditObservable getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A value of another type fails the cast with ClassCastException rather than returning
            // false.
            setViewModel((AccountEditObservable) variable);
            return true;
        }
        return false;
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

    /** Each button calls the view model set last; with none set, a click does nothing. */
    @Override
    protected void executeBindings() {
        final AccountEditObservable model;
        synchronized (this) {
            dirtyFlags = 0;
            // Read inside the same lock that clears the flag and captured in the lambdas, so each
            // listener keeps this pass's model even if setViewModel runs again before the next
            // pass.
            model = viewModel;
        }
        confirmButton.setOnClickListener(model == null ? null : v -> model.confirm());
        closeButton.setOnClickListener(model == null ? null : v -> model.close());
    }

    public static DataBindingComponentBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DataBindingComponentBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DataBindingComponentBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root only lends layout parameters; the view is added by hand when attachToRoot is true,
        // which then needs a non-null root.
        View view = inflater.inflate(R.layout.fragment_contract_dialog, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new DataBindingComponentBase(bindingComponent, view);
    }
}
