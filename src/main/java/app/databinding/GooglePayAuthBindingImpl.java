/*
 * Binds the password screen to its GooglePayAuthenticationObservable in both directions.
 * setViewModel and observed field changes set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock, re-registers the model's
 * password field and writes its text into the input; on a full refresh it also attaches the click
 * listeners and a text watcher. Typed text flows back through inputListener into the password
 * field, and button clicks arrive in onItemClick by position and are forwarded to the model.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garveno.paymentcardaccountmodule.fragment.googlepay.authentication.GooglePayAuthenticationObservable;

import app.ui.listener.ClickPositionListener;
import app.resources.ConstantValues;
import app.resources.ViewIds;

public class GooglePayAuthBindingImpl extends GooglePayAuthBinding implements ClickPositionListener.ItemClickCallback {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array filled by mapBindings, and slots 4 to 8 come from
     * here. Slots 0 to 3 are the root, the password input and the two buttons, which the
     * constructor casts and then clears the tags of.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.scrollContainer, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.headerText, 6);
        sViewsWithIds.put(ViewIds.titleText, 7);
        sViewsWithIds.put(ViewIds.passwordLayout, 8);
    }

    private final View.OnClickListener continueClickListener;
    private final View.OnClickListener backClickListener;
    private final ConstraintLayout rootLayout;
    // Writes the typed password back into the view model's field.
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(GooglePayAuthBindingImpl.this.passwordInput);
            GooglePayAuthenticationObservable viewModelVar = GooglePayAuthBindingImpl.this.viewModel;
            // Nothing is written while no model is set or the model has no password field, so text
            // typed at that time is not stored anywhere.
            if (viewModelVar != null) {
                ObservableField<String> passwordField = viewModelVar.getPasswordField();
                if (passwordField != null) {
                    passwordField.set(textString);
                }
            }
        }
    };
    // Bit 1: view model, bit 2: password field, bit 4: listeners and text watcher.
    private long dirtyFlags;

    public GooglePayAuthBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 9 is the slot count, one more than the highest index, 8, used in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private GooglePayAuthBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 tells the base class there are two observed local fields: 0 for the view model and
        // 1 for its password field.
        super(bindingComponent, view, 2, (Button) objArr[2], (Button) objArr[3], (TextInputEditText) objArr[1], (TextInputLayout) objArr[8], (ScrollView) objArr[4], (Toolbar) objArr[5], (TextView) objArr[7], (TextView) objArr[6]);
        // -1 marks every bit dirty until invalidateAll below sets the flags to 4, the bit that
        // makes the first executeBindings do everything.
        this.dirtyFlags = -1;
        this.continueButton.setTag(null);
        this.backButton.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The integer given to each listener is the position onItemClick switches on: 1 for
        // continue and 2 for back.
        this.continueClickListener = new ClickPositionListener(this, 1);
        this.backClickListener = new ClickPositionListener(this, 2);
        invalidateAll();
    }

    private boolean onChangeViewModel(GooglePayAuthenticationObservable viewModelVar, int i) {
        // Only a change whose field id equals ConstantValues.ZERO_VALUE marks the model dirty. Any
        // other id returns false, so no rebind follows.
        if (i != ConstantValues.ZERO_VALUE) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePasswordValue(ObservableField<String> passwordField, int i) {
        // Same rule as for the model, but a matching change sets bit 2.
        if (i != ConstantValues.ZERO_VALUE) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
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
            // This is an assignment rather than an OR, because bit 4 alone is enough:
            // executeBindings treats any of bits 1, 2 or 4 as a reason to refresh the text.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(GooglePayAuthenticationObservable viewModelVar) {
        // Registering slot 0 makes later change notifications from this model reach onFieldChange
        // with local id 0.
        updateRegistration(0, viewModelVar);
        this.viewModel = viewModelVar;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Tells listeners of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the model registered in setViewModel, and 1 is the password field
        // registered in executeBindings. Any other id is not handled.
        if (i == 0) {
            return onChangeViewModel((GooglePayAuthenticationObservable) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangePasswordValue((ObservableField<String>) obj, i2);
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Position 1 belongs to continueButton, and the model receives the root view's Context for
        // onGooglePayClick.
        if (i == 1) {
            GooglePayAuthenticationObservable viewModelVar = this.viewModel;
            if (viewModelVar != null) {
                viewModelVar.onGooglePayClick(getRoot().getContext());
            }
        } else if (i == 2) {
            GooglePayAuthenticationObservable viewModelVar2 = this.viewModel;
            if (viewModelVar2 == null) {
                return;
            }
            ObservableField<String> passwordField = viewModelVar2.getPasswordField();
            if (passwordField != null) {
                viewModelVar2.onPasswordChanged(passwordField.get());
            }
        }
    }

    @Override
    protected void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            // Flags are copied and cleared inside the lock, so changes arriving during this pass
            // set fresh bits and get another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GooglePayAuthenticationObservable viewModelVar = this.viewModel;
        String str2 = null;
        // j & 7 is non-zero when the model, its field or the full-refresh bit is dirty. For
        // example, setViewModel sets 1, giving j2 = 1.
        long j2 = j & 7;
        if (j2 != 0) {
            ObservableField<String> passwordField = viewModelVar != null ? viewModelVar.getPasswordField() : null;
            // Re-registering slot 1 moves observation to the current model's field, or to none, so
            // onChangePasswordValue watches the right object.
            updateRegistration(1, passwordField);
            if (passwordField != null) {
                str2 = passwordField.get();
            }
            str = str2;
        } else {
            str = null;
        }
        // Listeners and the watcher are attached only on a full refresh, so repeated model changes
        // do not attach them again.
        if ((j & 4) != 0) {
            this.continueButton.setOnClickListener(this.continueClickListener);
            this.backButton.setOnClickListener(this.backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.inputListener);
        }
        if (j2 != 0) {
            // str stays null when there is no model or field, and that null is what reaches
            // setText.
            TextViewBindingAdapter.setText(this.passwordInput, str);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the state
        // untouched.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((GooglePayAuthenticationObservable) variable);
        } else {
            return false;
        }
        return true;
    }
}
