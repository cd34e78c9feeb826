/*
 * Binds the fragment_adding_payment_method_iban layout to IbanFormBinding. Six text inputs and
 * layouts are found by id and handed to the superclass. The one variable, an IbanFormViewModel,
 * drives a text watcher on the IBAN field: setViewModel stores the model, marks the flag and
 * requests a pass, and executeBindings then attaches the listener that copies each text change
 * into the model's ibanText.
 */
package weltera;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;
import com.garveno.yoopiescustomview.addingpaymentmethods.IbanTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import iban.IbanFormViewModel;

/**
 * Binds fragment_adding_payment_method_iban to IbanFormBinding: its views are found by id, and its variables have no expressions
 * in the layout, so the screen fills the views itself.
 */
public class FragmentAddingPaymentMethodIbanBinding extends IbanFormBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textInputEditText, 1);
        sViewsWithIds.put(R.id.textInputEditText2, 2);
        sViewsWithIds.put(R.id.ibanTextInputEditText, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
        sViewsWithIds.put(R.id.textInputLayout2, 5);
        sViewsWithIds.put(R.id.textInputLayout3, 6);
    }

    private long dirtyFlags = -1L;

    public FragmentAddingPaymentMethodIbanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentAddingPaymentMethodIbanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 come from the id map above; each cast must match the view type at that id,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (IbanTextInputEditText) bindings[3]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[6]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(IbanFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is OR-ed in, so other pending bits survive; bit 1 is the only one
            // executeBindings tests.
            dirtyFlags |= 1L;
        }
        // Tells callbacks that watch the binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false without effect, and a value of
        // another type throws on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((IbanFormViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copied and cleared under the lock, then acted on outside it; a setViewModel that
            // arrives after the clear leaves its bit for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The IBAN typed in goes back to the view model's text, which swift() reads.
        if ((flags & 1L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.ibanEditText, null, null, null, ibanTextWatcher);
        }
    }

    /**
     * Instance initializers run right after the super call, so this listener exists before
     * invalidateAll queues the first pass.
     */
    private final InverseBindingListener ibanTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ibanEditText);
            IbanFormViewModel ibanFormViewModel = viewModel;
            // With no view model set, typed text goes nowhere.
            if (ibanFormViewModel != null) {
                ibanFormViewModel.ibanText().set(text);
            }
        }
    };
}
