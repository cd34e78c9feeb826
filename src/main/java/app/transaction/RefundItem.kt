/*
 * Supplies a refund row's icon color, amount, dates and click handling, and passes clicks to the
 * contract.
 */
package app.transaction

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import app.feature.checks.DateFormatter
import app.feature.checks.MoneyFormatter
import app.feature.checks.PaletteManager
import app.ui2.ColorRes
import com.garveno.backendlibrary.models.daldevel.Refund
import java.util.Locale

class RefundItem(
    private val contract: RefundContract
) : BaseItemViewModel() {

    private var observableState = ObservableField<Any?>()

    fun getIconColor(context: Context): Int {
        // Uses the palette's 500 shade when one is set, otherwise the app's primary color.
        return PaletteManager.getShade(500) ?: ContextCompat.getColor(context, ColorRes.primary)
    }

    fun formatAmount(refund: Refund): String {
        // Refunds read as money in: a plus and a space before the amount formatted for the default
        // locale.
        return "+ ${MoneyFormatter.formatMoney(refund.amount, Locale.getDefault())}"
    }

    fun getObservableState(): ObservableField<Any?> = observableState

    fun formatDate(refund: Refund) = DateFormatter.formatShortDate(refund.date)

    fun formatMonth(refund: Refund): String = refund.date.toString("MMMM y")

    fun onItemClick(refund: Refund) {
        contract.onRefundClick(refund)
    }

    interface RefundContract {
        fun onRefundClick(refund: Refund)
    }
}
