/*
 * Turns a list row's item, a Charge or a Payout, into the text, colors, icons and flags its layout
 * binds. Each method branches on the item's runtime type. A charge's status drives failed and
 * processing styling and its payment method picks the title and subtitle, while a payout is never
 * failed or processing and shows its send date. Null or other items mostly fall back to empty
 * text, the primary text color or false, though formatPaymentMethod rejects a non-null unknown
 * item.
 */
package app.transaction

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import app.feature.checks.DateFormatter
import app.feature.checks.MoneyFormatter
import app.list.BindingAdapter
import app.ui2.ColorRes
import app.daldevel.StringRes
import app.daldevel.ui.PaymentIconProvider
import com.garveno.backendlibrary.models.daldevel.Charge
import com.garveno.backendlibrary.models.daldevel.ChargeStatus
import com.garveno.backendlibrary.models.daldevel.PaymentMethodCard
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.backendlibrary.models.daldevel.Payout
import com.garveno.backendlibrary.models.daldevel.PayoutStatus
import java.util.Locale

class ChargePayoutItem : BindingAdapter.ItemViewModel() {

    /**
     * Starts empty and is not written by this class; callers reach it through getObservableState
     * and getState.
     */
    private val observableState = ObservableField<Any?>()

    /**
     * True only for a charge whose status is FAILED; payouts and anything else count as not
     * failed.
     */
    fun isItemFailed(item: Any?): Boolean {
        return when (item) {
            is Charge -> isChargeFailed(item)
            is Payout -> false
            else -> false
        }
    }

    fun isProcessingItem(item: Any?): Boolean {
        return when (item) {
            is Charge -> item.status == ChargeStatus.PROCESSING
            is Payout -> false
            else -> false
        }
    }

    fun isChargeFailed(charge: Charge?) = charge?.status == ChargeStatus.FAILED

    /**
     * A failed charge's amount is drawn in the error color; every other case uses the primary text
     * color.
     */
    fun getAmountColor(context: Context, item: Any?): Int {
        return when (item) {
            is Charge -> ContextCompat.getColor(context, if (isChargeFailed(item)) {
                ColorRes.error
            } else {
                ColorRes.text_primary
            })
            is Payout -> ContextCompat.getColor(context, ColorRes.text_primary)
            else -> ContextCompat.getColor(context, ColorRes.text_primary)
        }
    }

    fun getObservableState(): ObservableField<Any?> = observableState

    /**
     * Charges get a leading minus and payouts a leading plus before the amount formatted for the
     * default locale; other items give empty text.
     */
    fun formatAmount(item: Any?): String {
        return when (item) {
            is Charge -> "-${MoneyFormatter.formatMoney(item.amount, Locale.getDefault())}"
            is Payout -> "+${MoneyFormatter.formatMoney(item.amount, Locale.getDefault())}"
            else -> ""
        }
    }

    /**
     * Card and SEPA methods both show four filled circles, a space and the last four digits; a
     * charge with another method gets empty text.
     */
    fun formatPaymentMethod(item: Any?): String {
        return when (item) {
            is Charge -> {
                when (item.paymentMethod) {
                    is PaymentMethodCard -> "\u25CF\u25CF\u25CF\u25CF ${item.paymentMethod?.last4}"
                    is PaymentMethodSEPA -> "\u25CF\u25CF\u25CF\u25CF ${item.paymentMethod?.last4}"
                    else -> ""
                }
            }
            is Payout -> "\u25CF\u25CF\u25CF\u25CF ${item.paymentMethod?.last4}"
            else -> {
                // A null item is allowed and yields an empty title, but any other type fails fast.
                if (item != null) {
                    throw IllegalArgumentException("Only Charge and Payout element is supported.")
                }

                ""
            }
        }
    }

    /**
     * A card charge shows its card's expiry text, or empty text if none comes back; a SEPA charge
     * shows its own date in short form.
     */
    fun formatDate(context: Context, item: Any?): String {
        return when (item) {
            is Charge -> {
                when (item.paymentMethod) {
                    is PaymentMethodCard -> {
                        (item.paymentMethod as? PaymentMethodCard)?.formatExpirationDate() ?: ""
                    }
                    is PaymentMethodSEPA -> DateFormatter.formatShortDate(item.date)
                    else -> ""
                }
            }
            is Payout -> {
                var dateFormat = DateFormatter.formatShortDate(item.sentAt)

                // A pending payout wraps the short send date in the pending string, which gets the
                // date as its format argument.
                if (item.status == PayoutStatus.PENDING) {
                    dateFormat = context.getString(StringRes.payout_pending_date,
                            dateFormat)
                }

                dateFormat
            }
            else -> {
                ""
            }
        }
    }

    fun getIcon(context: Context, item: Any?): Drawable? {
        return PaymentIconProvider.getIcon(context, item)
    }

    fun getIconAlt(context: Context, item: Any?): Drawable? {
        return PaymentIconProvider.getPaymentMethodIcon(context, item)
    }

    fun isProcessing(item: Any?): Boolean {
        return when (item) {
            is Charge -> item.status == ChargeStatus.PROCESSING
            is Payout -> false
            else -> false
        }
    }

    fun isFailed(item: Any?): Boolean {
        return when (item) {
            is Charge -> item.status == ChargeStatus.FAILED
            is Payout -> false
            else -> false
        }
    }

    /**
     * Charges count as not failed unless FAILED, payouts only once they have a send date, and null
     * or other items never.
     */
    fun isNotFailed(item: Any?): Boolean {
        return when (item) {
            is Charge -> item?.status != ChargeStatus.FAILED
            is Payout -> item?.sentAt != null
            else -> false
        }
    }

    // The row binding's names for the members above.
    fun getState() = getObservableState()
    fun getTextColor(context: Context, item: Any?) = getAmountColor(context, item)
    fun getBackgroundDrawable(context: Context, item: Any?) = getIcon(context, item)
    fun getImageDrawable(context: Context, item: Any?) = getIconAlt(context, item)
    fun getTitle(item: Any?) = formatPaymentMethod(item)
    fun getSubtitle(context: Context, item: Any?) = formatDate(context, item)
    fun getAmount(item: Any?) = formatAmount(item)
    fun isSubtitleVisible(item: Any?) = isNotFailed(item)
    fun isStrikeThrough(item: Any?) = isItemFailed(item)
    fun isBadgeVisible(item: Any?) = isFailed(item)
    fun isDateVisible(item: Any?) = isFailed(item)
    fun isStatusVisible(item: Any?) = isProcessing(item)
}
