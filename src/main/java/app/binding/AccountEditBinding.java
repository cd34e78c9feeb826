/*
 * Connects the views of an account edit screen to an AccountEditViewModel, in both directions.
 * Each observable in the view model is registered under a local id from 0 to 19, with id 6 being
 * the view model itself. A change notification sets bit 1<<id in a dirty mask. executeBindings
 * later takes that mask, re-reads only the affected values and pushes them into the views. Text
 * the user types goes back through four inverse listeners that write into the view model's text
 * fields, and focus changes and save clicks reach the view model through small listener objects
 * that are reused and rebound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.garveno.useraccountmodule.fragments.account.edit.AccountEditViewModel;

import app.ids.BindingVariableIds;
import app.ids.ViewIds;
import app.ui2.DrawableIds;
import app.ui2.ViewUtils;

/**
 * The view references and the viewModel field used below come from AccountEditBindingBase. This
 * subclass adds the dirty-mask bookkeeping and the listeners.
 */
public class AccountEditBinding extends AccountEditBindingBase {
    /**
     * Maps the ids of views that carry no binding expression to their slots 13, 14 and 15 in the
     * bindings array, so mapBindings can find them by id instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1<<n marks local id n as changed, for n from 0 to 19, and 0x100000 means rebind
     * everything. The initial all-ones value is replaced by invalidateAll in the constructor.
     * Every access goes through synchronized(this), so a bit set while a pass runs is not lost.
     */
    private long dirtyFlags = -1L;

    // Writes the text typed into firstInput back to the view model.
    private InverseBindingListener firstInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If no view model is set, or its field is null, the typed text is dropped. Otherwise
            // the write notifies registration 17, which marks 0x20000 and schedules setText on
            // this same view. TextViewBindingAdapter.setText returns early when the text is
            // unchanged, so the round trip does not rewrite the input.
            final String inputValue = TextViewBindingAdapter.getTextString(firstInput);
            final AccountEditViewModel vmObj = viewModel;
            if (vmObj != null) {
                final ObservableField<String> textField = vmObj.getFirstInputText();
                if (textField != null) {
                    textField.set(inputValue);
                }
            }
        }
    };

    // Writes the text typed into secondInput back to the view model.
    private InverseBindingListener secondInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip as the first input. secondInputText is registered under id 15, so
            // this write marks bit 0x8000.
            final String inputValue = TextViewBindingAdapter.getTextString(secondInput);
            final AccountEditViewModel vmObj = viewModel;
            if (vmObj != null) {
                final ObservableField<String> textField = vmObj.getSecondInputText();
                if (textField != null) {
                    textField.set(inputValue);
                }
            }
        }
    };

    // Writes the text typed into thirdInput back to the view model.
    private InverseBindingListener thirdInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip as the first input. thirdInputText is registered under id 18, so
            // this write marks bit 0x40000.
            final String inputValue = TextViewBindingAdapter.getTextString(thirdInput);
            final AccountEditViewModel vmObj = viewModel;
            if (vmObj != null) {
                final ObservableField<String> textField = vmObj.getThirdInputText();
                if (textField != null) {
                    textField.set(inputValue);
                }
            }
        }
    };

    // Writes the text typed into fourthInput back to the view model.
    private InverseBindingListener fourthInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip as the first input. fourthInputText is registered under id 3, so
            // this write marks bit 0x8.
            final String inputValue = TextViewBindingAdapter.getTextString(fourthInput);
            final AccountEditViewModel vmObj = viewModel;
            if (vmObj != null) {
                final ObservableField<String> textField = vmObj.getFourthInputText();
                if (textField != null) {
                    textField.set(inputValue);
                }
            }
        }
    };


    /**
     * The focus and click listener fields are created lazily the first time executeBindings has a
     * view model. After that they are only rebound, so each view keeps the same listener instance
     * across view-model changes.
     */
    private ThirdFocusChangeListener thirdFocusListener;


    private SecondFocusChangeListener secondFocusListener;


    private FirstFocusChangeListener firstFocusListener;


    /**
     * Forwards clicks on saveButton to the view model's onSaveClick.
     */
    private SaveClickListener saveClickListener;


    private FourthFocusChangeListener fourthFocusListener;

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
        // Slots 13 to 15 come after the tagged views in slots 0 to 12, so together they fill the
        // 16 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.subtitleView, 13);
        sViewsWithIds.put(ViewIds.bottomLayout, 14);
        sViewsWithIds.put(ViewIds.countryCodePicker, 15);
    }

    public AccountEditBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a 16-slot array, using binding tags for slots
        // 0 to 12 and the ids above for slots 13 to 15.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private AccountEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 20 is the number of local observable ids, matching cases 0 to 19 in onFieldChange.
        // Each cast assumes the layout puts exactly that view type in that slot; any other type
        // throws ClassCastException here.
        super(bindingComponent, view, 20
                , (Button) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[14]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[11]
                , (LinearLayout) bindings[9]
                , (CountryCodePicker) bindings[15]
                , (TextView) bindings[8]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[10]
                , (Toolbar) bindings[1]
                , (TextView) bindings[13]
        );
        // Clears the tags that located the tagged views during mapping. bottomLayout,
        // countryCodePicker and subtitleView were found by id and are not touched.
        this.saveButton.setTag(null);
        this.rootLayout.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.containerLayout.setTag(null);
        this.hintView.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.toolbar.setTag(null);
        // Ties this binding to the root view, so the framework can look the binding up from the
        // view.
        setRootTag(view);
        // Sets only the full-rebind bit. The first pass therefore also installs the text watchers
        // and the toolbar icon, which no other bit triggers.
        invalidateAll();
    }

    @Override
    public void setViewModel(AccountEditViewModel viewModel) {
        // Registers the view model under id 6, replacing any earlier registration; a null argument
        // clears the slot. A change notification from the view model itself then ends in
        // onChangeViewModel.
        updateRegistration(6, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            // 0x40 is part of every read mask in executeBindings. A new view model therefore
            // re-reads all 19 of its values and re-registers each under its id, which moves the
            // observers off the old model's fields.
            dirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own viewModel property. requestRebind then
        // schedules a pass instead of running it at once.
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the full bit left by invalidateAll. Only
        // executeBindings resets the mask to 0.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x100000 alone is in every mask tested in
            // executeBindings and other bits would add nothing.
            dirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Each onChangeObservableN marks bit 1<<N for local id N, but only when the notification
     * carries the all-properties id. It then returns true so the framework schedules a rebind; any
     * other property id returns false and marks nothing. Here id 2 is nameErrorEnabled, giving
     * 0x4.
     */
    private boolean onChangeObservable2(ObservableField<?> Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable3(ObservableField<?> Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable1(ObservableField<?> Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable4(ObservableField<?> Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 is nameEnabled, giving bit 0x1, the lowest bit. It is tested together with 0x40 and
     * 0x100000 as 0x100041.
     */
    private boolean onChangeObservable0(ObservableBoolean Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change notification from the view model itself marks 0x40. That re-reads every value, the
     * same as setting a new view model.
     */
    private boolean onChangeViewModel(AccountEditViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable7(ObservableField<?> Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8 is the save-visible flag, giving bit 0x100.
     */
    private boolean onChangeObservable8(ObservableBoolean Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable9(ObservableField<?> Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable10(ObservableField<?> Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable11(ObservableField<?> Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable12(ObservableBoolean Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable13(ObservableField<?> Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable14(ObservableBoolean Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable15(ObservableField<?> Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable16(ObservableBoolean Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable17(ObservableField<?> Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable18(ObservableField<?> Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 19 is passwordEnabled, giving bit 0x80000, the highest field bit below the full-rebind
     * bit 0x100000.
     */
    private boolean onChangeObservable19(ObservableBoolean Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast matches the type registered under that id in executeBindings. Ids 0, 8, 12,
        // 14, 16 and 19 hold an ObservableBoolean, id 6 holds the view model, and all others hold
        // an ObservableField.
        switch (localFieldId) {
            case 0:
                return onChangeObservable0((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeObservable1((ObservableField<?>) object, fieldId);
            case 2:
                return onChangeObservable2((ObservableField<?>) object, fieldId);
            case 3:
                return onChangeObservable3((ObservableField<?>) object, fieldId);
            case 4:
                return onChangeObservable4((ObservableField<?>) object, fieldId);
            case 5:
                return onChangeObservable5((ObservableField<?>) object, fieldId);
            case 6:
                return onChangeViewModel((AccountEditViewModel) object, fieldId);
            case 7:
                return onChangeObservable7((ObservableField<?>) object, fieldId);
            case 8:
                return onChangeObservable8((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeObservable9((ObservableField<?>) object, fieldId);
            case 10:
                return onChangeObservable10((ObservableField<?>) object, fieldId);
            case 11:
                return onChangeObservable11((ObservableField<?>) object, fieldId);
            case 12:
                return onChangeObservable12((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeObservable13((ObservableField<?>) object, fieldId);
            case 14:
                return onChangeObservable14((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeObservable15((ObservableField<?>) object, fieldId);
            case 16:
                return onChangeObservable16((ObservableBoolean) object, fieldId);
            case 17:
                return onChangeObservable17((ObservableField<?>) object, fieldId);
            case 18:
                return onChangeObservable18((ObservableField<?>) object, fieldId);
            case 19:
                return onChangeObservable19((ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 19 marks nothing and asks for no rebind.
        return false;
    }

    /**
     * Handles id 5, phoneErrorEnabled, with bit 0x20. It is dispatched from case 5 like the
     * others.
     */
    private boolean onChangeObservable5(ObservableField<?> Observable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, and the rest of the pass runs without it.
        // A notification arriving meanwhile sets fresh bits and leads to another pass instead of
        // being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The whole pass reads this local, so every value comes from the same view model even if
        // setViewModel runs concurrently.
        AccountEditViewModel viewModel = this.viewModel;
        // A value keeps its default null or false only when its read block is skipped, and then
        // the matching apply block is skipped too, because both test the same mask. On a full pass
        // with no view model, every ViewUtils call gets false or null, except the hint, which gets
        // true because hintVisible is !emailEnabled.
        ThirdFocusChangeListener onThirdFocusChange = null;
        FourthFocusChangeListener onFourthFocusChange = null;
        SecondFocusChangeListener onSecondFocusChange = null;
        FirstFocusChangeListener onFirstFocusChange = null;
        SaveClickListener onSaveClick = null;
        boolean nameEnabled = false;
        Integer passwordErrorRes = null;
        boolean nameErrorEnabled = false;
        String fourthInputText = null;
        String emailError = null;
        boolean phoneErrorEnabled = false;
        Integer phoneErrorRes = null;
        boolean saveVisible = false;
        Integer nameErrorRes = null;
        boolean emailErrorEnabled = false;
        boolean saveEnabled = false;
        boolean phoneEnabled = false;
        boolean passwordErrorEnabled = false;
        boolean containerVisible = false;
        String secondInputText = null;
        boolean emailEnabled = false;
        boolean hintVisible = false;
        String firstInputText = null;
        String thirdInputText = null;
        boolean passwordEnabled = false;

        // Skips all reads when no bit in the 21-bit range, 20 field bits plus the full bit, is
        // set.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // Every read mask follows the pattern own bit | 0x40 | 0x100000. Here 0x1 | 0x40 |
            // 0x100000 gives 0x100041, so the block runs on a nameEnabled change, a new view model
            // or a full pass.
            if ((dirtyFlags & 0x100041L) != 0) {
                ObservableBoolean nameEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.nameEnabled
                    nameEnabledField = viewModel.getNameEnabled();
                }
                // Re-registers id 0 on every entry, so a new view model's field replaces the old
                // observer. A null field clears the slot.
                updateRegistration(0, nameEnabledField);

                if (nameEnabledField != null) {
                    // ObservableBoolean.get returns a primitive and needs no unboxing. The
                    // ObservableField<Boolean> values below go through safeUnbox instead.
                    nameEnabled = nameEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x100042L) != 0) {
                ObservableField<Integer> passwordErrorResField = null;
                if (viewModel != null) {
                    // read viewModel.passwordErrorRes
                    passwordErrorResField = viewModel.getPasswordErrorRes();
                }
                updateRegistration(1, passwordErrorResField);

                if (passwordErrorResField != null) {
                    passwordErrorRes = passwordErrorResField.get();
                }
            }
            // Listener wiring depends only on the view model bit or the full bit, not on any
            // field. With a null view model the five locals stay null, and the views get null
            // listeners below.
            if ((dirtyFlags & 0x100040L) != 0 && viewModel != null) {
                // listener objects are created once and rebound to the current view model
                if (this.thirdFocusListener == null) {
                    this.thirdFocusListener = new ThirdFocusChangeListener();
                }
                onThirdFocusChange = this.thirdFocusListener.bind(viewModel);
                if (this.secondFocusListener == null) {
                    this.secondFocusListener = new SecondFocusChangeListener();
                }
                onSecondFocusChange = this.secondFocusListener.bind(viewModel);
                if (this.firstFocusListener == null) {
                    this.firstFocusListener = new FirstFocusChangeListener();
                }
                onFirstFocusChange = this.firstFocusListener.bind(viewModel);
                if (this.saveClickListener == null) {
                    this.saveClickListener = new SaveClickListener();
                }
                onSaveClick = this.saveClickListener.bind(viewModel);
                if (this.fourthFocusListener == null) {
                    this.fourthFocusListener = new FourthFocusChangeListener();
                }
                onFourthFocusChange = this.fourthFocusListener.bind(viewModel);
            }
            if ((dirtyFlags & 0x100044L) != 0) {
                ObservableField<Boolean> nameErrorEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.nameErrorEnabled
                    nameErrorEnabledField = viewModel.getNameErrorEnabled();
                }
                updateRegistration(2, nameErrorEnabledField);

                // safeUnbox turns a null Boolean into false, so a missing field or an unset value
                // disables the name error.
                nameErrorEnabled = ViewDataBinding.safeUnbox(nameErrorEnabledField != null ? nameErrorEnabledField.get() : null);
            }
            if ((dirtyFlags & 0x100048L) != 0) {
                ObservableField<String> fourthInputTextField = null;
                if (viewModel != null) {
                    // read viewModel.fourthInputText
                    fourthInputTextField = viewModel.getFourthInputText();
                }
                updateRegistration(3, fourthInputTextField);

                if (fourthInputTextField != null) {
                    fourthInputText = fourthInputTextField.get();
                }
            }
            if ((dirtyFlags & 0x100050L) != 0) {
                ObservableField<String> emailErrorField = null;
                if (viewModel != null) {
                    // read viewModel.emailError
                    emailErrorField = viewModel.getEmailError();
                }
                updateRegistration(4, emailErrorField);

                if (emailErrorField != null) {
                    emailError = emailErrorField.get();
                }
            }
            if ((dirtyFlags & 0x100060L) != 0) {
                ObservableField<Boolean> phoneErrorEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.phoneErrorEnabled
                    phoneErrorEnabledField = viewModel.getPhoneErrorEnabled();
                }
                updateRegistration(5, phoneErrorEnabledField);

                phoneErrorEnabled = ViewDataBinding.safeUnbox(phoneErrorEnabledField != null ? phoneErrorEnabledField.get() : null);
            }
            // Id 7 is phoneErrorRes, bit 0x80. Together with 0x40 and 0x100000 it gives 0x1000c0.
            if ((dirtyFlags & 0x1000c0L) != 0) {
                ObservableField<Integer> phoneErrorResField = null;
                if (viewModel != null) {
                    // read viewModel.phoneErrorRes
                    phoneErrorResField = viewModel.getPhoneErrorRes();
                }
                updateRegistration(7, phoneErrorResField);

                if (phoneErrorResField != null) {
                    phoneErrorRes = phoneErrorResField.get();
                }
            }
            // Id 8 gives bit 0x100, so the mask is 0x100 | 0x40 | 0x100000 = 0x100140.
            if ((dirtyFlags & 0x100140L) != 0) {
                ObservableBoolean saveVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.isSaveVisible
                    saveVisibleField = viewModel.isSaveVisible();
                }
                updateRegistration(8, saveVisibleField);

                if (saveVisibleField != null) {
                    saveVisible = saveVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x100240L) != 0) {
                ObservableField<Integer> nameErrorResField = null;
                if (viewModel != null) {
                    // read viewModel.nameErrorRes
                    nameErrorResField = viewModel.getNameErrorRes();
                }
                updateRegistration(9, nameErrorResField);

                if (nameErrorResField != null) {
                    nameErrorRes = nameErrorResField.get();
                }
            }
            if ((dirtyFlags & 0x100440L) != 0) {
                ObservableField<Boolean> emailErrorEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.emailErrorEnabled
                    emailErrorEnabledField = viewModel.getEmailErrorEnabled();
                }
                updateRegistration(10, emailErrorEnabledField);

                emailErrorEnabled = ViewDataBinding.safeUnbox(emailErrorEnabledField != null ? emailErrorEnabledField.get() : null);
            }
            if ((dirtyFlags & 0x100840L) != 0) {
                ObservableField<Boolean> saveEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.isSaveEnabled
                    saveEnabledField = viewModel.isSaveEnabled();
                }
                updateRegistration(11, saveEnabledField);

                saveEnabled = ViewDataBinding.safeUnbox(saveEnabledField != null ? saveEnabledField.get() : null);
            }
            if ((dirtyFlags & 0x101040L) != 0) {
                ObservableBoolean phoneEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.isPhoneEnabled
                    phoneEnabledField = viewModel.isPhoneEnabled();
                }
                updateRegistration(12, phoneEnabledField);

                if (phoneEnabledField != null) {
                    phoneEnabled = phoneEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x102040L) != 0) {
                ObservableField<Boolean> passwordErrorEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.passwordErrorEnabled
                    passwordErrorEnabledField = viewModel.getPasswordErrorEnabled();
                }
                updateRegistration(13, passwordErrorEnabledField);

                passwordErrorEnabled = ViewDataBinding.safeUnbox(passwordErrorEnabledField != null ? passwordErrorEnabledField.get() : null);
            }
            if ((dirtyFlags & 0x104040L) != 0) {
                ObservableBoolean containerVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.isContainerVisible
                    containerVisibleField = viewModel.isContainerVisible();
                }
                updateRegistration(14, containerVisibleField);

                if (containerVisibleField != null) {
                    containerVisible = containerVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x108040L) != 0) {
                ObservableField<String> secondInputTextField = null;
                if (viewModel != null) {
                    // read viewModel.secondInputText
                    secondInputTextField = viewModel.getSecondInputText();
                }
                updateRegistration(15, secondInputTextField);

                if (secondInputTextField != null) {
                    secondInputText = secondInputTextField.get();
                }
            }
            if ((dirtyFlags & 0x110040L) != 0) {
                ObservableBoolean emailEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.isEmailEnabled
                    emailEnabledField = viewModel.isEmailEnabled();
                }
                updateRegistration(16, emailEnabledField);

                if (emailEnabledField != null) {
                    emailEnabled = emailEnabledField.get();
                }

                // the hint is shown only while the email field is disabled
                hintVisible = !emailEnabled;
            }
            if ((dirtyFlags & 0x120040L) != 0) {
                ObservableField<String> firstInputTextField = null;
                if (viewModel != null) {
                    // read viewModel.firstInputText
                    firstInputTextField = viewModel.getFirstInputText();
                }
                updateRegistration(17, firstInputTextField);

                if (firstInputTextField != null) {
                    firstInputText = firstInputTextField.get();
                }
            }
            if ((dirtyFlags & 0x140040L) != 0) {
                ObservableField<String> thirdInputTextField = null;
                if (viewModel != null) {
                    // read viewModel.thirdInputText
                    thirdInputTextField = viewModel.getThirdInputText();
                }
                updateRegistration(18, thirdInputTextField);

                if (thirdInputTextField != null) {
                    thirdInputText = thirdInputTextField.get();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                ObservableBoolean passwordEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.isPasswordEnabled
                    passwordEnabledField = viewModel.isPasswordEnabled();
                }
                updateRegistration(19, passwordEnabledField);

                if (passwordEnabledField != null) {
                    passwordEnabled = passwordEnabledField.get();
                }
            }
        }
        // Each apply test reuses its read mask, so a view is written only when its own value, the
        // view model or the full bit changed. For example, a saveEnabled change alone sets 0x800:
        // it fails the 0x100140 test and passes 0x100840, so only setEnabled runs.
        if ((dirtyFlags & 0x100140L) != 0) {
            ViewUtils.setVisibleOrGone(this.saveButton, saveVisible);
        }
        if ((dirtyFlags & 0x100840L) != 0) {
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x100040L) != 0) {
            // Setting a listener on every view-model change reinstalls the same reused instances,
            // now bound to the new target, or clears them with null.
            this.saveButton.setOnClickListener(onSaveClick);
            this.firstInput.setOnFocusChangeListener(onFirstFocusChange);
            this.secondInput.setOnFocusChangeListener(onSecondFocusChange);
            this.thirdInput.setOnFocusChangeListener(onThirdFocusChange);
            this.fourthInput.setOnFocusChangeListener(onFourthFocusChange);
        }
        if ((dirtyFlags & 0x120040L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, firstInputText);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // Runs only on a full pass. setViewModel never sets 0x100000, so these watchers stay
            // in place and reach whatever viewModel holds at the moment they fire. Only the
            // attribute-changed listener is passed; the before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, thirdInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, fourthInputTextListener);
            Toolbar toolbar = this.toolbar;
            // Loads the icon with the toolbar's own context, so theme attributes resolve against
            // it.
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(toolbar.getContext(), DrawableIds.toolbarNavigationIcon));
        }
        if ((dirtyFlags & 0x108040L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, secondInputText);
        }
        if ((dirtyFlags & 0x140040L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, thirdInputText);
        }
        // fourthInputText is id 3, so its bit 0x8 makes this mask 0x100048.
        if ((dirtyFlags & 0x100048L) != 0) {
            TextViewBindingAdapter.setText(this.fourthInput, fourthInputText);
        }
        if ((dirtyFlags & 0x104040L) != 0) {
            ViewUtils.setVisibleOrGone(this.containerLayout, containerVisible);
        }
        // The hint and the email field's enabled state come from the same field, so one mask,
        // 0x110040, updates both.
        if ((dirtyFlags & 0x110040L) != 0) {
            ViewUtils.setVisibleOrGone(this.hintView, hintVisible);
            ViewUtils.setEnabledState(this.emailLayout, emailEnabled);
        }
        if ((dirtyFlags & 0x100050L) != 0) {
            // Email errors come as a String. The password, name and phone errors below come as an
            // Integer resource id, which is null when the field holds null or no view model is
            // set.
            ViewUtils.setErrorText(this.emailLayout, emailError);
        }
        if ((dirtyFlags & 0x100440L) != 0) {
            this.emailLayout.setErrorEnabled(emailErrorEnabled);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            ViewUtils.setEnabledState(this.passwordLayout, passwordEnabled);
        }
        if ((dirtyFlags & 0x100042L) != 0) {
            // Id 1 is passwordErrorRes, so the mask is 0x2 | 0x40 | 0x100000 = 0x100042.
            ViewUtils.setErrorRes(this.passwordLayout, passwordErrorRes);
        }
        if ((dirtyFlags & 0x102040L) != 0) {
            this.passwordLayout.setErrorEnabled(passwordErrorEnabled);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            ViewUtils.setEnabledState(this.nameLayout, nameEnabled);
        }
        if ((dirtyFlags & 0x100240L) != 0) {
            ViewUtils.setErrorRes(this.nameLayout, nameErrorRes);
        }
        if ((dirtyFlags & 0x100044L) != 0) {
            this.nameLayout.setErrorEnabled(nameErrorEnabled);
        }
        if ((dirtyFlags & 0x101040L) != 0) {
            ViewUtils.setEnabledState(this.phoneLayout, phoneEnabled);
        }
        if ((dirtyFlags & 0x1000c0L) != 0) {
            ViewUtils.setErrorRes(this.phoneLayout, phoneErrorRes);
        }
        if ((dirtyFlags & 0x100060L) != 0) {
            this.phoneLayout.setErrorEnabled(phoneErrorEnabled);
        }
    }



    /**
     * Forwards focus changes of thirdInput to the view model's onThirdFocusChange. bind stores the
     * target and returns this, or returns null for a null target so no listener gets installed.
     * executeBindings calls bind only with a non-null view model, so an installed instance always
     * has a target.
     */
    public static class ThirdFocusChangeListener implements View.OnFocusChangeListener {
        private AccountEditViewModel value;
        public ThirdFocusChangeListener bind(AccountEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            this.value.onThirdFocusChange(view, hasFocus);
        }
    }

    /**
     * Same pattern as the third-input listener, forwarding secondInput's focus changes to
     * onSecondFocusChange.
     */
    public static class SecondFocusChangeListener implements View.OnFocusChangeListener {
        private AccountEditViewModel value;
        public SecondFocusChangeListener bind(AccountEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            this.value.onSecondFocusChange(view, hasFocus);
        }
    }

    /**
     * Same pattern as the third-input listener, forwarding firstInput's focus changes to
     * onFirstFocusChange.
     */
    public static class FirstFocusChangeListener implements View.OnFocusChangeListener {
        private AccountEditViewModel value;
        public FirstFocusChangeListener bind(AccountEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            this.value.onFirstFocusChange(view, hasFocus);
        }
    }

    /**
     * Forwards saveButton clicks to onSaveClick. Like the focus listeners, bind returns null for a
     * null target, which clears the click listener.
     */
    public static class SaveClickListener implements View.OnClickListener {
        private AccountEditViewModel value;
        public SaveClickListener bind(AccountEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onSaveClick(view);
        }
    }

    /**
     * Same pattern as the third-input listener, forwarding fourthInput's focus changes to
     * onFourthFocusChange.
     */
    public static class FourthFocusChangeListener implements View.OnFocusChangeListener {
        private AccountEditViewModel value;
        public FourthFocusChangeListener bind(AccountEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            this.value.onFourthFocusChange(view, hasFocus);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is handled. The cast throws ClassCastException when some
        // other type is passed for it.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((AccountEditViewModel) variable);
        } else {
            // Returning false tells the caller that this binding has no variable with that id.
            return false;
        }
        return true;
    }
}
