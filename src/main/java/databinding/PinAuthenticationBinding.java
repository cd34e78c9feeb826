/*
 * Ties the PIN screen's password field, submit button, error display and forgotten-password link
 * to a PinAuthenticationViewModel through the data binding runtime. The binding observes two
 * LiveData of the view model as local fields 0 and 1. Their changes reach onFieldChange, which
 * sets dirty bits, and executeBindings later takes and clears the bits under the lock and updates
 * only the views those bits cover. Setting a view model or invalidateAll sets bit 1, which covers
 * every view. The text watcher writes typed text into pinInput, and that change comes back as bit
 * 4 and refreshes the field.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.cardpin.PinAuthenticationViewModel;
import app.ui2.ViewUtils;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of fragment_pin_authentication: the views PinAuthenticationFragment reads, found by id, and the variables it sets.
 * The password field and the view model's pinInput feed each other and the submit button validates it; the field's layout
 * shows the view model's loadingEvent message and the forgotten-password link asks the view model for a reset mail.
 */
public class PinAuthenticationBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.etInputPassword, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
        sViewsWithIds.put(R.id.passwordLayout, 4);
        sViewsWithIds.put(R.id.forgottenPasswordText, 5);
    }

    public final Toolbar toolbar;
    public final TextInputEditText etInputPassword;
    public final Button submitButton;
    public final TextInputLayout passwordLayout;
    public final TextView forgottenPasswordText;
    protected PinAuthenticationViewModel viewModel;
    /** 1 is the view model (and a full rebind), 2 the view model's loadingEvent, 4 its pinInput. */
    private long dirtyFlags = -1L;

    public PinAuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        // 6 sizes the bindings array for indices 1 to 5, the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PinAuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for loadingEvent and 1 for pinInput,
        // matching the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2);
        this.toolbar = (Toolbar) bindings[1];
        this.etInputPassword = (TextInputEditText) bindings[2];
        this.submitButton = (Button) bindings[3];
        this.passwordLayout = (TextInputLayout) bindings[4];
        this.forgottenPasswordText = (TextView) bindings[5];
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
            // Replaces rather than adds to the bits, since bit 1 alone already passes all three
            // masks in executeBindings and redoes every view.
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
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Shifting 2 by the local field id gives field 0 (loadingEvent) bit 2 and field 1
            // (pinInput) bit 4; changes reported for a specific property rather than BR._all are
            // ignored.
            dirtyFlags |= 2L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        PinAuthenticationViewModel viewModel = this.viewModel;
        if ((flags & 1L) != 0) {
            submitButton.setOnClickListener(viewModel == null ? null : view -> viewModel.validatePin());
            // The watcher fires after each edit and copies the field's whole text into pinInput;
            // with no view model it is removed.
            TextViewBindingAdapter.setTextWatcher(etInputPassword, null, null, null, viewModel == null ? null
                    : () -> viewModel.getPinInput().setValue(TextViewBindingAdapter.getTextString(etInputPassword)));
            forgottenPasswordText.setOnClickListener(viewModel == null ? null : view -> viewModel.checkPinOnFile());
        }
        // Mask 3 runs for a new view model (bit 1) or a new loadingEvent value (bit 2); a
        // loadingEvent change alone gives flags 2, so 2 & 3 is nonzero while 2 & 5 is zero and the
        // pin field is left alone.
        if ((flags & 3L) != 0) {
            LiveData<Integer> message = viewModel == null ? null : viewModel.getLoadingEvent();
            // Registered even when null, so a view model that goes away drops the previous observation.
            updateLiveDataRegistration(0, message);
            ViewUtils.setErrorRes(passwordLayout, message == null ? null : message.getValue());
        }
        if ((flags & 5L) != 0) {
            // The view model empties pinInput when it sends the reset mail, and the field follows.
            LiveData<String> pin = viewModel == null ? null : viewModel.getPinInput();
            updateLiveDataRegistration(1, pin);
            // TextViewBindingAdapter.setText leaves the field untouched when its text already
            // matches, so the value the watcher just wrote back does not reset what the user is
            // typing.
            TextViewBindingAdapter.setText(etInputPassword, pin == null ? null : pin.getValue());
        }
    }

    public static PinAuthenticationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PinAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PinAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflated unattached and added by hand so the view stays the layout root; root must be
        // non-null when attachToRoot is true.
        View view = inflater.inflate(R.layout.fragment_pin_authentication, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new PinAuthenticationBinding(bindingComponent, view);
    }
}
