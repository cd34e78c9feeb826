/*
 * Fills the activation step title and subtitle from an ActivationObservable and sends clicks on
 * the header divider to it. The presenter is observed directly as local field 0, so both setting
 * it and any change it reports set bit 1, while invalidateAll sets bit 2. executeBindings re-reads
 * both texts when either bit is set and attaches the click listener only on a full rebind.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.ui.listener.ClickPositionListener;
import resources.BindingIds;
import app.resources.ViewIds;

import com.garveno.paymentcardaccountmodule.fragment.googlepay.activation.ActivationObservable;
import com.garveno.yoopiescustomview.verticalstepper.stepper.VerticalStepperView;

public class GooglePayActivationBindingImpl extends GooglePayActivationBinding implements ClickPositionListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    /**
     * onItemClick ignores the position 1 given to this listener, since there is a single action to
     * forward.
     */
    private final View.OnClickListener confirmClickListener;

    public GooglePayActivationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 9 slots: 0 is the root, 1 and 2 the step texts, and 3 to 8 the id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private GooglePayActivationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (View) bindings[3], (CardView) bindings[6], (TextView) bindings[7], (ScrollView) bindings[4], (Toolbar) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (VerticalStepperView) bindings[8]);
        // -1 is replaced by invalidateAll before any binding runs.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.stepTitleText.setTag((Object) null);
        this.stepSubtitleText.setTag((Object) null);
        setRootTag(view);
        this.confirmClickListener = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind; mask 3 includes it, so the texts are rebound as well.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the presenter, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeActivationPresenter((ActivationObservable) object, fieldId);
    }

    private boolean onChangeActivationPresenter(ActivationObservable activationPresenter, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setActivationPresenter(ActivationObservable activationPresenter) {
        // Moves the observation from the old presenter to the new one, so the new presenter's
        // change notifications reach onFieldChange.
        updateRegistration(0, activationPresenter);
        this.activationPresenter = activationPresenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.activationPresenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivationObservable activationPresenter = this.activationPresenter;
        String subtitle2 = null;
        String title2 = null;
        // Both strings stay null when there is no presenter, and that null is what setText
        // receives.
        if ((3 & dirtyFlags2) != 0 && activationPresenter != null) {
            subtitle2 = activationPresenter.getSubtitle(getRoot().getContext());
            title2 = activationPresenter.getTitle(getRoot().getContext());
        }
        if ((dirtyFlags2 & 2) != 0) {
            // Attached once per full rebind; the listener does not depend on the presenter.
            this.headerDivider.setOnClickListener(this.confirmClickListener);
        }
        if ((3 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.stepTitleText, title2);
            TextViewBindingAdapter.setText(this.stepSubtitleText, subtitle2);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        ActivationObservable activationPresenter = this.activationPresenter;
        // The presenter is read at click time; a click before one is set does nothing.
        if (activationPresenter != null) {
            activationPresenter.onActionClicked();
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here must match the casts in the private constructor.
        sparseIntArray.put(ViewIds.header_divider, 3);
        sparseIntArray.put(ViewIds.scroll_container, 4);
        sparseIntArray.put(ViewIds.toolbar, 5);
        sparseIntArray.put(ViewIds.card_view, 6);
        sparseIntArray.put(ViewIds.title_text, 7);
        sparseIntArray.put(ViewIds.stepper, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.activationPresenter == variableId) {
            setActivationPresenter((ActivationObservable) variable);
        } else {
            return false;
        }
        return true;
    }
}
