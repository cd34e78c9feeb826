/*
 * Keeps the login PIN-code screen in step with a LoginPinCodeViewModel by observing two LiveData
 * values: the in-progress flag in local field 0 and the phone in local field 1. Each source of
 * change sets its own dirty bit: 1 for progress, 2 for phone, 4 for a new view model and 8 for a
 * full rebind. executeBindings uses masks over these bits to redo only the affected views. The
 * confirm button is wired through a single ClickListener whose callback asks the view model to
 * resend the SMS code.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.config5.ViewIds;
import app.ui2.ColorRes;
import app.ui2.ViewUtils;
import callback.ClickListener;
import com.garveno.paymentcardaccountmodule.tools.SignInCardPinCodeHelper;
import com.garveno.yoopiescustomview.animatedbutton.CustomAnimatedButton;
import com.garveno.yoopiescustomview.inputcoder.InputCoderView;
import login.LoginPinCodeViewModel;

public class LoginPinCodeBinding extends CardActionBaseBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags;

    private final ConstraintLayout rootLayout6;
    private final View.OnClickListener clickListener;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Views with no binding tag are mapped by id to slots 3 to 7. Slots 0 to 2 are the root,
        // the title and the confirm button, which are found by tag.
        viewIdToIndex.put(ViewIds.toolbar, 3);
        viewIdToIndex.put(ViewIds.messageText, 4);
        viewIdToIndex.put(ViewIds.contentLayout, 5);
        viewIdToIndex.put(ViewIds.inputCoder, 6);
        viewIdToIndex.put(ViewIds.animatedButton, 7);
    }

    public LoginPinCodeBinding(DataBindingComponent component, View view) {
        this(
                component,
                view,
                ViewDataBinding.mapBindings(
                        component,
                        view,
                        8,
                        includedLayouts,
                        viewIdToIndex
                )
        );
    }

    private LoginPinCodeBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Two local fields are reserved, one for each observed LiveData.
        super(component, view, 2,
                (Button) bindings[2],
                (ConstraintLayout) bindings[5],
                (CustomAnimatedButton) bindings[7],
                (InputCoderView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (Toolbar) bindings[3]
        );

        // Replaced by 8 when invalidateAll runs at the end of the constructor, so the first bind
        // is a full rebind.
        dirtyFlags = -1L;

        this.confirmButton.setTag(null);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Only the confirm button gets a listener, and onClick does not look at the id 1 given
        // here.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeEnabledData((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeTitleData((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeEnabledData(LiveData liveData, int fieldId) {
        // fieldId 0 is what a LiveData change reports; any other id is refused.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleData(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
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
        Boolean enabledData = null;
        int textColor = 0;
        CharSequence titleData = null;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive mid-bind set bits for
            // the next pass.
            dirtyBits = dirtyFlags;
            dirtyFlags = 0;
        }

        LoginPinCodeViewModel viewModel = this.viewModel;

        if ((15L & dirtyBits) != 0) {
            // 0xd is 8|4|1. A full rebind, a new view model or a progress change re-reads the
            // progress flag; a phone change alone does not.
            long enabledBits = dirtyBits & 0xdL;
            if (enabledBits != 0) {
                LiveData<Boolean> progressEvent = viewModel != null ? viewModel.getInProgress() : null;
                updateLiveDataRegistration(0, progressEvent);

                if (progressEvent != null) {
                    enabledData = progressEvent.getValue();
                }
                // A null view model or a LiveData with no value unboxes to false, which picks the
                // inactive text colour.
                boolean enabledDataJ = ViewDataBinding.safeUnbox(enabledData);
                if (enabledBits != 0) {
                    // Records the chosen branch: 32 for true and 16 for false.
                    dirtyBits |= enabledDataJ ? 32L : 16L;
                }

                textColor = ViewDataBinding.getColorFromResource(confirmButton, enabledDataJ ? ColorRes.activeText : ColorRes.inactiveText);
            }
            // 0xe is 8|4|2. For example, a phone update alone gives dirtyBits 2. Then 2 & 0xd is
            // 0, so the button is left alone, while 2 & 0xe is 2, so the title is rebuilt from the
            // new phone value.
            if ((dirtyBits & 0xeL) != 0) {
                LiveData<String> phone = viewModel != null ? viewModel.getPhone() : null;
                updateLiveDataRegistration(1, phone);
                String userPhone = phone != null ? phone.getValue() : null;
                titleData = SignInCardPinCodeHelper.INSTANCE.describePin(getRoot().getContext(), userPhone, SignInCardPinCodeHelper.DescriptionType.LOGIN);
            }
        }
        // This uses the same mask as the read above, so enabledData and textColor have been
        // recomputed whenever this block runs.
        if ((dirtyBits & 0xdL) != 0) {
            ViewUtils.setEnabledState(confirmButton, enabledData);
            confirmButton.setTextColor(textColor);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyBits & 8L) != 0) {
            confirmButton.setOnClickListener(clickListener);
        }
        if ((dirtyBits & 0xeL) != 0) {
            TextViewBindingAdapter.setText(titleText, titleData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 28 is accepted and passed to setViewModel; any other id returns false.
        if (28 == variableId) {
            setViewModel((LoginPinCodeViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(LoginPinCodeViewModel viewModel) {
        // The model itself is not registered. Bit 4 makes the next pass register both of its
        // LiveData values.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops any pending bits. 8 falls in every mask, so all views are
            // rebound.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int state, View view) {
        // Every click, whatever its id, only resends the SMS code, and it does nothing while no
        // view model is set.
        final LoginPinCodeViewModel model = viewModel;
        if (model != null) {
            model.resendSmsCode();
        }
    }
}
