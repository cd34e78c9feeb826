/*
 * Binds the personal-information sign-up form to a PersonalInformationViewModel in both
 * directions. Eleven observables from the view model are each registered under a local field id.
 * When one reports a change, its onChangeX handler sets that field's bit in mDirtyFlags and a
 * rebind is scheduled. executeBindings then snapshots the bits, re-reads only the values whose
 * masks hit, and pushes them into the checkboxes, inputs, error layouts and message text. User
 * edits flow back through four InverseBindingListeners that write into those observables. Clicks
 * reach onClick through ClickListener objects keyed by source id. The 0x800 bit from invalidateAll
 * makes every section run and is the only bit that attaches listeners.
 */
package app.binding2;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import app.config5.ViewIds;
import app.ui2.ViewUtils;
import callback.ClickListener;
import com.garveno.worklifeandroid.fragments.authentication.card.signup.personalinformation.PersonalInformationViewModel;

/**
 * Implementing ClickListener.ClickCallback lets the three ClickListener objects built in the
 * constructor route each click to onClick along with their source id.
 */
public class PersonalInformationBindingImpl extends PersonalInformationBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 19 of the bindings array are filled by view id through this map. Slots 0 to 10
     * are cast in the constructor from views the layout marks for binding, and the constructor
     * then clears their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.toolbar, 11);
        sViewsWithIds.put(ViewIds.titleTextView, 12);
        sViewsWithIds.put(ViewIds.subtitleTextView, 13);
        sViewsWithIds.put(ViewIds.fieldsLayout, 14);
        sViewsWithIds.put(ViewIds.countryCodePicker, 15);
        sViewsWithIds.put(ViewIds.formCard, 16);
        sViewsWithIds.put(ViewIds.contentLayout, 17);
        sViewsWithIds.put(ViewIds.divider, 18);
        sViewsWithIds.put(ViewIds.footerLayout, 19);
    }

    /**
     * These views are held only in this class: the root layout (slot 0) and two text views (slots
     * 6 and 8), whose text and link handling are set in executeBindings.
     */
    private final ConstraintLayout rootLayout;
    private final TextView termsTextView;
    private final TextView privacyTextView;
    /**
     * Created once in the constructor and attached only in the 0x800 pass; their source ids 2, 1
     * and 3 select the branch taken in onClick.
     */
    private final View.OnClickListener marketingClickListener;
    private final View.OnClickListener termsClickListener;
    private final View.OnClickListener nextClickListener;
    /**
     * Created on the first pass that has a view model and reused afterwards; setValue only
     * retargets them at the current model.
     */
    private PrimaryFocusListener mPrimaryFocusListener;
    private SecondaryFocusListener mSecondaryFocusListener;
    /**
     * Two-way path for termsCheckBox. Its checked state is written into
     * viewModel.getPrivacyAccepted(), the same observable the 0x830 pass reads back into the box.
     * Nothing happens when either the model or the observable is null.
     */
    private InverseBindingListener termsCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = termsCheckBox.isChecked();
            PersonalInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean obs = viewModel.getPrivacyAccepted();
                if (obs != null) {
                    obs.set(checked);
                }
            }
        }
    };
    /**
     * Two-way path for marketingCheckBox into viewModel.getTermsAccepted(), which the 0xa20 pass
     * reads back into the same box.
     */
    private InverseBindingListener marketingCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = marketingCheckBox.isChecked();
            PersonalInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean obs = viewModel.getTermsAccepted();
                if (obs != null) {
                    obs.set(checked);
                }
            }
        }
    };
    /**
     * Writes the current text of firstNameInput into viewModel.getEmail(). That write raises field
     * 0, bit 0x1, and the 0x821 pass sets the same text back.
     */
    private InverseBindingListener firstNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(firstNameInput);
            PersonalInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField obs = viewModel.getEmail();
                if (obs != null) {
                    obs.set(textValue);
                }
            }
        }
    };
    /**
     * Writes lastNameInput's text into viewModel.getPhoneNumber(), which is observed as field 1
     * with bit 0x2 and pushed back by the 0x822 pass.
     */
    private InverseBindingListener lastNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(lastNameInput);
            PersonalInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField obs = viewModel.getPhoneNumber();
                if (obs != null) {
                    obs.set(textValue);
                }
            }
        }
    };
    /**
     * Field n sets bit 1 << n (0x1 through 0x400), and 0x800 marks a full rebind. The field starts
     * with every bit set, but the constructor's invalidateAll replaces that with 0x800. Every read
     * and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public PersonalInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots, indices 0 to 19, cover both the tagged views and the nine id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PersonalInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed fields, matching cases 0 to 10 of onFieldChange and the
        // ids given to updateRegistration.
        super(bindingComponent, root, 11
                , (Button) bindings[10]
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[7]
                , (CardView) bindings[16]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[4]
                , (View) bindings[18]
                , (LinearLayout) bindings[14]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[19]
                , (CountryCodePicker) bindings[15]
                , (TextView) bindings[13]
                , (TextInputLayout) bindings[1]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[12]
                , (Toolbar) bindings[11]
                , (TextView) bindings[9]
        );
        // mapBindings has already located these views by their tags, so the tags are cleared here.
        this.nextButton.setTag(null);
        this.termsCheckBox.setTag(null);
        this.marketingCheckBox.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.termsTextView = (TextView) bindings[6];
        this.termsTextView.setTag(null);
        this.privacyTextView = (TextView) bindings[8];
        this.privacyTextView.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        marketingClickListener = new ClickListener(this, 2);
        termsClickListener = new ClickListener(this, 1);
        nextClickListener = new ClickListener(this, 3);
        // Schedules the first executeBindings with 0x800, so listeners are attached and all values
        // are read once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass clears the bits, and true again after any change
        // handler sets one.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed. 0x800 is in every mask of executeBindings, so this bit
            // alone makes the next pass recompute every value and reattach all listeners.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id used with updateRegistration in executeBindings
        // (5 in setViewModel). A true result makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFirstNameText((ObservableField) object, fieldId);
            case 1:
                return onChangePhoneNumber((ObservableField) object, fieldId);
            case 2:
                return onChangeFirstNameError((ObservableField) object, fieldId);
            case 3:
                return onChangeLastNameError((ObservableField) object, fieldId);
            case 4:
                return onChangeTermsAcceptedFlag((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModel((PersonalInformationViewModel) object, fieldId);
            case 6:
                return onChangeTermsEnabled((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeEmailText((ObservableField) object, fieldId);
            case 8:
                return onChangeCountryCode((ObservableField) object, fieldId);
            case 9:
                return onChangeMarketingOptInFlag((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeLastNameText((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PersonalInformationViewModel ViewModel, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField, ObservableBoolean and
        // notifyChange send. Any other property id of the model returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * This handler and the ones below follow the same pattern. The bits map to getters as follows:
     * 0x1 getEmail, 0x2 getPhoneNumber, 0x4 getEmailErrorMessage, 0x8 getPhoneErrorVisible, 0x10
     * getPrivacyAccepted, 0x40 getFieldsEnabled, 0x80 getPhoneErrorMessage, 0x100 getGeneralError,
     * 0x200 getTermsAccepted, 0x400 getEmailErrorVisible.
     */
    private boolean onChangeTermsAcceptedFlag(ObservableBoolean TermsAcceptedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMarketingOptInFlag(ObservableBoolean MarketingOptInFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstNameText(ObservableField FirstNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLastNameText(ObservableField LastNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstNameError(ObservableField FirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryCode(ObservableField CountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLastNameError(ObservableField LastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailText(ObservableField EmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTermsEnabled(ObservableBoolean TermsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneNumber(ObservableField PhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PersonalInformationViewModel ViewModel) {
        // Moves observation slot 5 to the new model. Bit 0x20 is part of every value mask, so the
        // next pass re-reads all observables from the new model and re-registers them.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding object that its viewModel property changed.
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source id 1, the terms checkbox, clears the model's general error.
            case 1: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel
                PersonalInformationViewModel ViewModel = mViewModel;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.clearGeneralError();
                }
                break;
            }
            // Source id 2, the marketing checkbox, takes the same action as id 1.
            case 2: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel
                PersonalInformationViewModel ViewModel = mViewModel;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.clearGeneralError();
                }
                break;
            }
            // Source id 3, the next button, submits with the country code picker and the root
            // view's context.
            case 3: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel
                PersonalInformationViewModel ViewModel = mViewModel;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.submit(countryCodePicker, getRoot().getContext());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives while this pass
        // runs sets a new bit and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalInformationViewModel ViewModel = mViewModel;
        String ViewModelGetEmailGet = null;
        boolean TermsAcceptedFlag = false;
        String ViewModelGetPhoneNumberGet = null;
        CharSequence ViewModelGetPrivacyPolicyText = null;
        CharSequence ViewModelGetTermsOfServiceText = null;
        boolean FieldsEnabled = false;
        String ViewModelGetEmailErrorMessageGet = null;
        Integer PhoneErrorMessageCast = null;
        boolean MarketingOptInFlag = false;
        PrimaryFocusListener ViewModelOnEmailFocusChangeListener = null;
        SecondaryFocusListener ViewModelOnPhoneFocusChangeListener = null;
        boolean GeneralErrorVisible = false;
        boolean EmailErrorVisibleBoxingGetObject = false;
        boolean PhoneErrorVisibleBoxingGetObject = false;

        // 0xfff covers all twelve bits; every value mask below is 0x800 | 0x20 | one field bit.
        if ((dirtyFlags & 0xfffL) != 0) {
            // For example, typing in firstNameInput sets only 0x1. Since 0x1 & 0x821 is non-zero,
            // this block and the setText for firstNameInput run, while every other mask gives
            // zero.
            if ((dirtyFlags & 0x821L) != 0) {
                ObservableField ViewModelGetEmail = null;
                if (ViewModel != null) {
                    // read viewModel.getEmail()
                    ViewModelGetEmail = ViewModel.getEmail();
                }
                // Re-points slot 0 at whatever observable the model now returns, or drops it when
                // there is no model, so later changes still arrive as field 0.
                updateRegistration(0, ViewModelGetEmail);
                if (ViewModelGetEmail != null) {
                    // read viewModel.getEmail().get()
                    ViewModelGetEmailGet = (String) ViewModelGetEmail.get();
                }
            }
            if ((dirtyFlags & 0x822L) != 0) {
                ObservableField ViewModelGetPhoneNumber = null;
                if (ViewModel != null) {
                    // read viewModel.getPhoneNumber()
                    ViewModelGetPhoneNumber = ViewModel.getPhoneNumber();
                }
                updateRegistration(1, ViewModelGetPhoneNumber);
                if (ViewModelGetPhoneNumber != null) {
                    // read viewModel.getPhoneNumber().get()
                    ViewModelGetPhoneNumberGet = (String) ViewModelGetPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x824L) != 0) {
                ObservableField ViewModelGetEmailErrorMessage = null;
                if (ViewModel != null) {
                    // read viewModel.getEmailErrorMessage()
                    ViewModelGetEmailErrorMessage = ViewModel.getEmailErrorMessage();
                }
                updateRegistration(2, ViewModelGetEmailErrorMessage);
                if (ViewModelGetEmailErrorMessage != null) {
                    // read viewModel.getEmailErrorMessage().get()
                    ViewModelGetEmailErrorMessageGet = (String) ViewModelGetEmailErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x828L) != 0) {
                ObservableField ViewModelGetPhoneErrorVisible = null;
                if (ViewModel != null) {
                    // read viewModel.getPhoneErrorVisible()
                    ViewModelGetPhoneErrorVisible = ViewModel.getPhoneErrorVisible();
                }
                // safeUnbox turns a null Boolean, or a missing observable, into false.
                updateRegistration(3, ViewModelGetPhoneErrorVisible);
                // read viewModel.getPhoneErrorVisible().get()
                PhoneErrorVisibleBoxingGetObject = ViewDataBinding.safeUnbox(
                        ViewModelGetPhoneErrorVisible != null ? (Boolean) ViewModelGetPhoneErrorVisible.get() : null);
            }
            // Runs only for a full rebind or a new view model, and only when a model is bound.
            // Otherwise the focus listeners and texts stay null, and the 0x820 block below clears
            // them on the views.
            if (((dirtyFlags & 0x820L) != 0) && (ViewModel) != (null)) {
                PrimaryFocusListener primaryFocusListener = this.mPrimaryFocusListener;
                if (primaryFocusListener == null) {
                    primaryFocusListener = new PrimaryFocusListener();
                    this.mPrimaryFocusListener = primaryFocusListener;
                }
                // For a non-null model, setValue returns the cached stub itself, now pointed at
                // that model.
                ViewModelOnEmailFocusChangeListener = primaryFocusListener.setValue(ViewModel);
                SecondaryFocusListener secondaryFocusListener = this.mSecondaryFocusListener;
                if (secondaryFocusListener == null) {
                    secondaryFocusListener = new SecondaryFocusListener();
                    this.mSecondaryFocusListener = secondaryFocusListener;
                }
                ViewModelOnPhoneFocusChangeListener = secondaryFocusListener.setValue(ViewModel);
                // read viewModel.getPrivacyPolicyText(getRoot().getContext())
                ViewModelGetPrivacyPolicyText = ViewModel.getPrivacyPolicyText(getRoot().getContext());
                // read viewModel.getTermsOfServiceText(getRoot().getContext())
                ViewModelGetTermsOfServiceText = ViewModel.getTermsOfServiceText(getRoot().getContext());
            }
            // getPrivacyAccepted drives termsCheckBox and is written back by termsCheckedListener.
            if ((dirtyFlags & 0x830L) != 0) {
                ObservableBoolean ViewModelGetPrivacyAccepted = null;
                if (ViewModel != null) {
                    // read viewModel.getPrivacyAccepted()
                    ViewModelGetPrivacyAccepted = ViewModel.getPrivacyAccepted();
                }
                updateRegistration(4, ViewModelGetPrivacyAccepted);
                if (ViewModelGetPrivacyAccepted != null) {
                    // read viewModel.getPrivacyAccepted().get()
                    TermsAcceptedFlag = ViewModelGetPrivacyAccepted.get();
                }
            }
            // getFieldsEnabled decides emailLayout's visibility; the value is false when there is
            // no model or no observable.
            if ((dirtyFlags & 0x860L) != 0) {
                ObservableBoolean ViewModelGetFieldsEnabled = null;
                if (ViewModel != null) {
                    // read viewModel.getFieldsEnabled()
                    ViewModelGetFieldsEnabled = ViewModel.getFieldsEnabled();
                }
                updateRegistration(6, ViewModelGetFieldsEnabled);
                if (ViewModelGetFieldsEnabled != null) {
                    // read viewModel.getFieldsEnabled().get()
                    FieldsEnabled = ViewModelGetFieldsEnabled.get();
                }
            }
            // The phone error is held as an Integer and handed to ViewUtils.setErrorRes; it is
            // null when unavailable.
            if ((dirtyFlags & 0x8a0L) != 0) {
                ObservableField PhoneErrorMessage = null;
                if (ViewModel != null) {
                    // read viewModel.getPhoneErrorMessage()
                    PhoneErrorMessage = ViewModel.getPhoneErrorMessage();
                }
                updateRegistration(7, PhoneErrorMessage);
                if (PhoneErrorMessage != null) {
                    // read viewModel.getPhoneErrorMessage().get()
                    PhoneErrorMessageCast = (Integer) PhoneErrorMessage.get();
                }
            }
            // Only presence matters. Any Integer value gives true, while a null value or a missing
            // observable gives false.
            if ((dirtyFlags & 0x920L) != 0) {
                ObservableField ViewModelGetGeneralError = null;
                if (ViewModel != null) {
                    // read viewModel.getGeneralError()
                    ViewModelGetGeneralError = ViewModel.getGeneralError();
                }
                updateRegistration(8, ViewModelGetGeneralError);
                // read viewModel.getGeneralError().get() != null
                GeneralErrorVisible = (ViewModelGetGeneralError != null ? (Integer) ViewModelGetGeneralError.get() : null) != null;
            }
            // getTermsAccepted drives marketingCheckBox and is mirrored back by
            // marketingCheckedListener.
            if ((dirtyFlags & 0xa20L) != 0) {
                ObservableBoolean ViewModelGetTermsAccepted = null;
                if (ViewModel != null) {
                    // read viewModel.getTermsAccepted()
                    ViewModelGetTermsAccepted = ViewModel.getTermsAccepted();
                }
                updateRegistration(9, ViewModelGetTermsAccepted);
                if (ViewModelGetTermsAccepted != null) {
                    // read viewModel.getTermsAccepted().get()
                    MarketingOptInFlag = ViewModelGetTermsAccepted.get();
                }
            }
            // getEmailErrorVisible turns emailLayout's error on or off; null counts as false.
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField ViewModelGetEmailErrorVisible = null;
                if (ViewModel != null) {
                    // read viewModel.getEmailErrorVisible()
                    ViewModelGetEmailErrorVisible = ViewModel.getEmailErrorVisible();
                }
                updateRegistration(10, ViewModelGetEmailErrorVisible);
                // read viewModel.getEmailErrorVisible().get()
                EmailErrorVisibleBoxingGetObject = ViewDataBinding.safeUnbox(
                        ViewModelGetEmailErrorVisible != null ? (Boolean) ViewModelGetEmailErrorVisible.get() : null);
            }
        }

        // Only the invalidateAll bit reaches this block. So the click handlers, inverse listeners
        // and LinkMovementMethod, which makes link spans in the text clickable, are attached once
        // rather than on every change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.nextButton.setOnClickListener(nextClickListener);
            this.termsCheckBox.setOnClickListener(termsClickListener);
            this.termsCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
            // No plain checked-change listener is passed here, only the inverse one that writes
            // back to the model.
            CompoundButtonBindingAdapter.setListeners(termsCheckBox, null, termsCheckedListener);
            this.marketingCheckBox.setOnClickListener(marketingClickListener);
            this.marketingCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
            CompoundButtonBindingAdapter.setListeners(marketingCheckBox, null, marketingCheckedListener);
            // The inverse listener goes in the last argument, so every text edit is copied into
            // the model.
            TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, firstNameTextListener);
            TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, lastNameTextListener);
            this.termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
            this.privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x830L) != 0) {
            // The binding adapter leaves the box alone when its state already matches, so the
            // write made by termsCheckedListener does not start another cycle.
            CompoundButtonBindingAdapter.setChecked(termsCheckBox, TermsAcceptedFlag);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            CompoundButtonBindingAdapter.setChecked(marketingCheckBox, MarketingOptInFlag);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // firstNameInput shows getEmail's value; TextViewBindingAdapter.setText skips text
            // that has not changed.
            TextViewBindingAdapter.setText(firstNameInput, ViewModelGetEmailGet);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // When no model is bound these listeners are null, which removes any earlier focus
            // listener.
            this.firstNameInput.setOnFocusChangeListener(ViewModelOnEmailFocusChangeListener);
            this.lastNameInput.setOnFocusChangeListener(ViewModelOnPhoneFocusChangeListener);
            TextViewBindingAdapter.setText(termsTextView, ViewModelGetTermsOfServiceText);
            TextViewBindingAdapter.setText(privacyTextView, ViewModelGetPrivacyPolicyText);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            TextViewBindingAdapter.setText(lastNameInput, ViewModelGetPhoneNumberGet);
        }
        if ((dirtyFlags & 0x824L) != 0) {
            // emailLayout gets getEmailErrorMessage's text, or null when absent.
            ViewUtils.setErrorText(emailLayout, ViewModelGetEmailErrorMessageGet);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            ViewUtils.setVisibleOrGone(emailLayout, FieldsEnabled);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.emailLayout.setErrorEnabled(EmailErrorVisibleBoxingGetObject);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {
            // phoneLayout gets the Integer from getPhoneErrorMessage, or null when absent.
            ViewUtils.setErrorRes(phoneLayout, PhoneErrorMessageCast);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            this.phoneLayout.setErrorEnabled(PhoneErrorVisibleBoxingGetObject);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            ViewUtils.setVisibleOrInvisible(messageText, GeneralErrorVisible);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryFocusListener implements android.view.View.OnFocusChangeListener {
        /**
         * Forwards focus changes of firstNameInput to onEmailFocusChanged on the model last given
         * to setValue. setValue returns null for a null model, so no stub is attached without a
         * model.
         */
        private PersonalInformationViewModel value;
        public PrimaryFocusListener setValue(PersonalInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onEmailFocusChanged(arg0, arg1);
        }
    }
    public static class SecondaryFocusListener implements android.view.View.OnFocusChangeListener {
        /**
         * Same pattern for lastNameInput, forwarding to onPhoneFocusChanged.
         */
        private PersonalInformationViewModel value;
        public SecondaryFocusListener setValue(PersonalInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onPhoneFocusChanged(arg0, arg1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((PersonalInformationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
