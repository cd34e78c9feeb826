/*
 * Supplies a data-binding layout with display values for one card transaction and its expense.
 * Each getter takes a transaction, expense, benefit or money object as an argument, tolerates
 * null, and turns it into text, spans, drawables, colors or flags through the app's formatter and
 * helper objects. User actions are passed on to the TransactionDetailContract given at
 * construction. Observable fields hold the current transaction, payment config and split value,
 * and setting transactionAdapter also refills chargesAdapter. The short getters at the end expose
 * the same values under the names the layout reads.
 */
package com.garveno.paymentcardmodule.fragment.transactiondetail

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.adapters.ObservableListAdapter
import app.config.ConfigHolder
import app.feature.checks.DateFormatter
import app.feature.checks.MoneyFormatter
import app.feature.checks.PaletteManager
import app.resources.DrawableResIds
import app.ui2.ColorRes
import app.ui2.styles.PluralRes
import app.daldevel.ui.BenefitDisplayHelper
import app.daldevel.ui.Payslip
import app.daldevel.ui.RefusalMessageFormatter
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.daldevel.BenefitShort
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.ExpenseClosedByEnumType
import com.garveno.backendlibrary.models.daldevel.ExpenseProof
import com.garveno.backendlibrary.models.daldevel.ExpenseStatus
import com.garveno.backendlibrary.models.daldevel.RefusalCode
import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.backendlibrary.models.daldevel.TransactionStatus
import com.garveno.corelibrary.tools.NotNullBlocks
import ResIds.DrawableRes
import ResIds.StringRes
import ui.helpers.UiUtils
import ui.helpers.UiUtils.SpanStyle
import java.util.Locale

/**
 * Apart from the observable fields, the methods keep no state and work only on their arguments, so
 * the layout must pass the bound transaction into each call.
 */
class TransactionDetailViewModel(val contract: TransactionDetailContract) : BaseObservable() {
    /**
     * Receives every user action; the view model itself only forwards and never performs the
     * action.
     */
    interface TransactionDetailContract {
        fun attachProof(expenseId: String, expenseProofId: String)
        fun onOpenTransaction(context: Context, transaction: Transaction)
        fun onDeleteExpense()
        fun onEditExpense()
        fun onShareExpense()
        fun viewProofsAction()
    }

    /**
     * Observable flag read through getProofTextValue and getCanEdit; nothing in this class sets
     * it.
     */
    val proofText = ObservableBoolean()
    fun getProofTextValue() = proofText

    /**
     * Observable flag read through getStatusTextValue and getCanDelete; nothing in this class sets
     * it.
     */
    val statusText = ObservableBoolean()
    fun getStatusTextValue() = statusText

    /**
     * Passes null in place of a transaction, so the helper chooses the icon without any
     * transaction data.
     */
    fun getDefaultIcon(context: Context): Drawable? {
        return BenefitDisplayHelper.getLargeOperationIcon(context, null)
    }

    /**
     * Uses shade 500 from PaletteManager and falls back to color_grey only when that returns null;
     * the expense argument does not change the result.
     */
    fun getDefaultColor(context: Context, expense: Expense?): Int {
        return PaletteManager.getShade(500)
            ?: ContextCompat.getColor(context, ColorRes.color_grey)
    }

    /**
     * A null transaction or expense yields false, because both comparisons, against true and
     * against DECLINED, fail on null.
     */
    fun isActionRequired(transaction: Transaction?): Boolean {
        val expense = transaction?.expense
        return expense?.hasPendingActionProofRequired() == true
                || expense?.status == ExpenseStatus.DECLINED
    }

    /**
     * A null transaction gives an empty string, but a present transaction still returns null when
     * its merchantName is null.
     */
    fun getMerchantName(transaction: Transaction?): String? {
        return if (transaction != null) {
            transaction.merchantName
        } else {
            ""
        }
    }

    /**
     * Declined with an operation proof gives add_bill, and declined otherwise gives declined_by.
     * When not declined, no reason gives no_proof_to_view, and any reason gives the variant with
     * reason. A null expense counts as not declined with no reason.
     */
    fun getProofHint(context: Context, transaction: Transaction?): String {
        val expense = transaction?.expense
        return if (expense?.status == ExpenseStatus.DECLINED) {
            if (expense.isOperationProof == true) {
                context.getString(StringRes.add_bill)
            } else {
                context.getString(StringRes.declined_by)
            }
        } else if (expense?.reason.isNullOrEmpty()) {
            context.getString(StringRes.no_proof_to_view)
        } else {
            context.getString(StringRes.no_proof_to_view_with_reason)
        }
    }

    /**
     * A missing transaction or refusal code falls back to the UNKNOWN_ERROR message, so a string
     * is always returned.
     */
    fun getRefusalMessage(context: Context, transaction: Transaction?): String {
        return transaction?.refusalCode?.let {
            RefusalMessageFormatter.getRefusalMessage(context, it)
        } ?: RefusalMessageFormatter.getRefusalMessage(context, RefusalCode.UNKNOWN_ERROR)
    }

    /**
     * Declined expenses return early with a closed-reason message chosen by closedBy. Every other
     * case, including a null transaction, gets a proof-due message with the days phrase styled
     * strong.
     */
    fun buildProofMessage(context: Context, transaction: Transaction?): Spannable {
        if (transaction?.expense?.status == ExpenseStatus.DECLINED) {
            val closedReason = transaction.expense?.reason ?: ""
            return when (transaction.expense?.closedBy) {
                // With no closer recorded, the template is filled with an empty string and no span
                // is applied.
                null -> SpannableString.valueOf(context.getString(StringRes.closed_reason, ""))
                // A manual close shows the reason inside the closed_reason template and styles
                // that reason strong.
                ExpenseClosedByEnumType.MANUAL -> UiUtils.styleSubstring(
                    context,
                    context.getString(StringRes.closed_reason, closedReason),
                    closedReason,
                    listOf(SpanStyle.STRONG)
                )

                // A system close uses a separate template that shows no reason.
                ExpenseClosedByEnumType.SYSTEM -> SpannableString.valueOf(
                    context.getString(StringRes.closed_reason_blank)
                )
            }
        }

        val reason = transaction?.expense?.reason.orEmpty()
        val hasReason = reason.isNotEmpty()
        // A missing count defaults to 1, which selects the singular plural form; in English, 3
        // selects the plural form with 3 filled in.
        val daysLeft = transaction?.expense?.daysLeftToSubmitProof ?: 1
        val daysLeftPlural = context.resources.getQuantityString(
            PluralRes.daysLeftToSubmitProof,
            daysLeft,
            daysLeft
        )

        // With a reason, both the reason and the days phrase are passed as substrings to style;
        // without one, only the days phrase is.
        return if (hasReason) {
            val message = context.getString(StringRes.proof_due_with_reason, reason, daysLeftPlural)
            UiUtils.styleSubstrings(
                context,
                message,
                listOf(reason, daysLeftPlural),
                listOf(SpanStyle.STRONG)
            )
        } else {
            val message = context.getString(StringRes.proof_due, daysLeftPlural)
            UiUtils.styleSubstring(
                context,
                message,
                daysLeftPlural,
                listOf(SpanStyle.STRONG)
            )
        }
    }

    /**
     * A null transaction gives an empty string rather than a formatted date.
     */
    fun getFormattedDate(context: Context, transaction: Transaction?): String {
        return transaction?.let {
            DateFormatter.formatDateTime2(context, it.date)
        } ?: ""
    }

    /**
     * The label depends only on whether a reason exists: none gives expense_reason, and any text
     * gives transaction_reason.
     */
    fun getReasonLabel(context: Context, transaction: Transaction?): String {
        val reason = transaction?.expense?.reason
        return if (reason.isNullOrEmpty()) {
            context.getString(StringRes.expense_reason)
        } else {
            context.getString(StringRes.transaction_reason)
        }
    }

    /**
     * A null amount is formatted as zero with an empty currency in the default locale.
     */
    fun formatMoney(money: Money?): String {
        return money?.let {
            MoneyFormatter.formatMoney(it, Locale.getDefault())
        } ?: MoneyFormatter.formatMoney(Money(0.0, ""), Locale.getDefault())
    }

    /**
     * Inserts value into the transaction_payment_id template and styles value strong; null gives
     * an empty span.
     */
    fun buildBoldText(context: Context, value: String?): Spannable {
        value?.let {
            val full = context.getString(StringRes.transaction_payment_id, it)
            return UiUtils.styleSubstring(context, full, it, listOf(SpanStyle.STRONG))
        }
        return SpannableString("")
    }

    fun formatSubscriptionId(expense: Expense?): String {
        return expense?.subscriptionExternalId?.let {
            groupDigits(it)
        } ?: ""
    }

    // Splits a 10-character id into groups of 1, 3, 3 and 3 characters.
    private fun groupDigits(value: String): String {
        // Any other length is returned unchanged; for example, "1234567890" becomes "1 234 567
        // 890", while a 9-character id passes through as is.
        if (value.length == 10) {
            val part1 = value[0].toString()
            val part2 = value[1].toString() + value[2] + value[3]
            val part3 = value[4].toString() + value[5] + value[6]
            val part4 = value[7].toString() + value[8] + value[9]
            return "$part1 $part2 $part3 $part4"
        }
        return value
    }

    /**
     * True only when the transaction is not declined and the expense exists and reports neither a
     * required action nor a proof under review; a null expense gives false, since the == false
     * checks fail on null.
     */
    fun canSubmitProof(transaction: Transaction?): Boolean {
        return (!isDeclined(transaction) && transaction?.expense?.hasPendingActionProofRequired() == false
                && transaction?.expense?.hasPendingReviewProofProcessing() == false)
    }

    fun isDeclined(transaction: Transaction?): Boolean {
        return transaction?.status == TransactionStatus.DECLINED
    }

    /**
     * Starts from default_balance_name and replaces it only when the benefit has both a wallet and
     * a name. Then the balance whose balanceId matches the transaction wins, and a null or empty
     * balance name falls back to the benefit name.
     */
    fun getBalanceName(context: Context, benefit: EmployeeBenefit?, transaction: Transaction?): String? {
        var res: String? = context.getString(StringRes.default_balance_name)
        if (benefit?.wallet != null && benefit.name != null) {
            res = benefit.balances?.firstOrNull { it?.balanceId == transaction?.balanceId }?.name
            if (res.isNullOrEmpty()) {
                res = benefit.name ?: ""
            }
        }
        return res
    }

    fun getStatusIcon(context: Context, transaction: Transaction?): Drawable? {
        return when (transaction?.status) {
            TransactionStatus.DECLINED -> {
                // mutate() gives this drawable its own state, so the error tint does not carry
                // over to other users of the same resource.
                val crossIcon = ContextCompat.getDrawable(context, DrawableRes.ic_cross)?.mutate()
                if (crossIcon != null) {
                    DrawableCompat.setTint(crossIcon, ContextCompat.getColor(context, ColorRes.color_error))
                    crossIcon
                } else {
                    null
                }
            }
            else -> {
                BenefitDisplayHelper.getLargeOperationIcon(context, transaction)
            }
        }
    }

    /**
     * Declined gets a small cross tinted with color_badge_tint; every other status, including a
     * null transaction, gets the helper's operation icon.
     */
    fun getStatusBadge(context: Context, transaction: Transaction?): Drawable? {
        return when (transaction?.status) {
            TransactionStatus.DECLINED -> {
                val crossBadge = ContextCompat.getDrawable(context, DrawableResIds.ic_cross_small_badge)
                if (crossBadge != null) {
                    DrawableCompat.setTint(crossBadge, ContextCompat.getColor(context, ColorRes.color_badge_tint))
                    crossBadge
                } else {
                    null
                }
            }
            else -> {
                BenefitDisplayHelper.getOperationIcon(context, transaction)
            }
        }
    }

    /**
     * The label shows whenever getBenefitName finds a non-empty name.
     */
    fun hasBenefitLabel(transaction: Transaction?, benefit: EmployeeBenefit?): Boolean {
        return getBenefitName(transaction, benefit).isNotEmpty()
    }

    /**
     * Prefers the name of the balance matching the transaction's balanceId, then the transaction's
     * short benefit name, then an empty string. A matched balance with a null name falls through,
     * but an empty name does not.
     */
    fun getBenefitName(transaction: Transaction?, benefit: EmployeeBenefit?): String {
        return benefit?.balances
            ?.firstOrNull { it?.balanceId == transaction?.balanceId }
            ?.name
            ?: transaction?.benefitShort?.name
            ?: ""
    }

    /**
     * Same lookup as getDefaultColor; the bs argument does not change the result.
     */
    fun getBenefitColor(context: Context, bs: BenefitShort?): Int {
        return PaletteManager.getShade(500)
            ?: ContextCompat.getColor(context, ColorRes.color_grey)
    }

    /**
     * Company split amount over transaction amount; for example, a split of 4.0 on 10.0 gives 0.4,
     * and a missing split gives 0.
     */
    fun getCompanySplitRatio(transaction: Transaction?): Float {
        return if (transaction != null) {
            (transaction.companySplit?.amount?.toFloat() ?: 0.0f) / transaction.amount.amount.toFloat()
        } else {
            0.0f
        }
    }

    /**
     * True only when the charges list is non-empty and the transaction is not declined.
     */
    fun hasCharges(transaction: Transaction?): Boolean {
        return transaction?.charges.isNullOrEmpty().not() && !isDeclined(transaction)
    }

    /**
     * Needs the logged-in employee's recompute feature, a recomputable transaction and at least
     * two applicable balances. The elvis binds tighter than >=, so a null list counts as 0 and
     * gives false.
     */
    fun hasMultipleBalances(transaction: Transaction?): Boolean {
        return LoggedUserManager.getMeProfile()?.currentCompany?.employee?.isFeatureRecomputeActive() == true
                && Payslip.isRecomputable(transaction)
                && transaction?.applicableBalances?.size ?: 0 >= 2
    }

    /**
     * This and the next three forwarders carry no logic; the contract decides what editing,
     * deleting, sharing and viewing proofs do.
     */
    fun editExpense() {
        contract.onEditExpense()
    }

    fun deleteExpense() {
        contract.onDeleteExpense()
    }

    fun shareExpense() {
        contract.onShareExpense()
    }

    fun viewProofs() {
        contract.viewProofsAction()
    }

    /**
     * Does nothing for a null transaction.
     */
    fun openTransaction(context: Context, transaction: Transaction?) {
        transaction?.let { contract.onOpenTransaction(context, it) }
    }

    // Reloads the charges list each time a new transaction is set.
    val transactionAdapter = object : ObservableField<Transaction>() {
        // The field is set before the list refresh; setting null updates the field but leaves the
        // previous charges in the adapter.
        override fun set(transaction: Transaction?) {
            super.set(transaction)
            transaction?.let {
                chargesAdapter.setItems(it.charges)
                chargesAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reads the payment config once, at construction; the field changes only if it is set again.
     */
    val paymentAdapter = ObservableField(ConfigHolder.getInstance().getPaymentConfig())
    /**
     * Typed Any, so any value can be stored; here it is read only through getBenefit.
     */
    val splitAdapter = ObservableField<Any>()
    val chargesAdapter = ObservableListAdapter()

    /**
     * Returns null for a null expense, null proofs or an index past the end; for example, index 1
     * with one proof gives null.
     */
    private fun getProofAt(expense: Expense?, index: Int): ExpenseProof? {
        val size = expense?.proofs?.size ?: 0
        return if (index < size && expense != null) {
            expense.proofs?.getOrNull(index)
        } else {
            null
        }
    }

    /**
     * Requires the expense not to be declined and to have a pending required proof; a null expense
     * gives false, and context is not read.
     */
    fun needsProofAction(context: Context, transaction: Transaction?): Boolean {
        val expense = transaction?.expense
        return (expense?.status != ExpenseStatus.DECLINED
                && transaction?.expense?.hasPendingActionProofRequired() == true)
    }

    /**
     * Calls attachProof only when both the expense and its first proof exist; otherwise nothing
     * happens.
     */
    fun attachFirstProof(expense: Expense?) {
        NotNullBlocks.ifNotNull(expense, getProofAt(expense, 0)) {
            ex, p -> contract.attachProof(ex.id, p.id)
        }
    }

    /**
     * Same as attachFirstProof, but for the proof at index 1.
     */
    fun attachSecondProof(expense: Expense?) {
        NotNullBlocks.ifNotNull(expense, getProofAt(expense, 1)) {
            ex, p -> contract.attachProof(ex.id, p.id)
        }
    }

    // The names the detail layout's binding reads
    fun getTransaction() = transactionAdapter
    fun getBenefit() = splitAdapter
    fun getMessage() = paymentAdapter
    /**
     * getCanEdit and getCanDelete return the proofText and statusText flags. getTitle returns the
     * refusal message, and isShareable returns the multiple-balances check.
     */
    fun getCanEdit() = proofText
    fun getCanDelete() = statusText
    fun getProofActionText(context: Context, transaction: Transaction?) = getProofHint(context, transaction)
    fun getDateText(context: Context, transaction: Transaction?) = getFormattedDate(context, transaction)
    fun getTitle(context: Context, transaction: Transaction?) = getRefusalMessage(context, transaction)
    fun getSubtitle(context: Context, transaction: Transaction?) = getReasonLabel(context, transaction)
    fun showsDetails(transaction: Transaction?) = isActionRequired(transaction)
    fun isShareable(transaction: Transaction?) = hasMultipleBalances(transaction)
    fun getCategoryName(transaction: Transaction?) = getMerchantName(transaction)
    fun formatAmount(money: Money?) = formatMoney(money)
    fun getExpenseLabel(expense: Expense?) = formatSubscriptionId(expense)
    fun getStatusColor(context: Context, expense: Expense?) = getDefaultColor(context, expense)
}
