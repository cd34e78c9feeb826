/*
 * Supplies the text, colors and icons that an expense row binds, and forwards row clicks to the
 * contract. A DECLINED or CANCELLED expense is treated as rejected throughout. Its background is a
 * placeholder tinted with the disabled icon color, its amount, label and status colors use the
 * error color, and its status icon is the generic expense icon tinted with the secondary text
 * color. Other expenses take their icons from BenefitDisplayHelper, or from the generic icon
 * tinted with the primary color when the palette has no 500 shade. Null expenses give empty text
 * and the non-rejected colors.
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
import app.daldevel.ui.BenefitDisplayHelper
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.ExpenseStatus
import java.util.Locale

class ExpenseItem(
    private val contract: ExpenseContract
) : BaseItemViewModel() {

    private var observableState = ObservableField<Any?>()

    fun getBackgroundIcon(context: Context, expense: Expense?): Drawable? {
        if (expense?.status == ExpenseStatus.DECLINED || expense?.status == ExpenseStatus.CANCELLED) {
            return ContextCompat.getDrawable(context, DrawableRes.bg_operation_icon)?.also {
                DrawableCompat.setTint(it, ContextCompat.getColor(context, ColorRes.icon_disabled))

                return it
            }
        } else {
            return BenefitDisplayHelper.getLargeOperationIcon(context, expense)
        }
    }

    /**
     * Non-rejected amounts use the secondary text color, unlike the label and status colors, which
     * use the primary one.
     */
    fun getAmountColor(context: Context, expense: Expense?): Int {
        return if (expense?.status == ExpenseStatus.DECLINED || expense?.status == ExpenseStatus.CANCELLED) {
            ContextCompat.getColor(context, ColorRes.error)
        } else {
            ContextCompat.getColor(context, ColorRes.text_secondary)
        }
    }

    fun getIcon(context: Context, expense: Expense?): Drawable? {
        // Status is checked before endDate, so a pending, declined, cancelled or stopped expense
        // always shows its status icon even with an end date; cancelled reuses the declined icon.
        expense ?: return null

        return when {
            expense.status == ExpenseStatus.PENDING -> {
                ContextCompat.getDrawable(context, DrawableRes.ic_status_pending)
            }
            expense.status == ExpenseStatus.DECLINED -> {
                ContextCompat.getDrawable(context, DrawableRes.ic_status_declined)
            }
            expense.status == ExpenseStatus.CANCELLED -> {
                ContextCompat.getDrawable(context, DrawableRes.ic_status_declined)
            }
            expense.status == ExpenseStatus.STOPPED -> {
                ContextCompat.getDrawable(context, DrawableRes.ic_status_stopped)
            }
            expense.endDate != null -> {
                BenefitDisplayHelper.getExpenseIcon(context, expense)
            }
            else -> {
                // An expense in any other status without an end date has no icon.
                null
            }
        }
    }

    fun getStatusColor(context: Context, expense: Expense?): Int {
        return if (expense?.status == ExpenseStatus.DECLINED || expense?.status == ExpenseStatus.CANCELLED) {
            ContextCompat.getColor(context, ColorRes.error)
        } else {
            ContextCompat.getColor(context, ColorRes.text_primary)
        }
    }

    fun getObservableState(): ObservableField<Any?> = observableState

    fun getStatusIcon(context: Context, expense: Expense?): Drawable? {
        return if (expense?.status == ExpenseStatus.DECLINED || expense?.status == ExpenseStatus.CANCELLED) {
            val color = ContextCompat.getColor(context, ColorRes.text_secondary)

            // mutate gives this drawable its own state so the tint does not spread to other users
            // of the same resource; if the drawable cannot be loaded, the method returns null.
            ContextCompat.getDrawable(context, DrawableIds.ic_expense)?.mutate()?.let {
                DrawableCompat.setTint(it, color)
                return it
            }
        } else {
            // Without a palette shade the generic icon is tinted with the default color
            if (PaletteManager.getShade(500) == null) {
                val color = ContextCompat.getColor(context, ColorRes.primary)

                ContextCompat.getDrawable(context, DrawableIds.ic_expense)?.mutate()?.also {
                    DrawableCompat.setTint(it, color)
                    return it
                }
            }

            // Reached when the palette has a 500 shade, or when the generic icon could not be
            // loaded in the branch above.
            BenefitDisplayHelper.getOperationIcon(context, expense)
        }
    }

    fun getLabelColor(context: Context, expense: Expense?): Int {
        return if (expense?.status == ExpenseStatus.DECLINED || expense?.status == ExpenseStatus.CANCELLED) {
            ContextCompat.getColor(context, ColorRes.error)
        } else {
            ContextCompat.getColor(context, ColorRes.text_primary)
        }
    }

    fun formatAmount(expense: Expense?): String {
        expense ?: return ""
        // A minus and a space precede the operation amount formatted for the default locale.
        return "- ${MoneyFormatter.formatMoney(expense.operationAmount, Locale.getDefault())}"
    }

    fun formatSpentDate(expense: Expense): String {
        return DateFormatter.formatShortDate(expense.spentAt)
    }

    fun formatSpentMonth(transaction: Expense): String {
        // Full month name and year of the spend date, or empty when it has none.
        return transaction.spentAt?.toString("MMMM y") ?: ""
    }

    fun onItemClick(expense: Expense?) {
        // Null rows are ignored, so the contract only ever receives a real expense.
        expense?.also { contract.onExpenseClick(it) }
    }

    interface ExpenseContract {
        fun onExpenseClick(expense: Expense)
    }

    // The names the row's binding reads
    fun getIconBackground(context: Context, expense: Expense?) = getBackgroundIcon(context, expense)
    /**
     * Null expenses give empty text instead of reaching the formatters, which need a non-null
     * expense.
     */
    fun getDetailText(expense: Expense?) = expense?.let { formatSpentMonth(it) } ?: ""
    fun getStatusText(expense: Expense?) = expense?.let { formatSpentDate(it) } ?: ""
    fun getDateText(expense: Expense?) = formatAmount(expense)
    fun getDateColor(context: Context, expense: Expense?) = getAmountColor(context, expense)
    fun getTitleColor(context: Context, expense: Expense?) = getLabelColor(context, expense)
    fun getSelectedState() = detailVisible
}
