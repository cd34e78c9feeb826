/*
 * Binds a TransactionDetailViewModel to the transaction detail screen. It finds the views once,
 * watches the view model plus six observable slots, and on each pass pushes texts, visibility,
 * icons, tints, paint flags and the charges adapter into the views. Changes reach the views
 * through dirty bits: setViewModel, invalidateAll and the onChange handlers set bits in
 * mDirtyFlags under the object lock and ask for a rebind, and executeBindings takes and clears
 * those bits and recomputes only what they cover. Bits 0x1, 0x2, 0x4, 0x8 and 0x20 follow
 * observable slots 0, 1, 2, 3 and 5, 0x10 follows the view model, and 0x80 means a full refresh.
 * Taps come back through onClick with a source id and are forwarded to view model actions.
 */
package app.ui.binding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ObservableListAdapter;
import app.ui.BR;
import app.ui.StringIds;
import app.ui.ViewIds;
import app.ui2.DrawableIds;
import app.ui2.ViewUtils;
import com.garveno.backendlibrary.models.Money;
import com.garveno.backendlibrary.models.daldevel.BenefitShort;
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;
import com.garveno.backendlibrary.models.daldevel.Expense;
import com.garveno.backendlibrary.models.daldevel.ExpenseProof;
import com.garveno.backendlibrary.models.daldevel.ExpenseStatus;
import com.garveno.backendlibrary.models.daldevel.Transaction;
import com.garveno.paymentcardmodule.fragment.transactiondetail.TransactionDetailViewModel;
import com.garveno.yoopiescustomview.balancerepartition.BalanceRepartitionView;
import expense.price.ui.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import balance.AmountViews;

import java.util.List;

/**
 * Implements ClickHandler.Listener so that every ClickHandler built in the constructor can report
 * taps to onClick together with its own source id.
 */
public class TransactionDetailBindingImpl extends TransactionDetailBinding2 implements ClickHandler.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 34–45 of the 46-slot bindings array; slots 0–33 are found by
        // mapBindings from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id fifthImage lands in bindings[34], which the private
        // constructor casts to ImageView and hands to the superclass.
        sViewsWithIds.put(ViewIds.fifthImage, 34);
        sViewsWithIds.put(ViewIds.eleventhText, 35);
        sViewsWithIds.put(ViewIds.eighthImage, 36);
        sViewsWithIds.put(ViewIds.thirdImage, 37);
        sViewsWithIds.put(ViewIds.tenthText, 38);
        sViewsWithIds.put(ViewIds.ninthImage, 39);
        sViewsWithIds.put(ViewIds.tenthImage, 40);
        sViewsWithIds.put(ViewIds.seventhImage, 41);
        sViewsWithIds.put(ViewIds.sixthImage, 42);
        sViewsWithIds.put(ViewIds.contentLayout, 43);
        sViewsWithIds.put(ViewIds.firstSpace, 44);
        sViewsWithIds.put(ViewIds.secondSpace, 45);
    }
    // views
    @NonNull
    private final android.widget.Button secondaryButton;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final androidx.cardview.widget.CardView firstCard;
    @NonNull
    private final androidx.cardview.widget.CardView secondCard;
    @NonNull
    private final android.widget.ImageView firstIcon;
    @NonNull
    private final android.widget.TextView firstLabel;
    @NonNull
    private final android.widget.ImageView secondIcon;
    @NonNull
    private final android.widget.TextView secondLabel;
    @NonNull
    private final android.widget.ImageView thirdIcon;
    @NonNull
    private final android.widget.TextView thirdLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener expenseClickListener;
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;
    @Nullable
    private final android.view.View.OnClickListener benefitClickListener;
    @Nullable
    private final android.view.View.OnClickListener statusClickListener;
    @Nullable
    private final android.view.View.OnClickListener proofClickListener;
    @Nullable
    private final android.view.View.OnClickListener editClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;

    /**
     * mapBindings walks the inflated hierarchy under root once and returns an array of 46 views
     * indexed by slot, which the private constructor then distributes.
     */
    public TransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private TransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (0–5) this binding can register through
        // updateRegistration. Each cast relies on the layout putting a view of that exact type at
        // that index; a mismatch throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 6
            , (com.garveno.yoopiescustomview.balancerepartition.BalanceRepartitionView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.Space) bindings[45]
            , (android.widget.Space) bindings[44]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each view, so the tag is free again for
        // other code.
        this.balanceRepartitionView.setTag(null);
        this.firstCardView.setTag(null);
        this.secondCardView.setTag(null);
        this.thirdCardView.setTag(null);
        this.fourthCardView.setTag(null);
        this.fifthCardView.setTag(null);
        this.sixthCardView.setTag(null);
        this.seventhCardView.setTag(null);
        this.eighthCardView.setTag(null);
        this.fifthImageView.setTag(null);
        this.overlayFrame.setTag(null);
        // These ten views are kept in this class's own fields because the superclass constructor
        // does not receive them.
        this.secondaryButton = (android.widget.Button) bindings[14];
        this.secondaryButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[19];
        this.titleText.setTag(null);
        this.firstCard = (androidx.cardview.widget.CardView) bindings[20];
        this.firstCard.setTag(null);
        this.secondCard = (androidx.cardview.widget.CardView) bindings[21];
        this.secondCard.setTag(null);
        this.firstIcon = (android.widget.ImageView) bindings[25];
        this.firstIcon.setTag(null);
        this.firstLabel = (android.widget.TextView) bindings[26];
        this.firstLabel.setTag(null);
        this.secondIcon = (android.widget.ImageView) bindings[28];
        this.secondIcon.setTag(null);
        this.secondLabel = (android.widget.TextView) bindings[29];
        this.secondLabel.setTag(null);
        this.thirdIcon = (android.widget.ImageView) bindings[31];
        this.thirdIcon.setTag(null);
        this.thirdLabel = (android.widget.TextView) bindings[32];
        this.thirdLabel.setTag(null);
        this.transactionList.setTag(null);
        this.toolbar.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        this.eighthTextView.setTag(null);
        this.ninthTextView.setTag(null);
        this.twelfthTextView.setTag(null);
        this.thirteenthTextView.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        expenseClickListener = new ClickHandler(this, 7);
        cardClickListener = new ClickHandler(this, 3);
        benefitClickListener = new ClickHandler(this, 1);
        statusClickListener = new ClickHandler(this, 5);
        proofClickListener = new ClickHandler(this, 4);
        editClickListener = new ClickHandler(this, 6);
        actionClickListener = new ClickHandler(this, 2);
        // Marks everything dirty and schedules the first pass, so every view is filled and every
        // listener attached before any data change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x80 alone; that is enough because 0x80 is part of every
        // mask tested in executeBindings, so every block runs.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is still set, that is, whenever
        // executeBindings has not yet consumed the latest changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.garveno.paymentcardmodule.fragment.transactiondetail.TransactionDetailViewModel ViewModel) {
        // Registers the view model in slot 4 so that its own change notifications reach
        // onChangeViewModel, and it drops any earlier view model held in that slot.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 alone reruns the blocks that read from the view model, since every mask in
            // executeBindings includes 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification from observable slot localFieldId to the handler that sets
        // that slot's dirty bit; an unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionObservable((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeExpenseObservable((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeBalanceObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStatusObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((com.garveno.paymentcardmodule.fragment.transactiondetail.TransactionDetailViewModel) object, fieldId);
            case 5 :
                return onChangeBenefitObservable((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR.all) marks the view model dirty; a notification for a single
     * property id returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModel(com.garveno.paymentcardmodule.fragment.transactiondetail.TransactionDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 0, which executeBindings fills with the view model's getBenefit field; bit
     * 0x1 then reruns only the benefit-dependent block and its outputs.
     */
    private boolean onChangeTransactionObservable(androidx.databinding.ObservableField TransactionObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 1, which holds the getMessage field; bit 0x2 reruns the bold message text
     * on secondTextView.
     */
    private boolean onChangeExpenseObservable(androidx.databinding.ObservableField ExpenseObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 2, which holds getCanDelete; bit 0x4 reruns the visibility of secondCard.
     */
    private boolean onChangeBalanceObservable(androidx.databinding.ObservableBoolean BalanceObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 3, which holds getCanEdit; bit 0x8 reruns the visibility of firstCard.
     */
    private boolean onChangeStatusObservable(androidx.databinding.ObservableBoolean StatusObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 5, which holds the getTransaction field; bit 0x20 reruns nearly all
     * transaction-derived values through the 0xb0 mask.
     */
    private boolean onChangeBenefitObservable(androidx.databinding.ObservableField BenefitObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost or cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionDetailViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model or its data is null; for
        // example, every boolean left false hides its view.
        boolean hasProofs = false;
        boolean hasBenefitLabel = false;
        String title = null;
        int amountPaintFlags = 0;
        String benefitName = null;
        boolean declined = false;
        String subtitle = null;
        boolean shareable = false;
        String proofActionText = null;
        boolean canEdit = false;
        Drawable statusBadge = null;
        String categoryName = null;
        String balanceName = null;
        boolean hasCharges = false;
        Spannable boldMessage = null;
        boolean canDelete = false;
        float userRatio = 0.0F;
        Spannable proofMessage = null;
        int statusColor = 0;
        boolean canSubmitProof = false;
        boolean showsDetails = false;
        ExpenseStatus status = null;
        Expense expense = null;
        String companySplitText = null;
        float companyRatio = 0.0F;
        ObservableListAdapter chargesAdapter = null;
        String dateText = null;
        boolean pending = false;
        int benefitColor = 0;
        String userSplitText = null;
        boolean notCancelled = false;
        Drawable statusIcon = null;
        List<ExpenseProof> proofs = null;
        boolean needsProofAction = false;
        String negativeAmount = null;
        String expenseLabel = null;
        Drawable defaultIcon = null;

        // 0xbf covers the six slot bits plus 0x80, so a pass that only handles bits above 0x80
        // skips all reads from the view model.
        if ((dirtyFlags & 0xbfL) != 0) {
            // The adapter and default icon depend only on the view model itself, so they are
            // refreshed on a new view model or a full refresh, not on observable changes.
            if ((dirtyFlags & 0x90L) != 0 && viewModel != null) {
                chargesAdapter = viewModel.getChargesAdapter();
                defaultIcon = viewModel.getDefaultIcon(getRoot().getContext());
            }
            // Re-fetches both fields whenever the view model changes, because a new view model may
            // return different ObservableField objects that must be re-registered.
            if ((dirtyFlags & 0xb1L) != 0) {
                ObservableField benefitField = null;
                ObservableField transactionField = null;
                if (viewModel != null) {
                    benefitField = viewModel.getBenefit();
                    transactionField = viewModel.getTransaction();
                }
                // updateRegistration moves the slot's listener to the current object, and passing
                // null leaves the slot watching nothing.
                updateRegistration(0, benefitField);
                updateRegistration(5, transactionField);
                EmployeeBenefit benefit = null;
                if (benefitField != null) {
                    benefit = (EmployeeBenefit) benefitField.get();
                }
                Transaction transaction = null;
                if (transactionField != null) {
                    transaction = (Transaction) transactionField.get();
                }
                // Mask 0xb0 leaves out 0x1, so a change in slot 0 alone skips this heavy block and
                // reruns only the benefit name, balance name and label flag below.
                if ((dirtyFlags & 0xb0L) != 0) {
                    Money userSplit = null;
                    Money companySplit = null;
                    BenefitShort benefitShort = null;
                    Money amount = null;
                    // A null transaction leaves the splits, expense and amount null, and they are
                    // still passed to the view model methods that follow.
                    if (transaction != null) {
                        userSplit = transaction.getUserSplit();
                        companySplit = transaction.getCompanySplit();
                        benefitShort = transaction.getBenefitShort();
                        expense = transaction.getExpense();
                        amount = transaction.getAmount();
                    }
                    // Every value here is computed by the view model from the transaction; the
                    // binding itself only decides which views receive which value.
                    if (viewModel != null) {
                        proofActionText = viewModel.getProofActionText(getRoot().getContext(), transaction);
                        dateText = viewModel.getDateText(getRoot().getContext(), transaction);
                        hasCharges = viewModel.hasCharges(transaction);
                        declined = viewModel.isDeclined(transaction);
                        companyRatio = viewModel.getCompanySplitRatio(transaction);
                        statusBadge = viewModel.getStatusBadge(getRoot().getContext(), transaction);
                        title = viewModel.getTitle(getRoot().getContext(), transaction);
                        subtitle = viewModel.getSubtitle(getRoot().getContext(), transaction);
                        showsDetails = viewModel.showsDetails(transaction);
                        canSubmitProof = viewModel.canSubmitProof(transaction);
                        shareable = viewModel.isShareable(transaction);
                        categoryName = viewModel.getCategoryName(transaction);
                        needsProofAction = viewModel.needsProofAction(getRoot().getContext(), transaction);
                        proofMessage = viewModel.buildProofMessage(getRoot().getContext(), transaction);
                        statusIcon = viewModel.getStatusIcon(getRoot().getContext(), transaction);
                    }
                    dirtyFlags |= declined ? 0x200L : 0x100L;
                    String amountText = null;
                    if (viewModel != null) {
                        userSplitText = viewModel.formatAmount(userSplit);
                        companySplitText = viewModel.formatAmount(companySplit);
                        benefitColor = viewModel.getBenefitColor(getRoot().getContext(), benefitShort);
                        expenseLabel = viewModel.getExpenseLabel(expense);
                        statusColor = viewModel.getStatusColor(getRoot().getContext(), expense);
                        amountText = viewModel.formatAmount(amount);
                    }
                    if (expense != null) {
                        status = expense.getStatus();
                        proofs = expense.getProofs();
                    }
                    // 17 = STRIKE_THRU_TEXT_FLAG | ANTI_ALIAS_FLAG
                    amountPaintFlags = declined ? 17 : 1;
                    // The two ratios always add up to 1 for the repartition view; for example,
                    // companyRatio 0.6 gives userRatio 0.4.
                    userRatio = 1.0F - companyRatio;
                    // String concatenation turns a null amountText into "-null"; a formatted
                    // "12.50" becomes "-12.50".
                    negativeAmount = "-" + amountText;
                    // With no expense, status is null, so notCancelled is true and pending is
                    // false.
                    notCancelled = status != ExpenseStatus.CANCELLED;
                    pending = status == ExpenseStatus.PENDING;
                    dirtyFlags |= notCancelled ? 0x200000L : 0x100000L;
                    boolean proofsEmpty = false;
                    // A null proofs list leaves proofsEmpty false, so hasProofs becomes true in
                    // that case; only a present, empty list makes it false.
                    if (proofs != null) {
                        proofsEmpty = proofs.isEmpty();
                    }
                    hasProofs = !proofsEmpty;
                    // Bits above 0x80 exist only inside this pass and record which branch was
                    // taken, so later steps can compute a value only when it is needed.
                    dirtyFlags |= !proofsEmpty ? 0x2000L : 0x1000L;
                }
                // These three values need both the benefit and the transaction, which is why they
                // sit outside the 0xb0 block and also rerun on bit 0x1.
                if (viewModel != null) {
                    benefitName = viewModel.getBenefitName(transaction, benefit);
                    balanceName = viewModel.getBalanceName(getRoot().getContext(), benefit, transaction);
                    hasBenefitLabel = viewModel.hasBenefitLabel(transaction, benefit);
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                ObservableField messageField = null;
                if (viewModel != null) {
                    messageField = viewModel.getMessage();
                }
                updateRegistration(1, messageField);
                // A null message field passes a null message on to buildBoldText.
                String message = messageField != null ? (String) messageField.get() : null;
                if (viewModel != null) {
                    boldMessage = viewModel.buildBoldText(getRoot().getContext(), message);
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                ObservableBoolean canDeleteField = null;
                if (viewModel != null) {
                    canDeleteField = viewModel.getCanDelete();
                }
                updateRegistration(2, canDeleteField);
                // With no field registered, canDelete stays false and secondCard is hidden.
                if (canDeleteField != null) {
                    canDelete = canDeleteField.get();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                ObservableBoolean canEditField = null;
                if (viewModel != null) {
                    canEditField = viewModel.getCanEdit();
                }
                updateRegistration(3, canEditField);
                if (canEditField != null) {
                    canEdit = canEditField.get();
                }
            }
        }

        boolean hasActiveProofs = false;
        if ((dirtyFlags & 0xb0L) != 0) {
            // Proofs count as active only when there are proofs and the expense is not cancelled.
            // Bit 0x80000 then lets the later submitted check run, and 0x20000 lets the proof
            // count be read.
            hasActiveProofs = hasProofs ? notCancelled : false;
            dirtyFlags |= hasActiveProofs ? 0xa0000L : 0x50000L;
        }
        String subscriptionExternalId = null;
        boolean hasSubscription = false;
        // The subscription id is read only when the expense is not cancelled, because a cancelled
        // expense never shows the subscription card.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (expense != null) {
                subscriptionExternalId = expense.getSubscriptionExternalId();
            }
            hasSubscription = subscriptionExternalId != null;
        }
        // The else branch resets the flag because without transaction-side dirty bits none of the
        // views that use it are updated in this pass.
        if ((dirtyFlags & 0xb0L) != 0) {
            if (!notCancelled) {
                hasSubscription = false;
            }
            dirtyFlags |= hasSubscription ? 0x800L : 0x400L;
        } else {
            hasSubscription = false;
        }
        boolean multipleProofs = false;
        // Counting proofs only matters when they are active; for example, two proofs on an active
        // expense give multipleProofs true.
        if ((dirtyFlags & 0x20000L) != 0) {
            int proofCount = 0;
            if (proofs != null) {
                proofCount = proofs.size();
            }
            multipleProofs = proofCount > 1;
        }
        // Proofs count as submitted only when they are active and the status is anything but
        // DRAFT, including a null status.
        boolean proofsSubmitted = (dirtyFlags & 0x80000L) != 0 && status != ExpenseStatus.DRAFT;
        boolean showSubscription = false;
        if ((dirtyFlags & 0x800L) != 0) {
            if (expense != null) {
                subscriptionExternalId = expense.getSubscriptionExternalId();
            }
            // The id must be present and non-empty: an empty id hides the subscription card, and a
            // null id never reaches this line because bit 0x800 stays unset.
            showSubscription = !(subscriptionExternalId != null ? subscriptionExternalId.isEmpty() : false);
        }
        boolean showProofs = false;
        // Combines the earlier partial results. showSubscription ends up as not cancelled with a
        // non-empty subscription id, and showProofs as active proofs whose status is not DRAFT.
        if ((dirtyFlags & 0xb0L) != 0) {
            if (!hasSubscription) {
                showSubscription = false;
            }
            if (!hasActiveProofs) {
                multipleProofs = false;
            }
            showProofs = hasActiveProofs ? proofsSubmitted : false;
            dirtyFlags |= multipleProofs ? 0x8000L : 0x4000L;
        } else {
            multipleProofs = false;
            showSubscription = false;
            showProofs = false;
        }
        // Example: two proofs, not cancelled and PENDING give multipleProofs true, so the status
        // is rechecked and showMultipleProofs is true. A single proof leaves showMultipleProofs
        // false while showProofs can still be true.
        boolean multipleProofsSubmitted = (dirtyFlags & 0x8000L) != 0 ? status != ExpenseStatus.DRAFT : proofsSubmitted;
        boolean showMultipleProofs = (dirtyFlags & 0xb0L) != 0 && multipleProofs ? multipleProofsSubmitted : false;

        // Writes every transaction-derived value; the visibility flags use
        // ViewUtils.setVisibleOrGone, so a hidden card takes up no layout space.
        if ((dirtyFlags & 0xb0L) != 0) {
            AmountViews.setColor(this.balanceRepartitionView, benefitColor);
            AmountViews.setCompanyRatio(this.balanceRepartitionView, companyRatio);
            AmountViews.setCompanySplit(this.balanceRepartitionView, companySplitText);
            AmountViews.setUserRatio(this.balanceRepartitionView, userRatio);
            AmountViews.setUserSplit(this.balanceRepartitionView, userSplitText);
            ViewUtils.setVisibleOrGone(this.firstCardView, showsDetails);
            ViewUtils.setVisibleOrGone(this.secondCardView, showProofs);
            ViewUtils.setVisibleOrGone(this.thirdCardView, pending);
            ViewUtils.setVisibleOrGone(this.fourthCardView, showSubscription);
            ViewUtils.setVisibleOrGone(this.fifthCardView, canSubmitProof);
            ViewUtils.setVisibleOrGone(this.sixthCardView, showMultipleProofs);
            ViewUtils.setVisibleOrGone(this.eighthCardView, declined);
            // The status icon and its badge background come from the same transaction and are
            // applied to the same image view.
            ImageViewBindingAdapter.setImageDrawable(this.fifthImageView, statusIcon);
            ViewBindingAdapter.setBackground(this.fifthImageView, statusBadge);
            ViewUtils.setVisibleOrGone(this.secondaryButton, needsProofAction);
            TextViewBindingAdapter.setText(this.secondaryButton, proofActionText);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.firstLabel, expenseLabel);
            ViewUtils.setVisibleOrGone(this.transactionList, hasCharges);
            TextViewBindingAdapter.setText(this.thirdTextView, dateText);
            ViewUtils.setVisibleOrGone(this.fourthTextView, hasCharges);
            TextViewBindingAdapter.setText(this.fifthTextView, proofMessage);
            TextViewBindingAdapter.setText(this.sixthTextView, subtitle);
            ViewUtils.setVisibleOrGone(this.seventhTextView, shareable);
            TextViewBindingAdapter.setText(this.eighthTextView, categoryName);
            ViewUtils.setVisibleOrGone(this.twelfthTextView, showsDetails);
            TextViewBindingAdapter.setText(this.thirteenthTextView, negativeAmount);
            // setPaintFlags replaces all flags, so anti-aliasing has to be part of both values;
            // declined amounts also get strike-through.
            this.thirteenthTextView.setPaintFlags(amountPaintFlags);
            // setImageTintList exists only from API 21, so on older builds the three icons keep
            // their untinted drawable.
            if (getBuildSdkInt() >= 21) {
                this.firstIcon.setImageTintList(Converters.convertColorToColorStateList(statusColor));
                this.secondIcon.setImageTintList(Converters.convertColorToColorStateList(statusColor));
                this.thirdIcon.setImageTintList(Converters.convertColorToColorStateList(statusColor));
            }
        }
        // Applies the values that depend on both benefit and transaction; this runs on slot-0,
        // slot-5, view model and full-refresh bits.
        if ((dirtyFlags & 0xb1L) != 0) {
            AmountViews.setBalanceName(this.balanceRepartitionView, balanceName);
            ViewUtils.setVisibleOrGone(this.seventhCardView, hasBenefitLabel);
            TextViewBindingAdapter.setText(this.firstTextView, benefitName);
            ViewUtils.setVisibleOrGone(this.ninthTextView, hasBenefitLabel);
        }
        // Runs only on a full refresh because the title, back icon and click listeners do not
        // depend on data and need setting just once.
        if ((dirtyFlags & 0x80L) != 0) {
            BalanceRepartitionView balanceView = this.balanceRepartitionView;
            AmountViews.setTitle(balanceView, balanceView.getResources().getString(StringIds.toolbarTitle));
            this.secondaryButton.setOnClickListener(actionClickListener);
            this.firstCard.setOnClickListener(cardClickListener);
            this.secondCard.setOnClickListener(proofClickListener);
            this.secondLabel.setOnClickListener(statusClickListener);
            this.thirdLabel.setOnClickListener(editClickListener);
            Toolbar toolbar = this.toolbar;
            // AppCompatResources loads the back icon, including vector drawables, on every API
            // level the toolbar supports.
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(toolbar.getContext(), DrawableIds.backIcon));
            this.secondTextView.setOnClickListener(expenseClickListener);
            this.seventhTextView.setOnClickListener(benefitClickListener);
        }
        // firstCard, whose click leads to editExpense, shows only while the slot-3 boolean is
        // true.
        if ((dirtyFlags & 0x98L) != 0) {
            ViewUtils.setVisibleOrGone(this.firstCard, canEdit);
        }
        // secondCard, whose click leads to deleteExpense, shows only while the slot-2 boolean is
        // true.
        if ((dirtyFlags & 0x94L) != 0) {
            ViewUtils.setVisibleOrGone(this.secondCard, canDelete);
        }
        // The default icons set here are later tinted with statusColor in the transaction block;
        // both run on a full refresh or a new view model.
        if ((dirtyFlags & 0x90L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.firstIcon, defaultIcon);
            ImageViewBindingAdapter.setImageDrawable(this.secondIcon, defaultIcon);
            ImageViewBindingAdapter.setImageDrawable(this.thirdIcon, defaultIcon);
            this.transactionList.setAdapter(chargesAdapter);
        }
        // Bit 0x2 or a view model change rebuilds the bold message text shown on secondTextView.
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, boldMessage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 1 comes from seventhTextView; each case reads the viewModel field once into a
            // local and does nothing while no view model is set.
            case 1: {
                    TransactionDetailViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.shareExpense();
                    }
                return;
            }
            // Source 2 comes from secondaryButton, whose text and visibility are bound to the
            // proof action values.
            case 2: {
                    TransactionDetailViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.viewProofs();
                    }
                return;
            }
            // Source 3 comes from firstCard.
            case 3: {
                    TransactionDetailViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.editExpense();
                    }
                return;
            }
            // Source 4 comes from secondCard.
            case 4: {
                    TransactionDetailViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.deleteExpense();
                    }
                return;
            }
            // Source 5 comes from secondLabel; the call is skipped when there is no transaction
            // field or no current transaction, and an expense that is null is still passed on.
            case 5: {
                    TransactionDetailViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        ObservableField transactionField = viewModel.getTransaction();
                        if (transactionField != null) {
                            Transaction transaction = (Transaction) transactionField.get();
                            if (transaction != null) {
                                viewModel.attachFirstProof(transaction.getExpense());
                            }
                        }
                    }
                return;
            }
            // Source 6 comes from thirdLabel and follows the same null checks as source 5,
            // attaching to the second proof instead.
            case 6: {
                    TransactionDetailViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        ObservableField transactionField = viewModel.getTransaction();
                        if (transactionField != null) {
                            Transaction transaction = (Transaction) transactionField.get();
                            if (transaction != null) {
                                viewModel.attachSecondProof(transaction.getExpense());
                            }
                        }
                    }
                return;
            }
            // Source 7 comes from secondTextView; unlike cases 5 and 6 it still calls
            // openTransaction when the current transaction is null.
            case 7: {
                    TransactionDetailViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        ObservableField transactionField = viewModel.getTransaction();
                        if (transactionField != null) {
                            Transaction transaction = (Transaction) transactionField.get();
                            viewModel.openTransaction(getRoot().getContext(), transaction);
                        }
                    }
                return;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true only for the viewModel variable id; any other id returns false so the caller
     * knows this binding did not take the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((com.garveno.paymentcardmodule.fragment.transactiondetail.TransactionDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
