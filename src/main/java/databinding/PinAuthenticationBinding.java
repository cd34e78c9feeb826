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
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cardpin.PinAuthenticationViewModel;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of fragment_pin_authentication: the views PinAuthenticationFragment reads, found by id, and the variables it sets.
 * The password field feeds the view model's pinInput and the submit button validates it.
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

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        PinAuthenticationViewModel viewModel = this.viewModel;
        if ((flags & 1L) != 0) {
            submitButton.setOnClickListener(viewModel == null ? null : view -> viewModel.validatePin());
            TextViewBindingAdapter.setTextWatcher(etInputPassword, null, null, null, viewModel == null ? null
                    : () -> viewModel.getPinInput().setValue(TextViewBindingAdapter.getTextString(etInputPassword)));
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
