/*
 * Binds the login form to a LoginViewModel through four LiveData values. The validation flag
 * drives the country spinner's visibility, an error flag and an error message resource drive the
 * input layout's error state, and the email input fills the text field. Edits to the field are
 * written back through an inverse listener, and the submit button calls submitEmail. Each LiveData
 * change, a new view model, or invalidateAll sets its own bit in dirtyFlags. executeBindings
 * re-reads and reapplies only the values whose bits are set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config5.ViewIds;
import app.login.LoginViewModel;
import app.ui2.ViewUtils;
import callback.ClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormBinding extends FormBaseBinding implements ClickListener.ClickCallback {

    private static final IncludedLayouts includeLayout = null;

    /**
     * Maps view ids to slots 5 to 11. Slots 0 to 4 hold the root scroll view and the tagged views
     * whose tags the constructor clears.
     */
    private static final SparseIntArray includeViews;
    static {
        includeViews = new SparseIntArray();
        includeViews.put(ViewIds.formLayout, 5);
        includeViews.put(ViewIds.spacer, 6);
        includeViews.put(ViewIds.leftIcon, 7);
        includeViews.put(ViewIds.formCard, 8);
        includeViews.put(ViewIds.helperText, 9);
        includeViews.put(ViewIds.labelText, 10);
        includeViews.put(ViewIds.rightIcon, 11);
    }

    /**
     * Kept only so that its lookup tag can be cleared; the base class has no public field for it.
     */
    private final ScrollView scrollView;
    /**
     * Listener for the submit button, with source id 1. onClick reads the view model when the
     * click happens, so this listener never has to be rebuilt when the view model changes.
     */
    private final View.OnClickListener clickListener;

    // bits 0-3: observed live data, bit 4: view model, bit 5: full rebind
    private long dirtyFlags;

    /**
     * Looks up 12 views under root, indexed by the slots described above.
     */
    public FormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includeLayout, includeViews));
    }

    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four observed fields, local ids 0 to 3, one for each LiveData read in
        // executeBindings.
        super(bindingComponent, root, 4, (Button) bindings[4], (CardView) bindings[8], (ConstraintLayout) bindings[5], (TextInputEditText) bindings[2],
                (ImageView) bindings[7], (ImageView) bindings[11], (Space) bindings[6], (Spinner) bindings[3],
                (TextView) bindings[10], (TextInputLayout) bindings[1], (TextView) bindings[9]);
        this.dirtyFlags = -1;
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.countrySpinner.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 5 alone passes every mask in executeBindings, so every LiveData is re-read and
            // every view is updated.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        // Local ids follow the registration order in executeBindings: 0 is the validation flag, 1
        // the email error flag, 2 the email error message and 3 the email input.
        switch (localFieldId) {
            case 0 :
                return onInputChanged((LiveData) variable, bindingComponent);
            case 1 :
                return onErrorChanged((LiveData) variable, bindingComponent);
            case 2 :
                return onLabelChanged((LiveData) variable, bindingComponent);
            case 3 :
                return onViewModelChanged((MutableLiveData) variable, bindingComponent);
        }
        return false;
    }
    /**
     * Each handler sets the dirty bit matching its local id (id n sets 1 << n), and only when the
     * third argument is 0; otherwise it reports no change.
     */
    private boolean onInputChanged(LiveData liveData, int bindingComponent) {
        if (bindingComponent == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorChanged(LiveData liveData, int bindingComponent) {
        if (bindingComponent == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(LiveData liveData, int bindingComponent) {
        if (bindingComponent == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(MutableLiveData liveData, int bindingComponent) {
        if (bindingComponent == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is part of every per-field mask (0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads all four LiveData values.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so changes that arrive during the update
        // schedule another pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;

        Integer EmailErrorMessageValue = null;
        boolean emailErrorFlagValueInvViewModelAndEmailErrorFlagValue = false;
        LiveData emailInput = null;

        Boolean emailErrorFlagValue = null;
        LiveData emailErrorMessage = null;
        LiveData emailErrorFlag = null;
        String inputValue = null;
        LiveData validationFlag = null;
        Boolean validationFlagValue = null;

        // Each inner block runs when its own LiveData bit, the view-model bit or the full-rebind
        // bit is set. Example: an error-message change sets 0x4. Then 0x4 & 0x34 is nonzero, while
        // 0x4 & 0x31, 0x32 and 0x38 are all 0, so only the error message is re-read and applied.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        validationFlag = viewModel.getValidationFlag();
                    }
                // Moves observer slot 0 to the current validation LiveData. With no view model it
                // passes null, which just drops the observer.
                updateLiveDataRegistration(0, validationFlag);

                if (validationFlag != null) {
                    validationFlagValue = (Boolean) validationFlag.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        emailErrorFlag = viewModel.getEmailErrorFlag();
                    }
                updateLiveDataRegistration(1, emailErrorFlag);

                if (emailErrorFlag != null) {
                    emailErrorFlagValue = (Boolean) emailErrorFlag.getValue();
                }

                // safeUnbox turns a null flag into false, so an unset LiveData leaves the error
                // display disabled.
                emailErrorFlagValueInvViewModelAndEmailErrorFlagValue = safeUnbox(emailErrorFlagValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        emailErrorMessage = viewModel.getEmailErrorMessage();
                    }
                updateLiveDataRegistration(2, emailErrorMessage);

                if (emailErrorMessage != null) {
                    EmailErrorMessageValue = (Integer) emailErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        emailInput = viewModel.getEmailInput();
                    }
                updateLiveDataRegistration(3, emailInput);

                if (emailInput != null) {
                    inputValue = (String) emailInput.getValue();
                }
            }
        }
        // The click listener and the text watcher are attached only on a full rebind. Both read
        // this.viewModel when they fire, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x20) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
        }
        if ((dirtyFlags & 0x38) != 0) {
            // The adapter skips text equal to what the field already shows. This keeps the
            // watcher's write-back into emailInput from triggering the same setText again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, inputValue);
        }
        if ((dirtyFlags & 0x31) != 0) {
            ViewUtils.setVisibleOrGone(this.countrySpinner, validationFlagValue);
        }
        if ((dirtyFlags & 0x32) != 0) {
            this.inputLayout.setErrorEnabled(emailErrorFlagValueInvViewModelAndEmailErrorFlagValue);
        }
        if ((dirtyFlags & 0x34) != 0) {
            ViewUtils.setErrorRes(this.inputLayout, EmailErrorMessageValue);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        LoginViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submitEmail();
        }
    }

    // writes the edited text back into the view model's email input
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text. If there is no view model, or it has no email input
            // LiveData, the edit is dropped.
            String viewModelEmailInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FormBinding.this.inputField);
            LoginViewModel viewModel = FormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelEmailInput = viewModel.getEmailInput();

                if (viewModelEmailInput != null) {
                    viewModelEmailInput.setValue(viewModelEmailInputValue);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel variable id. Every other id returns false.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
