/*
 * Binds a sign-up form to a PersonalInfoViewModel in both directions: five text inputs, six error
 * layouts (one for password confirmation), a footer text and a submit button. In the model-to-view
 * direction, each observable the view model exposes is registered under a local slot. A change to
 * it sets the matching bit in mDirtyFlags and schedules a rebind, and executeBindings then
 * re-reads only the dirty values and pushes them to the views. In the view-to-model direction,
 * text watchers write typed text back into the same observables, and focus and click listeners
 * call back with a source id that onFocusChange and onClick route to view-model handlers. Apart
 * from its initial value, every access to mDirtyFlags happens inside synchronized (this).
 */
package app.binding2;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garveno.worklifeandroid.fragments.authentication.service.signup.personalinfo.PersonalInfoViewModel;

import callback.ClickListener;
import callback.FocusListenerImpl;
import app.config5.ViewIds;
import app.ui2.ViewUtils;

/**
 * Implements both listener callback interfaces so the listener objects built in the constructor
 * can hand events back to this binding's onFocusChange and onClick.
 */
public class SignupPersonalInfoBinding extends PersonalInfoBinding
        implements FocusListenerImpl.ClickHandler,
        ClickListener.ClickCallback {

    /**
     * No included layouts are declared, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots 14 to 20 of the bindings array that mapBindings fills; the private
     * constructor reads those exact slots, so a number changed here must also change there.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // For example, the toolbar lands in slot 14 and reaches the superclass as bindings[14],
        // and the country code picker lands in slot 19.
        viewIds.put(ViewIds.toolbar, 14);
        viewIds.put(ViewIds.titleText, 15);
        viewIds.put(ViewIds.subtitleText, 16);
        viewIds.put(ViewIds.contentLayout, 17);
        viewIds.put(ViewIds.phoneRow, 18);
        viewIds.put(ViewIds.countryCodePicker, 19);
        viewIds.put(ViewIds.bottomSpace, 20);
    }

    /**
     * Read from slot 0 of the bindings array. It is the only mapped view not passed to the
     * superclass constructor, so this class keeps its own reference.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Field initializers run only after super(...) returns, so this copy holds whatever the
     * superclass constructor stored in confirmPasswordLayout. Every binding of the confirmation
     * layout goes through this field.
     */
    private final com.google.android.material.textfield.TextInputLayout passwordConfirmationLayout = confirmPasswordLayout;
    /**
     * The seven listener fields are created in the constructor with fixed source ids. They never
     * depend on the current view model, because the callbacks read this.viewModel when an event
     * arrives.
     */
    private final View.OnFocusChangeListener passwordFocusListener;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener firstNameClickListener;
    private final View.OnFocusChangeListener lastNameFocusListener;
    private final View.OnFocusChangeListener emailFocusListener;
    private final View.OnFocusChangeListener firstNameFocusListener;
    private final View.OnFocusChangeListener phoneFocusListener;
    /**
     * Two-way text binding: each of the five inverse listeners reads the view's current text as a
     * String and stores it in the matching view-model observable. It does nothing while the view
     * model or that observable is null, so edits made before a view model is set are not kept in
     * the model.
     */
    private InverseBindingListener firstNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.firstName
            String callbackArg = TextViewBindingAdapter.getTextString(firstNameInput);
            // Read when the change happens rather than captured, so after setViewModel swaps the
            // model, later edits go to the new one.
            PersonalInfoViewModel viewModel = SignupPersonalInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    // This set reports a change on slot 1, which sets bit 0x2. The next
                    // executeBindings then pushes the same text back to firstNameInput, and
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip does not loop.
                    viewModelFirstName.set(callbackArg);
                }
            }
        }
    };
    private InverseBindingListener lastNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.lastName
            String callbackArg = TextViewBindingAdapter.getTextString(lastNameInput);
            PersonalInfoViewModel viewModel = SignupPersonalInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    // Same round trip as the first-name watcher, through slot 17 and bit 0x20000.
                    viewModelLastName.set(callbackArg);
                }
            }
        }
    };
    private InverseBindingListener emailTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.email
            String callbackArg = TextViewBindingAdapter.getTextString(emailInput);
            PersonalInfoViewModel viewModel = SignupPersonalInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // Same round trip through slot 18 and bit 0x40000.
                    viewModelEmail.set(callbackArg);
                }
            }
        }
    };
    private InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.phone
            String callbackArg = TextViewBindingAdapter.getTextString(phoneInput);
            PersonalInfoViewModel viewModel = SignupPersonalInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    // Same round trip through slot 8 and bit 0x100.
                    viewModelPhone.set(callbackArg);
                }
            }
        }
    };
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.password
            String callbackArg = TextViewBindingAdapter.getTextString(passwordInput);
            PersonalInfoViewModel viewModel = SignupPersonalInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    // Same round trip through slot 3 and bit 0x8.
                    viewModelPassword.set(callbackArg);
                }
            }
        }
    };
    /**
     * Bits 0 to 18 match local field slots 0 to 18, with bit 7 (0x80) standing for the view model
     * itself, and bit 19 (0x80000) requests a full rebind. It starts non-zero, and the
     * constructor's invalidateAll narrows it to bit 19 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the 21 views (slots 0 to 20) under root into an Object array, finding slots 14 to
     * 20 through viewIds, then hands that array to the private constructor.
     */
    public SignupPersonalInfoBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        21,
                        includes,
                        viewIds
                )
        );
    }

    private SignupPersonalInfoBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 19 passed here is the number of observable slots, 0 to 18, that onFieldChange and
        // the updateRegistration calls in executeBindings and setViewModel use. Raising the slot
        // count means changing this number too.
        super(
                bindingComponent,
                root,
                19,
                (android.widget.Button) bindings[13],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
                (com.google.android.material.textfield.TextInputEditText) bindings[10],
                (com.google.android.material.textfield.TextInputEditText) bindings[2],
                (com.google.android.material.textfield.TextInputEditText) bindings[4],
                (com.google.android.material.textfield.TextInputEditText) bindings[6],
                (com.google.android.material.textfield.TextInputEditText) bindings[8],
                (android.widget.LinearLayout) bindings[18],
                (com.hbb20.CountryCodePicker) bindings[19],
                (android.widget.Space) bindings[20],
                (com.google.android.material.textfield.TextInputLayout) bindings[9],
                (com.google.android.material.textfield.TextInputLayout) bindings[1],
                (com.google.android.material.textfield.TextInputLayout) bindings[3],
                (com.google.android.material.textfield.TextInputLayout) bindings[5],
                (com.google.android.material.textfield.TextInputLayout) bindings[7],
                (com.google.android.material.textfield.TextInputLayout) bindings[11],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[15],
                (androidx.appcompat.widget.Toolbar) bindings[14],
                (android.widget.TextView) bindings[12]
        );
        // mapBindings has already located the views in slots 0 to 13, so their tags are reset to
        // null here. The views from slots 14 to 20, found by id, are left untouched.
        this.submitButton.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        // Assigned after super(...) because it is a final field of this class; it must be set
        // before invalidateAll schedules a rebind.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordConfirmationLayout.setTag(null);
        this.footerText.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        passwordFocusListener = new FocusListenerImpl(this, 4);
        submitClickListener = new ClickListener(this, 7);
        firstNameClickListener = new ClickListener(this, 5);
        lastNameFocusListener = new FocusListenerImpl(this, 1);
        emailFocusListener = new FocusListenerImpl(this, 2);
        firstNameFocusListener = new FocusListenerImpl(this, 6);
        phoneFocusListener = new FocusListenerImpl(this, 3);
        // Sets bit 19 so the first executeBindings attaches every listener and text watcher and
        // reads every value, whether or not a view model has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the lone bit 19 left by the constructor
            // before the first pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them. Bit 19 is contained in every mask that
            // executeBindings tests, so any single-field bits already pending would add nothing.
            mDirtyFlags = 524288L;
        }
        requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change, with fieldId
     * telling which property changed. Returning true tells the base class a dirty bit was set, so
     * it schedules a rebind; slots outside 0 to 18 return false.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object _object,
            int fieldId
    ) {
        // Slot numbers here must stay in step with the updateRegistration calls. Slot 7 is the
        // view model, the other slots are its ObservableFields, and each cast assumes the type
        // registered under that slot.
        switch (localFieldId) {
            case 0: {
                return onChangeObservable0(((ObservableField<Integer>) _object), fieldId);
            }
            case 1: {
                return onChangeObservable1(((ObservableField<String>) _object), fieldId);
            }
            case 2: {
                return onChangeObservable2(((ObservableField<Boolean>) _object), fieldId);
            }
            case 3: {
                return onChangeObservable3(((ObservableField<String>) _object), fieldId);
            }
            case 4: {
                return onChangeObservable4(((ObservableField<Integer>) _object), fieldId);
            }
            case 5: {
                return onChangeObservable5(((ObservableField<Boolean>) _object), fieldId);
            }
            case 6: {
                return onChangeObservable6(((ObservableField<Boolean>) _object), fieldId);
            }
            case 7: {
                return onChangeViewModel(((PersonalInfoViewModel) _object), fieldId);
            }
            case 8: {
                return onChangeObservable8(((ObservableField<String>) _object), fieldId);
            }
            case 9: {
                return onChangeObservable9(((ObservableField<Integer>) _object), fieldId);
            }
            case 10: {
                return onChangeObservable10(((ObservableField<Integer>) _object), fieldId);
            }
            case 11: {
                return onChangeObservable11(((ObservableField<Integer>) _object), fieldId);
            }
            case 12: {
                return onChangeObservable12(((ObservableField<Boolean>) _object), fieldId);
            }
            case 13: {
                return onChangeObservable13(((ObservableField<Integer>) _object), fieldId);
            }
            case 14: {
                return onChangeObservable14(((ObservableField<Boolean>) _object), fieldId);
            }
            case 15: {
                return onChangeObservable15(((ObservableField<Boolean>) _object), fieldId);
            }
            case 16: {
                return onChangeObservable16(((ObservableField<Boolean>) _object), fieldId);
            }
            case 17: {
                return onChangeObservable17((ObservableField<String>) _object, fieldId);
            }
            case 18: {
                return onChangeObservable18((ObservableField<String>) _object, fieldId);
            }
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, the whole-object change. Because bit 0x80 is part of every
     * value-reading mask, such a change re-reads and re-registers all eighteen observables.
     * Notifications for a single property of the view model return false and cause no rebind.
     */
    private boolean onChangeViewModel(PersonalInfoViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each onChangeObservableN handler sets bit 1 << N and reacts only to fieldId 0, the id
     * ObservableField.set reports for a changed value. For example, slot 0 maps to 0x1 and slot 18
     * maps to 0x40000.
     */
    private boolean onChangeObservable0(ObservableField<Integer> lastNameError,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The first-name text sits in slot 1. A typed edit comes back through here as bit 0x2, which
     * matches the 0x80082 mask in executeBindings.
     */
    private boolean onChangeObservable1(ObservableField<String> firstName,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable2(ObservableField<Boolean> emailErrorEnabled,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable3(ObservableField<String> password,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable4(ObservableField<Integer> phoneError,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable5(ObservableField<Boolean> passwordErrorEnabled,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable6(ObservableField<Boolean> passwordConfirmationErrorEnabled,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Phone text is slot 8, so its mask in executeBindings is 0x80180 = 0x80000 + 0x100 + 0x80.
     */
    private boolean onChangeObservable8(ObservableField<String> phone,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable9(ObservableField<Integer> passwordError,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable10(ObservableField<Integer> emailError,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable11(ObservableField<Integer> firstNameError,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable12(ObservableField<Boolean> lastNameErrorEnabled,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable13(ObservableField<Integer> passwordConfirmationError,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable14(ObservableField<Boolean> firstNameErrorEnabled,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable15(ObservableField<Boolean> phoneErrorEnabled,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 controls whether the confirmation layout is shown; its mask is 0x90080.
     */
    private boolean onChangeObservable16(ObservableField<Boolean> passwordConfirmationVisible,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Last-name text is slot 17, far from the other text slots, so its mask in executeBindings is
     * 0xa0080 = 0x80000 + 0x20000 + 0x80.
     */
    private boolean onChangeObservable17(ObservableField<String> lastName,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Email text is slot 18, giving the mask 0xc0080 = 0x80000 + 0x40000 + 0x80.
     */
    private boolean onChangeObservable18(ObservableField<String> email,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers the view model under slot 7 so its whole-object changes come back through
     * onChangeViewModel. Passing null drops that registration, and the next pass reads null or
     * false for every bound value.
     */
    @Override
    public void setViewModel(PersonalInfoViewModel viewModel) {
        updateRegistration(7, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's own viewModel property that it changed; the view
        // rebind itself comes from the dirty bit and requestRebind.
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Generic setter keyed by BR ids. Only BR.viewModel is accepted; any other id returns false
     * and leaves the binding unchanged. A value that is not a PersonalInfoViewModel fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the dirty bits and clears them under one lock. A change that lands while the rest
        // of this method runs sets a fresh bit and is handled in the next pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals below default to null or false. Those defaults are what the views receive
        // when the view model, or the field behind a value, is null.
        PersonalInfoViewModel viewModel = this.viewModel;
        Integer lastNameError = null;
        String lastNameValue = null;
        String emailValue = null;
        boolean firstNameErrorEnabled = false;
        boolean lastNameErrorEnabled = false;
        Boolean passwordConfirmationVisible = null;
        boolean emailErrorEnabled = false;
        boolean phoneErrorEnabled = false;
        Integer emailError = null;
        Integer firstNameError = null;
        Integer passwordConfirmationError = null;
        Integer passwordError = null;
        Spannable footerTextValue = null;
        String phoneValue = null;
        String firstNameValue = null;
        String passwordValue = null;
        boolean passwordErrorEnabled = false;
        Integer phoneError = null;
        boolean passwordConfirmationErrorEnabled = false;

        // 0xfffff covers bits 0 to 19; when none is set, no value is read from the view model.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Mask 0x80080 means bit 19 or bit 7. The footer depends only on the view model and
            // the root view's Context, not on any observable, so a null view model leaves
            // footerTextValue null.
            if (((dirtyFlags & 0x80080L) != 0) && (viewModel) != (null)) {
                footerTextValue = viewModel.getFooterText(getRoot().getContext());
            }
            // Each block's mask is bit 19 plus bit 7 plus its own slot bit; for example, 0x80081 =
            // 0x80000 + 0x80 + 0x1 for slot 0. Calling updateRegistration here moves the change
            // listener onto the current view model's field, or removes it when that field is null.
            if ((dirtyFlags & 0x80081L) != 0) {
                ObservableField<Integer> lastNameErrorField = viewModel != null ? viewModel.getLastNameError() : null;
                updateRegistration(0, lastNameErrorField);
                if (lastNameErrorField != null) {
                    lastNameError = lastNameErrorField.get();
                }
            }
            if ((dirtyFlags & 0x80082L) != 0) {
                ObservableField<String> firstNameField = viewModel != null ? viewModel.getFirstName() : null;
                updateRegistration(1, firstNameField);
                if (firstNameField != null) {
                    firstNameValue = firstNameField.get();
                }
            }
            if ((dirtyFlags & 0x80084L) != 0) {
                ObservableField<Boolean> emailErrorEnabledField = viewModel != null ? viewModel.getEmailErrorEnabled() : null;
                updateRegistration(2, emailErrorEnabledField);
                // safeUnbox turns a null Boolean into false, so a missing flag disables the email
                // error.
                emailErrorEnabled = ViewDataBinding.safeUnbox(emailErrorEnabledField != null ? emailErrorEnabledField.get() : null);
            }
            if ((dirtyFlags & 0x80088L) != 0) {
                ObservableField<String> passwordField = viewModel != null ? viewModel.getPassword() : null;
                updateRegistration(3, passwordField);
                if (passwordField != null) {
                    passwordValue = passwordField.get();
                }
            }
            if ((dirtyFlags & 0x80090L) != 0) {
                ObservableField<Integer> phoneErrorField = viewModel != null ? viewModel.getPhoneError() : null;
                updateRegistration(4, phoneErrorField);
                if (phoneErrorField != null) {
                    phoneError = phoneErrorField.get();
                }
            }
            if ((dirtyFlags & 0x800a0L) != 0) {
                ObservableField<Boolean> passwordErrorEnabledField = viewModel != null ? viewModel.getPasswordErrorEnabled() : null;
                updateRegistration(5, passwordErrorEnabledField);
                passwordErrorEnabled = ViewDataBinding.safeUnbox(passwordErrorEnabledField != null ? passwordErrorEnabledField.get() : null);
            }
            // 0x800c0 = 0x80000 + 0x80 + 0x40, which is slot 6, the confirmation error flag.
            if ((dirtyFlags & 0x800c0L) != 0) {
                ObservableField<Boolean> passwordConfirmationErrorEnabledField = viewModel != null ? viewModel.getPasswordConfirmationErrorEnabled() : null;
                updateRegistration(6, passwordConfirmationErrorEnabledField);
                passwordConfirmationErrorEnabled = ViewDataBinding.safeUnbox(passwordConfirmationErrorEnabledField != null ? passwordConfirmationErrorEnabledField.get() : null);
            }
            if ((dirtyFlags & 0x80180L) != 0) {
                ObservableField<String> phoneField = viewModel != null ? viewModel.getPhone() : null;
                updateRegistration(8, phoneField);
                if (phoneField != null) {
                    phoneValue = phoneField.get();
                }
            }
            if ((dirtyFlags & 0x80280L) != 0) {
                ObservableField<Integer> passwordErrorField = viewModel != null ? viewModel.getPasswordError() : null;
                updateRegistration(9, passwordErrorField);
                if (passwordErrorField != null) {
                    passwordError = passwordErrorField.get();
                }
            }
            if ((dirtyFlags & 0x80480L) != 0) {
                ObservableField<Integer> emailErrorField = viewModel != null ? viewModel.getEmailError() : null;
                updateRegistration(10, emailErrorField);
                if (emailErrorField != null) {
                    emailError = emailErrorField.get();
                }
            }
            if ((dirtyFlags & 0x80880L) != 0) {
                ObservableField<Integer> firstNameErrorField = viewModel != null ? viewModel.getFirstNameError() : null;
                updateRegistration(11, firstNameErrorField);
                if (firstNameErrorField != null) {
                    firstNameError = firstNameErrorField.get();
                }
            }
            if ((dirtyFlags & 0x81080L) != 0) {
                ObservableField<Boolean> lastNameErrorEnabledField = viewModel != null ? viewModel.getLastNameErrorEnabled() : null;
                updateRegistration(12, lastNameErrorEnabledField);
                lastNameErrorEnabled = ViewDataBinding.safeUnbox(lastNameErrorEnabledField != null ? lastNameErrorEnabledField.get() : null);
            }
            if ((dirtyFlags & 0x82080L) != 0) {
                ObservableField<Integer> passwordConfirmationErrorField = viewModel != null ? viewModel.getPasswordConfirmationError() : null;
                updateRegistration(13, passwordConfirmationErrorField);
                if (passwordConfirmationErrorField != null) {
                    passwordConfirmationError = passwordConfirmationErrorField.get();
                }
            }
            if ((dirtyFlags & 0x84080L) != 0) {
                ObservableField<Boolean> firstNameErrorEnabledField = viewModel != null ? viewModel.getFirstNameErrorEnabled() : null;
                updateRegistration(14, firstNameErrorEnabledField);
                firstNameErrorEnabled = ViewDataBinding.safeUnbox(firstNameErrorEnabledField != null ? firstNameErrorEnabledField.get() : null);
            }
            if ((dirtyFlags & 0x88080L) != 0) {
                ObservableField<Boolean> phoneErrorEnabledField = viewModel != null ? viewModel.getPhoneErrorEnabled() : null;
                updateRegistration(15, phoneErrorEnabledField);
                phoneErrorEnabled = ViewDataBinding.safeUnbox(phoneErrorEnabledField != null ? phoneErrorEnabledField.get() : null);
            }
            if ((dirtyFlags & 0x90080L) != 0) {
                // Unlike the error flags, this value stays a boxed Boolean and may still be null
                // when it reaches ViewUtils.setVisibleOrGone.
                ObservableField<Boolean> passwordConfirmationVisibleField = viewModel != null ? viewModel.getPasswordConfirmationVisible() : null;
                updateRegistration(16, passwordConfirmationVisibleField);
                if (passwordConfirmationVisibleField != null) {
                    passwordConfirmationVisible = passwordConfirmationVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xa0080L) != 0) {
                ObservableField<String> lastNameField = viewModel != null ? viewModel.getLastName() : null;
                updateRegistration(17, lastNameField);
                if (lastNameField != null) {
                    lastNameValue = lastNameField.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableField<String> emailField = viewModel != null ? viewModel.getEmail() : null;
                updateRegistration(18, emailField);
                if (emailField != null) {
                    emailValue = emailField.get();
                }
            }
        }
        // Listeners and watchers are attached only on a full rebind (bit 19). A view model swap
        // sets only bit 7 and skips this block, which works because every callback reads
        // this.viewModel when it fires.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            this.firstNameInput.setOnClickListener(firstNameClickListener);
            this.firstNameInput.setOnFocusChangeListener(firstNameFocusListener);
            // Only the after-change slot of the watcher is used, so every edit to firstNameInput
            // runs firstNameTextAttrChanged once it has finished.
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameTextAttrChanged);
            this.lastNameInput.setOnFocusChangeListener(lastNameFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameTextAttrChanged);
            this.emailInput.setOnFocusChangeListener(emailFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailTextAttrChanged);
            this.phoneInput.setOnFocusChangeListener(phoneFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneTextAttrChanged);
            this.passwordInput.setOnFocusChangeListener(passwordFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordTextAttrChanged);
        }
        // On the first pass this runs after the watchers are attached, so setting the text also
        // runs the write-back. The value written back is the one just read from the model.
        if ((dirtyFlags & 0x80082L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, firstNameValue);
        }
        if ((dirtyFlags & 0xa0080L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, lastNameValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, emailValue);
        }
        if ((dirtyFlags & 0x80180L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneValue);
        }
        if ((dirtyFlags & 0x80088L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }
        if ((dirtyFlags & 0x80880L) != 0) {
            // Each field gets its error resource from an Integer that may be null, and then its
            // enabled flag from the unboxed Boolean.
            ViewUtils.setErrorRes(this.firstNameLayout, firstNameError);
        }
        if ((dirtyFlags & 0x84080L) != 0) {
            this.firstNameLayout.setErrorEnabled(firstNameErrorEnabled);
        }
        if ((dirtyFlags & 0x80081L) != 0) {
            ViewUtils.setErrorRes(this.lastNameLayout, lastNameError);
        }
        if ((dirtyFlags & 0x81080L) != 0) {
            this.lastNameLayout.setErrorEnabled(lastNameErrorEnabled);
        }
        if ((dirtyFlags & 0x80480L) != 0) {
            ViewUtils.setErrorRes(this.emailLayout, emailError);
        }
        if ((dirtyFlags & 0x80084L) != 0) {
            this.emailLayout.setErrorEnabled(emailErrorEnabled);
        }
        if ((dirtyFlags & 0x80090L) != 0) {
            ViewUtils.setErrorRes(this.phoneLayout, phoneError);
        }
        if ((dirtyFlags & 0x88080L) != 0) {
            this.phoneLayout.setErrorEnabled(phoneErrorEnabled);
        }
        if ((dirtyFlags & 0x80280L) != 0) {
            ViewUtils.setErrorRes(this.passwordLayout, passwordError);
        }
        if ((dirtyFlags & 0x800a0L) != 0) {
            this.passwordLayout.setErrorEnabled(passwordErrorEnabled);
        }
        // The confirmation layout takes three bound values: its error resource from slot 13, its
        // visibility from slot 16 and its error flag from slot 6.
        if ((dirtyFlags & 0x82080L) != 0) {
            ViewUtils.setErrorRes(this.passwordConfirmationLayout, passwordConfirmationError);
        }
        if ((dirtyFlags & 0x90080L) != 0) {
            ViewUtils.setVisibleOrGone(this.passwordConfirmationLayout, passwordConfirmationVisible);
        }
        if ((dirtyFlags & 0x800c0L) != 0) {
            this.passwordConfirmationLayout.setErrorEnabled(passwordConfirmationErrorEnabled);
        }
        // Runs on a full rebind or a view model change; footerTextValue is null when no view model
        // is set.
        if ((dirtyFlags & 0x80080L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footerTextValue);
        }
    }

    /**
     * Receives focus events routed by source id, where callbackArg1 is the new focus state of the
     * view. The text passed on is read from the view-model observable, not from the view; the text
     * watchers keep that observable up to date with each edit. Nothing happens when the view model
     * or the field is null, and an unmatched id is ignored.
     */
    @Override
    public final void onFocusChange(int mSourceId,
                                    View callbackArg,
                                    boolean callbackArg1) {
        PersonalInfoViewModel viewModel = this.viewModel;

        switch (mSourceId) {
            // Source 6 is the first-name focus listener. The same input also carries a click
            // listener, source 5, which onClick handles.
            case 6: {
                if (viewModel != null) {
                    ObservableField<String> viewModelFirstName = viewModel.getFirstName();
                    if (viewModelFirstName != null) {
                        viewModel.onFirstNameFocusChanged(callbackArg1, viewModelFirstName.get());
                    }
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    ObservableField<String> viewModelPassword = viewModel.getPassword();
                    if (viewModelPassword != null) {
                        viewModel.onPasswordFocusChanged(callbackArg1, viewModelPassword.get());
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    ObservableField<String> viewModelPhone = viewModel.getPhone();
                    if (viewModelPhone != null) {
                        viewModel.onPhoneFocusChanged(callbackArg1, viewModelPhone.get());
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    ObservableField<String> viewModelEmail = viewModel.getEmail();
                    if (viewModelEmail != null) {
                        viewModel.onEmailFocusChanged(callbackArg1, viewModelEmail.get());
                    }
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    ObservableField<String> viewModelLastName = viewModel.getLastName();
                    if (viewModelLastName != null) {
                        viewModel.onLastNameFocusChanged(callbackArg1, viewModelLastName.get());
                    }
                }
                break;
            }
        }
    }

    /**
     * Receives click events routed by source id: 7 comes from the submit button and 5 from the
     * first-name input. With no view model set, the click is dropped.
     */
    @Override
    public final void onClick(int mSourceId,
                              android.view.View callbackArg) {
        PersonalInfoViewModel viewModel = this.viewModel;

        switch (mSourceId) {
            case 7: {
                if (viewModel != null) {
                    viewModel.onSubmitClick();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onFirstNameClick();
                }
                break;
            }
        }
    }
}
