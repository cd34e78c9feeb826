package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.address2.AddressViewModel;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;
import com.garveno.yoopiescustomview.animatedbutton.CustomAnimatedButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import res.LAYOUT_ids;

/**
 * Binds fragment_my_address to RegistrationFormBinding: its views are found by id, and its variables have no expressions
 * in the layout, so the screen fills the views itself.
 */
public class MyAddressFragmentBinding extends RegistrationFormBinding {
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

    private long dirtyFlags = -1L;

    public MyAddressFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private MyAddressFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        invalidateAll();
    }

    @Override
    public void setViewModel(AddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
