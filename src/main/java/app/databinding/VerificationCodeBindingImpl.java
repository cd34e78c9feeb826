/*
 * Binds the verification code screen to a VerificationCodeViewModel through two LiveData values. A
 * submit-enabled flag sets the submit button's enabled state and text colour, and a Me value's
 * phone number becomes the title text through SignInCardPinCodeHelper. LiveData changes set bits
 * in dirtyFlags through onFieldChange, and executeBindings takes a snapshot of those bits and
 * updates only the affected views. A full rebind also attaches the submit click listener and the
 * toolbar's navigation icon, and a click reaches the view model as verifyCode.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.resources.BindingIds;
import app.resources.ViewIds;
import app.ui.listener.ClickPositionListener;
import app.ui2.ColorRes;
import app.ui2.DrawableIds;
import app.ui2.ViewUtils;

import com.garveno.backendlibrary.models.daldevel.Me;
import com.garveno.paymentcardaccountmodule.fragment.verificationcode.VerificationCodeViewModel;
import com.garveno.paymentcardaccountmodule.tools.SignInCardPinCodeHelper;
import com.garveno.yoopiescustomview.animatedbutton.CustomAnimatedButton;
import com.garveno.yoopiescustomview.inputcoder.InputCoderView;

public class VerificationCodeBindingImpl extends FragmentVerificationCodeBinding implements ClickPositionListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expressions are still gathered into slots 4 to 7 so the base class fields
        // can be filled.
        sViewsWithIds.put(ViewIds.verificationCodeSubtitle, 4);
        sViewsWithIds.put(ViewIds.verificationCodeContainer, 5);
        sViewsWithIds.put(ViewIds.verificationCodeInput, 6);
        sViewsWithIds.put(ViewIds.verificationCodeResendButton, 7);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener submitClickListener;
    // one bit per observed field; 0x8 requests a full rebind
    private long dirtyFlags = -1L;

    public VerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 view slots, indices 0 to 7, one for each cast in the private constructor plus the root
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the submit-enabled LiveData and slot 1 for the Me
        // LiveData.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (CustomAnimatedButton) bindings[7]
            , (InputCoderView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (Toolbar) bindings[1]
            );
        this.submitButton.setTag(null);
        // The root layout has no base field, so it is kept here; containerLayout is a different
        // view, in slot 5.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new ClickPositionListener(this, 1);
        // Sets only the full-rebind bit 0x8, which every mask includes, and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is submit-enabled and 1 is
        // the Me LiveData.
        switch (localFieldId) {
            case 0 :
                return onSubmitEnabledChanged((LiveData) object, fieldId);
            case 1 :
                return onPhoneChanged((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onSubmitEnabledChanged(LiveData ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read the Me value and rebuild the title; the parameter is the
     * Me LiveData.
     */
    private boolean onPhoneChanged(LiveData ViewModelMe, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(VerificationCodeViewModel ViewModel) {
        // The view model itself is not registered as an observable, so only this call sets bit
        // 0x4. That bit is in both masks, so the next pass re-reads both LiveData values and
        // re-points both slots at the new view model's objects.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // The only listener built reports position 1, so the index is not checked. Without a view
        // model the click does nothing.
        VerificationCodeViewModel ViewModel = this.viewModel;
        if (ViewModel != null) {
            ViewModel.verifyCode();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so bits set during the pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VerificationCodeViewModel ViewModel = this.viewModel;
        int submitTextColor = 0;
        Boolean ViewModelSubmitEnabled = null;
        CharSequence titleText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the submit bit 0x1 plus 0x4 and 0x8. Example: submitEnabled emitting true
            // sets 0x1, so this block runs and picks buttonTextEnabled, while the 0xe block is
            // skipped and the title stays as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                    LiveData ViewModelSubmitEnabledRef = ViewModel != null ? ViewModel.getSubmitEnabled() : null;
                    // Observes the LiveData under slot 0, and it reaches onSubmitEnabledChanged
                    // only while a lifecycle owner is set on this binding.
                    updateLiveDataRegistration(0, ViewModelSubmitEnabledRef);


                    ViewModelSubmitEnabled = (Boolean) (ViewModelSubmitEnabledRef != null ? ViewModelSubmitEnabledRef.getValue() : null);
                    // A null value, such as before any value is posted, counts as false and gives
                    // the disabled colour.
                    boolean submitEnabled = ViewDataBinding.safeUnbox(ViewModelSubmitEnabled);

                if ((dirtyFlags & 0xdL) != 0) {
                    // marks the branch taken for the colour expression
                    if(submitEnabled) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                        }
                }


                    submitTextColor = ((submitEnabled) ? (ViewDataBinding.getColorFromResource(submitButton, ColorRes.buttonTextEnabled)) : (ViewDataBinding.getColorFromResource(submitButton, ColorRes.buttonTextDisabled)));
                }
            if ((dirtyFlags & 0xeL) != 0) {


                    LiveData ViewModelMeRef = ViewModel != null ? ViewModel.getMe() : null;
                    updateLiveDataRegistration(1, ViewModelMeRef);

                    Me ViewModelMe = (Me) (ViewModelMeRef != null ? ViewModelMeRef.getValue() : null);
                    // A null LiveData or a null Me yields a null phone number, which is still
                    // passed on to describePin.
                    String ViewModelPhoneNumber = ViewModelMe != null ? ViewModelMe.getPhoneNumber() : null;

                    // The title is built with the root view's context, so its text comes from that
                    // context's resources.
                    titleText = SignInCardPinCodeHelper.INSTANCE.describePin((getRoot().getContext()), ViewModelPhoneNumber, SignInCardPinCodeHelper.DescriptionType.RETRIEVE_PIN);
                }
        }
        if ((0xdL & dirtyFlags) != 0) {

                // Receives the nullable Boolean as it is, while the colour above used the unboxed
                // value, in which null was false.
                ViewUtils.setEnabledState(this.submitButton, ViewModelSubmitEnabled);
                this.submitButton.setTextColor(submitTextColor);
        }
        // Only a full rebind attaches the click listener and loads the navigation icon, using the
        // toolbar's own context.
        if ((0x8L & dirtyFlags) != 0) {

                this.submitButton.setOnClickListener(submitClickListener);
                Toolbar toolbar = this.toolbar;
                toolbar.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), DrawableIds.navigationIcon));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel id, returns false for any other id, and fails the cast on a
        // value of the wrong type.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((VerificationCodeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
