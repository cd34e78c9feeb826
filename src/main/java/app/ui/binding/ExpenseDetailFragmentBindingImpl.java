/*
 * Binds an expense detail screen to two view models. The detail model supplies the selected
 * expense, its benefit, texts, colours and click actions. The balance model supplies a payment
 * method and a benefit as LiveData. Setters and observer callbacks only set bits in mDirtyFlags
 * and ask for a rebind; executeBindings later takes and clears that mask, computes values in
 * stages, and writes only to the views whose section bits are set. Early stages add derived bits
 * to the local mask that later stages test, so the stages depend on their written order. Edit and
 * delete clicks come back through onClick, which hands the currently selected expense to the
 * detail model.
 */
package app.ui.binding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapters.ObservableListAdapter;
import app.expense3.ExpenseDetailViewModel;
import balance.AmountViews;
import com.garveno.backendlibrary.models.Money;
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;
import com.garveno.backendlibrary.models.daldevel.Expense;
import com.garveno.backendlibrary.models.daldevel.ExpenseProof;
import com.garveno.backendlibrary.models.daldevel.ExpenseStatus;
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA;
import com.garveno.yoopiescustomview.balancerepartition.BalanceRepartitionView;
import dates.DateBindingAdapter;
import paymentcard.BindingVariables;
import paymentcard.R;
import expense.price.ui.ClickHandler;
import utils.DrawableResources;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Keeps one long bit mask, mDirtyFlags, as the only record of what changed between passes. The low
 * seven bits are set from outside executeBindings: 0x1 payment method LiveData, 0x2 benefit field,
 * 0x4 selected-expense field, 0x8 detail view model, 0x10 balance benefit LiveData, 0x20 balance
 * view model and 0x40 full refresh. Every higher bit is derived inside a single pass and lives
 * only in its local copy.
 */
public class ExpenseDetailFragmentBindingImpl extends ExpenseDetailBinding implements ClickHandler.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that receive no bound values to slots 39 to 47. This lets mapBindings
     * place them in the array even though no pass writes to them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x40, so
     * the first pass still covers every section.
     */
    private long mDirtyFlags = -1L;
    /**
     * These views are held only here and not in the parent binding; each one comes from a fixed
     * slot of the bindings array in the private constructor.
     */
    private final TextView reasonText;
    private final TextView reasonLabel;
    private final ImageView stoppedIcon;
    private final TextView amountText;
    private final ImageView categoryIcon;
    private final TextView companySplitText;
    private final ImageView proofIcon;
    private final ImageView statusIcon;
    private final TextView subtitleText;
    private final ImageView chevronIcon;
    private final TextView editButton;
    private final ImageView deleteIcon;
    private final TextView deleteButton;
    /**
     * Built once in the constructor, and attached to the edit and delete buttons only on a
     * full-refresh pass (bit 0x40).
     */
    private final View.OnClickListener editClickListener;
    private final View.OnClickListener deleteClickListener;

    static {
        // Slots begin at 39 because slots 0 to 38 hold the views that receive bound values.
        sViewsWithIds.put(R.id.barrier_top, 39);
        sViewsWithIds.put(R.id.icon_reason, 40);
        sViewsWithIds.put(R.id.label_reason, 41);
        sViewsWithIds.put(R.id.icon_proof, 42);
        sViewsWithIds.put(R.id.label_proof, 43);
        sViewsWithIds.put(R.id.icon_amount, 44);
        sViewsWithIds.put(R.id.label_amount, 45);
        sViewsWithIds.put(R.id.content_layout, 46);
        sViewsWithIds.put(R.id.barrier_bottom, 47);
    }

    /**
     * mapBindings fills a 48-slot array from the root view: slots 0 to 38 hold bound views and
     * slots 39 to 47 hold the id-only views listed above. The private constructor then reads each
     * view from its fixed slot.
     */
    public ExpenseDetailFragmentBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private ExpenseDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to super is the number of observable local fields, matching cases 0 to 4 in
        // onFieldChange. Each following cast takes a view from a fixed slot, so the slot numbers
        // must match the layout or the casts fail.
        super(bindingComponent, root, 5
                , (com.garveno.yoopiescustomview.balancerepartition.BalanceRepartitionView) bindings[16]
                , (androidx.constraintlayout.widget.Barrier) bindings[47]
                , (androidx.constraintlayout.widget.Barrier) bindings[39]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[33]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (androidx.cardview.widget.CardView) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
        );
        // Each view taken from the array has its tag cleared once the lookup is done.
        this.balanceRepartitionView.setTag(null);
        this.summaryCard.setTag(null);
        this.incomeCard.setTag(null);
        this.expenseCard.setTag(null);
        this.balanceCard.setTag(null);
        this.repartitionCard.setTag(null);
        this.detailCard.setTag(null);
        this.tagCard.setTag(null);
        this.footerCard.setTag(null);
        this.headerCard.setTag(null);
        this.chartCard.setTag(null);
        this.actionCard.setTag(null);
        this.badgeView.setTag(null);
        this.avatarView.setTag(null);
        this.containerLayout.setTag(null);
        // Private views are assigned here because the parent constructor only receives the views
        // it declares itself.
        this.reasonText = (android.widget.TextView) bindings[11];
        this.reasonText.setTag(null);
        this.reasonLabel = (android.widget.TextView) bindings[13];
        this.reasonLabel.setTag(null);
        this.stoppedIcon = (android.widget.ImageView) bindings[19];
        this.stoppedIcon.setTag(null);
        this.amountText = (android.widget.TextView) bindings[20];
        this.amountText.setTag(null);
        this.categoryIcon = (android.widget.ImageView) bindings[23];
        this.categoryIcon.setTag(null);
        this.companySplitText = (android.widget.TextView) bindings[24];
        this.companySplitText.setTag(null);
        this.proofIcon = (android.widget.ImageView) bindings[26];
        this.proofIcon.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[31];
        this.statusIcon.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[32];
        this.subtitleText.setTag(null);
        this.chevronIcon = (android.widget.ImageView) bindings[34];
        this.chevronIcon.setTag(null);
        this.editButton = (android.widget.TextView) bindings[35];
        this.editButton.setTag(null);
        this.deleteIcon = (android.widget.ImageView) bindings[37];
        this.deleteIcon.setTag(null);
        this.deleteButton = (android.widget.TextView) bindings[38];
        this.deleteButton.setTag(null);
        this.itemList.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.label1View.setTag(null);
        this.label3View.setTag(null);
        this.label5View.setTag(null);
        this.label6View.setTag(null);
        this.label8View.setTag(null);
        this.label9View.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        editClickListener = new ClickHandler(this, 1);
        // The source ids come back through onClick: 1 runs edit and 2 runs delete.
        deleteClickListener = new ClickHandler(this, 2);
        // Makes the first executeBindings run every section, including the one-time setup of
        // labels, click listeners and the toolbar icon.
        invalidateAll();
    }

    /**
     * Marks everything stale. Setting this one bit is enough, because it appears in every section
     * mask tested during a pass (0x7f, 0x7c, 0x69, 0x4e, 0x4c, 0x4a, 0x48).
     */
    @Override
    public void invalidateAll() {
        // The mask is read and written by setters, observer callbacks and executeBindings, and
        // every access in this class takes this object's lock.
        synchronized (this) {
                // Assigns rather than ORs, so any bits already queued are replaced by the single
                // full-refresh bit.
                mDirtyFlags = 0x40L;
        }
        // Only schedules a pass; the bits stay set until executeBindings takes them.
        requestRebind();
    }

    /**
     * Reports true while any bit waits for a pass. executeBindings clears the whole mask at its
     * start, so this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * updateRegistration makes the detail model itself an observed object as local field 3. A
     * later whole-object change to it therefore arrives through onFieldChange with the same 0x8
     * bit this setter sets.
     */
    @Override
    public void setExpenseDetailViewModel(com.garveno.paymentcardmodule.fragment.expense.detail.ExpenseDetailViewModel ExpenseDetailViewModel) {
        updateRegistration(3, ExpenseDetailViewModel);
        this.mExpenseDetailViewModel = ExpenseDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells this binding's own observers that the variable changed, then schedules the pass.
        notifyPropertyChanged(BindingVariables.expenseDetailViewModel);
        super.requestRebind();
    }

    /**
     * Unlike the detail model, the balance model is not registered as an observed object; only its
     * LiveData values are observed, and those are registered during executeBindings as local
     * fields 0 and 4. Bit 0x20 reaches both the payment section (0x69) and the benefit-card stage
     * (0x7c).
     */
    @Override
    public void setBalanceViewModel(app.expense3.ExpenseDetailViewModel BalanceViewModel) {
        this.mBalanceViewModel = BalanceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.balanceViewModel);
        super.requestRebind();
    }

    /**
     * Called by the two ClickHandler instances built in the constructor. Both branches read the
     * selected expense at click time rather than at bind time. They do nothing when the model or
     * its field is null, but a null expense held inside the field is still passed on. Source ids
     * other than 1 or 2 are ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                com.garveno.paymentcardmodule.fragment.expense.detail.ExpenseDetailViewModel viewModel = mExpenseDetailViewModel;
                if (viewModel != null) {
                    ObservableField expenseField = viewModel.getObservableSelectedExpense();
                    if (expenseField != null) {
                        viewModel.onDeleteClick((Expense) expenseField.get());
                    }
                }
            }
        } else {
            com.garveno.paymentcardmodule.fragment.expense.detail.ExpenseDetailViewModel viewModel = mExpenseDetailViewModel;
            if (viewModel != null) {
                ObservableField expenseField = viewModel.getObservableSelectedExpense();
                if (expenseField != null) {
                    viewModel.onEditClick((Expense) expenseField.get());
                }
            }
        }
    }

    /**
     * Routes a change from one of the five observed objects by its local field id. Each handler
     * sets a bit and returns true only for a whole-object change (_all); any other property id, or
     * an unknown local field id, returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceViewModelPaymentMethod((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeExpenseDetailViewModelBenefit((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeExpenseDetailViewModelSelectedExpense((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeExpenseDetailViewModel((com.garveno.paymentcardmodule.fragment.expense.detail.ExpenseDetailViewModel) object, fieldId);
            case 4 :
                return onChangeBalanceViewModelBenefit((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only the payment-method section (mask 0x69) tests.
     */
    private boolean onChangeBalanceViewModelPaymentMethod(androidx.lifecycle.MutableLiveData BalanceViewModelPaymentMethod, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which reaches the benefit row (0x4e) and the badge (0x4a) but not the amount
     * and status values (0x4c).
     */
    private boolean onChangeExpenseDetailViewModelBenefit(androidx.databinding.ObservableField ExpenseDetailViewModelBenefit, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which reaches every expense-derived section: 0x7e, 0x7c, 0x4e and 0x4c.
     */
    private boolean onChangeExpenseDetailViewModelSelectedExpense(androidx.databinding.ObservableField ExpenseDetailViewModelSelectedExpense, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit as the setter, so a change inside the model reruns every section that
     * reads from it.
     */
    private boolean onChangeExpenseDetailViewModel(com.garveno.paymentcardmodule.fragment.expense.detail.ExpenseDetailViewModel ExpenseDetailViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which enters only through the 0x7c mask and so only affects the status and
     * benefit-card stages.
     */
    private boolean onChangeBalanceViewModelBenefit(androidx.lifecycle.MutableLiveData BalanceViewModelBenefit, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    /**
     * Computes every value from the two models and writes only the dirty sections. Each view write
     * block tests a subset of the outside bits or a bit derived from them in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the mask and clears it in one locked step. A change that arrives during the pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads both models into locals once, so the whole pass works on one pair even if a setter
        // runs meanwhile.
        com.garveno.paymentcardmodule.fragment.expense.detail.ExpenseDetailViewModel expenseDetailViewModel = mExpenseDetailViewModel;
        ExpenseDetailViewModel balanceViewModel = mBalanceViewModel;
        // Stays null; it is read only as the fallback when the balance benefit LiveData is absent.
        EmployeeBenefit benefit = null;
        boolean amountCardVisible;
        boolean statusPending;
        boolean statusCancelled;
        boolean hasProofs;
        boolean statusDeclined;
        String name;
        String subtitle;
        String benefitLabel;
        DateTime spentAt;
        String companySplitAmount;
        String userSplitAmount;
        int repartitionColor;
        ExpenseStatus status;
        float companyRatio;
        boolean statusStopped;
        int statusValidated;
        int statusNotDeclined;
        List<ExpenseProof> proofs;
        boolean benefitVisible;
        boolean proofListVisible;
        String operationAmountText;
        Expense expense;
        float userRatio;
        int iconTint;
        String amountTitle;
        Drawable badge;
        ObservableListAdapter adapter;
        String reason;
        String reasonTitle;
        String companySplitLabel;
        Drawable proofIconDrawable;
        // Leaving early keeps the values computed from the selected expense; falling through resets them.
        expenseBindings: {
            // Mask 0x7f covers all seven outside bits. When none is set, the else branch resets
            // every value, and no write block below runs because each one tests bits from this
            // same mask.
            if ((0x7fL & dirtyFlags) != 0L) {
                // The adapter and the proof icon depend only on the model, so they reload when the
                // model changes (0x8) or on a full refresh (0x40).
                if ((dirtyFlags & 0x48L) != 0L && expenseDetailViewModel != null) {
                    adapter = expenseDetailViewModel.getAdapter();
                    proofIconDrawable = expenseDetailViewModel.getProofIcon(getRoot().getContext());
                } else {
                    adapter = null;
                    proofIconDrawable = null;
                }
                EmployeeBenefit selectedBenefit;
                // The selected benefit feeds both the badge and the benefit row. It is read when
                // the model, the benefit field, the selected expense or a full refresh is flagged
                // (0x4e).
                if ((dirtyFlags & 0x4eL) != 0L) {
                    ObservableField benefitField;
                    if (expenseDetailViewModel != null) {
                        benefitField = expenseDetailViewModel.getSecondaryObservable();
                    } else {
                        benefitField = null;
                    }
                    // Re-registers as local field 1 whatever field the current model returns, so
                    // changes to that field set bit 0x2.
                    updateRegistration(1, benefitField);
                    if (benefitField != null) {
                        selectedBenefit = (EmployeeBenefit) benefitField.get();
                    } else {
                        selectedBenefit = null;
                    }
                    // The badge reloads on a model or benefit change (0x4a), but not when only the
                    // selected expense changes, even though the benefit is still read in that case
                    // for the benefit row.
                    if ((dirtyFlags & 0x4aL) != 0L && expenseDetailViewModel != null) {
                        badge = expenseDetailViewModel.getBadge(getRoot().getContext(), selectedBenefit);
                    } else {
                        badge = null;
                    }
                } else {
                    selectedBenefit = null;
                    badge = null;
                }
                // Runs for any outside bit except 0x1; a payment-method change alone never touches
                // the expense values.
                if ((dirtyFlags & 0x7eL) != 0L) {
                    ObservableField expenseField;
                    if (expenseDetailViewModel != null) {
                        expenseField = expenseDetailViewModel.getObservableSelectedExpense();
                    } else {
                        expenseField = null;
                    }
                    // Registered as local field 2, so a change to the selected expense sets bit
                    // 0x4.
                    updateRegistration(2, expenseField);
                    if (expenseField != null) {
                        expense = (Expense) expenseField.get();
                    } else {
                        expense = null;
                    }
                    // Amounts, texts and visibilities are computed only for bits 0x4, 0x8 or 0x40.
                    // A pass driven only by 0x2, 0x10 or 0x20 takes the defaults in the else
                    // branch instead, and those defaults are never written because the view writes
                    // below test the same 0x4c mask.
                    long amountDirtyFlags = dirtyFlags & 0x4cL;
                    if (amountDirtyFlags != 0L) {
                        Money userSplit;
                        Money companySplit;
                        Money operationAmount;
                        if (expense != null) {
                            spentAt = expense.getSpentAt();
                            reason = expense.getReason();
                            userSplit = expense.getUserSplit();
                            companySplit = expense.getCompanySplit();
                            name = expense.getName();
                            proofs = expense.getProofs();
                            operationAmount = expense.getOperationAmount();
                        } else {
                            operationAmount = null;
                            companySplit = null;
                            userSplit = null;
                            spentAt = null;
                            reason = null;
                            name = null;
                            proofs = null;
                        }
                        // Every model query receives the expense even when it is null, so the
                        // model decides what a missing expense shows.
                        if (expenseDetailViewModel != null) {
                            amountCardVisible = expenseDetailViewModel.isAmountCardVisible(expense);
                            proofListVisible = expenseDetailViewModel.isProofListVisible(expense);
                            subtitle = expenseDetailViewModel.getSubtitle(expense);
                            amountTitle = expenseDetailViewModel.getAmountTitle(getRoot().getContext(), expense);
                            reasonTitle = expenseDetailViewModel.getReasonTitle(getRoot().getContext(), expense);
                            companyRatio = expenseDetailViewModel.getCompanySplitRatio(expense);
                            iconTint = expenseDetailViewModel.getIconTint(getRoot().getContext(), expense);
                            repartitionColor = expenseDetailViewModel.getRepartitionColor(getRoot().getContext(), expense);
                        } else {
                            amountTitle = null;
                            subtitle = null;
                            reasonTitle = null;
                            amountCardVisible = false;
                            repartitionColor = 0;
                            companyRatio = 0.0F;
                            proofListVisible = false;
                            iconTint = 0;
                        }
                        String operationAmountFormatted;
                        if (expenseDetailViewModel != null) {
                            userSplitAmount = expenseDetailViewModel.formatMoney(userSplit);
                            companySplitAmount = expenseDetailViewModel.formatMoney(companySplit);
                            operationAmountFormatted = expenseDetailViewModel.formatMoney(operationAmount);
                        } else {
                            operationAmountFormatted = null;
                            companySplitAmount = null;
                            userSplitAmount = null;
                        }
                        boolean proofsEmpty;
                        // A null proof list is treated as not empty, so hasProofs becomes true for
                        // it; only an actually empty list gives false.
                        if (proofs != null) {
                            proofsEmpty = proofs.isEmpty();
                        } else {
                            proofsEmpty = false;
                        }
                        // The two ratios always sum to 1: a company ratio of 0.25 gives a user
                        // ratio of 0.75.
                        userRatio = 1.0F - companyRatio;
                        // Adds a sign to the formatted amounts: a company split formatted as X
                        // shows as "+X", and an operation amount formatted as Y shows as "-Y".
                        companySplitLabel = "+" + companySplitAmount;
                        operationAmountText = "-" + operationAmountFormatted;
                        hasProofs = !proofsEmpty;
                        if (amountDirtyFlags != 0L) {
                            // Bit 0x400 means proofs exist and 0x200 means they do not.
                            dirtyFlags |= !proofsEmpty ? 1024L : 512L;
                        }
                    } else {
                        operationAmountText = null;
                        companySplitAmount = null;
                        userSplitAmount = null;
                        amountTitle = null;
                        spentAt = null;
                        reason = null;
                        name = null;
                        proofs = null;
                        subtitle = null;
                        reasonTitle = null;
                        companySplitLabel = null;
                        hasProofs = false;
                        repartitionColor = 0;
                        companyRatio = 0.0F;
                        proofListVisible = false;
                        iconTint = 0;
                        userRatio = 0.0F;
                        amountCardVisible = false;
                    }
                    // Benefit visibility and label depend on both the expense and the selected
                    // benefit, so they rerun for any of 0x2, 0x4, 0x8 or 0x40.
                    if ((dirtyFlags & 0x4eL) != 0L && expenseDetailViewModel != null) {
                        benefitVisible = expenseDetailViewModel.isBenefitVisible(expense, selectedBenefit);
                        benefitLabel = expenseDetailViewModel.getBenefitLabel(expense, selectedBenefit);
                    } else {
                        benefitLabel = null;
                        benefitVisible = false;
                    }
                    // The 0x7c mask adds 0x10 and 0x20 to the expense bits, because the benefit
                    // cards later combine the expense status with the balance model's benefit.
                    if ((dirtyFlags & 0x7cL) != 0L) {
                        if (expense != null) {
                            status = expense.getStatus();
                        } else {
                            status = null;
                        }
                        // The individual status booleans are needed only by the writes under 0x4c.
                        // statusNotDeclined is an int that is 1 for every status except DECLINED.
                        long statusDirtyFlags = dirtyFlags & 0x4cL;
                        if (statusDirtyFlags != 0L) {
                            statusPending = status == ExpenseStatus.PENDING;
                            if (status == ExpenseStatus.CANCELLED) {
                                statusCancelled = true;
                            } else {
                                statusCancelled = false;
                            }
                            ExpenseStatus declined = ExpenseStatus.DECLINED;
                            if (status == declined) {
                                statusDeclined = true;
                            } else {
                                statusDeclined = false;
                            }
                            statusStopped = status == ExpenseStatus.STOPPED;
                            if (status != declined) {
                                statusNotDeclined = 1;
                            } else {
                                statusNotDeclined = 0;
                            }
                            if (statusDirtyFlags != 0L) {
                                // Records declined as 0x100000 and any other status as 0x80000.
                                dirtyFlags |= statusDeclined ? 1048576L : 524288L;
                            }
                            if ((dirtyFlags & 0x4cL) != 0L) {
                                // Bit 0x1000 means not declined. It is the bit read by the
                                // active-expense test.
                                dirtyFlags |= statusNotDeclined != 0 ? 4096L : 2048L;
                            }
                        } else {
                            statusStopped = false;
                            statusNotDeclined = 0;
                            statusPending = false;
                            statusCancelled = false;
                            statusDeclined = false;
                        }
                        // Computed on every 0x7c pass, not only on 0x4c passes, because
                        // validated-or-stopped drives the benefit cards, which also react to 0x10
                        // and 0x20.
                        if (status == ExpenseStatus.VALIDATED) {
                            statusValidated = 1;
                        } else {
                            statusValidated = 0;
                        }
                        // 0x40000000 marks a validated expense; 0x20000000 marks any other status
                        // and triggers the stopped check further down.
                        if ((dirtyFlags & 0x7cL) != 0L) {
                            if (statusValidated != 0) {
                                dirtyFlags |= 0x40000000L;
                            } else {
                                dirtyFlags |= 0x20000000L;
                            }
                        }
                    } else {
                        statusNotDeclined = 0;
                        statusValidated = 0;
                        statusStopped = false;
                        statusPending = false;
                        statusCancelled = false;
                        statusDeclined = false;
                        status = null;
                    }
                    break expenseBindings;
                }
                // Reached when 0x1 is the only outside bit set: nothing about the expense was
                // computed, so its values are reset here and the flags are reset below.
                reason = null;
                userSplitAmount = null;
                reasonTitle = null;
                companySplitAmount = null;
                expense = null;
                status = null;
                benefitLabel = null;
                operationAmountText = null;
                spentAt = null;
                proofs = null;
                amountTitle = null;
                name = null;
                subtitle = null;
                companySplitLabel = null;
            } else {
                // None of the outside bits changed, so every value is reset, including the
                // adapter, icon and badge.
                reason = null;
                userSplitAmount = null;
                reasonTitle = null;
                companySplitAmount = null;
                expense = null;
                status = null;
                badge = null;
                adapter = null;
                proofIconDrawable = null;
                benefitLabel = null;
                operationAmountText = null;
                spentAt = null;
                proofs = null;
                amountTitle = null;
                name = null;
                subtitle = null;
                companySplitLabel = null;
            }
            // Reset shared by both fall-through paths; the early break skips it so the computed
            // flags survive.
            statusNotDeclined = 0;
            statusValidated = 0;
            userRatio = 0.0F;
            companyRatio = 0.0F;
            repartitionColor = 0;
            statusStopped = false;
            benefitVisible = false;
            proofListVisible = false;
            iconTint = 0;
            amountCardVisible = false;
            statusPending = false;
            statusCancelled = false;
            statusDeclined = false;
            hasProofs = false;
        }
        String paymentMethodLabel;
        int paintFlags;
        // The payment-method label reruns for its LiveData (0x1), either model (0x8, 0x20) or a
        // full refresh. The value comes from the balance model but is formatted by the detail
        // model; with no detail model the label is null.
        if ((dirtyFlags & 0x69L) != 0L) {
            androidx.lifecycle.LiveData paymentMethodData;
            if (balanceViewModel != null) {
                paymentMethodData = balanceViewModel.getPaymentMethod();
                paintFlags = 0;
            } else {
                paymentMethodData = null;
                paintFlags = 0;
            }
            // Registered as local field 0, so a new LiveData value sets bit 0x1.
            updateLiveDataRegistration(0, paymentMethodData);
            PaymentMethodSEPA sepa = paymentMethodData != null ? (PaymentMethodSEPA) paymentMethodData.getValue() : null;
            if (expenseDetailViewModel != null) {
                paymentMethodLabel = expenseDetailViewModel.getPaymentMethodLabel(sepa);
            } else {
                paymentMethodLabel = null;
            }
        } else {
            paintFlags = 0;
            paymentMethodLabel = null;
        }
        // Strike-through applies to declined or cancelled expenses. For example, DECLINED gives
        // paint flags 17, while PENDING gives 1.
        long paintDirtyFlags = dirtyFlags & 0x4cL;
        if (paintDirtyFlags != 0L) {
            boolean struckThrough;
            if (statusDeclined) {
                struckThrough = true;
            } else {
                struckThrough = statusCancelled;
            }
            if (paintDirtyFlags != 0L) {
                dirtyFlags |= struckThrough ? 67108864L : 33554432L;
            }
            // 17: strike-through and anti-alias paint flags, 1: anti-alias only
            paintFlags = struckThrough ? 17 : 1;
        }
        boolean activeExpense;
        // With 0x1000 set, this holds for every status except declined and cancelled.
        if ((dirtyFlags & 0x1000L) != 0L && status != ExpenseStatus.CANCELLED) {
            activeExpense = true;
        } else {
            activeExpense = false;
        }
        // Status booleans are filled only on 0x4c passes. On a pass driven only by 0x10 or 0x20,
        // statusStopped would still be false, so it is read again here for any non-validated
        // status, which keeps validated-or-stopped correct for the benefit cards.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            statusStopped = status == ExpenseStatus.STOPPED;
        }
        long cardDirtyFlags = dirtyFlags & 0x4cL;
        boolean proofsCardVisible;
        // The proofs card needs both proofs and an active expense. For example, a pending expense
        // with two proofs shows it, but a cancelled one does not.
        if (cardDirtyFlags != 0L) {
            if (hasProofs) {
                proofsCardVisible = activeExpense;
            } else {
                proofsCardVisible = false;
            }
            // statusNotDeclined is 0 for a declined expense, so a declined expense is never
            // treated as active.
            if (statusNotDeclined == 0) {
                activeExpense = false;
            }
            if (cardDirtyFlags != 0L) {
                if (proofsCardVisible) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x4cL) != 0L) {
                // An active expense sets 0x1000000, which enables the end-date check, and 0x10000,
                // which enables the subscription check. Otherwise 0x800000 and 0x8000 are set
                // instead.
                dirtyFlags |= activeExpense ? 16842752L : 8421376L;
            }
        } else {
            proofsCardVisible = false;
            activeExpense = false;
        }
        long closedDirtyFlags = dirtyFlags & 0x7cL;
        boolean validatedOrStopped;
        // Validated or stopped; true sets 0x100, which triggers the proof-list check below.
        if (closedDirtyFlags != 0L) {
            if (statusValidated != 0) {
                validatedOrStopped = true;
            } else {
                validatedOrStopped = statusStopped;
            }
            if (closedDirtyFlags != 0L) {
                if (validatedOrStopped) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            validatedOrStopped = false;
        }
        boolean showBenefitCards;
        // proofListVisible may still hold a default when the pass came from 0x10 or 0x20 alone, so
        // it is queried again here. Benefit cards can show only when the proof list does not.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (expenseDetailViewModel != null) {
                proofListVisible = expenseDetailViewModel.isProofListVisible(expense);
            }
            showBenefitCards = !proofListVisible;
        } else {
            showBenefitCards = false;
        }
        // With the proofs card visible, three proofs give true and one proof gives false. Without
        // the card, the list size is not read at all.
        boolean multipleProofsVisible = (dirtyFlags & 0x40000L) != 0L && (proofs != null ? proofs.size() : 0) > 1;
        // The end date is read only for an active expense.
        boolean endDateVisible = (dirtyFlags & 0x1000000L) != 0L && (expense != null ? expense.getEndDate() : null) != null;
        String subscriptionExternalId;
        int hasSubscription;
        // The external id is read only under 0x10000, which is set only for an active expense.
        // hasSubscription is 1 when the id is non-null, even if it is empty.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (expense != null) {
                subscriptionExternalId = expense.getSubscriptionExternalId();
            } else {
                subscriptionExternalId = null;
            }
            if (subscriptionExternalId != null) {
                hasSubscription = 1;
            } else {
                hasSubscription = 0;
            }
        } else {
            subscriptionExternalId = null;
            hasSubscription = 0;
        }
        // Benefit cards need validated or stopped and no proof list. A true result sets 0x10000000
        // and 0x400000, which enable reading the balance benefit below.
        long benefitCardsDirtyFlags = dirtyFlags & 0x7cL;
        if (benefitCardsDirtyFlags != 0L) {
            if (!validatedOrStopped) {
                showBenefitCards = false;
            }
            if (benefitCardsDirtyFlags != 0L) {
                if (showBenefitCards) {
                    dirtyFlags |= 0x10400000L;
                } else {
                    dirtyFlags |= 0x8200000L;
                }
            }
        } else {
            showBenefitCards = false;
        }
        // All three detail cards require an active expense, and multiple proofs additionally
        // require the proofs card.
        long detailDirtyFlags = dirtyFlags & 0x4cL;
        if (detailDirtyFlags != 0L) {
            if (!activeExpense) {
                hasSubscription = 0;
            }
            if (!proofsCardVisible) {
                multipleProofsVisible = false;
            }
            if (!activeExpense) {
                endDateVisible = false;
            }
            if (detailDirtyFlags != 0L) {
                if (hasSubscription != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            endDateVisible = false;
            multipleProofsVisible = false;
            hasSubscription = 0;
        }
        boolean subscriptionVisible;
        // A non-empty external id shows the subscription card; an empty string hides it.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (expense != null) {
                subscriptionExternalId = expense.getSubscriptionExternalId();
            }
            subscriptionVisible = !(subscriptionExternalId != null ? subscriptionExternalId.isEmpty() : false);
        } else {
            subscriptionVisible = false;
        }
        boolean benefitEnabled;
        boolean benefitDisabled;
        // Reads the balance benefit only when benefit cards can show, registering it as local
        // field 4 so later changes set bit 0x10. With no LiveData, the null benefit local is
        // passed to isBenefitEnabled.
        if ((dirtyFlags & 0x10400000L) != 0L) {
            androidx.lifecycle.LiveData benefitData;
            if (balanceViewModel != null) {
                benefitData = balanceViewModel.getBenefit();
            } else {
                benefitData = null;
            }
            updateLiveDataRegistration(4, benefitData);
            EmployeeBenefit activeBenefit = benefitData != null ? (EmployeeBenefit) benefitData.getValue() : benefit;
            if (balanceViewModel != null) {
                benefitEnabled = balanceViewModel.isBenefitEnabled(activeBenefit);
            } else {
                benefitEnabled = false;
            }
            // 0x10000000 is always set together with 0x400000, so whenever this block runs,
            // disabled is simply the negation of enabled.
            if ((dirtyFlags & 0x10000000L) != 0L) {
                benefitDisabled = !benefitEnabled;
            } else {
                benefitDisabled = false;
            }
        } else {
            benefitEnabled = false;
            benefitDisabled = false;
        }
        long expenseDirtyFlags = dirtyFlags & 0x4cL;
        // The subscription card needs both an expense pass and a subscription id; otherwise it is
        // forced hidden.
        if (expenseDirtyFlags == 0L || hasSubscription == 0) {
            subscriptionVisible = false;
        }
        long statusCardsDirtyFlags = dirtyFlags & 0x7cL;
        // Without benefit cards both values are false. At most one of tagCard and footerCard is
        // visible: footerCard when the benefit is enabled, tagCard when it is disabled.
        if (statusCardsDirtyFlags != 0L) {
            if (!showBenefitCards) {
                benefitEnabled = false;
            }
            if (!showBenefitCards) {
                benefitDisabled = false;
            }
        } else {
            benefitEnabled = false;
            benefitDisabled = false;
        }
        // Every expense-derived view is written together under 0x4c, so all of them reflect the
        // same expense snapshot.
        if (expenseDirtyFlags != 0L) {
            AmountViews.setColor(balanceRepartitionView, repartitionColor);
            AmountViews.setCompanyRatio(balanceRepartitionView, companyRatio);
            AmountViews.setCompanyAmount(balanceRepartitionView, companySplitAmount);
            AmountViews.setUserRatio(balanceRepartitionView, userRatio);
            AmountViews.setUserAmount(balanceRepartitionView, userSplitAmount);
            // The cancelled, declined and pending cards each follow one status, so at most one of
            // the three is visible at a time.
            app.ui2.ViewUtils.setVisibleOrGone(summaryCard, amountCardVisible);
            app.ui2.ViewUtils.setVisibleOrGone(incomeCard, proofsCardVisible);
            app.ui2.ViewUtils.setVisibleOrGone(expenseCard, statusCancelled);
            app.ui2.ViewUtils.setVisibleOrGone(balanceCard, statusDeclined);
            app.ui2.ViewUtils.setVisibleOrGone(repartitionCard, statusPending);
            app.ui2.ViewUtils.setVisibleOrGone(detailCard, subscriptionVisible);
            app.ui2.ViewUtils.setVisibleOrGone(headerCard, endDateVisible);
            app.ui2.ViewUtils.setVisibleOrGone(chartCard, multipleProofsVisible);
            // A null reason or title is passed through unchanged to the text adapter.
            TextViewBindingAdapter.setText(reasonText, reason);
            TextViewBindingAdapter.setText(reasonLabel, reasonTitle);
            app.ui2.ViewUtils.setVisibleOrGone(stoppedIcon, statusStopped);
            TextViewBindingAdapter.setText(amountText, amountTitle);
            TextViewBindingAdapter.setText(companySplitText, companySplitLabel);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            app.ui2.ViewUtils.setVisibleOrGone(itemList, proofListVisible);
            // titleView shows the same signed company amount as companySplitText.
            TextViewBindingAdapter.setText(titleView, companySplitLabel);
            DateBindingAdapter.setDate(valueView, spentAt);
            TextViewBindingAdapter.setText(label1View, name);
            app.ui2.ViewUtils.setVisibleOrGone(label6View, validatedOrStopped);
            app.ui2.ViewUtils.setVisibleOrGone(label8View, amountCardVisible);
            TextViewBindingAdapter.setText(label9View, operationAmountText);
            // Replaces the whole set of paint flags, so any other flag on this view is dropped on
            // each expense pass.
            label9View.setPaintFlags(paintFlags);
            // setImageTintList exists only from API level 21, so devices below that keep their
            // default tint.
            if (getBuildSdkInt() >= 21) {
                badgeView.setImageTintList(Converters.convertColorToColorStateList(iconTint));
                avatarView.setImageTintList(Converters.convertColorToColorStateList(iconTint));
                categoryIcon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
                proofIcon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
                statusIcon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
                chevronIcon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
                deleteIcon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            }
        }
        // One-time setup that runs only on a full refresh: the repartition labels from resources,
        // the two click listeners and the navigation icon.
        if ((0x40L & dirtyFlags) != 0L) {
            BalanceRepartitionView view = balanceRepartitionView;
            AmountViews.setCompanyLabel(view, view.getResources().getString(R.string.repartition_company_label));
            BalanceRepartitionView view1 = balanceRepartitionView;
            AmountViews.setUserLabel(view1, view1.getResources().getString(R.string.repartition_user_label));
            editButton.setOnClickListener(editClickListener);
            deleteButton.setOnClickListener(deleteClickListener);
            Toolbar toolbar = this.toolbar;
            toolbar.setNavigationIcon(DrawableResources.getDrawable(toolbar.getContext(), common.R.drawable.navigation_icon));
        }
        // Uses the 0x7c mask, so the benefit cards also update when only the balance model or its
        // benefit changes.
        if (statusCardsDirtyFlags != 0L) {
            app.ui2.ViewUtils.setVisibleOrGone(tagCard, benefitDisabled);
            app.ui2.ViewUtils.setVisibleOrGone(footerCard, benefitEnabled);
        }
        // The benefit row and label3View share one visibility value.
        if ((0x4eL & dirtyFlags) != 0L) {
            app.ui2.ViewUtils.setVisibleOrGone(actionCard, benefitVisible);
            TextViewBindingAdapter.setText(subtitleView, benefitLabel);
            app.ui2.ViewUtils.setVisibleOrGone(label3View, benefitVisible);
        }
        // The same drawable becomes the background of six icons. The adapter is replaced only when
        // the model changes or on a full refresh.
        if ((0x48L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(badgeView, proofIconDrawable);
            ViewBindingAdapter.setBackground(categoryIcon, proofIconDrawable);
            ViewBindingAdapter.setBackground(proofIcon, proofIconDrawable);
            ViewBindingAdapter.setBackground(statusIcon, proofIconDrawable);
            ViewBindingAdapter.setBackground(chevronIcon, proofIconDrawable);
            ViewBindingAdapter.setBackground(deleteIcon, proofIconDrawable);
            itemList.setAdapter(adapter);
        }
        // Follows the 0x4a mask used when the badge was computed, so a pass driven only by the
        // selected expense keeps the current badge.
        if ((0x4aL & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(badgeView, badge);
        }
        // Written whenever the payment section ran, including a null label when the detail model
        // is absent.
        if ((dirtyFlags & 0x69L) != 0L) {
            TextViewBindingAdapter.setText(label5View, paymentMethodLabel);
        }
    }

    /**
     * Dispatches a variable by id to one of the two setters and returns true. An unknown id
     * returns false and changes nothing, and an object of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.expenseDetailViewModel == variableId) {
            setExpenseDetailViewModel((com.garveno.paymentcardmodule.fragment.expense.detail.ExpenseDetailViewModel) variable);
        } else if (com.garveno.daldevel.android.BR.balanceViewModel == variableId) {
            setBalanceViewModel((app.expense3.ExpenseDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
