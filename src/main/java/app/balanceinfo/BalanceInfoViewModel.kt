package app.balanceinfo

import ResIds.StringRes
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import app.feature.checks.CompanyAccessChecker
import app.feature.checks.DateFormatter
import app.feature.checks.MoneyFormatter
import app.feature.checks.PaletteManager
import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.wallet.FeatureFlags
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.DisplayableResource
import com.garveno.backendlibrary.models.daldevel.EmployeeAllowanceBalance
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.EmployeeLimitBalance
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletBalance
import com.garveno.backendlibrary.models.daldevel.FundingInterval
import resources.StringIdResources
import app.ui2.ColorRes
import java.util.Locale

class BalanceInfoViewModel : LoadingViewModel() {
    private var balanceId: String? = null
    val benefitLiveData: LiveData<EmployeeBenefit> = createLoadingState()
    val closeEvent: LiveData<Unit> = createActionLiveData()

    private fun getWeekendLabel(context: Context, activeOnWeekend: Boolean): String {
        val label: String
        if (activeOnWeekend) {
            label = context.getString(StringRes.weekend_active_label)
        } else {
            label = context.getString(StringRes.weekend_inactive_label)
        }
        return label
    }

    fun getCompanyParticipationText(benefit: EmployeeBenefit?): String {
        // Every getter uses the first balance whose id equals the selected id. With no id
        // selected, an entry that is null or has a null id matches.
        val balance = benefit?.balances?.firstOrNull { it?.balanceId == balanceId }
        val participation = when (balance) {
            is EmployeeAllowanceBalance -> (balance as? EmployeeAllowanceBalance)?.companyParticipation ?: 0.0f
            is EmployeeWalletBalance -> (balance as? EmployeeWalletBalance)?.companyParticipation ?: 0.0f
            else -> 0.0f
        }
        val percent = participation * 100
        // Whole percentages print without decimals and others with two: 0.5 gives "50%", 0.125
        // gives "12.50%". String.format uses the default locale, so the decimal separator can be a
        // comma.
        val formatted = if (percent % 1 == 0.0f) {
            String.format("%.0f", percent)
        } else {
            String.format("%.2f", percent)
        }
        return "$formatted%"
    }

    fun getEmployeeParticipationText(benefit: EmployeeBenefit?): String {
        val balance = benefit?.balances?.firstOrNull { it?.balanceId == balanceId }
        val participation = when (balance) {
            is EmployeeAllowanceBalance -> (balance as? EmployeeAllowanceBalance)?.companyParticipation ?: 0.0f
            is EmployeeWalletBalance -> (balance as? EmployeeWalletBalance)?.companyParticipation ?: 0.0f
            else -> 0.0f
        }
        val hundred = 100f
        val percent = participation * hundred
        // The employee pays what the company does not cover
        val formatted = if (percent % 1 == 0.0f) {
            String.format("%.0f", hundred - percent)
        } else {
            String.format("%.2f", hundred - percent)
        }
        return "$formatted%"
    }

    fun getFundingIntervalText(context: Context, benefit: EmployeeBenefit?): String {
        val balance = benefit?.balances?.firstOrNull { it?.balanceId == balanceId }
        // When the access check is active and matches this balance, the recurrent label takes
        // precedence over any funding interval.
        if (CompanyAccessChecker.isActive() && CompanyAccessChecker.matchesBalance(balance?.balanceId)) {
            return context.getString(StringIdResources.funding_interval_recurrently_label)
        }
        val interval: FundingInterval? = when (balance) {
            is EmployeeAllowanceBalance -> (balance as? EmployeeAllowanceBalance)?.fundingInterval
            is EmployeeLimitBalance -> (balance as? EmployeeLimitBalance)?.fundingInterval
            else -> null
        }
        return if (interval != null) {
            when (interval) {
                FundingInterval.MONTHLY -> context.getString(StringRes.funding_interval_monthly_label)
                FundingInterval.YEARLY -> context.getString(StringRes.funding_interval_yearly_label)
                FundingInterval.DAILY -> context.getString(StringRes.funding_interval_daily_label)
                FundingInterval.QUARTERLY -> context.getString(StringRes.funding_interval_quarterly_label)
                // FIXED and UNKNOWN give no label, the same as a missing interval.
                FundingInterval.FIXED, FundingInterval.UNKNOWN -> ""
            }
        } else {
            ""
        }
    }

    fun getCompanyParticipation(benefit: EmployeeBenefit?): Float {
        var participation = 0.0f
        if (benefit != null) {
            val balance = benefit.balances?.firstOrNull { it?.balanceId == balanceId }
            if (balance is EmployeeAllowanceBalance) {
                (balance as? EmployeeAllowanceBalance)?.companyParticipation?.let { participation = it }
            } else if (balance is EmployeeWalletBalance) {
                (balance as? EmployeeWalletBalance)?.companyParticipation?.let { participation = it }
            }
        }
        return participation
    }

    fun getEmployeeParticipation(benefit: EmployeeBenefit?): Float {
        var participation = 0.0f
        if (benefit != null) {
            val balance = benefit.balances?.firstOrNull { it?.balanceId == balanceId }
            if (balance is EmployeeAllowanceBalance) {
                (balance as? EmployeeAllowanceBalance)?.companyParticipation?.let { participation = it }
            } else if (balance is EmployeeWalletBalance) {
                (balance as? EmployeeWalletBalance)?.companyParticipation?.let { participation = it }
            }
            // For example, a company share of 0.6 gives 0.4. With no matching balance the company
            // share stays 0, so the result is 1.0. Only a null benefit gives 0.0.
            return 1.0f - participation
        }
        return 0.0f
    }

    fun getWeekendText(context: Context, benefit: EmployeeBenefit?): String {
        // A null weekend flag reads as inactive. hasWeekendInfo tells whether the flag was set at
        // all.
        return getWeekendLabel(context, benefit?.activeOnWeekend == true)
    }

    fun hasWeekendInfo(benefit: EmployeeBenefit?): Boolean {
        return benefit?.activeOnWeekend != null
    }

    fun hasEndDate(benefit: EmployeeBenefit?): Boolean? {
        val balance = benefit?.balances?.firstOrNull { it?.balanceId == balanceId }
        // Only allowance and limit balances carry an end date. Any other balance, or none, gives
        // false rather than null.
        return when (balance) {
            is EmployeeAllowanceBalance -> (balance as? EmployeeAllowanceBalance)?.endDate != null
            is EmployeeLimitBalance -> (balance as? EmployeeLimitBalance)?.endDate != null
            else -> false
        }
    }

    fun showCompanyParticipation(benefit: EmployeeBenefit?): Boolean {
        // This stays shown unless the mobile hidden directives list company participation. A
        // missing directive list also keeps it shown.
        return benefit?.hiddenDirectives?.mobile?.contains(DisplayableResource.COMPANY_PARTICIPATION) != true
    }

    fun hasFundingInterval(benefit: EmployeeBenefit?): Boolean? {
        val balance = benefit?.balances?.firstOrNull { it?.balanceId == balanceId }
        return when (balance) {
            is EmployeeAllowanceBalance -> (balance as? EmployeeAllowanceBalance)?.fundingInterval != null
            is EmployeeLimitBalance -> (balance as? EmployeeLimitBalance)?.fundingInterval != null
            else -> false
        }
    }

    fun isWalletEnabled(): Boolean {
        return FeatureFlags.isEnabled()
    }

    fun onClose() {
        invokeAction(closeEvent)
    }

    /**
     * The id set here drives every text and flag getter, so it must be set before they are read.
     */
    fun selectBalance(balanceId: String?) {
        this.balanceId = balanceId
    }

    fun getAmountText(benefit: EmployeeBenefit?): String {
        val balance = benefit?.balances?.firstOrNull { it?.balanceId == balanceId }
        if (balance is EmployeeAllowanceBalance) {
            // For allowance balances, the benefit's main rule-limited amount takes precedence over
            // the balance's own amount. The text reads "amount / limit".
            val amount = benefit?.mainBalance?.ruleLimitedAmount ?: balance.balance?.amount
            val amountText = MoneyFormatter.formatMoney(amount, Locale.getDefault())
            val limit = balance.balance?.limit
            return amountText + " / " + MoneyFormatter.formatMoney(limit, Locale.getDefault())
        }
        return MoneyFormatter.formatMoney(balance?.balance?.amount, Locale.getDefault())
    }

    fun getEndDateText(benefit: EmployeeBenefit?): String {
        val balance = benefit?.balances?.firstOrNull { it?.balanceId == balanceId }
        return when (balance) {
            is EmployeeAllowanceBalance -> DateFormatter.formatDate((balance as? EmployeeAllowanceBalance)?.endDate)
            is EmployeeLimitBalance -> DateFormatter.formatDate((balance as? EmployeeLimitBalance)?.endDate)
            else -> ""
        }
    }

    fun getBalanceName(benefit: EmployeeBenefit?): String {
        val balance = benefit?.balances?.firstOrNull { it?.balanceId == balanceId }
        return balance?.name ?: ""
    }

    fun getBalanceColor(context: Context, benefit: EmployeeBenefit?): Int {
        // Shade 500 of the palette is used first, with the primary color as the fallback.
        return PaletteManager.getShade(500) ?: ContextCompat.getColor(context, ColorRes.primary)
    }

    fun loadBenefit(employeeId: String, benefitId: String) {
        // The backend call takes the benefit id before the employee id. Progress is shown as a
        // dialog by the observer bound to this view model.
        BackendManager.getInstance().benefitManager.getBenefit(benefitId, employeeId)
            .subscribe(object : BaseResultObserver<EmployeeBenefit?>(this@BalanceInfoViewModel, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(result: EmployeeBenefit?) {
                    // A null result leaves any previously posted benefit unchanged.
                    if (result != null) {
                        asMutable(benefitLiveData).postValue(result)
                    }
                }
            })
    }

    // The names the balance repartition layout's binding calls

    fun isCompanyParticipationShown(benefit: EmployeeBenefit?): Boolean = showCompanyParticipation(benefit)

    fun getCompanyParticipationPercent(benefit: EmployeeBenefit?): String = getCompanyParticipationText(benefit)

    fun getEmployeeShare(benefit: EmployeeBenefit?): Float = getEmployeeParticipation(benefit)

    fun getEmployeePercent(benefit: EmployeeBenefit?): String = getEmployeeParticipationText(benefit)

    fun getFormattedAmount(benefit: EmployeeBenefit?): String = getAmountText(benefit)

    fun getAccentColor(context: Context, benefit: EmployeeBenefit?): Int = getBalanceColor(context, benefit)

    fun getFundingIntervalLabel(context: Context, benefit: EmployeeBenefit?): String = getFundingIntervalText(context, benefit)

    fun hasActiveOnWeekend(benefit: EmployeeBenefit?): Boolean = hasWeekendInfo(benefit)

    fun isFeatureEnabled(): Boolean = isWalletEnabled()

    fun showLoader() = onClose()
}
