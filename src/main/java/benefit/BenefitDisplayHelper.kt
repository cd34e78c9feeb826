/*
 * Turns a possibly null EmployeeBenefit into display strings, colors, flags and chart entries.
 * Money goes through MoneyFormatter with the device locale. The limit-based values use the entry
 * of benefit.limits with the largest maxFundedAmount. Chart entries show each allowance or limit
 * balance as a percentage of a limit, and take their palette colors by position. The getX
 * functions at the end only forward to the earlier helpers, so changing a helper changes what the
 * binding shows.
 */
package benefit

import android.content.Context
import androidx.core.content.ContextCompat
import app.feature.checks.MoneyFormatter
import app.feature.checks.PaletteManager
import app.feature.checks.PaletteShades
import app.ui2.ColorRes
import chart.ChartEntry
import com.garveno.backendlibrary.models.daldevel.Employee
import com.garveno.backendlibrary.models.daldevel.EmployeeAllowanceBalance
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.EmployeeLimitBalance
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletBalance
import java.util.Locale

object BenefitDisplayHelper {

    fun formatAmount(benefit: EmployeeBenefit?): String {
        // ruleLimitedAmount takes precedence over the plain amount.
        val money = benefit?.mainBalance?.ruleLimitedAmount
            ?: benefit?.mainBalance?.amount
        return MoneyFormatter.formatMoney(money, Locale.getDefault())
    }

    fun formatLimit(benefit: EmployeeBenefit?): String {
        val money = benefit?.mainBalance?.limit
        // The "/ " prefix is added even when the limit is null.
        return "/ ${MoneyFormatter.formatMoney(money, Locale.getDefault())}"
    }

    fun formatLimitSuffix(benefit: EmployeeBenefit?): String {
        // A null entry or a missing maxFundedAmount counts as 0.0. An empty or null list leaves
        // limit null, and a tie keeps the first entry.
        val limit = benefit?.limits?.maxByOrNull {
            it?.maxFundedAmount?.amount ?: 0.0
        }
        val money = limit?.balance?.limit
        return "/ ${MoneyFormatter.formatMoney(money, Locale.getDefault())}"
    }

    fun formatMinimum(benefit: EmployeeBenefit?): String {
        val money = benefit?.mainBalance?.minimumEmployee
        return MoneyFormatter.formatMoney(money, Locale.getDefault())
    }

    fun formatMaxLimit(benefit: EmployeeBenefit?): String {
        val limit = benefit?.limits?.maxByOrNull {
            it?.maxFundedAmount?.amount ?: 0.0
        }
        // This takes the chosen entry's balance amount, while formatLimitSuffix takes its limit
        // field.
        val money = limit?.balance?.amount
        return MoneyFormatter.formatMoney(money, Locale.getDefault())
    }

    fun allowanceChartEntries(benefit: EmployeeBenefit?): List<ChartEntry> {
        val result = ArrayList<ChartEntry>()
        // Without a palette the result is empty, even when balances exist.
        val palette = PaletteManager.getPalette() ?: return result

        // With no limit the divisor is 1.0, so a balance of 0.5 plots as 50 instead of a share.
        val limitAmount = benefit?.mainBalance?.limit?.amount ?: 1.0

        val benefitBalances = benefit?.balances
            ?.filterIsInstance<EmployeeAllowanceBalance>()
            .orEmpty()

        benefitBalances.forEachIndexed { idx, it ->
            val balanceAmount = it.balance?.amount?.amount
                ?: benefit?.mainBalance?.ruleLimitedAmount?.amount ?: 1.0
            // For example, a balance of 30 against a limit of 120 gives 25.0.
            val value = (balanceAmount / limitAmount) * 100
            // The color follows the index in the filtered list, so reordering the balances changes
            // their colors.
            val color = PaletteShades.getShadeColor(idx, palette)
            result.add(ChartEntry(value.toFloat(), color))
        }

        return result
    }

    fun limitChartEntries(benefit: EmployeeBenefit?): List<ChartEntry> {
        val result = ArrayList<ChartEntry>()
        val palette = PaletteManager.getPalette() ?: return result

        val limitAmount = benefit?.limits?.maxByOrNull {
            // A missing maxFundedAmount counts as 1.0 here but as 0.0 in the formatters, so this
            // can pick a different entry. For example, with entries of null and 0.5, this picks
            // the null one and the formatters pick 0.5.
            it?.maxFundedAmount?.amount ?: 1.0
        }?.balance?.limit?.amount ?: 1.0

        val benefitBalances = benefit?.balances
            ?.filterIsInstance<EmployeeLimitBalance>()
            .orEmpty()

        benefitBalances.forEachIndexed { idx, it ->
            val balanceAmount = it.balance?.amount?.amount ?: 1.0
            val value = (balanceAmount / limitAmount) * 100
            val color = PaletteShades.getShadeColor(idx, palette)
            result.add(ChartEntry(value.toFloat(), color))
        }

        return result
    }

    fun getDefaultColor(context: Context): Int {
        // Shade 200 of the palette wins, and the resource color is used only when that shade is
        // null.
        return PaletteManager.getShade(200)
            ?: ContextCompat.getColor(context, ColorRes.defaultBenefitColor)
    }

    fun getName(benefit: EmployeeBenefit?): String {
        return benefit?.name ?: ""
    }

    fun isActive(benefit: EmployeeBenefit?, employee: Employee?): Boolean {
        // employee is never read. A null benefit, a paused benefit or any wallet balance makes the
        // result false.
        return !hasWalletBalance(benefit) && benefit != null && !benefit.isPaused()
    }

    fun hasNoBalances(benefit: EmployeeBenefit?): Boolean {
        // Returns true for a null benefit, because both checks pass on null.
        return benefit?.wallet == null && benefit?.limits.isNullOrEmpty()
    }

    fun hasWalletBalance(benefit: EmployeeBenefit?): Boolean {
        // The == true comparison maps a null benefit or a null balances list to false.
        return benefit?.balances?.any { it is EmployeeWalletBalance } == true
    }

    fun hasWalletAndLimitBalances(benefit: EmployeeBenefit?): Boolean {
        val hasWallet = benefit?.balances?.any { it is EmployeeWalletBalance } == true
        val hasLimit = benefit?.balances?.any { it is EmployeeLimitBalance } == true
        return hasWallet && hasLimit
    }

    // What the detail's binding shows, from the helpers above.
    fun getTitleText(benefit: EmployeeBenefit?): String = getName(benefit)

    fun getHeaderText(benefit: EmployeeBenefit?): String = formatLimit(benefit)

    fun getAmountLabel(benefit: EmployeeBenefit?): String = formatMinimum(benefit)

    fun getLimitText(benefit: EmployeeBenefit?): String = formatMaxLimit(benefit)

    fun getLimitDetailText(benefit: EmployeeBenefit?): String = formatLimitSuffix(benefit)

    fun getStatusText(benefit: EmployeeBenefit?): String = benefit?.status?.name ?: ""

    /**
     * The status is shown only for a known benefit that is paused.
     */
    fun isStatusHidden(benefit: EmployeeBenefit?): Boolean = benefit?.isPaused() != true

    fun isBalanceBarVisible(benefit: EmployeeBenefit?): Boolean = !hasNoBalances(benefit)

    /**
     * The balance bar plots limit balances, while the repartition plots allowance balances.
     */
    fun getBalanceItems(benefit: EmployeeBenefit?): List<ChartEntry> = limitChartEntries(benefit)

    fun isRepartitionVisible(benefit: EmployeeBenefit?, employee: Employee?): Boolean = isActive(benefit, employee)

    fun isRepartitionMode(benefit: EmployeeBenefit?): Boolean = hasWalletAndLimitBalances(benefit)

    fun getRepartitionItems(benefit: EmployeeBenefit?): List<ChartEntry> = allowanceChartEntries(benefit)

    fun getBackgroundColor(context: Context): Int = getDefaultColor(context)
}
