/*
 * Binds a payment-method screen to a PaymentMethodViewModel. It shows the stored SEPA method and
 * card in masked form, toggles their layouts, the selection markers and the add button, and routes
 * clicks and swipe-to-refresh back into the view model. Updates come from setScreenViewModel,
 * invalidateAll, or emissions of the view model's SEPA and card LiveData, each of which sets a bit
 * in mDirtyFlags under the lock. executeBindings then takes and clears those bits, re-reads both
 * LiveData values, and adds local bits recording whether each method is present. It writes only
 * the views those bits cover, and onItemClick uses each listener's source id to pick the action.
 */
package app.databinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.listener.ClickPositionListener;
import app.ui.listener.RefreshListener;
import app.payment.masking.PaymentMethodMasker;
import app.payment.masking.PaymentMethodViewModel;
import app.resources.ConstantValues;
import app.resources.ViewIds;
import app.ui2.ViewUtils;

import com.garveno.backendlibrary.models.daldevel.PaymentMethodCard;
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA;

/**
 * Generated binding implementation for {@link ScreenLayoutBinding}.
 */
public class PaymentMethodSelectionBindingImpl extends ScreenLayoutBinding implements ClickPositionListener.ItemClickCallback, RefreshListener.RefreshCallback {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id fill slots 10 to 18; slots 0 to 9 hold the root SwipeRefreshLayout and
        // the other views the constructor casts.
        sViewsWithIds.put(ViewIds.toolbar, 10);
        sViewsWithIds.put(ViewIds.titleText, 11);
        sViewsWithIds.put(ViewIds.subtitleText, 12);
        sViewsWithIds.put(ViewIds.cardView, 13);
        sViewsWithIds.put(ViewIds.contentLayout, 14);
        sViewsWithIds.put(ViewIds.separator, 15);
        sViewsWithIds.put(ViewIds.bottomLayout, 16);
        sViewsWithIds.put(ViewIds.cardImage, 17);
        sViewsWithIds.put(ViewIds.cardExpiryText, 18);
    }

    /**
     * Source ids given in the constructor: mCallback1 uses 2 (select SEPA), mCallback3 uses 3
     * (select card), mCallback2 uses 4 (delete dialog), and mCallback4 is a refresh listener with
     * id 1.
     */
    private final View.OnClickListener mCallback3;
    private final SwipeRefreshLayout.OnRefreshListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    /**
     * Bit meanings: 1 SEPA LiveData emitted, 2 card LiveData emitted, 4 screen view model
     * replaced, 8 full rebind. Bits 0x10 to 0x80 are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PaymentMethodSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 19 covers slots 0 to 18, the highest index cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, sViewsWithIds));
    }

    private PaymentMethodSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the SEPA LiveData and slot 1
        // for the card LiveData.
        super(bindingComponent, root, 2
                , (Button) bindings[9], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[16], (CardView) bindings[13], (CardView) bindings[5]
                , (View) bindings[15], (ImageView) bindings[2], (ImageView) bindings[6]
                , (ImageView) bindings[8], (ImageView) bindings[4], (ImageView) bindings[17]
                , (SwipeRefreshLayout) bindings[0], (Toolbar) bindings[10], (TextView) bindings[3]
                , (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[11]
                , (TextView) bindings[18]);

        // Clears the tags that mapBindings used to find these views.
        this.addButton.setTag(null);
        this.cardLayout.setTag(null);
        this.container.setTag(null);
        this.greenCardTitle.setTag(null);
        this.greenDataIcon.setTag(null);
        this.greenTickIcon.setTag(null);
        this.redDataIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.titleCard.setTag(null);
        this.titleCardTwo.setTag(null);

        setRootTag(root);

        // listeners
        mCallback3 = new ClickPositionListener(this, 3);
        mCallback4 = new RefreshListener(this, 1);
        mCallback2 = new ClickPositionListener(this, 4);
        mCallback1 = new ClickPositionListener(this, 2);

        // Sets only bit 8, so the first pass computes every view and attaches all four listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 falls in 0x8, 0xc, 0xd, 0xe and 0xf, so on its own it
            // rebuilds everything.
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSepaLiveData((LiveData<PaymentMethodSEPA>) object, fieldId);

            case 1:
                return onChangeViewModelCardLiveData((LiveData<PaymentMethodCard>) object, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelSepaLiveData(LiveData<PaymentMethodSEPA> liveDataSource, int fieldId) {
        // Only a whole-value change sets bit 1; any other field id returns false.
        if (fieldId == ConstantValues.ALL) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelCardLiveData(LiveData<PaymentMethodCard> liveDataSource, int fieldId) {
        if (fieldId == ConstantValues.ALL) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void setScreenViewModel(PaymentMethodViewModel screenViewModel) {
        this.screenViewModel = screenViewModel;

        synchronized (this) {
            // Bit 4 falls in 0xc, 0xd, 0xe and 0xf, so the icon, tint, both methods and the add
            // button are all recomputed. The listeners are not reattached, because bit 4 is not in
            // 0x8.
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(com.garveno.daldevel.android.BR.screenViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Defaults used when a branch is skipped or there is no view model: markers hidden, no
        // drawable, tint 0.
        boolean textVisibilityCard = false;
        boolean textVisibilitySepaColor = false;
        int sepaCardIconTint = 0;
        Drawable paymentDrawable = null;
        boolean isSelected = false;

        // Swap-and-clear under the lock; flags raised after this point wait for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PaymentMethodViewModel paymentMethodViewModel = screenViewModel;
        String cardValue = null;
        PaymentMethodCard paymentMethodCard = null;
        PaymentMethodSEPA paymentMethodSEPA = null;
        boolean isCardNotExist = false;
        boolean isSepaNotExist = false;
        boolean selectedCard = false;
        String sepaIbanValue = null;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xc = 8|4: the icon and tint depend only on the view model, so a LiveData emission
            // alone skips this block.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (paymentMethodViewModel != null)
                    paymentDrawable = paymentMethodViewModel.getPaymentIcon(getRoot().getContext(), true);

                if (paymentMethodViewModel != null)
                    sepaCardIconTint = paymentMethodViewModel.getCardColor(getRoot().getContext(), true);
            }

            LiveData<PaymentMethodSEPA> dataFieldViewModelSepaLiveData = null;
            LiveData<PaymentMethodCard> dataFieldViewModelCardLiveData = null;

            // Both LiveData sources are fetched and re-registered whenever any low bit is set,
            // even if only one of them emitted, so both values read below are current.
            if (paymentMethodViewModel != null) {
                dataFieldViewModelSepaLiveData = paymentMethodViewModel.getSepaMethod();
                dataFieldViewModelCardLiveData = paymentMethodViewModel.getCardMethod();
            }

            // A null source (no view model) stops observing whatever the slot held before.
            updateLiveDataRegistration(0, dataFieldViewModelSepaLiveData);
            updateLiveDataRegistration(1, dataFieldViewModelCardLiveData);

            if (dataFieldViewModelSepaLiveData != null)
                paymentMethodSEPA = dataFieldViewModelSepaLiveData.getValue();

            if (dataFieldViewModelCardLiveData != null)
                paymentMethodCard = dataFieldViewModelCardLiveData.getValue();

            if ((dirtyFlags & 0xdL) != 0L) {
                // The masked text is computed from a possibly null SEPA value, and the presence
                // flag is true only when that value is non-null.
                sepaIbanValue = PaymentMethodMasker.INSTANCE.maskSepa(paymentMethodSEPA);
                isSepaNotExist = paymentMethodSEPA != null;

                if ((dirtyFlags & 0xdL) != 0L) {
                    // Records presence in local bits: 0x80 when a SEPA method exists, 0x40
                    // otherwise.
                    if (isSepaNotExist) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }

            // Computed on any change because it takes both values; the result drives the add
            // button's visibility.
            if (paymentMethodViewModel != null)
                selectedCard = paymentMethodViewModel.isSelectionIncomplete(paymentMethodCard, paymentMethodSEPA);

            if ((dirtyFlags & 0xeL) != 0L) {
                // isCardNotExist is true when the card value is non-null; bit 0x20 records
                // presence and 0x10 absence.
                isCardNotExist = paymentMethodCard != null;
                cardValue = PaymentMethodMasker.INSTANCE.maskCard(paymentMethodCard);

                if ((dirtyFlags & 0xeL) != 0L) {
                    if (isCardNotExist) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // 0xa0 = 0x80|0x20, so getSelected is read only when this pass found a SEPA method or a
        // card; otherwise isSelected stays false and no marker is shown.
        if ((dirtyFlags & 0xa0L) != 0L) {
            if (paymentMethodViewModel != null)
                isSelected = paymentMethodViewModel.getSelected();
        }

        // Example: the card LiveData emits a non-null card with flags 0x2. The 0xe branch sets
        // isCardNotExist to true and adds bit 0x20, 0xa0 then matches so isSelected is read, and
        // the result is true && isSelected. Because 0x2 & 0xd is 0, the SEPA views are untouched.
        if ((dirtyFlags & 0xeL) != 0)
            textVisibilityCard = isCardNotExist && isSelected;

        if ((dirtyFlags & 0xdL) != 0)
            textVisibilitySepaColor = isSepaNotExist && isSelected;

        // Shows the add button when isSelectionIncomplete returned true; without a view model it
        // stays false, so the button is hidden.
        if ((dirtyFlags & 0xfL) != 0L)
            ViewUtils.setVisibleOrGone(this.addButton, selectedCard);

        // Bit 8 only, so the listeners are attached on full rebinds.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.addButton.setOnClickListener(mCallback2);
            this.greenTickIcon.setOnClickListener(mCallback3);
            this.redDataIcon.setOnClickListener(mCallback1);
            this.rootLayout.setOnRefreshListener(mCallback4);
        }

        // SEPA group: cardLayout is shown when a SEPA method exists, redDataIcon when it also is
        // selected, and titleCard gets the masked text.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtils.setVisibleOrGone(this.cardLayout, isSepaNotExist);
            ViewUtils.setVisibleOrGone(this.redDataIcon, textVisibilitySepaColor);
            TextViewBindingAdapter.setText(this.titleCard, sepaIbanValue);
        }

        // Card group: container is shown when a card exists, greenTickIcon when it also is
        // selected, and titleCardTwo gets the masked card text.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtils.setVisibleOrGone(this.container, isCardNotExist);
            ViewUtils.setVisibleOrGone(this.greenTickIcon, textVisibilityCard);
            TextViewBindingAdapter.setText(this.titleCardTwo, cardValue);
        }

        if ((dirtyFlags & 0xcL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.greenCardTitle, paymentDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.greenDataIcon, paymentDrawable);

            // ImageView.setImageTintList exists only from API 21, so older builds keep the
            // drawable untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.greenCardTitle.setImageTintList(Converters.convertColorToColorStateList(sepaCardIconTint));
                this.greenDataIcon.setImageTintList(Converters.convertColorToColorStateList(sepaCardIconTint));
            }
        }

    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

        // Source ids match those given to the listeners in the constructor.
        switch (sourceId) {
            // From redDataIcon: passes the current SEPA value, which may be null, to selectSepa.
            case 2: {
                PaymentMethodViewModel paymentMethodViewModel = screenViewModel;

                if (paymentMethodViewModel != null) {
                    LiveData<PaymentMethodSEPA> sepaLiveDataSource = paymentMethodViewModel.getSepaMethod();

                    if (sepaLiveDataSource != null) {
                        PaymentMethodSEPA paymentMethodSEPA = sepaLiveDataSource.getValue();
                        paymentMethodViewModel.selectSepa(paymentMethodSEPA);
                    }
                }
            }

            break;

            // From greenTickIcon: passes the current card value, which may be null, to selectCard.
            case 3: {
                PaymentMethodViewModel paymentMethodViewModel = screenViewModel;

                if (paymentMethodViewModel != null) {
                    LiveData<PaymentMethodCard> cardLiveDataSource = paymentMethodViewModel.getCardMethod();

                    if (cardLiveDataSource != null) {
                        PaymentMethodCard paymentMethodCard = cardLiveDataSource.getValue();
                        paymentMethodViewModel.selectCard(paymentMethodCard);
                    }
                }
            }

            break;

            // From addButton.
            case 4: {
                PaymentMethodViewModel paymentMethodViewModel = screenViewModel;

                if (paymentMethodViewModel != null) {
                    paymentMethodViewModel.showDeleteDialog();
                }
            }

            break;
        }

    }

    @Override
    public final void onRefreshAt(int callbackArg_0) {
        // Swipe-to-refresh on rootLayout opens the card dialog; the int argument is ignored.
        PaymentMethodViewModel paymentMethodViewModel = screenViewModel;

        if (paymentMethodViewModel != null)
            paymentMethodViewModel.showCardDialog();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the screenViewModel variable id; any other id reports false.
        if (com.garveno.daldevel.android.BR.screenViewModel == variableId) {
            setScreenViewModel((PaymentMethodViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
