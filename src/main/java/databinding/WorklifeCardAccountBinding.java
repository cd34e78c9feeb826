/*
 * Connects the card account screen's card, buttons, pull to refresh and wallet button to a
 * CardAccountViewModel through the data binding runtime. Eleven listener objects are made once in
 * the constructor: ten ClickDispatchers, each carrying a source id, and one RefreshListener. All
 * of them call back into this binding's onClick and onRefresh, which forward to whatever view
 * model is set at that moment. executeBindings attaches these listeners only on a full rebind,
 * while the one observed LiveData, googlePayAvailable, is re-registered and applied to the wallet
 * button's visibility on any dirty bit. Setting a view model therefore leaves the listeners in
 * place and only refreshes the registration and the visibility.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui2.ViewUtils;
import callback.ClickDispatcher;
import callback.RefreshListener;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;
import viewmodel.CardAccountViewModel;

/**
 * Binding of fragment_daldevel_card_account: the views DaldevelCardAccountFragment reads, found by id, and the variables it sets.
 * Its taps and the pull to refresh go to the view model, and the wallet button shows while the view model's
 * googlePayAvailable is true. Dirty bits: 1 googlePayAvailable (local field 0), 2 view model, 4 full rebind.
 */
public class WorklifeCardAccountBinding extends ViewDataBinding implements ClickDispatcher.ClickListener, RefreshListener.RefreshCallback {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvPan, 1);
        sViewsWithIds.put(R.id.tvExpiry, 2);
        sViewsWithIds.put(R.id.tvCvc, 3);
        sViewsWithIds.put(R.id.srlRefresh, 4);
        sViewsWithIds.put(R.id.cvDaldevelCardBack, 5);
        sViewsWithIds.put(R.id.cvDaldevelCardFront, 6);
        sViewsWithIds.put(R.id.clCardContainer, 7);
    }

    public final TextView tvPan;
    public final TextView tvExpiry;
    public final TextView tvCvc;
    public final SwipeRefreshLayout srlRefresh;
    public final CardView cvDaldevelCardBack;
    public final CardView cvDaldevelCardFront;
    public final ConstraintLayout clCardContainer;
    protected CardAccountViewModel viewModel;
    private final TextView hideButton;
    private final Button pinButton;
    private final Button cardInfoButton;
    private final Button walletButton;
    private final Button onlinePaymentButton;
    private final Button addCardButton;
    private final Button helpButton;
    // Source ids: 1 card front, 2 hide, 3 PAN, 4 CVC, 5 PIN, 6 card info, 7 wallet, 8 online payment, 9 add card, 10 help.
    private final View.OnClickListener frontClick;
    private final View.OnClickListener hideClick;
    private final View.OnClickListener panClick;
    private final View.OnClickListener cvcClick;
    private final View.OnClickListener pinClick;
    private final View.OnClickListener cardInfoClick;
    private final View.OnClickListener walletClick;
    private final View.OnClickListener onlinePaymentClick;
    private final View.OnClickListener addCardClick;
    private final View.OnClickListener helpClick;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private long dirtyFlags = -1L;

    public WorklifeCardAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 15 sizes the array for indices 1 to 14: seven views found by id and seven found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private WorklifeCardAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, googlePayAvailable at index 0.
        super(bindingComponent, root, 1);
        this.tvPan = (TextView) bindings[1];
        this.tvExpiry = (TextView) bindings[2];
        this.tvCvc = (TextView) bindings[3];
        this.srlRefresh = (SwipeRefreshLayout) bindings[4];
        this.cvDaldevelCardBack = (CardView) bindings[5];
        this.cvDaldevelCardFront = (CardView) bindings[6];
        this.clCardContainer = (ConstraintLayout) bindings[7];
        // Indices 8 to 14 are found through the layout's tags.
        this.hideButton = (TextView) bindings[8];
        this.hideButton.setTag(null);
        this.pinButton = (Button) bindings[9];
        this.pinButton.setTag(null);
        this.cardInfoButton = (Button) bindings[10];
        this.cardInfoButton.setTag(null);
        this.walletButton = (Button) bindings[11];
        this.walletButton.setTag(null);
        this.onlinePaymentButton = (Button) bindings[12];
        this.onlinePaymentButton.setTag(null);
        this.addCardButton = (Button) bindings[13];
        this.addCardButton.setTag(null);
        this.helpButton = (Button) bindings[14];
        this.helpButton.setTag(null);
        setRootTag(root);
        // The dispatchers are built after the views are assigned and before invalidateAll, so the
        // first executeBindings, which runs with bit 4, has them ready to attach.
        frontClick = new ClickDispatcher(this, 1);
        hideClick = new ClickDispatcher(this, 2);
        panClick = new ClickDispatcher(this, 3);
        cvcClick = new ClickDispatcher(this, 4);
        pinClick = new ClickDispatcher(this, 5);
        cardInfoClick = new ClickDispatcher(this, 6);
        walletClick = new ClickDispatcher(this, 7);
        onlinePaymentClick = new ClickDispatcher(this, 8);
        addCardClick = new ClickDispatcher(this, 9);
        helpClick = new ClickDispatcher(this, 10);
        refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    public void setViewModel(CardAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2, not bit 4: a new view model needs the LiveData registered again but not new
            // listeners, since onClick and onRefresh read the field on each call.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public CardAccountViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CardAccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full rebind; flags 4 passes both the mask 7 and the mask 4 checks in
            // executeBindings, so listeners, registration and visibility are all redone.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /** Only local field 0, googlePayAvailable, is observed: its change marks bit 1. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both ids must be 0: local field 0 is the only one registered, and fieldId 0 is the only
        // property id accepted.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    /** The card's texts are filled by the screen itself; the layout binds the taps and the wallet button's visibility. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step lets a change that arrives during
            // this pass start another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardAccountViewModel viewModel = this.viewModel;
        Boolean googlePayAvailable = null;
        if ((dirtyFlags & 7L) != 0) {
            LiveData<Boolean> available = viewModel != null ? viewModel.getGooglePayAvailable() : null;
            // Index 0 ties the LiveData to local field 0, the one onFieldChange accepts; passing
            // null ends any earlier observation.
            updateLiveDataRegistration(0, available);
            if (available != null) {
                // The value can still be null before the LiveData holds one.
                googlePayAvailable = available.getValue();
            }
        }
        // Listeners are set once per full rebind; they read the view model at tap time.
        if ((dirtyFlags & 4L) != 0) {
            cvDaldevelCardFront.setOnClickListener(frontClick);
            hideButton.setOnClickListener(hideClick);
            tvPan.setOnClickListener(panClick);
            tvCvc.setOnClickListener(cvcClick);
            pinButton.setOnClickListener(pinClick);
            cardInfoButton.setOnClickListener(cardInfoClick);
            walletButton.setOnClickListener(walletClick);
            onlinePaymentButton.setOnClickListener(onlinePaymentClick);
            addCardButton.setOnClickListener(addCardClick);
            helpButton.setOnClickListener(helpClick);
            srlRefresh.setOnRefreshListener(refreshListener);
        }
        // Same mask as the read above, so the visibility is set in exactly the passes that read
        // googlePayAvailable; a null value counts as not available and hides the button.
        if ((dirtyFlags & 7L) != 0) {
            // The wallet is offered only once the screen has found the card eligible.
            ViewUtils.setVisibleOrGone(walletButton, Boolean.TRUE.equals(googlePayAvailable));
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read once so the switch works on a single view model even if setViewModel runs
        // meanwhile; taps before any view model is set do nothing.
        CardAccountViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // An id outside 1 to 10 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                // Tapping the card front (id 1) calls selectPan, while tapping the PAN text itself
                // (id 3) calls copyPan.
                viewModel.selectPan();
                break;
            case 2:
                viewModel.clearPaymentInfo();
                break;
            case 3:
                viewModel.copyPan();
                break;
            case 4:
                viewModel.copyCvc();
                break;
            case 5:
                viewModel.showPin();
                break;
            case 6:
                viewModel.showCardInfo();
                break;
            case 7:
                viewModel.addToWallet();
                break;
            case 8:
                viewModel.activateOnlinePayment();
                break;
            case 9:
                viewModel.addCard();
                break;
            case 10:
                viewModel.openHelp();
                break;
        }
    }

    /** The pull to refresh has one source, the layout's SwipeRefreshLayout. */
    @Override
    public final void onRefresh(int sourceId) {
        // sourceId is not checked, since the constructor creates a single RefreshListener; with no
        // view model the pull does nothing here.
        CardAccountViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.pullToRefresh();
        }
    }

    public static WorklifeCardAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static WorklifeCardAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WorklifeCardAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflated unattached and added by hand so the view stays the layout root; root must be
        // non-null when attachToRoot is true.
        View view = inflater.inflate(R.layout.fragment_daldevel_card_account, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new WorklifeCardAccountBinding(bindingComponent, view);
    }
}
