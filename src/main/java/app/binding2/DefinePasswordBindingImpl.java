/*
 * Two-way binding for the password form. The password and confirm inputs mirror ObservableFields
 * on the view model, each error field drives the matching TextInputLayout error, and save clicks
 * go to the model. Observed slots 0 to 4 (password error, confirm error, model, confirm, password)
 * map to dirty bits 1, 2, 4, 8 and 16, and bit 32 marks a full rebind. Text flows from view to
 * model through the two InverseBindingListeners installed as text watchers. Values flow from model
 * to view through executeBindings, which refreshes only the views whose masks overlap the pending
 * bits.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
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

import app.config5.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garveno.worklifeandroid.fragments.authentication.card.signup.definepassword.DefinePasswordViewModel;

public class DefinePasswordBindingImpl extends DefinePasswordBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached listener reused across passes. withViewModel points it at the current model instead
     * of allocating a new object each time.
     */
    private PasswordClickListener mOldViewModelOnSaveClickedAndroidViewView;
    private final ConstraintLayout mboundView0;
    /**
     * Installed as passwordInput's text watcher on a full rebind, so each edit is pushed into the
     * model's password field.
     */
    private InverseBindingListener passwordandroidTextAttrChanged;
    /**
     * The same as the password listener, but for confirmInput and the model's confirm field.
     */
    private InverseBindingListener confirmandroidTextAttrChanged;
    // 1: password error, 2: confirm error, 4: view model, 8: confirm, 16: password, 32: full rebind
    private long mDirtyFlags;

    public DefinePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, the five bound views at 1 to 5, and the four ids from
        // sViewsWithIds at 6 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DefinePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (confirmLayout) is passed before slot 1 (passwordLayout) to match the parent's
        // parameter order. The count of 5 matches the five slots in onFieldChange.
        super(bindingComponent, root, 5, (Button)bindings[5], (TextInputEditText)bindings[4], (TextInputEditText)bindings[2], (TextView)bindings[9], (TextInputLayout)bindings[3], (TextInputLayout)bindings[1], (TextView)bindings[8], (TextView)bindings[7], (Toolbar)bindings[6]);
        this.passwordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // If there is no model or no field, the edit is dropped. Setting the field raises
                // bit 16 and a pass that writes the text back; TextViewBindingAdapter.setText
                // leaves the view alone when the text has not changed.
                String passwordJavaLangString = TextViewBindingAdapter.getTextString(DefinePasswordBindingImpl.this.passwordInput);
                DefinePasswordViewModel viewModel = DefinePasswordBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    ObservableField viewModelPasswordAndroidxDatabindingObservableStringObservableField = viewModel.getPassword();
                    if (viewModelPasswordAndroidxDatabindingObservableStringObservableField != null) {
                        viewModelPasswordAndroidxDatabindingObservableStringObservableField.set(passwordJavaLangString);
                    }
                }

            }
        };
        this.confirmandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String confirmJavaLangString = TextViewBindingAdapter.getTextString(DefinePasswordBindingImpl.this.confirmInput);
                DefinePasswordViewModel viewModel = DefinePasswordBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    ObservableField viewModelConfirmAndroidxDatabindingObservableStringObservableField = viewModel.getConfirm();
                    if (viewModelConfirmAndroidxDatabindingObservableStringObservableField != null) {
                        viewModelConfirmAndroidxDatabindingObservableStringObservableField.set(confirmJavaLangString);
                    }
                }

            }
        };
        this.mDirtyFlags = -1L;
        this.saveButton.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.confirmLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 alone rebinds every view, because each mask in executeBindings (63, 37, 38,
            // 36, 44, 52, 32) contains it.
            this.mDirtyFlags = 32L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelPasswordError((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelConfirmError((ObservableField)object, fieldId);
            case 2:
                return this.onChangeViewModel((DefinePasswordViewModel)object, fieldId);
            case 3:
                return this.onChangeViewModelConfirm((ObservableField)object, fieldId);
            case 4:
                return this.onChangeViewModelPassword((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPasswordError(ObservableField ViewModelPasswordError, int fieldId) {
        // Only the catch-all notification id 0 counts as a change; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelConfirmError(ObservableField ViewModelConfirmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(DefinePasswordViewModel ViewModel, int fieldId) {
        // Bit 4 is in every branch mask except the text-watcher install, so a model-wide
        // notification refreshes both texts, both errors and the click listener.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelConfirm(ObservableField ViewModelConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelPassword(ObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(DefinePasswordViewModel ViewModel) {
        // Registers the model in slot 2 so its own notifications reach onChangeViewModel.
        this.updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String confirmError = null;
        String passwordError = null;
        String viewModelConfirm = null;
        String viewModelPassword = null;
        PasswordClickListener viewModelOnSaveClickedAndroidViewView = null;
        synchronized(this) {
            // The flags are taken and reset under the lock, so changes made during this pass set
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DefinePasswordViewModel viewModel = this.mViewModel;
        ObservableField viewModelConfirmError;
        ObservableField viewModelPasswordError;
        ObservableField viewModelConfirmField;
        ObservableField viewModelPasswordField;
        // 63 is the union of all six bits, so any pending change enters this block.
        if ((dirtyFlags & 63L) != 0L) {
            // 37 is password error (1) plus model (4) plus full rebind (32). For example, an error
            // change alone (1) updates only passwordLayout's error.
            if ((dirtyFlags & 37L) != 0L) {
                viewModelPasswordError = null;
                if (viewModel != null) {
                    viewModelPasswordError = viewModel.getPasswordError();
                }

                // Re-subscribes slot 0 to the current model's field; a null field drops the
                // registration.
                this.updateRegistration(0, viewModelPasswordError);
                passwordError = viewModelPasswordError != null ? (String)viewModelPasswordError.get() : null;
            }

            if ((dirtyFlags & 38L) != 0L) {
                viewModelConfirmError = null;
                if (viewModel != null) {
                    viewModelConfirmError = viewModel.getConfirmError();
                }

                // Slot 1 follows the current model's confirm-error field, just as slot 0 does for
                // the password error.
                this.updateRegistration(1, viewModelConfirmError);
                confirmError = viewModelConfirmError != null ? (String)viewModelConfirmError.get() : null;
            }

            // With no model this is skipped and the listener stays null, so the save button's
            // click listener is cleared below.
            if ((dirtyFlags & 36L) != 0L && viewModel != null) {
                PasswordClickListener oldViewModelOnSaveClickedAndroidViewView;
                if (this.mOldViewModelOnSaveClickedAndroidViewView == null) {
                    oldViewModelOnSaveClickedAndroidViewView = new PasswordClickListener();
                    this.mOldViewModelOnSaveClickedAndroidViewView = oldViewModelOnSaveClickedAndroidViewView;
                } else {
                    oldViewModelOnSaveClickedAndroidViewView = this.mOldViewModelOnSaveClickedAndroidViewView;
                }

                // Returns this same object, now holding the current model.
                viewModelOnSaveClickedAndroidViewView = oldViewModelOnSaveClickedAndroidViewView.withViewModel(viewModel);
            }

            // 44 is confirm (8) plus model (4) plus full rebind (32).
            if ((dirtyFlags & 44L) != 0L) {
                viewModelConfirmField = null;
                if (viewModel != null) {
                    viewModelConfirmField = viewModel.getConfirm();
                }

                this.updateRegistration(3, viewModelConfirmField);
                viewModelConfirm = viewModelConfirmField != null ? (String)viewModelConfirmField.get() : null;
            }

            // 52 is password (16) plus model (4) plus full rebind (32).
            if ((dirtyFlags & 52L) != 0L) {
                viewModelPasswordField = null;
                if (viewModel != null) {
                    viewModelPasswordField = viewModel.getPassword();
                }

                this.updateRegistration(4, viewModelPasswordField);
                viewModelPassword = viewModelPasswordField != null ? (String)viewModelPasswordField.get() : null;
            }
        }

        if ((dirtyFlags & 36L) != 0L) {
            this.saveButton.setOnClickListener(viewModelOnSaveClickedAndroidViewView);
        }

        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }

        // Watchers are installed only when bit 32 is set, and the first pass after construction
        // always carries it because of invalidateAll.
        if ((dirtyFlags & 32L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, this.confirmandroidTextAttrChanged);
        }

        if ((dirtyFlags & 44L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmInput, viewModelConfirm);
        }

        if ((dirtyFlags & 38L) != 0L) {
            // Passing null clears any error shown on the layout.
            this.confirmLayout.setError(confirmError);
        }

        if ((dirtyFlags & 37L) != 0L) {
            this.passwordLayout.setError(passwordError);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 6);
        sViewsWithIds.put(ViewIds.descriptionText, 7);
        sViewsWithIds.put(ViewIds.titleText, 8);
        sViewsWithIds.put(ViewIds.passwordHint, 9);
    }

    /**
     * Reusable click adapter that holds one model and passes the clicked view to that model's
     * onSaveClicked.
     */
    public static class PasswordClickListener implements View.OnClickListener {
        private DefinePasswordViewModel value;

        @Override
        public void onClick(View arg0) {
            // value is set by withViewModel before the listener is attached, and executeBindings
            // attaches it only for a non-null model.
            this.value.onSaveClicked(arg0);
        }

        public DefinePasswordBindingImpl.PasswordClickListener withViewModel(DefinePasswordViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener instead
            // of attaching one with no model to call.
            return value == null ? null : this;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((DefinePasswordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
