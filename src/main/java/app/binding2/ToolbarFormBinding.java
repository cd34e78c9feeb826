/*
 * Binds the toolbar form to a PasswordViewModel. The input field shows the view model's result
 * LiveData, and edits are written back into it. The first button calls submitEmail and the second
 * calls showPasswordDialog. setViewModel, the LiveData observer (through onFieldChange) and
 * invalidateAll each set a bit in dirtyFlags and request a rebind. executeBindings copies and
 * clears the bits, reapplies the text, and attaches the listeners and text watcher only on a full
 * rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config5.ViewIds;
import app.password.PasswordViewModel;
import callback.ClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolbarFormBinding extends ToolbarFormBaseBinding implements ClickListener.ClickCallback {

    private static final IncludedLayouts includeLayout = null;

    /**
     * Maps view ids to slots 4 to 8. Slots 0 to 3 hold the root layout and the views whose tags
     * the constructor clears.
     */
    private static final SparseIntArray includeViews;
    static {
        includeViews = new SparseIntArray();
        includeViews.put(ViewIds.scrollView, 4);
        includeViews.put(ViewIds.toolbar, 5);
        includeViews.put(ViewIds.secondaryText, 6);
        includeViews.put(ViewIds.toolbarFormTitle, 7);
        includeViews.put(ViewIds.inputLayout, 8);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Has source id 2 and is attached to secondButton; onClick sends id 2 to showPasswordDialog.
     */
    private final View.OnClickListener backClickListener;
    /**
     * Has source id 1 and is attached to firstButton; onClick sends id 1 to submitEmail.
     */
    private final View.OnClickListener clickListener;

    // bit 0: result live data, bit 1: view model, bit 2: full rebind
    private long dirtyFlags;

    public ToolbarFormBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up 9 views under root, indexed by the slots described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includeLayout, includeViews));
    }

    private ToolbarFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed field: local id 0, the result LiveData.
        super(bindingComponent, root, 1, (Button) bindings[2], (Button) bindings[3], (TextInputEditText) bindings[1], (TextInputLayout) bindings[8],
                (ScrollView) bindings[4], (Toolbar) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.inputField.setTag(null);
        // The root layout is kept only so that its lookup tag can be cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.backClickListener = new ClickListener(this, 2);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone passes every mask in executeBindings, so the text, listeners and watcher
            // are all applied.
            this.dirtyFlags = 0x4L;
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
        // Local id 0 is the result LiveData registered in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((MutableLiveData) variable, bindingComponent);
        }
        return false;
    }
    private boolean onViewModelChanged(MutableLiveData resultLiveData, int bindingComponent) {
        // Only a third argument of 0 sets bit 0. Returning true makes ViewDataBinding request a
        // rebind.
        if (bindingComponent == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 re-reads the result LiveData from the new view model. The listeners are not
            // reattached, because they look up the view model when clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String value = null;
        PasswordViewModel viewModel = this.viewModel;

        LiveData viewModelResultLiveData = null;
        // Any of the three bits leads to the same work, refreshing the input text. Example: a new
        // result value sets 0x1; 0x1 & 0x7 is nonzero, so the text is refreshed, while 0x1 & 0x4
        // is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelResultLiveData = viewModel.getResultLiveData();
                }
                // Moves observer slot 0 to the current result LiveData. With no view model it
                // passes null, which drops the observer.
                updateLiveDataRegistration(0, viewModelResultLiveData);

                if (viewModelResultLiveData != null) {
                    value = (String) viewModelResultLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x4) != 0) {
            this.firstButton.setOnClickListener(this.clickListener);
            this.secondButton.setOnClickListener(this.backClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
        }
        if ((dirtyFlags & 0x7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, value);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1 comes from firstButton and source 2 from secondButton. Any other id does
        // nothing, and so does any click when there is no view model.
        switch(sourceId) {
            case 1: {
                PasswordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitEmail();
                }
                break;
            }
            case 2: {
                PasswordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showPasswordDialog();
                }
                break;
            }
        }
    }

    // writes the edited text back into the view model's result live data
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's text. If there is no view model, or it has no result LiveData, the
            // edit is dropped.
            String viewModelResultLiveDataValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ToolbarFormBinding.this.inputField);
            PasswordViewModel viewModel = ToolbarFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelResultLiveData = viewModel.getResultLiveData();

                if (viewModelResultLiveData != null) {
                    viewModelResultLiveData.setValue(viewModelResultLiveDataValue);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel variable id. Every other id returns false.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((PasswordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
