/*
 * Serves as the data-binding model of the refund detail screen. Three ObservableFields hold the
 * refund, its transaction and the employee benefit, which the fragment fills in; the other methods
 * are helpers the layout calls to turn those values into text, colours and drawables. Most helpers
 * accept null and then return an empty string, a fixed default or a default drawable. Clicks are
 * passed on to the Navigator given in the constructor, so this class does not start activities
 * itself.
 */
package com.garveno.paymentcardmodule.fragment.refunddetail

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import app.feature.checks.DateFormatter
import app.feature.checks.MoneyFormatter
import app.feature.checks.PaletteManager
import app.ui2.ColorRes
import app.ui2.DrawableIds
import app.daldevel.ui.BenefitDisplayHelper
import app.config.ConfigHolder
import res.DrawableRes
import res.StringRes

import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.daldevel.Charge
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.PaymentMethod
import com.garveno.backendlibrary.models.daldevel.PaymentMethodCard
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.backendlibrary.models.daldevel.Refund
import com.garveno.backendlibrary.models.daldevel.Transaction

import org.joda.time.DateTime

import java.util.Locale

import kotlin.math.abs

class RefundDetailObservable(private val contract: Navigator) : BaseObservable() {

    val refundObservable = ObservableField<Refund>()
    val transactionObservable = ObservableField<Transaction>()
    val benefitObservable = ObservableField<EmployeeBenefit>()
    /**
     * Holds the current settings, read once when this observable is built.
     */
    val amountObservable = ObservableField(ConfigHolder.get().currentSettings())

    fun onRefundClicked(context: Context, refund: Refund) {
        contract.openRefund(context, refund)
    }

    /**
     * A charge counts only when it is non-null and its amount is not exactly 0.0.
     */
    fun hasCharge(charge: Charge?): Boolean {
        return charge != null && charge.amount.amount != 0.0
    }

    /**
     * Gives the company's share of the total with the signs removed: a companySplit of -30 and an
     * amount of -120 give 0.25. A null refund gives an even 0.5.
     */
    fun getSplitRatio(refund: Refund?): Float {
        return if (refund != null) {
            (abs(refund.companySplit.amount) / abs(refund.amount.amount)).toFloat()
        } else {
            0.5f
        }
    }

    /**
     * Starts from the noBalanceName string. Only when the benefit has a name does it look for the
     * balance whose balanceId matches the transaction's, and it falls back to the benefit name
     * when no match is found or the matched name is empty. With a null transaction, a balance with
     * a null id still matches.
     */
    fun getBalanceName(context: Context, transaction: Transaction?, benefit: EmployeeBenefit?): String? {
        var name: String? = context.getString(StringRes.noBalanceName)
        if (benefit?.name != null) {
            name = benefit.balances?.find {
                it?.balanceId == transaction?.balanceId
            }?.name
            if (name.isNullOrEmpty()) {
                name = benefit.name ?: ""
            }
        }
        return name
    }

    fun getAmountColor(context: Context, refund: Refund?): Int {
        // Uses palette shade 500, or the default colour resource when the palette has none.
        val fillColor = PaletteManager.getShade(500).let {
            it ?: ContextCompat.getColor(context, ColorRes.defaultColor)
        }
        return fillColor
    }

    fun getTransactionLogo(context: Context, transaction: Transaction?): Drawable? {
        return BenefitDisplayHelper.getLargeOperationIcon(context, transaction)
    }

    /**
     * The operation icon is tinted with the same shade-or-default colour. When the helper finds no
     * icon, the default transaction icon is returned without a tint.
     */
    fun getTransactionIcon(context: Context, transaction: Transaction?): Drawable? {
        val fillColor = PaletteManager.getShade(500).let {
            it ?: ContextCompat.getColor(context, ColorRes.defaultColor)
        }
        val icon = BenefitDisplayHelper.getOperationIcon(context, transaction)?.also {
            DrawableCompat.setTint(it, fillColor)
        }
        return icon ?: ContextCompat.getDrawable(context, DrawableIds.defaultTransactionIcon)
    }

    /**
     * Only the fallback icon is tinted. Card and SEPA icons are returned as loaded, and a null
     * method also takes the fallback branch.
     */
    fun getPaymentIcon(context: Context, paymentMethod: PaymentMethod?): Drawable? {
        return when (paymentMethod) {
            is PaymentMethodCard -> {
                ContextCompat.getDrawable(context, DrawableRes.cardIcon)
            }
            is PaymentMethodSEPA -> {
                ContextCompat.getDrawable(context, DrawableRes.sepaIcon)
            }
            else -> {
                ContextCompat.getDrawable(context, DrawableRes.defaultIcon)?.also {
                    val fillColor = PaletteManager.getShade(500).let {
                        it ?: ContextCompat.getColor(context, ColorRes.defaultColor)
                    }
                    DrawableCompat.setTint(it, fillColor)
                }
            }
        }
    }

    /**
     * Cards and SEPA accounts share the same mask before the last four digits, and any other or
     * null method gives an empty string.
     */
    fun getMaskedNumber(paymentMethod: PaymentMethod?): String {
        return when (paymentMethod) {
            is PaymentMethodCard -> {
                "●●●● ${paymentMethod.last4}"
            }
            is PaymentMethodSEPA -> {
                "●●●● ${paymentMethod.last4}"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Only cards have an expiry date, so SEPA accounts and null also give an empty string.
     */
    fun getExpirationDate(paymentMethod: PaymentMethod?): String {
        return if (paymentMethod is PaymentMethodCard) {
            paymentMethod.formatExpirationDate()
        } else {
            ""
        }
    }

    fun formatDate(time: DateTime?): String {
        return if (time != null) {
            DateFormatter.formatShortDate(time)
        } else {
            ""
        }
    }

    /**
     * Amounts below zero use the negative formatter while zero takes the normal one, and both use
     * the device's default locale.
     */
    fun formatMoney(money: Money?): String {
        return if (money != null) {
            if (money.amount < 0) {
                MoneyFormatter.formatNegativeMoney(money, Locale.getDefault())
            } else {
                MoneyFormatter.formatMoney(money, Locale.getDefault())
            }
        } else {
            ""
        }
    }

    fun formatDateTime(context: Context, time: DateTime?): String {
        return if (time != null) {
            DateFormatter.formatDateTime2(context, time)
        } else {
            ""
        }
    }

    /**
     * Wraps the input in the highlightFormat string, then makes its first occurrence in the result
     * bold over the input's length.
     */
    fun highlightText(context: Context, input: String?): Spannable {
        return if (input != null) {
            val highlightedText = context.getString(StringRes.highlightFormat, input)
            val start = highlightedText.indexOf(input)

            SpannableString(highlightedText).apply {
                setSpan(StyleSpan(Typeface.BOLD), start, start + input.length, 0)
            }
        } else {
            SpannableString("")
        }
    }

    /**
     * Implemented by the fragment, which owns the activity launch for a clicked refund.
     */
    interface Navigator {

        fun openRefund(context: Context, refund: Refund)

    }

}
