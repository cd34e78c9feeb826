/*
 * Binds the tracking onboarding screen to a TrackingPresenter. The presenter's state LiveData
 * decides what each of two panels is given, and the previous and next buttons call back into the
 * presenter. Bit 1 marks a state change, bit 2 a new presenter and bit 4 a full rebind.
 * executeBindings registers the state LiveData and updates both panels when any bit is set, and
 * attaches listeners and the icon style only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cardtracking.TrackingPresenter;
import app.ui.listener.ClickPositionListener;
import resources.BindingIds;
import app.resources.ViewIds;
import app.ui2.ViewUtils;

import com.garveno.paymentcardaccountmodule.fragment.tracking.progressbar.TrackingCardOnBoardingProgressBar;

public class TrackingCardOnBoardingBindingImpl extends TrackingCardOnBoardingBinding implements ClickPositionListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    /**
     * These three views are bound only here, so they have no field in the superclass.
     */
    private final ImageView iconView;
    private final ConstraintLayout primaryPanel;
    private final ConstraintLayout secondaryPanel;
    /**
     * onItemClick sends position 2 to onNextClicked and position 1 to onPreviousClicked.
     */
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener backClickListener;

    public TrackingCardOnBoardingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 20 slots: 0 is the root, 1 to 5 the icon, the two panels and the two buttons, and 6 to
        // 19 the id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private TrackingCardOnBoardingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field: the state LiveData registered in slot 0.
        super(bindingComponent, view, 1, (Button) bindings[3], (Button) bindings[5], (TrackingCardOnBoardingProgressBar) bindings[11], (TrackingCardOnBoardingProgressBar) bindings[15], (TrackingCardOnBoardingProgressBar) bindings[13], (CardView) bindings[8], (LinearLayout) bindings[10], (ConstraintLayout) bindings[0], (Space) bindings[19], (Toolbar) bindings[6], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[7]);
        this.dirtyFlags = -1;
        this.previousButton.setTag((Object) null);
        this.nextButton.setTag((Object) null);
        this.containerLayout.setTag((Object) null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag((Object) null);
        this.primaryPanel = (ConstraintLayout) bindings[2];
        this.primaryPanel.setTag((Object) null);
        this.secondaryPanel = (ConstraintLayout) bindings[4];
        this.secondaryPanel.setTag((Object) null);
        setRootTag(view);
        this.nextClickListener = new ClickPositionListener(this, 2);
        this.backClickListener = new ClickPositionListener(this, 1);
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
            // 4 is the full-rebind bit; mask 7 in executeBindings includes it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Field 0 is the LiveData returned by getState, registered in executeBindings.
        return onPresenterStateChanged((MutableLiveData) object, fieldId);
    }

    private boolean onPresenterStateChanged(MutableLiveData presenterState, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setPresenter(TrackingPresenter presenter2) {
        // The presenter itself is not observed; only its state LiveData is, once executeBindings
        // runs.
        this.presenter = presenter2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrackingPresenter presenter2 = this.presenter;
        Boolean presenterStateGetValue = null;
        boolean invertBindingpresenterStateGetValue = false;
        // 7 covers every bit, so any pending change re-reads the state.
        if ((7 & dirtyFlags2) != 0) {
            LiveData presenterState;
            if (presenter2 != null) {
                presenterState = presenter2.getState();
            } else {
                presenterState = null;
            }
            // Registering null when there is no presenter drops the previous observation.
            updateLiveDataRegistration(0, presenterState);
            if (presenterState != null) {
                presenterStateGetValue = (Boolean) presenterState.getValue();
            }
            // safeUnbox maps null to false, so an unset or missing state makes the inverse true.
            // Example: state true gives primary true and secondary false; state null gives primary
            // null and secondary true.
            invertBindingpresenterStateGetValue = !ViewDataBinding.safeUnbox(presenterStateGetValue);
        }
        if ((dirtyFlags2 & 4) != 0) {
            this.previousButton.setOnClickListener(this.backClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
            // Runs once per full rebind, since the icon style does not depend on data.
            ViewUtils.applyImageStyle(this.iconView, true);
        }
        if ((7 & dirtyFlags2) != 0) {
            ViewUtils.setVisible(this.primaryPanel, presenterStateGetValue);
            // The panels get opposite values, except that a null state passes null, not false, to
            // primaryPanel.
            ViewUtils.setVisible(this.secondaryPanel, invertBindingpresenterStateGetValue);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        TrackingPresenter presenter2;
        // Any position other than 1 or 2, or a null presenter, does nothing.
        if (position != 1) {
            if (position == 2 && (presenter2 = this.presenter) != null) {
                presenter2.onNextClicked();
            }
        } else if ((presenter2 = this.presenter) != null) {
            presenter2.onPreviousClicked();
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here must match the casts in the private constructor.
        sparseIntArray.put(ViewIds.toolbar, 6);
        sparseIntArray.put(ViewIds.footer_text, 7);
        sparseIntArray.put(ViewIds.card_container, 8);
        sparseIntArray.put(ViewIds.step_text, 9);
        sparseIntArray.put(ViewIds.section_layout, 10);
        sparseIntArray.put(ViewIds.progress_bar_one, 11);
        sparseIntArray.put(ViewIds.action_text, 12);
        sparseIntArray.put(ViewIds.progress_bar_three, 13);
        sparseIntArray.put(ViewIds.label_text, 14);
        sparseIntArray.put(ViewIds.progress_bar_two, 15);
        sparseIntArray.put(ViewIds.hint_text, 16);
        sparseIntArray.put(ViewIds.body_text, 17);
        sparseIntArray.put(ViewIds.header_text, 18);
        sparseIntArray.put(ViewIds.spacer, 19);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter variable belongs to this layout; any other id returns false.
        if (com.garveno.daldevel.android.BR.presenter == variableId) {
            setPresenter((TrackingPresenter) variable);
        } else {
            return false;
        }
        return true;
    }
}
