/*
 * Translates a refusal code from the schema enum RefusalCode2 into the model enum RefusalCode
 * within one when expression. Each listed constant maps to the model constant of the same name.
 * Any RefusalCode2 value not matched by a branch falls to the else branch and becomes
 * UNKNOWN_ERROR rather than raising an error. The result is never null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.RefusalCode2
import com.garveno.backendlibrary.models.daldevel.RefusalCode

object RefusalCodeParser {
    /**
     * Takes a non-null code, unlike PayoutStatusParser.parse, which accepts null. A caller holding
     * a nullable value must decide what null means before calling.
     */
    fun parser(code: RefusalCode2): RefusalCode {
        // The else branch lets this when compile without listing every RefusalCode2 constant. A
        // constant added to both enums is therefore silently reported as UNKNOWN_ERROR until a
        // branch for it is written here. PaymentProviderParser has no else and would instead
        // refuse to compile.
        return when (code) {
            RefusalCode2.MISSING_BENEFIT -> RefusalCode.MISSING_BENEFIT

            RefusalCode2.SUNDAY_NOT_ALLOWED -> RefusalCode.SUNDAY_NOT_ALLOWED

            RefusalCode2.NO_ASSOCIATED_BENEFIT_TYPE -> RefusalCode.NO_ASSOCIATED_BENEFIT_TYPE

            RefusalCode2.ZERO_COVERAGE_NOT_ALLOWED -> RefusalCode.ZERO_COVERAGE_NOT_ALLOWED

            // UNKNOWN_RULE_ERROR keeps its own model constant and is not merged into the
            // UNKNOWN_ERROR fallback, so callers can tell the two apart.
            RefusalCode2.UNKNOWN_RULE_ERROR -> RefusalCode.UNKNOWN_RULE_ERROR

            RefusalCode2.MISSING_COMPANY_BENEFIT -> RefusalCode.MISSING_COMPANY_BENEFIT

            RefusalCode2.COMPANY_MISSING_FUNDS -> RefusalCode.COMPANY_MISSING_FUNDS

            RefusalCode2.BELOW_MINIMUM_EMPLOYEE_PARTICIPATION -> RefusalCode.BELOW_MINIMUM_EMPLOYEE_PARTICIPATION

            RefusalCode2.MISSING_EMPLOYEE_BENEFIT -> RefusalCode.MISSING_EMPLOYEE_BENEFIT

            RefusalCode2.EMPLOYEE_HAS_DEBT -> RefusalCode.EMPLOYEE_HAS_DEBT

            RefusalCode2.MERCHANT_MCC_UNKNOWN -> RefusalCode.MERCHANT_MCC_UNKNOWN

            RefusalCode2.MERCHANT_COMPANY_EXCLUSION -> RefusalCode.MERCHANT_COMPANY_EXCLUSION

            RefusalCode2.NO_BENEFIT_ACCOUNT -> RefusalCode.NO_BENEFIT_ACCOUNT

            RefusalCode2.MERCHANT_CATEGORY_EXCLUSION -> RefusalCode.MERCHANT_CATEGORY_EXCLUSION

            RefusalCode2.MERCHANT_COUNTRY_NOT_SUPPORTED -> RefusalCode.MERCHANT_COUNTRY_NOT_SUPPORTED

            RefusalCode2.MERCHANT_GLOBAL_EXCLUSION -> RefusalCode.MERCHANT_GLOBAL_EXCLUSION

            RefusalCode2.GENERIC_MERCHANT_NOT_ALLOWED -> RefusalCode.GENERIC_MERCHANT_NOT_ALLOWED

            RefusalCode2.CURRENCY_NOT_SUPPORTED -> RefusalCode.CURRENCY_NOT_SUPPORTED

            RefusalCode2.SUSPECTED_FRAUD -> RefusalCode.SUSPECTED_FRAUD

            RefusalCode2.ACQUIRING_FAILED -> RefusalCode.ACQUIRING_FAILED

            RefusalCode2.TIMEOUT_ERROR -> RefusalCode.TIMEOUT_ERROR

            RefusalCode2.CARD_NOT_FOUND -> RefusalCode.CARD_NOT_FOUND

            RefusalCode2.CARD_CANCELED -> RefusalCode.CARD_CANCELED

            RefusalCode2.AMOUNT_TOO_HIGH -> RefusalCode.AMOUNT_TOO_HIGH

            RefusalCode2.AMOUNT_TOO_LOW -> RefusalCode.AMOUNT_TOO_LOW

            RefusalCode2.INVALID_PIN -> RefusalCode.INVALID_PIN

            // The daily, weekly and monthly limit codes stay distinct, so the model keeps which
            // period's limit was reached.
            RefusalCode2.DAILY_LIMIT_REACHED -> RefusalCode.DAILY_LIMIT_REACHED

            RefusalCode2.WEEKLY_LIMIT_REACHED -> RefusalCode.WEEKLY_LIMIT_REACHED

            RefusalCode2.MONTHLY_LIMIT_REACHED -> RefusalCode.MONTHLY_LIMIT_REACHED

            RefusalCode2.CARD_EXPIRED -> RefusalCode.CARD_EXPIRED

            RefusalCode2.MISSING_SWORN_STATEMENT -> RefusalCode.MISSING_SWORN_STATEMENT

            RefusalCode2.CONTACTLESS_DISABLED -> RefusalCode.CONTACTLESS_DISABLED

            RefusalCode2.CONTACTLESS_AMOUNT_EXCEEDED -> RefusalCode.CONTACTLESS_AMOUNT_EXCEEDED

            RefusalCode2.CONTACTLESS_CUMULATIVE_AMOUNT_EXCEEDED -> RefusalCode.CONTACTLESS_CUMULATIVE_AMOUNT_EXCEEDED

            RefusalCode2.CARD_BLOCKED -> RefusalCode.CARD_BLOCKED

            RefusalCode2.PIN_TRIES_EXCEEDED -> RefusalCode.PIN_TRIES_EXCEEDED

            RefusalCode2.DAY_TIME_NOT_ALLOWED -> RefusalCode.DAY_TIME_NOT_ALLOWED

            // TDS_FAILED and TDS_REQUIRED, mapped further down, each keep their own model
            // constant.
            RefusalCode2.TDS_FAILED -> RefusalCode.TDS_FAILED

            RefusalCode2.ATM_NOT_ALLOWED -> RefusalCode.ATM_NOT_ALLOWED

            RefusalCode2.MAGSTRIPE_NOT_ALLOWED -> RefusalCode.MAGSTRIPE_NOT_ALLOWED

            RefusalCode2.EMPLOYEE_MISSING_PAYMENT_METHOD -> RefusalCode.EMPLOYEE_MISSING_PAYMENT_METHOD

            RefusalCode2.CARD_PENDING_ACTIVATION -> RefusalCode.CARD_PENDING_ACTIVATION

            RefusalCode2.TOO_MANY_OPERATIONS -> RefusalCode.TOO_MANY_OPERATIONS

            RefusalCode2.CARDHOLDER_INACTIVE -> RefusalCode.CARDHOLDER_INACTIVE

            RefusalCode2.NOT_ALLOWED -> RefusalCode.NOT_ALLOWED

            RefusalCode2.NOT_ALLOWED_DURING_PAUSE -> RefusalCode.NOT_ALLOWED_DURING_PAUSE

            RefusalCode2.CARDHOLDER_VERIFICATION_REQUIRED -> RefusalCode.CARDHOLDER_VERIFICATION_REQUIRED

            RefusalCode2.TDS_REQUIRED -> RefusalCode.TDS_REQUIRED

            RefusalCode2.VERIFICATION_FAILED -> RefusalCode.VERIFICATION_FAILED

            RefusalCode2.SYSTEM_ISSUE -> RefusalCode.SYSTEM_ISSUE

            // New branches go above the else below, because Kotlin requires else to be the last
            // entry of a when.
            RefusalCode2.REQUIRES_SCA -> RefusalCode.REQUIRES_SCA

            else -> RefusalCode.UNKNOWN_ERROR
        }
    }
}
