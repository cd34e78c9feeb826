/*
 * Connects the address form's views to the seven LiveData values of an AddressViewModel. Typing in
 * one of the four inputs runs its listener, which writes the text into the matching
 * MutableLiveData. A LiveData change arrives through onFieldChange, sets its bit in dirtyFlags and
 * requests a rebind; executeBindings then takes and clears the flags and refreshes only the views
 * whose bits were set. fields() and inputs() fix one slot order that the listeners, the flag bits
 * and the binding loop all share, so reordering one breaks the others.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.address2.AddressViewModel;
import app.ui2.ViewUtils;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;
import com.garveno.yoopiescustomview.animatedbutton.CustomAnimatedButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import res.LAYOUT_ids;

/**
 * Binds fragment_my_address to RegistrationFormBinding: its views are found by id. The four inputs are bound both ways to
 * the view model's street, complement, postal code and city, and the layouts of the three required ones show their errors.
 */
public class MyAddressFragmentBinding extends RegistrationFormBinding {
    /**
     * Maps each view id to the slot the private constructor casts from; mapBindings fills an array
     * of 16 entries, one more than the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.countryCodePicker, 1);
        sViewsWithIds.put(R.id.firstLayout, 2);
        sViewsWithIds.put(R.id.secondLayout, 3);
        sViewsWithIds.put(R.id.thirdLayout, 4);
        sViewsWithIds.put(R.id.submitButton, 5);
        sViewsWithIds.put(R.id.firstInput, 6);
        sViewsWithIds.put(R.id.secondInput, 7);
        sViewsWithIds.put(R.id.thirdInput, 8);
        sViewsWithIds.put(R.id.fourthInput, 9);
        sViewsWithIds.put(R.id.firstInputLayout, 10);
        sViewsWithIds.put(R.id.secondInputLayout, 11);
        sViewsWithIds.put(R.id.thirdInputLayout, 12);
        sViewsWithIds.put(R.id.fourthInputLayout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.titleText, 15);
    }

    /**
     * Bits 0 to 6 are the live data in the order of fields(): the four texts, then the three errors; 0x80 is the view
     * model and 0x100 a full rebind.
     */
    private long dirtyFlags = -1L;

    // Write the text typed into each input back to the view model's live data in the same slot.
    private final InverseBindingListener[] textListeners = new InverseBindingListener[4];

    public MyAddressFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private MyAddressFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots this binding observes, one per entry of fields().
        super(bindingComponent, root, 7
                , (CountryCodePicker) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (CustomAnimatedButton) bindings[5]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[9]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[12]
                , (TextInputLayout) bindings[13]
                , (Toolbar) bindings[14]
                , (TextView) bindings[15]
        );
        setRootTag(root);
        TextInputEditText[] inputs = inputs();
        for (int i = 0; i < 4; i++) {
            final int slot = i;
            textListeners[i] = () -> {
                // The view model is read when the text changes, not when the listener is built, so
                // a model set later still receives typing. With no model the text goes nowhere.
                // The cast needs the four text fields to be MutableLiveData, or it throws
                // ClassCastException.
                final AddressViewModel vmObj = viewModel;
                if (vmObj != null) {
                    ((MutableLiveData<String>) fields(vmObj)[slot]).setValue(TextViewBindingAdapter.getTextString(inputs[slot]));
                }
            };
        }
        invalidateAll();
    }

    private TextInputEditText[] inputs() {
        return new TextInputEditText[] {firstInput, secondInput, thirdInput, fourthInput};
    }

    private static LiveData<?>[] fields(AddressViewModel vm) {
        return new LiveData<?>[] {vm.getStreet(), vm.getComplement(), vm.getPostalCode(), vm.getCity(),
                vm.getStreetError(), vm.getPostalCodeError(), vm.getCityError()};
    }

    @Override
    public void setViewModel(AddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets bit 0x80 without clearing others, so every slot is rebound against the new
            // model on the next pass.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AddressViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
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
        // LiveData changes are reported with BR._all; any other id is ignored and requests no
        // rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // localFieldId is the fields() index the LiveData was registered under, so a change to
            // street (0) sets 0x1 and a change to cityError (6) sets 0x40.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taken and cleared under the lock, so a change arriving during binding sets a fresh
            // flag for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        final AddressViewModel vmObj = viewModel;
        // Without a model every entry is null, so the loop drops each registration and clears
        // every text and error.
        LiveData<?>[] fields = vmObj != null ? fields(vmObj) : new LiveData<?>[7];
        TextInputEditText[] inputs = inputs();
        // Errors 4, 5 and 6 (street, postal code, city) go to the first, third and fourth layouts;
        // the complement's layout gets none.
        TextInputLayout[] errorLayouts = {firstInputLayout, thirdInputLayout, fourthInputLayout};
        // A value is read and written to its view only when its bit, the view model's or the full rebind's is set.
        for (int i = 0; i < fields.length; i++) {
            if ((dirty & ((1L << i) | 0x180L)) == 0) {
                continue;
            }
            // Moves slot i's observer to the current LiveData, so a replaced model's values stop
            // triggering this binding.
            updateLiveDataRegistration(i, fields[i]);
            Object value = fields[i] != null ? fields[i].getValue() : null;
            if (i < 4) {
                // setText leaves the view alone when the text is unchanged, so a listener's write
                // back into the LiveData does not loop.
                TextViewBindingAdapter.setText(inputs[i], (String) value);
            } else {
                ViewUtils.setErrorRes(errorLayouts[i - 4], (Integer) value);
            }
        }
        // The watchers read the view model when the text changes, so they are set once.
        if ((dirty & 0x100L) != 0) {
            for (int i = 0; i < 4; i++) {
                // The before, on and after callbacks are null; only the inverse listener is
                // attached, and it fires on each text change.
                TextViewBindingAdapter.setTextWatcher(inputs[i], null, null, null, textListeners[i]);
            }
        }
    }
}
