/*
 * Holds one EmployeeWalletOrder in a loading-state LiveData, which is filled by showOrderInfo. It
 * also offers formatting helpers that take the order, which may be null. Text and boolean helpers
 * return "" or false for a null order or a missing field. The icon helpers choose between an
 * avatar background tinted with the palette's shade 500 or a fallback colour, and an operation
 * icon from BenefitDisplayHelper when a benefit is present.
 */
package app.wallet2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.feature.checks.DateFormatter
import app.feature.checks.MoneyFormatter
import app.feature.checks.PaletteManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingViewModel
import app.resources.DrawableResIds
import app.ui2.styles.ColorIds
import app.ui2.DrawableIds
import app.daldevel.ui.BenefitDisplayHelper
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder
import java.util.Locale

class WalletOrderInfoViewModel : LoadingViewModel() {
    /**
     * Within this class, only showOrderInfo writes this state.
     */
    val viewModel = createLoadingState<EmployeeWalletOrder>()

    fun getExpirationText(order: EmployeeWalletOrder?): String {
        return DateFormatter.formatShortDate(order?.expirationDate)
    }

    fun hasExpirationDate(order: EmployeeWalletOrder?): Boolean {
        return order?.expirationDate != null
    }

    fun hasMultipleUnits(order: EmployeeWalletOrder?): Boolean {
        // A null unitNumber counts as 0, so 1 unit gives false and 2 units give true.
        return (order?.unitNumber ?: 0) > 1
    }

    fun hasMultipleUnitValue(order: EmployeeWalletOrder?): Boolean {
        // This needs a unitValue as well as more than one unit; after the first check, order is
        // smart-cast to non-null.
        return order?.unitValue != null && (order.unitNumber ?: 0) > 1
    }

    fun getBenefitName(order: EmployeeWalletOrder?): String {
        return order?.benefit?.name ?: ""
    }

    fun hasBenefit(order: EmployeeWalletOrder?): Boolean {
        // A benefit whose name is null counts as absent here, while getBenefitIcon checks only
        // that benefit is non-null.
        return order?.benefit?.name != null
    }

    fun showOrderInfo(employeeWallet: EmployeeWalletOrder) {
        // The value is pushed through the loading state's mutable view so that observers receive
        // the new order.
        viewModel.castToMutableLiveData().setValue(employeeWallet)
    }

    fun getUnitPriceText(order: EmployeeWalletOrder?): String {
        return MoneyFormatter.formatMoney(order?.unitValue, Locale.getDefault())
    }

    fun getCreditedAtLocalizedText(context: Context, order: EmployeeWalletOrder?): String {
        // If either the order or creditedAt is null, the result is an empty string rather than a
        // formatted date.
        return order?.creditedAt?.let { DateFormatter.formatDate(context, it) } ?: ""
    }

    fun getTotalText(order: EmployeeWalletOrder?): String {
        // Credits get a "+ " prefix; for example, if formatMoney returned "50.00", the text would
        // be "+ 50.00". A null order yields "".
        return if (order == null) "" else "+ " + MoneyFormatter.formatMoney(order.total, Locale.getDefault())
    }

    fun getUnitNumberText(order: EmployeeWalletOrder?): String {
        return order?.unitNumber?.toString() ?: ""
    }

    fun getCreditedAtText(order: EmployeeWalletOrder?): String {
        return DateFormatter.formatShortDate(order?.creditedAt)
    }

    // Tinted with the palette shade, or with the fallback colour when no shade is set
    fun getBenefitIconPlaceholder(context: Context, order: EmployeeWalletOrder?): Drawable? {
        // No benefit: use shade 500 of the palette if it is set, otherwise the avatar_fallback
        // colour.
        if (order?.benefit == null) {
            val avatarColor = PaletteManager.getShade(500) ?: ContextCompat.getColor(
                context,
                ColorIds.avatar_fallback
            )
            val clearIcon = ContextCompat.getDrawable(context, DrawableIds.avatar_background)
            if (clearIcon != null) {
                DrawableCompat.setTint(clearIcon, avatarColor)
            }
            return clearIcon
        } else {
            var avatarBenefitAvatarColor = PaletteManager.getShade(500)
            // A shade plus a loaded drawable returns early. If the drawable fails to load, control
            // falls through and loads it again, tinted with the fallback colour.
            if (avatarBenefitAvatarColor != null) {
                val clearIcon = ContextCompat.getDrawable(context, DrawableIds.avatar_background)
                if (clearIcon != null) {
                    DrawableCompat.setTint(clearIcon, avatarBenefitAvatarColor)
                    return clearIcon
                }
            }
            avatarBenefitAvatarColor = ContextCompat.getColor(
                context,
                ColorIds.avatar_fallback
            )
            val clearIcon = ContextCompat.getDrawable(context, DrawableIds.avatar_background)
            if (clearIcon != null) {
                DrawableCompat.setTint(clearIcon, avatarBenefitAvatarColor)
            }
            return clearIcon
        }
    }

    fun getBenefitIcon(context: Context, order: EmployeeWalletOrder?): Drawable? {
        // With no benefit, a tinted no-benefit icon is shown; otherwise the helper is given the
        // whole order.
        if (order?.benefit == null) {
            val clearIcon = ContextCompat.getDrawable(context, DrawableResIds.ic_no_benefit)
            if (clearIcon != null) {
                DrawableCompat.setTint(clearIcon, ContextCompat.getColor(context, ColorIds.icon_tint))
            }
            return clearIcon
        } else {
            val micIcon = BenefitDisplayHelper.getSmallOperationIcon(context, order)
            return micIcon
        }
    }
}
