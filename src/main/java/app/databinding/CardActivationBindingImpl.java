/*
 * Binds the card activation form to a CardActivationFormViewModel. The view model's observable
 * fields drive four text inputs, their error texts and error-enabled states, the header's
 * visibility and the inputs' text colour. Edits typed into the inputs are written back into the
 * same fields. Each observed object has a local slot and a bit in dirtyFlags: change callbacks
 * only set bits and ask for a rebind, and executeBindings later takes a snapshot of the bits and
 * re-reads and applies only the values whose masks meet them. Clicks on the two buttons reach the
 * view model by position through onItemClick. Until setViewModel or setVariable supplies a view
 * model, every bound value resolves to null, false or the inactive colour.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingIds;
import app.resources.ViewIds;
import app.ui.listener.ClickPositionListener;
import app.ui2.ColorRes;
import app.ui2.ViewUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garveno.paymentcardaccountmodule.fragment.cardactivation.CardActivationFormViewModel;

/**
 * Plays two roles: as the binding it owns the dirty bits, and as the ItemClickCallback it receives
 * the positions reported by its ClickPositionListener instances.
 */
public class CardActivationBindingImpl extends CardActivationBinding implements ClickPositionListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expressions to slots 12 to 14, so that mapBindings still
     * hands over the toolbar, description and title views for the matching casts in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardActivationToolbar, 12);
        sViewsWithIds.put(ViewIds.cardActivationDescription, 13);
        sViewsWithIds.put(ViewIds.cardActivationTitle, 14);
    }
    // views
    private final TextView headerText;
    /**
     * Reports position 2 to onItemClick and is attached only during a full rebind.
     */
    private final View.OnClickListener submitClickListener;
    /**
     * Reports position 1 to onItemClick; like the submit listener, it is attached only during a
     * full rebind.
     */
    private final View.OnClickListener backClickListener;
    // one bit per observed field; 0x4000 requests a full rebind
    private long dirtyFlags = -1L;

    public CardActivationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a 15-slot array of views, indexed
        // by binding tags and by sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CardActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of observable slots, ids 0 to 13, shared by updateRegistration and
        // onFieldChange. It is separate from the 15 view slots, which index views rather than
        // fields.
        super(bindingComponent, root, 14
            , (Button) bindings[11]
            , (Button) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (Toolbar) bindings[12]
            );
        // Clears the tags the layout used to mark bound views, now that each view has been taken
        // from the array.
        this.submitButton.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        // The header text has no field in the base binding, so it is kept here for the visibility
        // binding.
        this.headerText = (TextView) bindings[9];
        this.headerText.setTag(null);
        this.cardNumberInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.cardNumberLayout.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        submitClickListener = new ClickPositionListener(this, 2);
        // Positions 1 and 2 are the case labels that onItemClick switches on, so changing one here
        // needs the matching case changed there.
        backClickListener = new ClickPositionListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first pass,
        // which registers every field and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until a pass has consumed the bits, and any later
            // change callback makes it true again.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x4000 is part of every mask in
                // executeBindings, this bit alone makes the pass re-read and re-apply every value.
                dirtyFlags = 0x4000L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these case numbers must stay in
        // step with the slot numbers in executeBindings and setViewModel. object is cast to the
        // type registered in that slot, and a mismatch fails the cast.
        switch (localFieldId) {
            case 0 :
                return onLastNameErrorEnabledChanged((ObservableField) object, fieldId);
            case 1 :
                return onFirstNameErrorEnabledChanged((ObservableField) object, fieldId);
            case 2 :
                return onPhoneChanged((ObservableField) object, fieldId);
            case 3 :
                return onPhoneErrorChanged((ObservableField) object, fieldId);
            case 4 :
                return onViewModelChanged((CardActivationFormViewModel) object, fieldId);
            case 5 :
                return onLastNameChanged((ObservableField) object, fieldId);
            case 6 :
                return onFirstNameChanged((ObservableField) object, fieldId);
            case 7 :
                return onCardNumberChanged((ObservableField) object, fieldId);
            case 8 :
                return onLastNameErrorChanged((ObservableField) object, fieldId);
            case 9 :
                return onCardNumberErrorEnabledChanged((ObservableField) object, fieldId);
            case 10 :
                return onHeaderVisibleChanged((ObservableField) object, fieldId);
            case 11 :
                return onFirstNameErrorChanged((ObservableField) object, fieldId);
            case 12 :
                return onPhoneErrorEnabledChanged((ObservableField) object, fieldId);
            case 13 :
                return onCardNumberErrorChanged((ObservableField) object, fieldId);
        }
        // An unknown slot leaves the flags untouched and reports that no rebind is needed.
        return false;
    }
    private boolean onLastNameErrorEnabledChanged(ObservableField ViewModelLastNameErrorEnabled, int fieldId) {
        // Only whole-object notifications, whose fieldId equals BindingIds.all, set a bit. Any
        // other property id returns false, so no rebind is requested. The thirteen handlers below
        // follow the same pattern, each with its own bit.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                // The OR runs under the lock so that bits set between two passes merge with those
                // already pending instead of overwriting them.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstNameErrorEnabledChanged(ObservableField ViewModelFirstNameErrorEnabled, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChanged(ObservableField ViewModelPhone, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneErrorChanged(ObservableField ViewModelPhoneError, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(CardActivationFormViewModel ViewModel, int fieldId) {
        // Bit 0x10 is in every mask of executeBindings, so a whole-object change on the view model
        // re-reads all of its fields, as if each one had changed.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLastNameChanged(ObservableField ViewModelLastName, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstNameChanged(ObservableField ViewModelFirstName, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardNumberChanged(ObservableField ViewModelCardNumber, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLastNameErrorChanged(ObservableField ViewModelLastNameError, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardNumberErrorEnabledChanged(ObservableField ViewModelCardNumberErrorEnabled, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives both the header visibility and the four input text colours, which share one
     * mask.
     */
    private boolean onHeaderVisibleChanged(ObservableField ViewModelHeaderVisible, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstNameErrorChanged(ObservableField ViewModelFirstNameError, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneErrorEnabledChanged(ObservableField ViewModelPhoneErrorEnabled, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardNumberErrorChanged(ObservableField ViewModelCardNumberError, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CardActivationFormViewModel ViewModel) {
        // Registering slot 4 lets the view model's own notifications reach onViewModelChanged, and
        // it moves the listener off any previous view model.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Because 0x10 is in every mask, the next pass re-reads every field from the new view
            // model and re-points slots 0 to 13 at its fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Position 1 is back and position 2 is submit, matching the listeners built in the
        // constructor. A null view model or any other position does nothing.
        switch(index) {
            case 1:
                // Reads the field once into a local so that the null check and the call act on the
                // same object.
                CardActivationFormViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.onBackClicked();
                }
                break;
            case 2:
                CardActivationFormViewModel ViewModelA = this.viewModel;
                if (ViewModelA != null) {
                    ViewModelA.onSubmitClicked();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A callback that fires
        // during this pass then sets fresh bits and schedules another pass instead of having its
        // bits wiped when this pass ends.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model each getter chain below yields null, so strings bind as null,
        // booleans as false through safeUnbox, and colours as the inactive ones.
        CardActivationFormViewModel ViewModel = this.viewModel;
        int cardNumberTextColor = 0;
        boolean lastNameErrorEnabled = false;
        String phoneError = null;
        String cardNumber = null;
        int phoneTextColor = 0;
        String phone = null;
        String cardNumberError = null;
        Boolean headerVisible = null;
        String lastName = null;
        String firstName = null;
        boolean firstNameErrorEnabled = false;
        String firstNameError = null;
        String lastNameError = null;
        boolean cardNumberErrorEnabled = false;
        boolean phoneErrorEnabled = false;
        int firstNameTextColor = 0;
        int lastNameTextColor = 0;

        // 0x7fff covers all fifteen bits, so any pending change enters the read phase. Each inner
        // mask is the field's own bit plus 0x10 for the view model and 0x4000 for a full rebind.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: typing into the phone input sets only 0x4. Since 0x4011 & 0x4 is 0, this
            // block is skipped, while the 0x4014 block re-reads the phone and the matching apply
            // block calls setText on phoneInput alone.
            if ((dirtyFlags & 0x4011L) != 0) {

                    ObservableField ViewModelLastNameErrorEnabledRef = ViewModel != null ? ViewModel.getLastNameErrorEnabled() : null;
                    // Re-points slot 0 at the field object now returned, so a replaced field
                    // object keeps notifying this binding; a null field only clears the slot.
                    updateRegistration(0, ViewModelLastNameErrorEnabledRef);


                    // safeUnbox turns a null Boolean into false, so an unset value binds as error
                    // disabled.
                    lastNameErrorEnabled = ViewDataBinding.safeUnbox((Boolean) (ViewModelLastNameErrorEnabledRef != null ? ViewModelLastNameErrorEnabledRef.get() : null));
                }
            if ((dirtyFlags & 0x4012L) != 0) {

                    ObservableField ViewModelFirstNameErrorEnabledRef = ViewModel != null ? ViewModel.getFirstNameErrorEnabled() : null;
                    updateRegistration(1, ViewModelFirstNameErrorEnabledRef);


                    firstNameErrorEnabled = ViewDataBinding.safeUnbox((Boolean) (ViewModelFirstNameErrorEnabledRef != null ? ViewModelFirstNameErrorEnabledRef.get() : null));
                }
            if ((dirtyFlags & 0x4014L) != 0) {

                    ObservableField ViewModelPhoneRef = ViewModel != null ? ViewModel.getPhone() : null;
                    updateRegistration(2, ViewModelPhoneRef);


                    phone = (String) (ViewModelPhoneRef != null ? ViewModelPhoneRef.get() : null);
                }
            if ((dirtyFlags & 0x4018L) != 0) {

                    ObservableField ViewModelPhoneErrorRef = ViewModel != null ? ViewModel.getPhoneError() : null;
                    updateRegistration(3, ViewModelPhoneErrorRef);


                    phoneError = (String) (ViewModelPhoneErrorRef != null ? ViewModelPhoneErrorRef.get() : null);
                }
            if ((dirtyFlags & 0x4030L) != 0) {

                    ObservableField ViewModelLastNameRef = ViewModel != null ? ViewModel.getLastName() : null;
                    updateRegistration(5, ViewModelLastNameRef);


                    lastName = (String) (ViewModelLastNameRef != null ? ViewModelLastNameRef.get() : null);
                }
            if ((dirtyFlags & 0x4050L) != 0) {

                    ObservableField ViewModelFirstNameRef = ViewModel != null ? ViewModel.getFirstName() : null;
                    updateRegistration(6, ViewModelFirstNameRef);


                    firstName = (String) (ViewModelFirstNameRef != null ? ViewModelFirstNameRef.get() : null);
                }
            if ((dirtyFlags & 0x4090L) != 0) {

                    ObservableField ViewModelCardNumberRef = ViewModel != null ? ViewModel.getCardNumber() : null;
                    updateRegistration(7, ViewModelCardNumberRef);


                    cardNumber = (String) (ViewModelCardNumberRef != null ? ViewModelCardNumberRef.get() : null);
                }
            if ((dirtyFlags & 0x4110L) != 0) {

                    ObservableField ViewModelLastNameErrorRef = ViewModel != null ? ViewModel.getLastNameError() : null;
                    updateRegistration(8, ViewModelLastNameErrorRef);


                    lastNameError = (String) (ViewModelLastNameErrorRef != null ? ViewModelLastNameErrorRef.get() : null);
                }
            if ((dirtyFlags & 0x4210L) != 0) {

                    ObservableField ViewModelCardNumberErrorEnabledRef = ViewModel != null ? ViewModel.getCardNumberErrorEnabled() : null;
                    updateRegistration(9, ViewModelCardNumberErrorEnabledRef);


                    cardNumberErrorEnabled = ViewDataBinding.safeUnbox((Boolean) (ViewModelCardNumberErrorEnabledRef != null ? ViewModelCardNumberErrorEnabledRef.get() : null));
                }
            if ((dirtyFlags & 0x4410L) != 0) {


                    ObservableField ViewModelHeaderVisibleRef = ViewModel != null ? ViewModel.getHeaderVisible() : null;
                    updateRegistration(10, ViewModelHeaderVisibleRef);


                    headerVisible = (Boolean) (ViewModelHeaderVisibleRef != null ? ViewModelHeaderVisibleRef.get() : null);
                    // A null header flag counts as false here, which selects the inactive colours.
                    // The visibility call later receives the raw Boolean, which may be null.
                    boolean headerVisibleValue = ViewDataBinding.safeUnbox(headerVisible);

                if ((dirtyFlags & 0x4410L) != 0) {
                    // marks the branch taken for the colour expressions
                    if(headerVisibleValue) {
                            dirtyFlags |= 0x550000L;
                    } else {
                            dirtyFlags |= 0x2a8000L;
                        }
                }


                    // Each colour is resolved from its own input view's resources. A true header
                    // flag gives all four inputs inputTextActive; otherwise they get
                    // inputTextInactive.
                    phoneTextColor = ((headerVisibleValue) ? (ViewDataBinding.getColorFromResource(phoneInput, ColorRes.inputTextActive)) : (ViewDataBinding.getColorFromResource(phoneInput, ColorRes.inputTextInactive)));
                    cardNumberTextColor = ((headerVisibleValue) ? (ViewDataBinding.getColorFromResource(cardNumberInput, ColorRes.inputTextActive)) : (ViewDataBinding.getColorFromResource(cardNumberInput, ColorRes.inputTextInactive)));
                    firstNameTextColor = ((headerVisibleValue) ? (ViewDataBinding.getColorFromResource(firstNameInput, ColorRes.inputTextActive)) : (ViewDataBinding.getColorFromResource(firstNameInput, ColorRes.inputTextInactive)));
                    lastNameTextColor = ((headerVisibleValue) ? (ViewDataBinding.getColorFromResource(lastNameInput, ColorRes.inputTextActive)) : (ViewDataBinding.getColorFromResource(lastNameInput, ColorRes.inputTextInactive)));
                }
                // 0x4810 is the first-name error bit 0x800 plus 0x10 and 0x4000.
                if ((dirtyFlags & 0x4810L) != 0) {

                    ObservableField ViewModelFirstNameErrorRef = ViewModel != null ? ViewModel.getFirstNameError() : null;
                    updateRegistration(11, ViewModelFirstNameErrorRef);


                    firstNameError = (String) (ViewModelFirstNameErrorRef != null ? ViewModelFirstNameErrorRef.get() : null);
                }
            if ((dirtyFlags & 0x5010L) != 0) {

                    ObservableField ViewModelPhoneErrorEnabledRef = ViewModel != null ? ViewModel.getPhoneErrorEnabled() : null;
                    updateRegistration(12, ViewModelPhoneErrorEnabledRef);


                    phoneErrorEnabled = ViewDataBinding.safeUnbox((Boolean) (ViewModelPhoneErrorEnabledRef != null ? ViewModelPhoneErrorEnabledRef.get() : null));
                }
            if ((dirtyFlags & 0x6010L) != 0) {

                    ObservableField ViewModelCardNumberErrorRef = ViewModel != null ? ViewModel.getCardNumberError() : null;
                    updateRegistration(13, ViewModelCardNumberErrorRef);


                    cardNumberError = (String) (ViewModelCardNumberErrorRef != null ? ViewModelCardNumberErrorRef.get() : null);
                }
        }
        // Only a full rebind attaches the click listeners and the four text watchers. Field or
        // view model changes never reach this block, so the listeners are set once per
        // invalidateAll.
        if ((0x4000L & dirtyFlags) != 0) {

            this.submitButton.setOnClickListener(submitClickListener);
            this.backButton.setOnClickListener(backClickListener);
            // The inverse listener is the watcher's only callback, which closes the two-way loop.
            // A keystroke writes the text into the field, the field's notification sets its bit,
            // and the next pass calls setText with that same value, which the adapter skips when
            // the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, null, null, null, cardNumberTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneTextListener);
        }
        // Visibility and the four colours share the 0x4410 mask because all five are computed from
        // headerVisible in one read block.
        if ((dirtyFlags & 0x4410L) != 0) {

                ViewUtils.setVisibleOrGone(this.headerText, headerVisible);
                this.cardNumberInput.setTextColor(cardNumberTextColor);
                this.firstNameInput.setTextColor(firstNameTextColor);
                this.lastNameInput.setTextColor(lastNameTextColor);
                this.phoneInput.setTextColor(phoneTextColor);
        }
        if ((dirtyFlags & 0x4090L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberInput, cardNumber);
        }
        if ((dirtyFlags & 0x4050L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, firstName);
        }
        if ((dirtyFlags & 0x4030L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, lastName);
        }
        if ((dirtyFlags & 0x4014L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

                // For each layout, setError runs before setErrorEnabled. TextInputLayout switches
                // the error on when it gets non-empty text, so when both values change in one
                // pass, the enabled flag applied afterwards decides whether the error shows.
                // Example: text "x" with errorEnabled false leaves the error hidden.
                this.cardNumberLayout.setError(cardNumberError);
        }
        if ((dirtyFlags & 0x4210L) != 0) {

                this.cardNumberLayout.setErrorEnabled(cardNumberErrorEnabled);
        }
        if ((dirtyFlags & 0x4810L) != 0) {

                this.firstNameLayout.setError(firstNameError);
        }
        if ((dirtyFlags & 0x4012L) != 0) {

                this.firstNameLayout.setErrorEnabled(firstNameErrorEnabled);
        }
        if ((dirtyFlags & 0x4110L) != 0) {

                this.lastNameLayout.setError(lastNameError);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

                this.lastNameLayout.setErrorEnabled(lastNameErrorEnabled);
        }
        if ((dirtyFlags & 0x4018L) != 0) {

                this.phoneLayout.setError(phoneError);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

                this.phoneLayout.setErrorEnabled(phoneErrorEnabled);
        }
    }
    /**
     * Called by the card number watcher after each edit. With no view model or a null field, the
     * typed text is not stored. Otherwise the set call raises the notification that marks bit
     * 0x80.
     */
    private InverseBindingListener cardNumberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to ViewModel.getCardNumber()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumberInput);
            CardActivationFormViewModel ViewModel = viewModel;
            boolean ViewModelJavaLangObjectNull = false;
            ObservableField ViewModelCardNumber = null;


            // The view model is read fresh on every edit, so text goes to whichever view model is
            // current.
            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelCardNumber = ViewModel.getCardNumber();

                if (ViewModelCardNumber != null) {
                    ViewModelCardNumber.set(((String) callbackArg_0));
                }
            }
        }
};
/**
 * Same write-back for the first name; the set call marks bit 0x40.
 */
private InverseBindingListener firstNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to ViewModel.getFirstName()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            CardActivationFormViewModel ViewModel = viewModel;
            boolean ViewModelJavaLangObjectNull = false;
            ObservableField ViewModelFirstName = null;


            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelFirstName = ViewModel.getFirstName();

                if (ViewModelFirstName != null) {
                    ViewModelFirstName.set(((String) callbackArg_0));
                }
            }
        }
};
/**
 * Same write-back for the last name; the set call marks bit 0x20.
 */
private InverseBindingListener lastNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to ViewModel.getLastName()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            CardActivationFormViewModel ViewModel = viewModel;
            boolean ViewModelJavaLangObjectNull = false;
            ObservableField ViewModelLastName = null;


            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelLastName = ViewModel.getLastName();

                if (ViewModelLastName != null) {
                    ViewModelLastName.set(((String) callbackArg_0));
                }
            }
        }
};
/**
 * Same write-back for the phone; the set call marks bit 0x4 and leads to a setText on phoneInput
 * in the next pass.
 */
private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to ViewModel.getPhone()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            ObservableField ViewModelPhone = null;
            boolean ViewModelJavaLangObjectNull = false;
            CardActivationFormViewModel ViewModel = viewModel;


            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelPhone = ViewModel.getPhone();

                if (ViewModelPhone != null) {
                    ViewModelPhone.set(((String) callbackArg_0));
                }
            }
        }
};

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Any other id returns false, telling the caller this
        // layout has no such variable, and a value of the wrong type fails the cast.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((CardActivationFormViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
