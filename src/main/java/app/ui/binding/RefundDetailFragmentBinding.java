/*
 * Binds the refund detail screen to a RefundDetailObservable. setViewModel registers the view
 * model as local field 2. During executeBindings, four ObservableFields read from it (refund,
 * benefit, transaction and an amount string) are registered as fields 0, 1, 4 and 3. A change to
 * any of them arrives in onFieldChange, which sets the matching dirty bit and returns true so that
 * a rebind follows. executeBindings splits the work into groups chosen by bit masks. The refund
 * group fills the balance split view, the payment method details and the amounts. The benefit and
 * transaction group fills the balance name and the transaction card, and the amount group fills
 * the highlighted text.
 */
package app.ui.binding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui2.DrawableIds;
import app.ui2.ViewUtils;
import balance.AmountViews;
import resids.BindingVariables;
import resids.StringRes;
import resids.ViewIds;
import expense.price.ui.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

import com.garveno.backendlibrary.models.Money;
import com.garveno.backendlibrary.models.daldevel.Charge;
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;
import com.garveno.backendlibrary.models.daldevel.PaymentMethod;
import com.garveno.backendlibrary.models.daldevel.PaymentMethodCard;
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA;
import com.garveno.backendlibrary.models.daldevel.Refund;
import com.garveno.backendlibrary.models.daldevel.Transaction;
import com.garveno.paymentcardmodule.fragment.refunddetail.RefundDetailObservable;
import com.garveno.yoopiescustomview.balancerepartition.BalanceRepartitionView;

import org.joda.time.DateTime;

public class RefundDetailFragmentBinding extends RefundDetailBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Maps the ids of four views to slots 19 to 22 of the 23-entry array from mapBindings. The
     * constructor casts each slot to the widget type it expects, so a slot number changed here
     * must match the cast there.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.refundTitleText,19);
        viewIdMap.put(ViewIds.refundLabelText,20);
        viewIdMap.put(ViewIds.refundCard,21);
        viewIdMap.put(ViewIds.refundSpace,22);
    }

    // 0x1-0x10: observables registered under local field ids 0-4, 0x20: rebind everything,
    // 0x40-0x200: kind of the charge's payment method.
    private long dirtyFlags = -1L;

    @NonNull
    private final TextView statusText2;

    /**
     * @param bindingComponent The binding components.
     * @param root The view on which binding needs to be done.
     * */
    public RefundDetailFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 23 must stay above the highest slot the constructor reads, which is 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }

    private RefundDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // 5 is the local field count and matches the registration ids 0 to 4 used in setViewModel
        // and executeBindings.
        super(bindingComponent, root, 5
                , (BalanceRepartitionView)bindings[10]
                , (CardView)bindings[21]
                , (CardView)bindings[12]
                , (CardView)bindings[5]
                , (ImageView)bindings[13]
                , (ImageView)bindings[6]
                , (FrameLayout)bindings[0]
                , (Space)bindings[22]
                , (Toolbar)bindings[1]
                , (TextView)bindings[20]
                , (TextView)bindings[15]
                , (TextView)bindings[8]
                , (TextView)bindings[18]
                , (TextView)bindings[14]
                , (TextView)bindings[7]
                , (TextView)bindings[19]
                , (TextView)bindings[17]
                , (TextView)bindings[3]
                , (TextView)bindings[11]
                , (TextView)bindings[2]
                , (TextView)bindings[9]
                , (TextView)bindings[4]
        );

        // widgets
        this.balanceRepartition.setTag(null);
        this.detailsCard.setTag(null);
        this.actionsCard.setTag(null);
        this.statusIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.contentContainer.setTag(null);
        // Slot 16 is kept in this class rather than in the base. It shows the card expiration and
        // is visible only for card payments.
        this.statusText2 = (TextView) bindings[16];
        this.statusText2.setTag(null);
        this.toolbar.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.referenceText.setTag(null);
        this.feeText.setTag(null);
        this.taxText.setTag(null);
        this.totalText.setTag(null);
        this.noteText.setTag(null);
        this.merchantText.setTag(null);
        this.categoryText.setTag(null);
        // root
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x20, the bit shared by every mask in executeBindings
            // (0x3f, 0x25, 0x36, 0x34, 0x2c and 0x20). The next pass therefore recomputes every
            // group and re-applies the fixed label, navigation icon and click listener.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RefundDetailObservable viewModel) {
        // Registers the view model itself under local field 2, so its own notifications set 0x4,
        // the same bit as replacing it. 0x4 lies in every group mask, so a new or changed view
        // model refreshes every data-driven view.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean trueLocalFieldId = false;
        // Dispatches by registration id, not by name: 0 is the refund observable, 1 the benefit
        // observable, 2 the view model, 3 the amount observable and 4 the transaction observable.
        // Each handler sets bit 1 << id. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0: {
                trueLocalFieldId = onRefundObservableChanged((ObservableField) object, fieldId);
                break;
            }
            case 1: {
                trueLocalFieldId = onRefundChanged((ObservableField) object, fieldId);
                break;
            }
            case 2: {
                trueLocalFieldId = onRefundViewModelChanged((RefundDetailObservable) object, fieldId);
                break;
            }
            case 3: {
                trueLocalFieldId = onTransactionChanged((ObservableField) object, fieldId);
                break;
            }
            case 4: {
                trueLocalFieldId = onBenefitChanged((ObservableField) object, fieldId);
                break;
            }
        }
        return trueLocalFieldId;
    }

    private boolean onRefundObservableChanged(ObservableField observable, int fieldId) {
        // Only a whole-object notification (BindingVariables._all) counts. A change reported for a
        // single property id returns false and marks nothing dirty, and the four handlers below
        // follow the same rule.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRefundChanged(ObservableField observable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onRefundViewModelChanged(RefundDetailObservable observable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTransactionChanged(ObservableField observable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onBenefitChanged(ObservableField observable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the refund from the observable at click time rather than using the value last bound,
     * so it matches the field's current content; it can still be null if the field holds nothing.
     * Only dateText gets this listener.
     */
    @Override
    public final void onClick(int viewId, View view) {
        // ViewModels.
        final RefundDetailObservable viewModel = mViewModel;

        // ViewModels checks.
        if (viewModel == null) {
            return;
        }

        // Refund.
        final ObservableField refundObservable = viewModel.getRefundObservable();
        if (refundObservable == null) {
            return;
        }
        final Refund refund = (Refund) refundObservable.get();

        viewModel.onRefundClicked(getRoot().getContext(), refund);
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so notifications that arrive while this
        // pass writes the views set new bits and cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // ViewModels
        final RefundDetailObservable viewModel = this.mViewModel;

        // Refund
        ObservableField refundObservable = null;
        final Refund refund;

        // fields
        Money amount = null;
        Money userSplit = null;
        Charge charge = null;
        Money companySplit = null;
        DateTime refundDate = null;

        // fields
        int amountDrawableId = 0;
        float ratioCompany = 0.0f;
        float ratioUser = 0.0f;
        String signedRefundAmount = null;
        String balanceText = null;
        String refundDateText = null;
        String refundAmountText = null;
        Spannable highlightText = null;
        String refundUserSplitText = null;
        String refundCompanySplitText = null;
        boolean hasCharge = false;
        Drawable transactionLogoDrawable = null;

        // Charge
        PaymentMethod paymentMethod = null;
        Money chargeAmount = null;
        boolean bank = false;
        boolean card = false;

        // fields
        Drawable paymentIcon = null;
        String expiration = null;
        String mask = null;
        String chargeText = null;

        // Benefit
        ObservableField benefitObservable = null;
        final EmployeeBenefit benefit;
        // Transaction
        ObservableField transactionObservable = null;
        final Transaction transaction;

        // Highlighted text
        ObservableField amountObservable = null;
        String highlightableText = null;

        // Transaction
        Drawable transactionIcon = null;
        boolean hasTransaction = false;
        String transactionAmount = null;
        DateTime transactionDate = null;
        String transactionDateText = null;
        String merchantName = null;
        String actionText = null;

        // Example: a transaction change sets 0x10, which matches 0x3f, 0x36 and 0x34 but not 0x25
        // or 0x2c, so only the balance name and the transaction card are rebound.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Refund group: runs for the refund observable (0x1), the view model (0x4) or a full
            // rebind (0x20).
            if ((dirtyFlags & 0x25L) != 0) {

                // Initialize observable.
                if (viewModel != null) {
                    refundObservable = viewModel.getRefundObservable();
                }
                // Registration runs on every pass of this group, so if the view model returns a
                // different ObservableField, id 0 follows the new one.
                updateRegistration(0, refundObservable);

                if (refundObservable != null) {
                    refund = (Refund) refundObservable.get();
                } else {
                    refund = null;
                }

                // Initialize member variables.
                if (refund != null) {
                    amount = refund.getAmount();
                    refundDate = refund.getDate();
                    userSplit = refund.getUserSplit();
                    charge = refund.getCharge();
                    companySplit = refund.getCompanySplit();
                }

                // Initialize computed member variables.
                if (viewModel != null) {
                    amountDrawableId = viewModel.getAmountColor(getRoot().getContext(), refund);
                    // The company ratio is derived a few lines below as 1.0f minus this value. A
                    // user ratio of 0.25 gives a company ratio of 0.75. Without a view model the
                    // user ratio stays 0, the company ratio becomes 1.0, and the color id stays 0.
                    ratioUser = viewModel.getSplitRatio(refund);
                }
                // Initialize computed member variables.
                if (viewModel != null) {
                    refundAmountText = viewModel.formatMoney(amount);
                    refundDateText = viewModel.formatDateTime(getRoot().getContext(), refundDate);
                    refundUserSplitText = viewModel.formatMoney(userSplit);
                    hasCharge = viewModel.hasCharge(charge);
                    refundCompanySplitText = viewModel.formatMoney(companySplit);
                }

                if (charge != null) {
                    chargeAmount = charge.getAmount();
                    paymentMethod = charge.getPaymentMethod();
                }

                // Initialize computed member variables.
                ratioCompany = 1.0f - ratioUser;
                signedRefundAmount = "+" + refundAmountText;
                // instanceof is false for null, so a refund without a charge or payment method
                // leaves both flags false and hides both statusText2 and statusText. A payment
                // method of any other type does the same.
                bank = paymentMethod instanceof PaymentMethodSEPA;
                card = paymentMethod instanceof PaymentMethodCard;

                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= bank ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= card ? 0x200L : 0x100L;
                }

                // Initialize computed member variables.
                if (viewModel != null) {
                    chargeText = viewModel.formatMoney(chargeAmount);
                    paymentIcon = viewModel.getPaymentIcon(getRoot().getContext(), paymentMethod);
                    expiration = viewModel.getExpirationDate(paymentMethod);
                    mask = viewModel.getMaskedNumber(paymentMethod);
                }
                // Initialize computed member variables.
                chargeText = "+" + chargeText;
            }

            // Benefit and transaction group: runs for the benefit observable (0x2, id 1), the
            // transaction observable (0x10, id 4), the view model or a full rebind. The balance
            // name needs both values.
            if ((dirtyFlags & 0x36L) != 0) {

                // Initialize observable.
                if (viewModel != null) {
                    benefitObservable = viewModel.getBenefitObservable();
                    transactionObservable = viewModel.getTransactionObservable();
                }
                updateRegistration(1, benefitObservable);
                updateRegistration(4, transactionObservable);

                // Initialize observables.
                if (benefitObservable != null) {
                    benefit = (EmployeeBenefit) benefitObservable.get();
                } else {
                    benefit = null;
                }
                if (transactionObservable != null) {
                    transaction = (Transaction) transactionObservable.get();
                } else {
                    transaction = null;
                }

                // Init computed member variables.
                if (viewModel != null) {
                    balanceText = viewModel.getBalanceName(getRoot().getContext(), transaction, benefit);
                }

                // 0x34 leaves out 0x2, so a benefit-only change updates the balance name but does
                // not recompute or rewrite the transaction card.
                if ((dirtyFlags & 0x34L) != 0) {
                    // Initialize computed member variables that depends upon another variables.
                    hasTransaction = transaction != null;

                    // Initialize observables that depends upon another variables.
                    Money transactionAmountMoney = null;

                    // Without a transaction, the merchant, date and amount stay null and
                    // hasTransaction is false, which hides actionsCard and categoryText.
                    if (transaction != null) {
                        merchantName = transaction.getMerchantName();
                        transactionDate = transaction.getDate();
                        transactionAmountMoney = transaction.getAmount();
                    }

                    // Initialize more computed member variables.
                    if (viewModel != null) {
                        transactionIcon = viewModel.getTransactionIcon(getRoot().getContext(), transaction);
                        transactionLogoDrawable = viewModel.getTransactionLogo(getRoot().getContext(), transaction);
                    }

                    if (viewModel != null) {
                        transactionDateText = viewModel.formatDate(transactionDate);
                        transactionAmount = viewModel.formatMoney(transactionAmountMoney);
                    }

                    // Initialize more computed member variables.
                    actionText = "-" + transactionAmount;
                }
            }

            // Amount group: runs for the amount observable (0x8, id 3), the view model or a full
            // rebind. The observable's value is cast to String before highlightText turns it into
            // a Spannable.
            if ((dirtyFlags & 0x2cL) != 0) {

                // Initialize observable.
                if (viewModel != null) {
                    amountObservable = viewModel.getAmountObservable();
                }
                updateRegistration(3, amountObservable);

                // Initialize observables.
                if (amountObservable != null) {
                    highlightableText = (String) amountObservable.get();
                }

                // Initialize computed member variables.
                if (viewModel != null) {
                    highlightText = viewModel.highlightText(getRoot().getContext(), highlightableText);
                }
            }
        }

        // Each widget write uses the same mask as the computation it depends on. A widget is
        // touched only when its values were just recomputed; otherwise the locals still hold their
        // null or zero defaults.
        if ((dirtyFlags & 0x25L) != 0) {
            // Initialize widgets.
            AmountViews.setColor(balanceRepartition, amountDrawableId);
            AmountViews.setCompanyRatio(balanceRepartition, ratioCompany);
            AmountViews.setCompanyAmount(balanceRepartition, refundCompanySplitText);
            AmountViews.setUserRatio(balanceRepartition, ratioUser);
            AmountViews.setUserAmount(balanceRepartition, refundUserSplitText);
            // detailsCard and totalText both follow hasCharge, so they appear or disappear
            // together.
            ViewUtils.setVisibleOrGone(detailsCard, hasCharge);
            ImageViewBindingAdapter.setImageDrawable(statusIcon, paymentIcon);
            // statusText2 (the expiration) shows only for card payments, and statusText shows only
            // for SEPA payments.
            ViewUtils.setVisibleOrGone(statusText2, card);
            TextViewBindingAdapter.setText(statusText2, expiration);
            TextViewBindingAdapter.setText(subtitleText, mask);
            ViewUtils.setVisibleOrGone(statusText, bank);
            TextViewBindingAdapter.setText(feeText, chargeText);
            TextViewBindingAdapter.setText(taxText, refundDateText);
            ViewUtils.setVisibleOrGone(totalText, hasCharge);
            TextViewBindingAdapter.setText(noteText, signedRefundAmount);
        }

        if ((dirtyFlags & 0x36L) != 0) {
            AmountViews.setBalanceName(balanceRepartition, balanceText);
        }

        // These values depend on no variable, so they are set only on a full rebind: the
        // balance-remaining label, the navigation icon and the click listener that leads to
        // onClick.
        if ((dirtyFlags & 0x20L) != 0) {

            // Initialize widgets.
            String balanceRemainingLabel = balanceRepartition.getResources().getString(StringRes.balance_remaining);
            AmountViews.setLabel(balanceRepartition, balanceRemainingLabel);
            // Initialize widgets.
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(toolbar.getContext(), DrawableIds.ic_navigation));
            // Initialize widgets.
            dateText.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // Initialize widgets.
            ViewUtils.setVisibleOrGone(actionsCard, hasTransaction);
            ViewBindingAdapter.setBackground(actionIcon, transactionLogoDrawable);
            ImageViewBindingAdapter.setImageDrawable(actionIcon, transactionIcon);
            TextViewBindingAdapter.setText(amountText, transactionDateText);
            TextViewBindingAdapter.setText(referenceText, merchantName);
            TextViewBindingAdapter.setText(merchantText, actionText);
            ViewUtils.setVisibleOrGone(categoryText, hasTransaction);
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            // Initialize widgets.
            TextViewBindingAdapter.setText(dateText, highlightText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted, and the cast throws if a non-null value is
        // not a RefundDetailObservable. Any other id returns false.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((RefundDetailObservable) variable);
        } else {
            return false;
        }
        return true;
    }
}
