/*
 * Turns a Card's status, expiry date, last four digits and concrete subtype into Boolean flags,
 * labels, status messages, icons, provider logos and text colours for card views. The object keeps
 * no state, so its methods can be called in any order. Status checks use a when on card?.status,
 * so a null card or an unlisted status falls into the else branch. Expiry-driven results go
 * through isExpiringThisMonth, which compares the card's expDate against the current month
 * computed from DateTime.now().
 */
package app.cards

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import app.feature.checks.DateFormatter
import app.feature.checks.PaletteManager
import app.resources.DrawableResIds
import app.resources.StringResIds
import app.ui2.ColorRes
import app.ui2.DrawableIds

import com.garveno.backendlibrary.models.daldevel.AdyenCard
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.backendlibrary.models.daldevel.StripeCard
import com.garveno.corelibrary.tools.ColorUtils

import org.joda.time.DateTime

object CardUiHelper {

    /**
     * True if the card's expiry date falls within the current month.
     */
    private fun isExpiringThisMonth(card: Card?): Boolean {
        val now = DateTime.now()
        // Both bounds are exclusive and sit just outside the current month. On 15 March the lower bound
        // is the last millisecond of February, so any expiry on or after 1 March passes isAfter.
        val startOfMonth = now.withDayOfMonth(1)?.withTimeAtStartOfDay()?.minusMillis(1)
        // The upper bound is the start of the first day of next month. On 15 March that is 1 April
        // 00:00, so an expiry up to 31 March 23:59:59.999 passes isBefore.
        val endOfMonth = now.dayOfMonth().withMaximumValue()?.plusDays(1)?.withTimeAtStartOfDay()
        val expDate = card?.expDate

        // A card with no expDate is never treated as expiring.
        return expDate != null && expDate.isAfter(startOfMonth) && expDate.isBefore(endOfMonth)
    }

    /**
     * True only for ACTIVE. A null card gives a null status and lands in else.
     */
    fun isOperational(card: Card?): Boolean {
        return when(card?.status) {
            CardStatus.ORDERED -> false

            CardStatus.SHIPPED -> false

            CardStatus.ACTIVE -> true

            CardStatus.PENDING_CONFIRMATION -> false

            CardStatus.DAMAGED -> false

            CardStatus.LOST_STOLEN -> false

            CardStatus.CANCELED -> false

            else -> false
        }
    }

    fun isEnabled(card: Card?): Boolean {
        return when(card?.status) {
            CardStatus.ORDERED -> false

            CardStatus.SHIPPED -> false

            CardStatus.ACTIVE -> true

            CardStatus.PENDING_CONFIRMATION -> false

            CardStatus.DAMAGED -> false

            CardStatus.LOST_STOLEN -> false

            CardStatus.CANCELED -> false

            else -> false
        }
    }

    fun isActive(card: Card?): Boolean {
        return when(card?.status) {
            CardStatus.ORDERED -> false

            CardStatus.SHIPPED -> false

            CardStatus.ACTIVE -> true

            CardStatus.PENDING_CONFIRMATION -> false

            CardStatus.DAMAGED -> false

            CardStatus.LOST_STOLEN -> false

            CardStatus.CANCELED -> false

            else -> false
        }
    }

    /**
     * Like isActive, but the card must also be an AdyenCard. An ACTIVE StripeCard gives false.
     */
    fun isAdyenActive(card: Card?): Boolean {
        return when(card?.status) {
            CardStatus.ORDERED -> false

            CardStatus.SHIPPED -> false

            CardStatus.ACTIVE -> card is AdyenCard

            CardStatus.PENDING_CONFIRMATION -> false

            CardStatus.DAMAGED -> false

            CardStatus.LOST_STOLEN -> false

            CardStatus.CANCELED -> false

            else -> false
        }
    }

    /**
     * True for ORDERED and SHIPPED, false for every other status and for a null card.
     */
    fun isAwaitingDelivery(card: Card?): Boolean {
        return when(card?.status) {
            CardStatus.ORDERED -> true

            CardStatus.SHIPPED -> true

            CardStatus.ACTIVE -> false

            CardStatus.PENDING_CONFIRMATION -> false

            CardStatus.DAMAGED -> false

            CardStatus.LOST_STOLEN -> false

            CardStatus.CANCELED -> false

            else -> false
        }
    }

    /**
     * True when there is no last4, or when the card is active, damaged or lost/stolen.
     */
    fun isMaskedNumberVisible(card: Card?): Boolean {
        // A null card also yields true, because card?.last4 is then null.
        return card?.last4 == null ||
                (card.status == CardStatus.ACTIVE || card.status == CardStatus.DAMAGED || card.status == CardStatus.LOST_STOLEN)
    }

    // The names the card sub-menu's binding calls.
    fun isFirstActionActive(card: Card?) = isOperational(card)

    /**
     * The fourth action is enabled only for an active AdyenCard.
     */
    fun isFourthActionActive(card: Card?) = isAdyenActive(card)

    fun getLabel(context: Context) = getDefaultLabel(context)

    /**
     * Only an AdyenCard can map to ADYEN, so any other card gives false. A null deviceName differs
     * from a non-null currentDeviceName and gives true. Both null gives false.
     */
    fun isAdyenCardOnOtherDevice(card: Card?, currentDeviceName: String?): Boolean {
        val deviceName = (card as? AdyenCard)?.deviceName

        return when(card) {
            is AdyenCard -> PaymentProvider.ADYEN
            is StripeCard -> PaymentProvider.STRIPE
            else -> null
        } == PaymentProvider.ADYEN && deviceName != currentDeviceName
    }

    /**
     * Gives the same result as isAwaitingDelivery for every status.
     */
    fun isPendingDelivery(card: Card?): Boolean {
        return when(card?.status) {
            CardStatus.ORDERED -> true

            CardStatus.SHIPPED -> true

            else -> false
        }
    }

    fun getDefaultLabel(context: Context): String {
        // The default label value is formatted into the format string.
        return context.getString(StringResIds.defaultLabelFormat, context.getString(StringResIds.defaultLabelValue))
    }

    fun getStatusMessage(context: Context, card: Card?): String {
        val status = card?.status

        return when(status) {
            CardStatus.ACTIVE -> {
                if (isExpiringThisMonth(card)) {
                    // Uses the last day of the expiry month, not the expiry day itself. An expDate
                    // of 10 March shows 31 March.
                    val lastDayOfTheMonth = card?.expDate?.dayOfMonth()?.withMaximumValue()

                    context.getString(StringResIds.cardExpiresOn, DateFormatter.formatShortDate(lastDayOfTheMonth))
                } else {
                    ""
                }
            }

            // Any status other than ACTIVE or ORDERED yields an empty message.
            CardStatus.SHIPPED -> ""

            CardStatus.ORDERED -> context.getString(StringResIds.cardOrdered)

            CardStatus.PENDING_CONFIRMATION -> ""

            CardStatus.DAMAGED -> ""

            CardStatus.CANCELED -> ""

            CardStatus.LOST_STOLEN -> ""

            CardStatus.UNKNOWN -> ""

            else -> ""
        }
    }

    fun getStatusIcon(context: Context, card: Card?): Drawable? {
        val status = card?.status

        return when(status) {
            CardStatus.ACTIVE -> {
                if (isExpiringThisMonth(card)) {
                    // Only ACTIVE, ORDERED and CANCELED load an icon resource. All other cases
                    // return a transparent ColorDrawable, so the icon slot is drawn empty.
                    context.getDrawable(DrawableResIds.icCardExpiring)
                } else {
                    ColorDrawable(Color.TRANSPARENT)
                }
            }

            CardStatus.SHIPPED -> ColorDrawable(Color.TRANSPARENT)

            CardStatus.ORDERED -> {
                context.getDrawable(DrawableResIds.icCardOrdered)
            }

            CardStatus.PENDING_CONFIRMATION -> ColorDrawable(Color.TRANSPARENT)

            CardStatus.DAMAGED -> ColorDrawable(Color.TRANSPARENT)

            CardStatus.CANCELED -> {
                context.getDrawable(DrawableResIds.icCardCanceled)
            }

            CardStatus.LOST_STOLEN -> ColorDrawable(Color.TRANSPARENT)

            CardStatus.UNKNOWN -> ColorDrawable(Color.TRANSPARENT)

            else -> ColorDrawable(Color.TRANSPARENT)
        }
    }

    fun isCardUsable(context: Context, card: Card?): Boolean {
        val status = card?.status

        return when(status) {
            // An ACTIVE card counts as usable only when it expires this month. ORDERED counts as
            // usable. Every other status gives false.
            CardStatus.ACTIVE -> isExpiringThisMonth(card)

            CardStatus.SHIPPED -> false

            CardStatus.ORDERED -> true

            CardStatus.PENDING_CONFIRMATION -> false

            CardStatus.DAMAGED -> false

            CardStatus.CANCELED -> false

            CardStatus.LOST_STOLEN -> false

            CardStatus.UNKNOWN -> false

            else -> false
        }
    }

    /**
     * A null provider, or any value other than ADYEN, gets the Stripe logo.
     */
    fun getProviderDrawable(context: Context, provider: PaymentProvider?): Drawable? {
        return when(provider) {
            PaymentProvider.ADYEN -> context.getDrawable(DrawableIds.adyenLogo)
            PaymentProvider.STRIPE -> context.getDrawable(DrawableIds.stripeLogo)
            else -> context.getDrawable(DrawableIds.stripeLogo)
        }
    }

    /**
     * A card that is neither AdyenCard nor StripeCard, or a null card, also shows the Stripe logo.
     */
    fun getProviderLogo(context: Context, card: Card?): Drawable? {
        return when(card) {
            is AdyenCard -> getProviderDrawable(context, PaymentProvider.ADYEN)
            is StripeCard -> getProviderDrawable(context, PaymentProvider.STRIPE)
            else -> getProviderDrawable(context, PaymentProvider.STRIPE)
        }
    }

    fun getMaskedNumber(card: Card?): String {
        // && binds tighter than ||, so the result is empty when last4 is missing or when the
        // status is outside ACTIVE, DAMAGED and LOST_STOLEN.
        if (card?.last4 == null || card.status != CardStatus.ACTIVE &&
            card.status != CardStatus.DAMAGED &&
            card.status != CardStatus.LOST_STOLEN) return ""

        // dropLast(4) keeps the first four bullets and the space. A last4 of 1234 gives four
        // bullets, a space and 1234.
        return "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022".dropLast(4) + card.last4
    }

    fun contrastingTextColor(context: Context): Int {
        // If PaletteManager has no shade for 500, the fallback colour resource is used instead.
        val backgroundColor = PaletteManager.getShade(500) ?: ContextCompat.getColor(context, ColorRes.fallbackShade)
        val colourToBeApplied = ColorUtils.INSTANCE.contrastingTextColor(backgroundColor)

        // The returned colour is the opposite of the one ColorUtils picks. Black becomes white,
        // and any other result becomes black.
        return if (colourToBeApplied == Color.BLACK) Color.WHITE else Color.BLACK
    }
}
