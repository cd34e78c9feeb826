/*
 * Binds a LoginViewModel to a layout with one text field and two buttons, in both directions. The
 * view model's loginState LiveData, observed in local field 0, fills the field during
 * executeBindings. An InverseBindingListener writes each edit back into the same LiveData, whose
 * change then sets bit 1 and schedules another pass. Bit 2 marks a new view model and bit 4 a full
 * rebind, which also attaches the click listeners and the text watcher. Clicks go through
 * ClickListener ids 1 and 2 into onClick.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.config5.ViewIds;
import app.login3.LoginViewModel;
import callback.ClickListener;

public class PinVerificationBinding extends AuthFormBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags;

    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private InverseBindingListener textListener;
    private final ConstraintLayout rootLayout;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Views with no binding tag go to slots 4 to 8 by id. Slots 0 to 3 are the root, the input
        // field and the two buttons, which are found by tag.
        viewIdToIndex.put(ViewIds.scrollView, 4);
        viewIdToIndex.put(ViewIds.toolbar, 5);
        viewIdToIndex.put(ViewIds.titleText, 6);
        viewIdToIndex.put(ViewIds.descriptionText, 7);
        viewIdToIndex.put(ViewIds.inputLayout, 8);
    }

    public PinVerificationBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includedLayouts, viewIdToIndex));
    }

    private PinVerificationBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1,
                (Button) bindings[2],
                (Button) bindings[3],
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[8],
                (ScrollView) bindings[4],
                (Toolbar) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[6]
        );

        // invalidateAll at the end replaces this with 4, so the first pass attaches the listeners
        // and fills the field.
        dirtyFlags = -1L;

        // Two-way binding: pushes the edited text back into the view model
        textListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the field's current text and stores it as is into loginState. With no view
                // model or no LiveData, the edit is not stored.
                final String inputText = TextViewBindingAdapter.getTextString(inputField);
                final LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> loginState = viewModel.getLoginState();
                    if (loginState != null) {
                        loginState.setValue(inputText);
                    }
                }
            }
        };

        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Id 1 leads onClick to login and id 2 to a password-reset request.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLiveData((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLiveData(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyBits;
        String userName = null;
        synchronized (this) {
            // Copy and clear under the lock, so edits or changes during this pass set bits for the
            // next one.
            dirtyBits = dirtyFlags;
            dirtyFlags = 0;
        }

        LoginViewModel viewModel = mViewModel;

        // 7 is 1|2|4, so any bit re-reads loginState and re-registers it. With no view model, null
        // is registered and the old observation is dropped.
        if ((7L & dirtyBits) != 0) {
            LiveData<String> loginState = viewModel != null ? viewModel.getLoginState() : null;
            updateLiveDataRegistration(0, loginState);
            if (loginState != null) {
                userName = loginState.getValue();
            }
        }

        if ((dirtyBits & 4L) != 0) {
            primaryButton.setOnClickListener(firstClickListener);
            secondaryButton.setOnClickListener(secondClickListener);
            // textListener is passed as the after-change callback, so each edit runs it; the other
            // three callbacks are null.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, textListener);
        }
        if ((dirtyBits & 7L) != 0) {
            // The library's setText leaves the field untouched when its contents already match.
            // The echo of the user's own edit through loginState therefore does not reset the
            // field.
            TextViewBindingAdapter.setText(inputField, userName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 28 is accepted; any other id returns false.
        if (28 == variableId) {
            setViewModel((LoginViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        // The model itself is not registered. Bit 2 makes the next pass register its loginState.
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces pending bits, and 4 falls in both masks used by
            // executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int state, View view) {
        switch (state) {
            case 1: {
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.login();
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.requestPasswordReset();
                }
                break;
            }
        }
    }
}
