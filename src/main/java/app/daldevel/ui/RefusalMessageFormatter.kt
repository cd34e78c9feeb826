package app.daldevel.ui

import android.content.Context
import app.ui2.R
import com.garveno.backendlibrary.models.daldevel.RefusalCode

/**
 * Turns a RefusalCode into user-facing text, resolved through the given context so its locale and
 * configuration apply.
 */
object RefusalMessageFormatter {

    /**
     * Every listed code has its own string resource and no two share one. UNKNOWN_ERROR and the
     * else branch both use refusal_unknown_error, so they show the same text. UNKNOWN_RULE_ERROR
     * has a separate string.
     */
    fun getRefusalMessage(context: Context, code: RefusalCode): String {
        return context.getString(
            when (code) {
                RefusalCode.VERIFICATION_FAILED -> R.string.refusal_verification_failed
                RefusalCode.MISSING_BENEFIT -> R.string.refusal_missing_benefit
                RefusalCode.MISSING_COMPANY_BENEFIT -> R.string.refusal_missing_company_benefit
                RefusalCode.MISSING_EMPLOYEE_BENEFIT -> R.string.refusal_missing_employee_benefit
                RefusalCode.TIMEOUT_ERROR -> R.string.refusal_timeout_error
                RefusalCode.MONTHLY_LIMIT_REACHED -> R.string.refusal_monthly_limit_reached
                RefusalCode.GENERIC_MERCHANT_NOT_ALLOWED -> R.string.refusal_generic_merchant_not_allowed
                RefusalCode.MERCHANT_CATEGORY_EXCLUSION -> R.string.refusal_merchant_category_exclusion
                RefusalCode.CONTACTLESS_DISABLED -> R.string.refusal_contactless_disabled
                RefusalCode.CONTACTLESS_AMOUNT_EXCEEDED -> R.string.refusal_contactless_amount_exceeded
                RefusalCode.CONTACTLESS_CUMULATIVE_AMOUNT_EXCEEDED -> R.string.refusal_contactless_cumulative_amount_exceeded
                RefusalCode.REQUIRES_SCA -> R.string.refusal_requires_sca
                RefusalCode.NOT_ALLOWED -> R.string.refusal_not_allowed
                RefusalCode.SUNDAY_NOT_ALLOWED -> R.string.refusal_sunday_not_allowed
                RefusalCode.DAY_TIME_NOT_ALLOWED -> R.string.refusal_day_time_not_allowed
                RefusalCode.CARDHOLDER_VERIFICATION_REQUIRED -> R.string.refusal_cardholder_verification_required
                RefusalCode.PIN_TRIES_EXCEEDED -> R.string.refusal_pin_tries_exceeded
                RefusalCode.INVALID_PIN -> R.string.refusal_invalid_pin
                RefusalCode.ATM_NOT_ALLOWED -> R.string.refusal_atm_not_allowed
                RefusalCode.MAGSTRIPE_NOT_ALLOWED -> R.string.refusal_magstripe_not_allowed
                RefusalCode.DAILY_LIMIT_REACHED -> R.string.refusal_daily_limit_reached
                RefusalCode.SUSPECTED_FRAUD -> R.string.refusal_suspected_fraud
                RefusalCode.SYSTEM_ISSUE -> R.string.refusal_system_issue
                RefusalCode.TDS_REQUIRED -> R.string.refusal_tds_required
                RefusalCode.MISSING_SWORN_STATEMENT -> R.string.refusal_missing_sworn_statement
                RefusalCode.AMOUNT_TOO_HIGH -> R.string.refusal_amount_too_high
                RefusalCode.AMOUNT_TOO_LOW -> R.string.refusal_amount_too_low
                RefusalCode.TDS_FAILED -> R.string.refusal_tds_failed
                RefusalCode.NOT_ALLOWED_DURING_PAUSE -> R.string.refusal_not_allowed_during_pause
                RefusalCode.MERCHANT_GLOBAL_EXCLUSION -> R.string.refusal_merchant_global_exclusion
                RefusalCode.EMPLOYEE_HAS_DEBT -> R.string.refusal_employee_has_debt
                RefusalCode.COMPANY_MISSING_FUNDS -> R.string.refusal_company_missing_funds
                RefusalCode.EMPLOYEE_MISSING_PAYMENT_METHOD -> R.string.refusal_employee_missing_payment_method
                RefusalCode.MERCHANT_COMPANY_EXCLUSION -> R.string.refusal_merchant_company_exclusion
                RefusalCode.CURRENCY_NOT_SUPPORTED -> R.string.refusal_currency_not_supported
                RefusalCode.MERCHANT_COUNTRY_NOT_SUPPORTED -> R.string.refusal_merchant_country_not_supported
                RefusalCode.WEEKLY_LIMIT_REACHED -> R.string.refusal_weekly_limit_reached
                RefusalCode.MERCHANT_MCC_UNKNOWN -> R.string.refusal_merchant_mcc_unknown
                RefusalCode.CARD_BLOCKED -> R.string.refusal_card_blocked
                RefusalCode.CARD_PENDING_ACTIVATION -> R.string.refusal_card_pending_activation
                RefusalCode.CARDHOLDER_INACTIVE -> R.string.refusal_cardholder_inactive
                RefusalCode.CARD_CANCELED -> R.string.refusal_card_canceled
                RefusalCode.CARD_EXPIRED -> R.string.refusal_card_expired
                RefusalCode.CARD_NOT_FOUND -> R.string.refusal_card_not_found
                RefusalCode.ZERO_COVERAGE_NOT_ALLOWED -> R.string.refusal_zero_coverage_not_allowed
                RefusalCode.UNKNOWN_ERROR -> R.string.refusal_unknown_error
                RefusalCode.TOO_MANY_OPERATIONS -> R.string.refusal_too_many_operations
                RefusalCode.UNKNOWN_RULE_ERROR -> R.string.refusal_unknown_rule_error
                RefusalCode.ACQUIRING_FAILED -> R.string.refusal_acquiring_failed
                RefusalCode.BELOW_MINIMUM_EMPLOYEE_PARTICIPATION -> R.string.refusal_below_minimum_employee_participation
                RefusalCode.NO_BENEFIT_ACCOUNT -> R.string.refusal_no_benefit_account
                RefusalCode.NO_ASSOCIATED_BENEFIT_TYPE -> R.string.refusal_no_associated_benefit_type
                else -> R.string.refusal_unknown_error
            }
        )
    }
}
