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
import app.cardpin.PinAuthenticationViewModel;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of fragment_pin_authentication: the views PinAuthenticationFragment reads, found by id, and the variables it sets.
 */
public class PinAuthenticationBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.etInputPassword, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
    }

    public final Toolbar toolbar;
    public final TextInputEditText etInputPassword;
    public final Button submitButton;
    protected PinAuthenticationViewModel viewModel;
    private long dirtyFlags = -1L;

    public PinAuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PinAuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.etInputPassword = (TextInputEditText) bindings[2];
        this.submitButton = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(PinAuthenticationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public PinAuthenticationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PinAuthenticationViewModel) variable);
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

    /** The layout binds no expressions: the screen fills the views itself. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static PinAuthenticationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PinAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PinAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(R.layout.fragment_pin_authentication, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new PinAuthenticationBinding(bindingComponent, view);
    }
}
