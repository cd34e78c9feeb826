/*
 * Backs a data-bound expense detail screen by turning an Expense and an EmployeeBenefit into text,
 * colours, icons and visibility flags, and by passing proof taps to a Contract. Setting
 * expenseLiveData pushes each non-null expense into expenseObservable. Its set merges charges and
 * payouts by date into the shared adapter, so the list is rebuilt on every update. benefitLiveData
 * copies its value, null included, into secondaryObservable. The one-line getters at the end are
 * aliases of the helpers above them, so a layout can bind to either name.
 */
package com.garveno.paymentcardmodule.fragment.expense.detail

import ResIds.StringRes

import app.adapters.ObservableListAdapter

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import app.ui2.ColorRes

import app.daldevel.ui.BenefitDisplayHelper

import app.feature.checks.DateFormatter
import app.feature.checks.MoneyFormatter
import app.feature.checks.PaletteManager

import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.daldevel.Charge
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.ExpenseProof
import com.garveno.backendlibrary.models.daldevel.ExpenseStatus
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.PaymentMethod
import com.garveno.backendlibrary.models.daldevel.PaymentMethodCard
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.backendlibrary.models.daldevel.Payout
import com.garveno.corelibrary.tools.NotNullBlocks

import java.util.Locale

import org.joda.time.DateTime

class ExpenseDetailViewModel(val contract: Contract) : BaseObservable() {
    /**
     * Receives the expense id and proof id when a proof is opened; openFirstProof and
     * openSecondProof call it only when both objects are present.
     */
    interface Contract {
        fun openProof(expenseId: String, proofId: String)
    }

    /**
     * The contract under the name the detail screen implements: opening a proof asks for its
     * upload url.
     */
    interface ProofUploadListener : Contract {
        fun onProofUploadRequested(expenseId: String, proofId: String)

        /**
         * Implementers write only onProofUploadRequested, and this default forwards every
         * openProof call to it with the same ids.
         */
        override fun openProof(expenseId: String, proofId: String) = onProofUploadRequested(expenseId, proofId)
    }

    /**
     * Stores the expense first, then rebuilds the adapter rows from it; a null charges or payout
     * list just adds no rows.
     */
    val expenseObservable = object : ObservableField<Expense>() {
        override fun set(value: Expense) {
            super.set(value)
            // Charges and payouts are shown together, ordered by their date
            val list = mutableListOf<Any>()
            value.charges?.forEach { list.add(it) }
            value.payout?.forEach { list.add(it) }
            // compareValues puts null dates before any date. Because sortedWith is stable, a
            // charge and a payout with equal dates keep charges first, as they were added first.
            val sorted = list.sortedWith { o1, o2 ->
                val date1 = when (o1) {
                    is Charge -> o1.date
                    is Payout -> o1.sentAt
                    else -> DateTime.now()
                }
                val date2 = when (o2) {
                    is Charge -> o2.date
                    is Payout -> o2.sentAt
                    else -> DateTime.now()
                }
                compareValues(date1, date2)
            }
            // Replaces all rows, then asks the adapter to redraw the whole list, not single rows.
            adapter.setItems(sorted)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Holds the benefit set through benefitLiveData, typed Any.
     */
    val secondaryObservable = ObservableField<Any>()

    /**
     * The expense as the detail screen hands it over; each non-null value is shown through
     * expenseObservable.
     */
    val expenseLiveData = object : MutableLiveData<Expense?>() {
        // A null value is still stored here, but expenseObservable and the adapter keep showing
        // the previous expense.
        override fun setValue(value: Expense?) {
            super.setValue(value)
            value?.let { expenseObservable.set(it) }
        }
    }

    val benefitLiveData = object : MutableLiveData<EmployeeBenefit?>() {
        override fun setValue(value: EmployeeBenefit?) {
            super.setValue(value)
            // Unlike expenseLiveData, null is passed on, which clears secondaryObservable.
            secondaryObservable.set(value)
        }
    }

    val adapter = ObservableListAdapter()

    /**
     * Divides the company split by the operation amount, so a split of 30 on 120 gives 0.25. A
     * missing split counts as 0, a missing operation amount divides by 1, and a null expense gives
     * 0.
     */
    fun getCompanySplitRatio(expense: Expense?): Float {
        return expense?.let {
            (it.companySplit?.amount?.toFloat() ?: 0f) / (it.operationAmount?.amount?.toFloat() ?: 1f)
        } ?: 0f
    }

    private fun getProof(expense: Expense?, index: Int): ExpenseProof? {
        // Returns null for a missing proof list or an index past its end.
        if (index < (expense?.proofs?.size ?: 0)) {
            return expense?.proofs?.getOrNull(index)
        }
        return null
    }

    fun getBalanceName(expense: Expense?, benefit: EmployeeBenefit?): String {
        // Searches the passed benefit, or the expense's own benefit only when none is passed, for
        // the balance matching the expense's balanceId. If there is no match, it falls back to the
        // passed benefit's name and then to an empty string.
        return (benefit ?: expense?.benefit)?.balances?.firstOrNull { it?.balanceId == expense?.balanceId }?.name
            ?: benefit?.name ?: ""
    }

    fun getStatusText(context: Context, expense: Expense?): String {
        var text = ""
        if (expense != null) {
            // A STOPPED expense shows its last operation date, or nothing if that date is missing.
            // Every other status shows the company split and the end date.
            text = if (expense.status == ExpenseStatus.STOPPED) {
                expense.dateOfLastOperation?.let { context.getString(StringRes.expense_status_last_prolongation, DateFormatter.formatShortDate(it)) }
                    ?: ""
            } else {
                context.getString(StringRes.expense_status_changing, MoneyFormatter.formatMoney(expense.companySplit, Locale.getDefault()), DateFormatter.formatShortDate(expense.endDate))
            }
        }
        return text
    }

    fun getCanceledText(context: Context, expense: Expense?): String {
        var text = ""
        // The text stays empty unless the block runs with the expense and its cancellation date.
        // The author named is the logged-in user's profile, not a field of the expense.
        NotNullBlocks.ifNotNull(expense, expense?.canceledAt) { _, date ->
            val author = buildFullName(LoggedUserManager.getMeProfile())
            text = context.getString(
                StringRes.expense_status_canceled,
                author,
                DateFormatter.formatShortDate(date),
                DateFormatter.formatShortTime(date)
            )
        }
        return text
    }

    // Splits a 10-character id into groups of 1, 3, 3 and 3 characters
    private fun formatSubscriptionId(id: String): String {
        // For example, "ABCDEFGHIJ" becomes "A BCD EFG HIJ". Ids of any other length are returned
        // unchanged.
        if (id.length == 10) {
            return "${id[0]} ${"${id[1]}${id[2]}${id[3]}"} ${"${id[4]}${id[5]}${id[6]}"} ${"${id[7]}${id[8]}${id[9]}"}"
        }
        return id
    }

    fun getSubscriptionId(expense: Expense?): String {
        return expense?.subscriptionExternalId?.let { formatSubscriptionId(it) } ?: ""
    }

    private fun buildFullName(me: Me?): String {
        val nameBuilder = StringBuilder()
        // A null profile gives an empty string. A blank first name means no leading space before
        // the last name.
        if (!me?.firstName.isNullOrBlank()) nameBuilder.append(me?.firstName)
        if (!me?.lastName.isNullOrBlank()) {
            if (nameBuilder.isNotEmpty()) nameBuilder.append(" ")
            nameBuilder.append(me?.lastName)
        }
        return nameBuilder.toString()
    }

    fun isActionable(expense: Expense?): Boolean {
        // VALIDATED and STOPPED are actionable. DECLINED is actionable only when isOperationProof
        // is true, and every other status, or a null expense, is not.
        if (expense?.status == ExpenseStatus.CANCELLED) return false
        return expense?.status == ExpenseStatus.VALIDATED || expense?.status == ExpenseStatus.STOPPED || (expense?.isOperationProof == true && expense.status == ExpenseStatus.DECLINED)
    }

    fun hasChargesOrPayouts(expense: Expense?): Boolean {
        // True when either list has at least one entry.
        return !expense?.charges.isNullOrEmpty() || !expense?.payout.isNullOrEmpty()
    }

    fun hasBalanceName(expense: Expense?, benefit: EmployeeBenefit?): Boolean {
        return getBalanceName(expense, benefit).isNotEmpty()
    }

    fun formatMoney(money: Money?): String {
        return MoneyFormatter.formatMoney(money, Locale.getDefault())
    }

    fun openFirstProof(expense: Expense?) {
        // Opens the proof at index 0, and openSecondProof the one at index 1; nothing happens when
        // that proof does not exist.
        NotNullBlocks.ifNotNull(expense, getProof(expense, 0)) { e, p -> contract.openProof(e.id, p.id) }
    }

    fun openSecondProof(expense: Expense?) {
        NotNullBlocks.ifNotNull(expense, getProof(expense, 1)) { e, p -> contract.openProof(e.id, p.id) }
    }

    fun getTextColor(context: Context, expense: Expense?): Int {
        // Prefers the palette's shade 500 and falls back to the colour resource, giving the same
        // value as getIconColor.
        return PaletteManager.getShade(500) ?: ContextCompat.getColor(context, ColorRes.shade_500)
    }

    fun getIconColor(context: Context, expense: Expense?): Int {
        return PaletteManager.getShade(500) ?: ContextCompat.getColor(context, ColorRes.shade_500)
    }

    fun getBenefitIcon(context: Context, benefit: EmployeeBenefit?): Drawable? {
        return BenefitDisplayHelper.getBenefitIcon(context, benefit)
    }

    fun getLargeIcon(context: Context): Drawable? {
        return BenefitDisplayHelper.getLargeOperationIcon(context, null)
    }

    fun getPaymentMethodLabel(method: PaymentMethod?): String {
        // Card and SEPA methods both show masked last four digits; any other method, or null,
        // gives an empty label.
        return when (method) {
            is PaymentMethodCard -> "●●●● ${method.last4}"
            is PaymentMethodSEPA -> "●●●● ${method.last4}"
            else -> ""
        }
    }

    // The names the detail layout's binding reads
    fun getObservableSelectedExpense() = expenseObservable
    /**
     * Both click handlers only open a proof: the edit handler opens the first proof and the delete
     * handler opens the second.
     */
    fun onEditClick(expense: Expense?) = openFirstProof(expense)
    fun onDeleteClick(expense: Expense?) = openSecondProof(expense)
    fun getProofIcon(context: Context) = getLargeIcon(context)
    fun getBadge(context: Context, benefit: EmployeeBenefit?) = getBenefitIcon(context, benefit)
    fun isAmountCardVisible(expense: Expense?) = isActionable(expense)
    fun isProofListVisible(expense: Expense?) = hasChargesOrPayouts(expense)
    fun getSubtitle(expense: Expense?) = getSubscriptionId(expense)
    fun getAmountTitle(context: Context, expense: Expense?) = getStatusText(context, expense)
    fun getReasonTitle(context: Context, expense: Expense?) = getCanceledText(context, expense)
    fun getIconTint(context: Context, expense: Expense?) = getIconColor(context, expense)
    fun getRepartitionColor(context: Context, expense: Expense?) = getTextColor(context, expense)
    fun isBenefitVisible(expense: Expense?, benefit: EmployeeBenefit?) = hasBalanceName(expense, benefit)
    fun getBenefitLabel(expense: Expense?, benefit: EmployeeBenefit?) = getBalanceName(expense, benefit)
}
