/*
 * Turns a Transaction into the text, icons and colours for one row, and forwards row clicks to the
 * listener passed in at construction. Each getter takes the transaction as an argument, most of
 * them nullable, and a Context for resources. A DECLINED status switches icons and colours to
 * declined variants, and every other status, or a null transaction, falls through to the defaults
 * or to BenefitDisplayHelper.
 */
package app.transaction

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ObservableField
import app.feature.checks.DateFormatter
import app.feature.checks.MoneyFormatter
import app.resources.DrawableResIds
import app.resources.StringIds
import app.shared.resources.SharedDrawableIds
import app.ui2.styles.ColorIds
import app.daldevel.ui.BenefitDisplayHelper
import app.daldevel.ui.DaysLeftFormatter
import app.daldevel.ui.RefusalMessageFormatter
import com.garveno.backendlibrary.models.daldevel.RefusalCode
import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.backendlibrary.models.daldevel.TransactionStatus
import java.util.Locale

class TransactionPresenter(contract: TransactionListener) : BaseItemViewModel() {
    /**
     * Only onItemClick uses this listener.
     */
    private val listener: TransactionListener = contract
    /**
     * Binding slot for a transaction; no method here reads or writes it, because every getter
     * takes its transaction as a parameter.
     */
    val observable = ObservableField<Transaction>()

    /**
     * Implemented by the owner of the row; it is called once for each onItemClick.
     */
    interface TransactionListener {
        fun onTransaction(transaction: Transaction)
    }

    fun getMonthYear(transaction: Transaction): String {
        // The pattern asks for the full month name followed by the year.
        return transaction.date.toString("MMMM y")
    }

    fun getTransactionLabel(context: Context, transaction: Transaction?): String {
        // A null transaction yields an empty label, and the formatter is never called with null.
        if (transaction != null) {
            return DaysLeftFormatter.getDaysLeftLabel(context, transaction)
        }
        return ""
    }

    fun getFormattedAmount(transaction: Transaction): String {
        val amount = transaction.amount
        val locale = Locale.getDefault()
        // The "- " prefix is always added, whatever the sign of amount; for example, if
        // formatMoney returned "12.50", the result would be "- 12.50". The default locale is read
        // on every call.
        val formattedAmount = "- " + MoneyFormatter.formatMoney(amount, locale)
        return formattedAmount
    }

    fun getFormattedDate(transaction: Transaction): String {
        return DateFormatter.formatShortDate(transaction.date)
    }

    fun getMerchantNameOrDefault(context: Context, transaction: Transaction?): String {
        // The fallback string is used both when the transaction is null and when its merchantName
        // is null.
        return transaction?.merchantName ?: context.getString(StringIds.merchant_fallback)
    }

    fun getTypeIcon(context: Context, transaction: Transaction?): Drawable? {
        // The safe call makes a null transaction compare unequal to DECLINED, so null goes on to
        // the helper below.
        if (transaction?.status == TransactionStatus.DECLINED) {
            val clearIcon = ContextCompat.getDrawable(context, DrawableResIds.ic_declined_type)
            // getDrawable can return null, so tinting is skipped and null is returned in that
            // case.
            if (clearIcon != null) {
                DrawableCompat.setTint(clearIcon, ContextCompat.getColor(context, ColorIds.icon_tint))
            }
            return clearIcon
        }
        val icon = BenefitDisplayHelper.getOperationIcon(context, transaction)
        return icon
    }

    fun getRefusalMessage(context: Context, transaction: Transaction?): String {
        // The elvis-return maps both a null transaction and a null refusalCode to UNKNOWN_ERROR.
        val refusalCode = transaction?.refusalCode ?: return RefusalMessageFormatter.getRefusalMessage(context, RefusalCode.UNKNOWN_ERROR)
        return RefusalMessageFormatter.getRefusalMessage(context, refusalCode)
    }

    fun getStatusIcon(context: Context, transaction: Transaction?): Drawable? {
        // This follows getTypeIcon's structure, but a declined status gets a different drawable
        // tinted color_declined, and other statuses get the small operation icon.
        if (transaction?.status == TransactionStatus.DECLINED) {
            val clearIcon = ContextCompat.getDrawable(context, SharedDrawableIds.ic_declined_status)
            if (clearIcon != null) {
                DrawableCompat.setTint(clearIcon, ContextCompat.getColor(context, ColorIds.color_declined))
            }
            return clearIcon
        }
        val icon = BenefitDisplayHelper.getSmallOperationIcon(context, transaction)
        return icon
    }

    /**
     * Background and amount share one rule: color_declined for DECLINED, otherwise color_default.
     */
    fun getBackgroundColor(context: Context, transaction: Transaction?): Int {
        if (transaction?.status == TransactionStatus.DECLINED) {
            return ContextCompat.getColor(context, ColorIds.color_declined)
        }
        return ContextCompat.getColor(context, ColorIds.color_default)
    }

    fun getAmountColor(context: Context, transaction: Transaction?): Int {
        if (transaction?.status == TransactionStatus.DECLINED) {
            return ContextCompat.getColor(context, ColorIds.color_declined)
        }
        return ContextCompat.getColor(context, ColorIds.color_default)
    }

    /**
     * Status and title share one rule: color_declined for DECLINED, otherwise color_secondary.
     */
    fun getStatusColor(context: Context, transaction: Transaction?): Int {
        if (transaction?.status == TransactionStatus.DECLINED) {
            return ContextCompat.getColor(context, ColorIds.color_declined)
        }
        return ContextCompat.getColor(context, ColorIds.color_secondary)
    }

    fun getTitleColor(context: Context, transaction: Transaction?): Int {
        if (transaction?.status == TransactionStatus.DECLINED) {
            return ContextCompat.getColor(context, ColorIds.color_declined)
        }
        return ContextCompat.getColor(context, ColorIds.color_secondary)
    }

    fun onItemClick(transaction: Transaction) {
        // The argument is forwarded, not the observable field.
        listener.onTransaction(transaction)
    }

    fun getExpenseIcon(context: Context, transaction: Transaction?): Drawable? {
        if (transaction != null) {
            val expense = transaction.expense
            // Branch order sets priority: an expense pending both proof processing and proof
            // required shows the processing icon.
            when {
                expense != null && expense.hasPendingReviewProofProcessing() ->
                    return ContextCompat.getDrawable(context, DrawableResIds.ic_proof_processing)
                expense != null && expense.hasPendingActionProofRequired() ->
                    return ContextCompat.getDrawable(context, DrawableResIds.ic_proof_required)
                // isPending is compared with true, so a null value counts as not pending; an
                // approved transaction with isPending null gets no icon.
                transaction.status == TransactionStatus.APPROVED && transaction.isPending == true ->
                    return ContextCompat.getDrawable(context, DrawableResIds.ic_pending)
                else -> return null
            }
        }
        // A null transaction shows no expense icon.
        return null
    }
}
