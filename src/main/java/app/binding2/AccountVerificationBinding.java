/*
 * Keeps the account-verification screen in step with a SignUpCardPinCodeViewModel through a
 * dirty-bit scheme. Changes arrive from three sources: the observed LiveData callback,
 * setViewModel and invalidateAll. Each one sets a bit under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks they
 * touch. Clicks on the two buttons go through ClickListener objects numbered 1 and 2, which call
 * back into onClick on this binding.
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
import app.ui.signup.SignUpCardPinCodeViewModel;
import app.ui2.ColorRes;
import app.ui2.ViewUtils;
import callback.ClickListener;
import com.garveno.paymentcardaccountmodule.tools.SignInCardPinCodeHelper;
import com.garveno.yoopiescustomview.inputcoder.InputCoderView;

/**
 * Binds SignUpCardPinCodeViewModel. loaderVisible sets the primary button's enabled state and
 * colour, the phone sets the title, and the buttons submit or resend the code.
 */
public class AccountVerificationBinding extends AccountVerificationBaseBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags;

    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;
    private final ConstraintLayout rootLayout7;
    /**
     * Maps the ids of views that have no binding tag to their slots in the bindings array. Slots 0
     * to 3 are the root, the title and the two buttons, which mapBindings finds by tag.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(ViewIds.toolbar, 4);
        viewIdToIndex.put(ViewIds.messageText, 5);
        viewIdToIndex.put(ViewIds.contentLayout, 6);
        viewIdToIndex.put(ViewIds.inputCoder, 7);
    }

    public AccountVerificationBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(
                component,
                view,
                8,
                includedLayouts,
                viewIdToIndex
        ));
    }

    private AccountVerificationBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Local field 0 is the loader-visible LiveData. The phone is read through a plain getter
        // and is not observed.
        super(component, view, 1,
                (Button) bindings[2],
                (Button) bindings[3],
                (ConstraintLayout) bindings[6],
                (InputCoderView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (Toolbar) bindings[4]
        );

        // invalidateAll at the end of the constructor overwrites this with 4, so the first bind
        // runs as a full rebind.
        dirtyFlags = -1L;

        // Once mapBindings has placed the views, their marker tags are no longer needed, so they
        // are cleared.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // The number given to each ClickListener comes back as the state argument of onClick,
        // which picks the action: 1 submits the code and 2 resends it.
        secondClickListener = new ClickListener(this, 2);
        firstClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLiveData((LiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Dirty bits: 1 for a loader-visible change, 2 for a new view model and 4 for a full rebind.
     */
    private boolean onChangeLiveData(LiveData liveData, int fieldId) {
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
        Boolean enabledData = null;
        int textColor = 0;
        CharSequence phoneValue = null;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that lands while the views
            // are being updated therefore sets fresh bits for the next pass instead of being lost.
            dirtyBits = dirtyFlags;
            dirtyFlags = 0;
        }

        SignUpCardPinCodeViewModel viewModel = this.viewModel;

        // 7 is 1|2|4, so any pending bit re-reads loaderVisible and re-registers local field 0.
        // With no view model, null is registered and the old observation is dropped.
        if ((7L & dirtyBits) != 0) {
            LiveData<Boolean> loaderVisible = viewModel != null ? viewModel.getLoaderVisible() : null;
            updateLiveDataRegistration(0, loaderVisible);

            if (loaderVisible != null) {
                enabledData = loaderVisible.getValue();
            }
            // safeUnbox turns null into false. With no view model, or a LiveData with no value
            // yet, the button gets the inactive colour.
            boolean enabled = ViewDataBinding.safeUnbox(enabledData);

            if ((dirtyBits & 7L) != 0) {
                // Records which branch of the flag was taken: 16 for true and 8 for false.
                dirtyBits |= enabled ? 0x10L : 0x8L;
            }

            textColor = ViewDataBinding.getColorFromResource(primaryButton, enabled ? ColorRes.activeText : ColorRes.inactiveText);
            // 6 is 4|2. The phone is not observed, so the title is rebuilt only for a new view
            // model or a full rebind, and a loader-visible change alone leaves it as it is.
            if ((dirtyBits & 6L) != 0) {
                String phone = viewModel != null ? viewModel.getPhone() : null;
                phoneValue = SignInCardPinCodeHelper.INSTANCE.describePin(getRoot().getContext(), phone, SignInCardPinCodeHelper.DescriptionType.ACCOUNT_VERIFICATION);
            }
        }
        if ((dirtyBits & 7L) != 0) {
            ViewUtils.setEnabledState(primaryButton, enabledData);
            primaryButton.setTextColor(textColor);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyBits & 4L) != 0) {
            primaryButton.setOnClickListener(firstClickListener);
            secondaryButton.setOnClickListener(secondClickListener);
        }
        // phoneValue was filled above whenever this mask matches, since 6 lies inside 7.
        if ((dirtyBits & 6L) != 0) {
            TextViewBindingAdapter.setText(titleText, phoneValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 28 is routed to setViewModel. Any other id returns false, so the caller
        // learns this binding does not hold it.
        if (28 == variableId) {
            setViewModel((SignUpCardPinCodeViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(SignUpCardPinCodeViewModel viewModel) {
        // The view model itself is not registered. Bit 2 makes the next pass register its
        // loaderVisible LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by 4, which matches
            // every mask in executeBindings and so rebinds all views.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int state, View view) {
        switch (state) {
            case 1: {
                SignUpCardPinCodeViewModel model = viewModel;
                if (model != null) {
                    model.submitCode();
                }
                break;
            }
            case 2: {
                SignUpCardPinCodeViewModel model = viewModel;
                if (model != null) {
                    model.resendCode();
                }
                break;
            }
        }
    }
}
