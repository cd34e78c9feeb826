/*
 * Decides how the debt overview dialog looks and where its buttons lead, based on a list of
 * charges. Navigation goes back to the owner through DebtOverviewContract. Every choice here turns
 * on one test: whether all charges are of type OVERPAYOUT. A null list fails that test, while an
 * empty list passes it, because all on an empty list is true. The getters keep no state, so
 * binding code can call them in any order with the same list.
 */
package com.garveno.paymentcardmodule.fragment.debt.overview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.config.ConfigHolder
import app.feature.checks.MoneyFormatter
import app.ui2.DrawableIds
import ResIds.StringRes
import ui.helpers.UiUtils
import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.daldevel.Charge
import com.garveno.backendlibrary.models.daldevel.DebtType
import java.util.Locale

class DebtOverviewObservable(
    private val contract: DebtOverviewContract
) : BaseObservable() {

    val descriptionField = ObservableField<List<Charge>>()
    val totalField = ObservableField(ConfigHolder.config.supportEmail)

    interface DebtOverviewContract {
        fun openDebtPayment(context: Context)
        fun openDebtDetails(context: Context)
        fun closeDebtDialog()
        fun openChargeList(charges: List<Charge>)
    }

    fun onCloseClicked() {
        contract.closeDebtDialog()
    }

    /**
     * A list of only overpayouts leads to payment, and any other list, null included, leads to the
     * debt details.
     */
    fun onActionClicked(context: Context, charges: List<Charge>?) {
        if (charges?.all { it.debtType == DebtType.OVERPAYOUT } == true) {
            contract.openDebtPayment(context)
        } else {
            contract.openDebtDetails(context)
        }
    }

    /**
     * A null list is ignored, so no charge list opens.
     */
    fun onDetailsClicked(charges: List<Charge>?) {
        charges?.let {
            contract.openChargeList(it)
        }
    }

    fun getTitleRes(charges: List<Charge>?): Int {
        return if (charges?.all { it.debtType == DebtType.OVERPAYOUT } == true) {
            StringRes.overpayoutTitle
        } else {
            StringRes.debtTitle
        }
    }

    /**
     * The checks run in order. A list of only overpayouts gets the overpayout subtitle. Then a
     * null list, or any charge that is not a transaction debt, gets the general debt subtitle.
     * Only a non-empty list of transaction debts reaches the last branch.
     */
    fun getSubtitleRes(charges: List<Charge>?): Int {
        return if (charges?.all { it.debtType == DebtType.OVERPAYOUT } == true) {
            StringRes.overpayoutSubtitle
        } else if (charges == null || charges.any { x -> x.debtType != DebtType.TRANSACTION_DEBT }) {
            StringRes.debtSubtitle
        } else {
            // only transaction debts
            StringRes.transactionSubtitle
        }
    }

    fun getAmountColorRes(charges: List<Charge>?): Int {
        return if (charges?.all { it.debtType == DebtType.OVERPAYOUT } == true) {
            StringRes.overpayoutAmountColor
        } else {
            StringRes.debtAmountColor
        }
    }

    fun getIconDrawable(context: Context, charges: List<Charge>?): Drawable? {
        val drawableId = if (charges?.all { it.debtType == DebtType.OVERPAYOUT } == true) {
            DrawableIds.overpayoutIcon
        } else {
            DrawableIds.debtIcon
        }
        return ContextCompat.getDrawable(context, drawableId)
    }

    /**
     * Adds the raw amounts as doubles, so 10.0 and 5.5 give 15.5. It takes the currency code from
     * the first charge and puts a minus sign before the formatted sum. A null list gives an empty
     * string.
     */
    fun formatTotal(charges: List<Charge>?): String {
        if (charges != null) {
            val totalAmount = charges.fold(0.0) { acc, charge -> acc + charge.amount.amount }
            val total = Money(totalAmount, charges.firstOrNull()?.amount?.currencyCode ?: "")
            return "- " + MoneyFormatter.formatMoney(total, Locale.getDefault())
        }
        return ""
    }

    /**
     * Puts the text into the format string, then styles that same text inside the result as
     * strong. Null text gives an empty spannable.
     */
    fun buildHighlightedText(context: Context, text: String?): Spannable {
        text?.let {
            val fullText = context.getString(StringRes.highlightFormat, it)
            return UiUtils.styleSubstring(context, fullText, it, listOf(UiUtils.SpanStyle.STRONG))
        }
        return SpannableString("")
    }
}
