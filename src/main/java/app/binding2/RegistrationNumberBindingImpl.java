/*
 * Keeps the registration-number form and a RegistrationNumberViewModel in sync both ways.
 * setViewModel and the change handlers set bits in dirtyFlags and request a rebind.
 * executeBindings then reads the model's registration number, show-error flag and error message
 * fields, observes them in slots 0, 2 and 3, and pushes them into the input, its focus listener
 * and the input layout. In the other direction, inputCallback copies edited text into the
 * registration-number field, the submit button reaches onNextClicked through onClick, and
 * FocusListener forwards focus changes.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garveno.worklifeandroid.fragments.authentication.service.signup.registrationnumber.RegistrationNumberViewModel;

import callback.ClickListener;
import app.config5.ViewIds;
import app.ui2.ViewUtils;

public class RegistrationNumberBindingImpl extends RegistrationNumberBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar, title and helper are found by id (slots 4 to 6); slots 0 to 3 are filled
     * by mapBindings from view tags, which the private constructor clears.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private InverseBindingListener inputCallback;
    /**
     * Bit 1 means number text changed, 2 a new or changed view model, 4 the show-error flag, 8 the
     * error message and 16 a full rebind; every mask in executeBindings includes 16.
     */
    private long dirtyFlags;
    /**
     * Created lazily in executeBindings and reused, with its view model swapped on each rebind.
     */
    private FocusListener focusListener;
    private final View.OnClickListener clickListener;
    private final ConstraintLayout rootLayout;
    static {
        viewIdMap.put(ViewIds.registrationToolbar, 4);
        viewIdMap.put(ViewIds.registrationTitle, 5);
        viewIdMap.put(ViewIds.registrationHelper, 6);
    }
    public RegistrationNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewIdMap));
    }
    private boolean onChangeViewModel(RegistrationNumberViewModel obj, int fieldIndex) {
        // fieldIndex 0 is the id data binding sends for a change of the whole object; other
        // property ids are ignored here.
        if (fieldIndex != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }
    private boolean onChangeHasError(ObservableField<Boolean> obj, int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }
    private boolean onChangeValidity(ObservableField<Integer> obj, int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }
    private boolean onChangeNumberText(ObservableField<String> obj, int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (((dirtyFlags ^ 0) == 0) == true) {
                return false;
            }
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }
    @Override
    public void setViewModel(RegistrationNumberViewModel viewModel) {
        // Slot 1 now observes the new model, so its whole-object notifications reach
        // onChangeViewModel and set bit 2 again; a null model just drops the previous observation.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls inside every data mask (19, 22, 18, 26), so a new model refreshes the
            // text, focus listener, error state and error message.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is ignored because the only ClickListener here is created with id 1.
        RegistrationNumberViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onNextClicked();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 number text, 1 view model, 2
        // show-error flag, 3 error message.
        switch(localFieldId) {
            case 0: {
                return onChangeNumberText((ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((RegistrationNumberViewModel) object, fieldId);
            }
            case 2: {
                return onChangeHasError((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeValidity((ObservableField) object, fieldId);
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets changes made while binding set fresh bits and
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegistrationNumberViewModel viewModel = this.viewModel;
        String numberText = null;
        boolean hasError = false;
        FocusListener viewModel1 = null;
        Integer errorRes = null;
        if (((dirtyFlags & 31) != 0)) {
            // 19 = 16 | 2 | 1: the text is recomputed on a full rebind, a new model or a change of
            // the text field itself.
            if (((dirtyFlags & 19) != 0)) {
                ObservableField<String> numberText1 = null;
                if (viewModel != null) {
                    numberText1 = viewModel.getRegistrationNumber();
                }
                // Registering even a null field releases the one observed before, so a previous
                // model's field no longer marks this binding dirty.
                updateRegistration(0, numberText1);
                if (numberText1 != null) {
                    numberText = numberText1.get();
                }
            }
            // 22 = 16 | 4 | 2. For example, when only the show-error field changes, dirtyFlags is
            // 4, 4 & 22 is nonzero, and just this block and the setErrorEnabled step at the end
            // run.
            if (((dirtyFlags & 22) != 0)) {
                ObservableField<Boolean> hasError1 = null;
                if (viewModel != null) {
                    hasError1 = viewModel.getShowError();
                }
                updateRegistration(2, hasError1);
                Boolean tmpError = null;
                if (hasError1 != null) {
                    tmpError = hasError1.get();
                }
                // A missing field or a null value unboxes to false, so the error stays disabled.
                hasError = ViewDataBinding.safeUnbox(tmpError);
            }
            // 18 = 16 | 2: the listener depends only on which model is set, so field changes never
            // reach this block; with no model it stays null and the focus listener is cleared.
            if (((dirtyFlags & 18) != 0)) {
                if (viewModel != null) {
                    FocusListener focusListener = this.focusListener;
                    if (focusListener == null) {
                        focusListener = new FocusListener();
                        this.focusListener = focusListener;
                    }
                    viewModel1 = focusListener.withViewModel(viewModel);
                }
            }
            // 26 = 16 | 8 | 2; errorRes stays null when the model or its field is missing, and
            // that null is passed to setErrorRes.
            if (((dirtyFlags & 26) != 0)) {
                ObservableField<Integer> errorRes1 = null;
                if (viewModel != null) {
                    errorRes1 = viewModel.getErrorMessage();
                }
                updateRegistration(3, errorRes1);
                if (errorRes1 != null) {
                    errorRes = errorRes1.get();
                }
            }
        }
        if (((dirtyFlags & 16) != 0)) {
            this.submitButton.setOnClickListener(this.clickListener);
            // Installs inputCallback as the inverse listener so edits flow back into the model; a
            // full rebind is enough because the callback reads the current model each time.
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, this.inputCallback);
        }
        if (((dirtyFlags & 19) != 0)) {
            // When the user types, inputCallback sets the field, slot 0 sets bit 1 and this line
            // runs again; TextViewBindingAdapter.setText leaves equal text untouched, so the round
            // trip does not loop.
            TextViewBindingAdapter.setText(this.numberInput, numberText);
        }
        if (((dirtyFlags & 18) != 0)) {
            this.numberInput.setOnFocusChangeListener(viewModel1);
        }
        if (((dirtyFlags & 26) != 0)) {
            ViewUtils.setErrorRes(this.numberLayout, errorRes);
        }
        if (((dirtyFlags & 22) != 0)) {
            this.numberLayout.setErrorEnabled(hasError);
        }
    }
    private RegistrationNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            4,
            (Button) bindings[3],
            (TextInputEditText) bindings[2],
            (TextInputLayout) bindings[1],
            (TextView) bindings[6],
            (TextView) bindings[5],
            (Toolbar) bindings[4]);
        // Writes the edited text back into the view model's registration number
        this.inputCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(RegistrationNumberBindingImpl.this.numberInput);
                RegistrationNumberViewModel viewModel = RegistrationNumberBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> numberText = viewModel.getRegistrationNumber();
                    if (numberText != null) {
                        numberText.set(text);
                    }
                }
            }
        };
        this.dirtyFlags = -1;
        this.submitButton.setTag(null);
        this.numberInput.setTag(null);
        // The root ConstraintLayout has no public field and is held here so its tag can be
        // cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        // Runs last so the first executeBindings finds clickListener and inputCallback assigned.
        invalidateAll();
    }
    public static class FocusListener implements View.OnFocusChangeListener {
        private RegistrationNumberViewModel viewModel;
        /**
         * Rebinds the shared instance and returns null for a null model, so the result can go
         * straight to setOnFocusChangeListener.
         */
        public FocusListener withViewModel(RegistrationNumberViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // In this binding the listener is installed only after withViewModel received a
            // non-null model, so the field is set here.
            this.viewModel.onFocusChanged(v, hasFocus);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id so the caller knows this layout does not hold
        // it.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((RegistrationNumberViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
