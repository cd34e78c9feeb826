/*
 * Concrete binding that shows a subtitle built from the view model's first-name field and sends
 * action-button clicks to the model. Observed slot 0 is the first-name ObservableField and slot 1
 * is the model itself. Their notifications set dirty bits, and executeBindings reads those bits,
 * clears them and refreshes only the views they cover. The click listener is created once in the
 * constructor and attached only on a full rebind.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.config5.StringRes;
import app.config5.ViewIds;
import callback.ClickListener;
import com.garveno.worklifeandroid.fragments.authentication.card.signup.congratulationactivation.ActivationObservable;

public class CongratulationActivationBindingImpl extends CongratulationActivationBinding implements ClickListener.ClickCallback {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Built once with this binding as its callback and source id 1. It is attached to actionButton
     * when a full rebind runs.
     */
    private final View.OnClickListener mCallback1;
    // 1: title field changed, 2: view model changed, 4: full rebind
    private long mDirtyFlags;

    public CongratulationActivationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the subtitle and button at 1 and 2, and the logo and title at
        // 3 and 4 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CongratulationActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two slots handled in onFieldChange. Slot 4, the
        // title view, is never written; the name goes into subtitleText.
        super(bindingComponent, root, 2, (Button)bindings[2], (ImageView)bindings[3], (TextView)bindings[4], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone triggers every branch in executeBindings, because both masks used there
            // (7 and 4) contain it.
            this.mDirtyFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelTitle((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModel((ActivationObservable)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField ViewModelTitle, int fieldId) {
        // Only the catch-all notification id 0 marks the subtitle dirty; notifications for other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(ActivationObservable ViewModel, int fieldId) {
        // A model-wide notification sets bit 2, which falls inside mask 7, so the subtitle is
        // recomputed from the model's current field.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(ActivationObservable ViewModel) {
        // Registers the new model in slot 1 so its notifications reach onChangeViewModel; the
        // registration for the previous model is replaced.
        this.updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String title = null;
        synchronized(this) {
            // The flags are taken and reset under the lock. Changes that arrive during this pass
            // therefore set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ActivationObservable viewModel = this.mViewModel;
        ObservableField viewModelTitle = null;
        // Mask 7 covers all three bits, so a title change (1), a new model (2) or a full rebind
        // (4) each rebuild the subtitle.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getFirstName();
            }

            // Re-subscribes slot 0 to the current model's field, so swapping the model also moves
            // the field listener. A null field drops the registration.
            this.updateRegistration(0, viewModelTitle);
            title = viewModelTitle != null ? (String)viewModelTitle.get() : null;
            // The first name, or null, is formatted into the subtitle string resource.
            title = this.subtitleText.getResources().getString(StringRes.activationSubtitle, title);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Attaching once is enough, because onClick reads mViewModel at click time and so
            // follows later model swaps.
            this.actionButton.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }

    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A click before any model is set, or after it is set to null, does nothing.
        ActivationObservable viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onContinueClicked();
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.logoImage, 3);
        sViewsWithIds.put(ViewIds.titleText, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((ActivationObservable) variable);
        } else {
            return false;
        }
        return true;
    }
}
