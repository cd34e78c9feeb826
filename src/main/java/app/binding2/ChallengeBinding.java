/*
 * Binds the challenge screen to a Challenge3dsViewModel. The merchant name, received time and
 * amount texts come from presenter formatters applied to the current value of the presenter's
 * challenge LiveData. The two buttons forward clicks to the presenter, and a swipe-to-refresh
 * calls presenter.close(). setPresenter, the LiveData observer (through onFieldChange) and
 * invalidateAll each set a bit in dirtyFlags under the object's lock and then request a rebind.
 * executeBindings later copies and clears those bits and reapplies only the views they cover.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.challenge.Challenge3dsViewModel;
import app.config5.ViewIds;
import callback.RefreshListener;

import com.garveno.backendlibrary.models.daldevel.Adyen3dsChallenge;

public class ChallengeBinding extends ChallengeBaseBinding implements RefreshListener.RefreshCallback {

    private static final IncludedLayouts includeLayout = null;

    /**
     * Maps view ids to slots 7 to 14 of the array that mapBindings fills. Slots 0 to 6 hold the
     * views whose layout tags the constructor clears; these are the views that receive values or
     * listeners.
     */
    private static final SparseIntArray includeViews;
    static {
        includeViews = new SparseIntArray();
        includeViews.put(ViewIds.headerLayout, 7);
        includeViews.put(ViewIds.scrollContainer, 8);
        includeViews.put(ViewIds.buttonLayout, 9);
        includeViews.put(ViewIds.closeButton, 10);
        includeViews.put(ViewIds.secondaryText, 11);
        includeViews.put(ViewIds.titleText, 12);
        includeViews.put(ViewIds.infoCard, 13);
        includeViews.put(ViewIds.contentLayout, 14);
    }

    /**
     * Created lazily in executeBindings and reused on later rebinds; only the presenter they
     * forward to is replaced.
     */
    private PrimaryClickListener primaryClickListener;
    private SecondaryClickListener secondaryClickListener;
    /**
     * Sends swipe-to-refresh events back to onRefresh with source id 1.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    // bit 0: challenge live data, bit 1: presenter, bit 2: full rebind
    private long dirtyFlags;

    /**
     * Looks up 15 views under root and hands the filled array to the private constructor.
     */
    public ChallengeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includeLayout, includeViews));
    }

    private ChallengeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed field: local id 0, the challenge LiveData.
        super(bindingComponent, root, 1, (Button) bindings[5], (Button) bindings[6], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[14],
                (AppCompatImageButton) bindings[10], (CardView) bindings[13], (ConstraintLayout) bindings[0], (ScrollView) bindings[8],
                (SwipeRefreshLayout) bindings[1], (ConstraintLayout) bindings[9], (TextView) bindings[12], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[11]);
        // Sets every bit; invalidateAll below then narrows it to the full-rebind bit before any
        // binding runs.
        this.dirtyFlags = -1;
        // These views' tags were only needed for the lookup in mapBindings, so they are reset to
        // null.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        this.refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits instead of ORing them in, because bit 2 alone already passes every
            // mask in executeBindings (0x4 & 0x7, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero).
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        // Local field 0 is the challenge LiveData registered in executeBindings. Any other id is
        // not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChallengeChanged((LiveData) variable, bindingComponent);
        }
        return false;
    }
    private boolean onChallengeChanged(LiveData challenge, int bindingComponent) {
        // Only a third argument of 0 sets bit 0. Returning true tells ViewDataBinding that a
        // rebind is needed.
        if (bindingComponent == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(Challenge3dsViewModel Presenter) {
        // Bit 1 makes the next executeBindings rebuild both click listeners and re-read the
        // challenge from this presenter.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and schedules another pass rather than being
        // lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String PresenterFormatReceivedAtChallenge = null;
        Challenge3dsViewModel Presenter = this.presenter;

        String PresenterGetMerchantNameChallenge = null;
        Adyen3dsChallenge ChallengeGetValue = null;

        PrimaryClickListener PresenterPrimaryClickListenerAndPresenter = null;

        String PresenterFormatAmountChallenge = null;
        SecondaryClickListener PresenterSecondaryClickListenerAndPresenter = null;
        LiveData challenge = null;

        // Any of the three bits re-reads the challenge, because all three texts depend on both the
        // presenter and the current challenge value.
        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners are rebuilt only on a presenter change or a full rebind (mask 0x6). With a
            // null presenter both stay null, so the buttons lose their listeners below. Example: a
            // new challenge value sets only 0x1; 0x1 & 0x6 is 0, so the existing listeners are
            // kept.
            if ((dirtyFlags & 0x6L) != 0 && Presenter != null) {
                if (primaryClickListener == null) {
                    primaryClickListener = new PrimaryClickListener();
                }
                PresenterPrimaryClickListenerAndPresenter = primaryClickListener.setPresenter(Presenter);
                if (secondaryClickListener == null) {
                    secondaryClickListener = new SecondaryClickListener();
                }
                PresenterSecondaryClickListenerAndPresenter = secondaryClickListener.setPresenter(Presenter);
            }

            if (Presenter != null) {
                challenge = Presenter.getChallenge();
            }
            // Moves the observer from any LiveData watched before to this one. When there is no
            // presenter, passing null just drops the observer.
            updateLiveDataRegistration(0, challenge);

            if (challenge != null) {
                // Stays null while the LiveData has no value, and it is still passed to the
                // formatters below.
                ChallengeGetValue = (Adyen3dsChallenge) challenge.getValue();
            }

            // Without a presenter all three strings stay null, and the texts are set from null
            // values.
            if (Presenter != null) {
                PresenterFormatReceivedAtChallenge = Presenter.formatReceivedAt(ChallengeGetValue);
                PresenterGetMerchantNameChallenge = Presenter.getMerchantName(ChallengeGetValue);
                PresenterFormatAmountChallenge = Presenter.formatAmount(ChallengeGetValue);
            }
        }
        if ((dirtyFlags & 0x6) != 0) {
            this.primaryButton.setOnClickListener(PresenterPrimaryClickListenerAndPresenter);
            this.secondaryButton.setOnClickListener(PresenterSecondaryClickListenerAndPresenter);
        }
        // The refresh listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, PresenterGetMerchantNameChallenge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, PresenterFormatReceivedAtChallenge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, PresenterFormatAmountChallenge);
        }
    }

    @Override
    public final void onRefresh(int sourceId) {
        Challenge3dsViewModel presenter = this.presenter;
        if (presenter != null) {
            presenter.close();
        }
    }

    /**
     * setPresenter returns null for a null presenter, so in that case executeBindings installs no
     * listener on the button.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        private Challenge3dsViewModel value;
        @Override
        public void onClick(View view) {
            this.value.onPrimaryClick(view);
        }

        public PrimaryClickListener setPresenter(Challenge3dsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Follows the same pattern as PrimaryClickListener but forwards to onSecondaryClick.
     */
    public static class SecondaryClickListener implements View.OnClickListener {
        private Challenge3dsViewModel value;
        @Override
        public void onClick(View view) {
            this.value.onSecondaryClick(view);
        }

        public SecondaryClickListener setPresenter(Challenge3dsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the presenter variable. Returning false tells the caller that this id is
        // not handled here.
        if (com.garveno.daldevel.android.BR.presenter == variableId) {
            setPresenter((Challenge3dsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
