package app.daldevel.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.feature.checks.PaletteManager
import app.ui2.R
import app.ui2.icons.R as IconsR
import app.ui2.styles.R as StylesR
import com.garveno.backendlibrary.models.daldevel.Charge
import com.garveno.backendlibrary.models.daldevel.ChargeStatus
import com.garveno.backendlibrary.models.daldevel.PaymentMethodCard
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.backendlibrary.models.daldevel.PaymentMethodType
import com.garveno.backendlibrary.models.daldevel.Payout

/**
 * Only Charge and Payout are accepted. A null payment is shown as failed, and any other type
 * throws IllegalArgumentException.
 */
object PaymentIconProvider {

    /**
     * Both states use the same drawable and differ only in tint. Success takes PaletteManager's
     * shade 100 when it is non-null, else status_success_light. Failure always uses
     * status_failed_light and never consults the palette.
     */
    private fun getTintedIcon(context: Context, succeeded: Boolean): Drawable? {
        return if (succeeded) {
            val iconRes = R.drawable.ic_payment_status
            val color = PaletteManager.getShade(100) ?: ContextCompat.getColor(context, StylesR.color.status_success_light)
            ContextCompat.getDrawable(context, iconRes)?.mutate()?.apply {
                DrawableCompat.setTint(this, color)
            }
        } else {
            val iconRes = R.drawable.ic_payment_status
            ContextCompat.getDrawable(context, iconRes)?.mutate()?.apply {
                DrawableCompat.setTint(this, ContextCompat.getColor(context, StylesR.color.status_failed_light))
            }
        }
    }

    private fun getUnknownIcon(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.ic_payment_unknown)
    }

    /**
     * UNKNOWN shares the SEPA icon. The when covers every constant with no else, so a new
     * PaymentMethodType will not compile until it gets a branch here.
     */
    private fun getMethodIcon(context: Context, succeeded: Boolean, type: PaymentMethodType): Drawable? {
        val iconRes = when(type) {
            PaymentMethodType.CARD -> StylesR.drawable.ic_card
            PaymentMethodType.SEPA -> IconsR.drawable.ic_sepa
            PaymentMethodType.UNKNOWN -> IconsR.drawable.ic_sepa
        }
        return if (succeeded) {
            // Shade 500 here against shade 100 for the status icon, with status_success as the
            // fallback.
            val color = PaletteManager.getShade(500) ?: ContextCompat.getColor(context, StylesR.color.status_success)
            ContextCompat.getDrawable(context, iconRes)?.mutate()?.apply {
                DrawableCompat.setTint(this, color)
            }
        } else {
            ContextCompat.getDrawable(context, iconRes)?.mutate()?.apply {
                DrawableCompat.setTint(this, ContextCompat.getColor(context, StylesR.color.status_failed))
            }
        }
    }

    /**
     * Same drawable as getUnknownIcon; neither is tinted.
     */
    private fun getDefaultIcon(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.ic_payment_unknown)
    }

    /**
     * Card and SEPA charges are treated alike: any status other than FAILED counts as success. A
     * charge with another method gets the untinted unknown icon. A Payout always shows as
     * succeeded.
     */
    fun getIcon(context: Context, payment: Any?): Drawable? {
        return if (payment is Charge) {
            if (payment.paymentMethod is PaymentMethodCard) {
                if (payment.status == ChargeStatus.FAILED) getTintedIcon(context, false) else getTintedIcon(context, true)
            } else if (payment.paymentMethod is PaymentMethodSEPA) {
                if (payment.status == ChargeStatus.FAILED) getTintedIcon(context, false) else getTintedIcon(context, true)
            } else {
                getUnknownIcon(context)
            }
        } else if (payment is Payout) {
            getTintedIcon(context, true)
        } else if (payment != null) {
            throw IllegalArgumentException("Only Charge and Payout element is supported.")
        } else {
            getTintedIcon(context, false)
        }
    }

    /**
     * A Payout and a null payment both use the SEPA icon, tinted for success and failure
     * respectively. A charge with another method gets the untinted default icon.
     */
    fun getPaymentMethodIcon(context: Context, payment: Any?): Drawable? {
        return if (payment is Charge) {
            if (payment.paymentMethod is PaymentMethodCard) {
                if (payment.status == ChargeStatus.FAILED) getMethodIcon(context, false, PaymentMethodType.CARD) else getMethodIcon(context, true, PaymentMethodType.CARD)
            } else if (payment.paymentMethod is PaymentMethodSEPA) {
                if (payment.status == ChargeStatus.FAILED) getMethodIcon(context, false, PaymentMethodType.SEPA) else getMethodIcon(context, true, PaymentMethodType.SEPA)
            } else {
                getDefaultIcon(context)
            }
        } else if (payment is Payout) {
            getMethodIcon(context, true, PaymentMethodType.SEPA)
        } else if (payment != null) {
            throw IllegalArgumentException("Only Charge and Payout element is supported.")
        } else {
            getMethodIcon(context, false, PaymentMethodType.SEPA)
        }
    }
}
