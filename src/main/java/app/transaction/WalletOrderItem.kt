/*
 * Supplies a wallet order row's icons, amount, dates, title and click handling. An order without a
 * benefit, or a null order, is drawn with placeholders: a background tinted with the disabled icon
 * color and a generic wallet icon. An order with a benefit gets its large icon from
 * BenefitDisplayHelper. Text methods return empty strings for missing data, and clicks reach the
 * contract only for non-null orders.
 */
package app.transaction

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ObservableField
import app.feature.checks.DateFormatter
import app.feature.checks.MoneyFormatter
import app.feature.checks.PaletteManager
import app.ui2.ColorRes
import app.ui2.DrawableIds
import app.daldevel.DrawableRes
import app.daldevel.StringRes
import app.daldevel.ui.BenefitDisplayHelper
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder
import java.util.Locale

class WalletOrderItem(
    private val contract: WalletOrderContract
) : BaseItemViewModel() {

    private var observableState = ObservableField<Any?>()

    fun getIcon(context: Context, order: EmployeeWalletOrder?): Drawable? {
        if (order?.benefit == null) {
            // Returns null only when the placeholder drawable cannot be loaded.
            return ContextCompat.getDrawable(context, DrawableRes.bg_operation_icon)?.let {
                DrawableCompat.setTint(it, ContextCompat.getColor(context, ColorRes.icon_disabled))

                return it
            }

            return null
        } else {
            return BenefitDisplayHelper.getLargeOperationIcon(context, order)
        }
    }

    fun getObservableState(): ObservableField<Any?> = observableState

    /**
     * For both kinds of order the wallet icon is tinted with the palette's 500 shade when present,
     * else the primary color; null means the icon could not be loaded.
     */
    fun getIconWithColor(context: Context, order: EmployeeWalletOrder?): Drawable? {
        if (order?.benefit == null) {
            val color = PaletteManager.getShade(500)
                ?: ContextCompat.getColor(context, ColorRes.primary)

            ContextCompat.getDrawable(context, DrawableIds.ic_wallet)?.also {
                DrawableCompat.setTint(it, color)

                return it
            }
        } else {
            // If the palette shade exists but the drawable fails to load, control falls through to
            // the primary-colored attempt below.
            PaletteManager.getShade(500)?.also { paletteColor ->
                ContextCompat.getDrawable(context, DrawableIds.ic_wallet)?.also {
                    DrawableCompat.setTint(it, paletteColor)

                    return it
                }
            }

            val color = ContextCompat.getColor(context, ColorRes.primary)
            ContextCompat.getDrawable(context, DrawableIds.ic_wallet)?.also {
                DrawableCompat.setTint(it, color)

                return it
            }
        }

        return null
    }

    fun formatCreditedDate(order: EmployeeWalletOrder?): String {
        return DateFormatter.formatShortDate(order?.creditedAt)
    }

    fun formatCreditedMonth(order: EmployeeWalletOrder?): String {
        return order?.creditedAt?.toString("MMMM y") ?: ""
    }

    fun formatAmount(order: EmployeeWalletOrder?): String {
        order ?: return ""
        // A plus and a space precede the order total formatted for the default locale.
        return "+ ${MoneyFormatter.formatMoney(order.total, Locale.getDefault())}"
    }

    fun formatExpirationDate(context: Context, order: EmployeeWalletOrder?): String {
        // The short expiration date is passed as the format argument of the expires_on string.
        return context.getString(
            StringRes.expires_on, DateFormatter.formatShortDate(order?.expirationDate)
        )
    }

    fun getTitle(order: EmployeeWalletOrder?): String = order?.benefit?.name ?: ""

    fun onItemClick(order: EmployeeWalletOrder?) {
        order?.also { contract.onOrderClick(it) }
    }

    interface WalletOrderContract {
        fun onOrderClick(order: EmployeeWalletOrder)
    }
}
