/*
 * Connects the email edit form to AccountEditViewModel in both directions. LiveData for the error
 * state and the email text flow into inputLayout and inputText, and text the user types flows back
 * into the email LiveData through inputListener. Changes are tracked as bits in dirtyFlags, set by
 * setViewModel and by the LiveData observers registered in slots 0 and 1, and executeBindings
 * rewrites only the views those bits touch. Two ClickDispatcher listeners route the two buttons to
 * the view model.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import account.edit.AccountEditViewModel;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui2.ViewUtils;
import callback.ClickDispatcher;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import resources.BindingVariableIds;
import resources.ViewIds;

public class InputFormBindingImpl extends InputFormBinding implements ClickDispatcher.ClickListener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps four views to array indices 5 to 8; indices 0 to 4 are the views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    // Two-way binding: pushes the edited text back into the view model
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on text edits once executeBindings attaches it. With no view model or no email
            // LiveData, the edit is dropped.
            String change = TextViewBindingAdapter.getTextString(inputText);
            AccountEditViewModel viewModel = InputFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getEmailInput();
                if (liveData != null) {
                    liveData.setValue(change);
                }
            }
        }
    };

    // Dirty bits: 1 = error state, 2 = email input, 4 = view model, 8 = full rebind
    private long dirtyFlags = -1;

    static {
        viewIds.put(ViewIds.scrollView, 5);
        viewIds.put(ViewIds.toolbar, 6);
        viewIds.put(ViewIds.descriptionText, 7);
        viewIds.put(ViewIds.titleText, 8);
    }

    public InputFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, covering the indices 0 to 8 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    /**
     * Bit 2 lies in mask 14 but not in 13, so an email change rewrites inputText and leaves the
     * error untouched.
     */
    private boolean onTextChanged(MutableLiveData<String> input, int id) {
        if (id == BindingVariableIds.all) {
            synchronized(this) {
                dirtyFlags |= (long) (2);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 1 lies in mask 13 only, so a new error state updates inputLayout without resetting the
     * typed text.
     */
    private boolean onStatusChanged(LiveData<Integer> status, int id) {
        if (id == BindingVariableIds.all) {
            synchronized(this) {
                dirtyFlags |= (long) (1);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them. 8 lies in every mask in executeBindings() (13, 14, 15),
            // so the next pass recomputes everything.
            dirtyFlags = (long) (8);
        }
        requestRebind();
    }

    @Override
    public void setViewModel(AccountEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 4 lies in both mask 13 and mask 14, so the next pass re-reads and re-registers both
            // LiveData objects from the new view model. It is outside 8, so the listeners are not
            // reattached.
            dirtyFlags |= (long)4;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        AccountEditViewModel viewModel;
        // Id 1 comes from the primary button and id 2 from the secondary button. Without a view
        // model, the click is ignored.
        switch (id) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestEmailChange();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.checkEmailExists();
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the registration slots used in executeBindings(): 0 is the error state, 1 the email
        // input.
        switch(localFieldId) {
            case 0:
                return this.onStatusChanged((LiveData<Integer>) object, fieldId);
            case 1:
                return this.onTextChanged((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Take and clear the bits under the lock, so a change arriving mid-pass sets a fresh bit
        // for the next pass.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AccountEditViewModel viewModel = this.viewModel;
        String text = null;
        Integer status = null;
        if ((15L & dirty) != 0L) {
            if ((13L & dirty) != 0L) {
                LiveData<Integer> statusState = null;

                if (viewModel != null) {
                    statusState = viewModel.getEmailErrorState();
                }
                // Moves the observer in slot 0 to the current view model's LiveData, so its
                // updates reach onStatusChanged. With no view model, the slot is cleared and
                // status stays null.
                this.updateLiveDataRegistration(0, statusState);
                if (statusState != null) {
                    status = statusState.getValue();
                }
            }

            if ((14L & dirty) != 0L) {
                LiveData<String> textState = null;

                if (viewModel != null) {
                    textState = viewModel.getEmailInput();
                }
                this.updateLiveDataRegistration(1, textState);
                if (textState != null) {
                    text = textState.getValue();
                }
            }
        }

        // Only invalidateAll sets bit 8, so the button listeners and the text watcher feeding
        // inputListener are attached once per full rebind.
        if ((dirty & 8L) != 0L) {
            this.primaryButton.setOnClickListener(this.firstClickListener);
            this.secondaryButton.setOnClickListener(this.secondClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.inputListener);
        }

        if ((14L & dirty) != 0L) {
            // Example: the user edits the text, inputListener sets the LiveData, its slot 1
            // observer sets bit 2, and this line writes that same text back into inputText.
            TextViewBindingAdapter.setText(inputText, text);
        }

        if ((13L & dirty) != 0L) {
            ViewUtils.setErrorRes(this.inputLayout, status);
        }

    }

    private InputFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives the two LiveData slots. The indices follow the superclass
        // parameter order, so bindings[3] is the primary button and bindings[4] the secondary.
        super(bindingComponent, root, 2, (Button)bindings[3], (Button)bindings[4], (TextInputEditText)bindings[2], (TextInputLayout)bindings[1], (ConstraintLayout)bindings[0], (ScrollView)bindings[5], (Toolbar)bindings[6], (TextView)bindings[8], (TextView)bindings[7]);
        this.dirtyFlags = -1L;

        this.primaryButton.setTag((Object)null);
        this.secondaryButton.setTag((Object)null);
        this.inputText.setTag((Object)null);
        this.inputLayout.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        this.firstClickListener = new ClickDispatcher(this, 1);
        this.secondClickListener = new ClickDispatcher(this, 2);
        // Runs last, so both listeners exist when the first full pass attaches them.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((AccountEditViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
