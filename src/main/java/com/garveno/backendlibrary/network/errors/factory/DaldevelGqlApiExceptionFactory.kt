/*
 * Builds typed exceptions from Apollo GraphQL errors whose extensions carry a statusCode number
 * and an extra map holding an error name under message. getException turns that name into a class
 * name through the getExceptionType table and looks the class up first in the base exceptions
 * package, then in the promoCode one. If neither lookup finds it, getException reports the miss to
 * the contract and uses UnknownException. The chosen class is then built reflectively from the
 * code, the message and a data map that is always empty.
 */
package com.garveno.backendlibrary.network.errors.factory

import com.apollographql.apollo3.api.Error

import com.garveno.backendlibrary.network.errors.ApiErrorException

import java.math.BigDecimal

class DaldevelGqlApiExceptionFactory(contract: ApiExceptionFactory.Contract) : ApiExceptionFactory<Error>(contract) {

    companion object {

        private const val KEY_MESSAGE = "message"
        private const val KEY_CODE = "statusCode"
        private const val KEY_EXTRA = "extra"
    }

    override fun getException(error: Error): ApiErrorException {
        // Resolve the exception class by name, falling back to UnknownException
        val type = try {
            Class.forName(EXCEPTION_PACKAGE_NAME + getExceptionType(error))
        } catch (classNotFound: ClassNotFoundException) {
            try {
                Class.forName(EXCEPTION_PROMO_CODE_PACKAGE_NAME + getExceptionType(error))
            } catch (classNotFound: ClassNotFoundException) {
                // The miss is reported with the raw name from extra.message rather than the mapped
                // class name, so the contract sees what the backend sent.
                this.notifyExceptionNotFound(this.getExceptionName(error), this.getExceptionCode(error), this.getExceptionMessage(error))
                classNotFound.printStackTrace()
                Class.forName(EXCEPTION_PACKAGE_NAME + "UnknownException")
            }
        }
        // The target class must declare a constructor taking a primitive int, a String and a Map,
        // because Int::class.java is the primitive type. If the class lacks one,
        // getDeclaredConstructor throws NoSuchMethodException, which this method does not catch.
        // The code and message are read again here rather than reused.
        return type
            .getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                Map::class.java
            )
            .newInstance(
                this.getExceptionCode(error),
                this.getExceptionMessage(error),
                this.getAdditionalData(error)
            ) as ApiErrorException
    }

    /**
     * Always returns an empty map, so errors from this backend pass no key-value data into the
     * exception.
     */
    private fun getAdditionalData(exception: Error): Map<String, String> {
        return mapOf()
    }

    /**
     * Only a BigDecimal value is accepted; a missing extensions map, a missing key or a value of
     * any other type gives 0. A fractional value is truncated, so 404.9 becomes 404.
     */
    private fun getExceptionCode(exception: Error): Int {
        val extensions = exception.extensions
        val rawValue: Any? = extensions?.get(KEY_CODE)
        val number: BigDecimal? = rawValue as? BigDecimal
        return number?.toInt() ?: 0
    }

    /**
     * Falls back to the error name when the GraphQL message is empty, so an error with an empty
     * message and extra.message set to wrong_code yields the message wrong_code.
     */
    private fun getExceptionMessage(exception: Error): String {
        val message = exception.message
        return if (message.isEmpty()) this.getExceptionName(exception) else message
    }

    /**
     * Reads extensions.extra.message. The cast to String? throws ClassCastException if that entry
     * holds a non-String value. A missing extensions map, extra or entry, or an extra that is not
     * a map, gives an empty string.
     */
    private fun getExceptionName(exception: Error): String {
        val extensions = exception.extensions
        val extra = extensions?.get(KEY_EXTRA)
        val extraMap: Map<*, *>? = extra as? Map<*, *>
        return extraMap?.get(KEY_MESSAGE) as String? ?: ""
    }

    /**
     * Maps backend error names to exception class simple names, e.g. wrong_code to
     * WrongCodeException. Several class names differ from their error names, such as not_pending
     * to ExpenseNotPendingException, and any name not listed maps to an empty string.
     */
    private fun getExceptionType(exception: Error): String {
        return when (this.getExceptionName(exception)) {
            "wrong_credentials" -> "AuthenticationFailedException"
            "authentication_failed" -> "AuthenticationFailedWPException"
            "phone_already_in_use" -> "PhoneAlreadyUsedException"
            "phone_or_email_already_in_use" -> "PhoneOrEmailAlreadyInUseException"
            "email_already_in_use" -> "EmailAlreadyInUseException"
            "user_already_exists" -> "UserAlreadyExistsException"
            "invalid_phone_format" -> "InvalidPhoneFormatException"
            "invalid_data" -> "InvalidDataException"
            "challenge_expired" -> "ChallengeExpiredException"
            "wrong_code" -> "WrongCodeException"
            "internal_error" -> "InternalErrorException"
            "request_timeout" -> "RequestTimeoutException"
            "verification_method_recently_changed" -> "VerificationMethodRecentlyChangedException"
            "phone_already_verified" -> "PhoneAlreadyVerifiedException"
            "max_activation_attempts" -> "MaxActivationAttemptException"
            "not_pending" -> "ExpenseNotPendingException"
            "not_cancelable" -> "ExpenseNotCancellableException"
            "expense_amount_above_operation" -> "ExpenseAmountAboveOperationException"
            "not_draft" -> "NotDraftException"
            "operation_not_found" -> "OperationNotFoundException"
            "has_ongoing_operations" -> "HasOngoingOperationsException"
            "wrong_benefit_type" -> "WrongBenefitTypeException"
            "provider_api_error" -> "ProviderApiErrorException"
            "invalid_proof_content_type" -> "InvalidProofContentTypeException"
            "amount_too_low" -> "AmountTooLowException"
            "invalid_source_error" -> "InvalidSourceErrorException"
            "subscription_already_exists" -> "SubscriptionAlreadyExistsException"
            "employee_reward_statement_not_found" -> "EmployeeRewardStatementNotFoundException"
            "employee_not_found" -> "EmployeeNotFoundException"
            "expense_proof_not_found" -> "ExpenseProofNotFoundException"
            "not_stoppable" -> "NotStoppableException"
            "insufficient_funds" -> "InsufficientFundsException"
            "invalid_end_date" -> "InvalidEndDateException"
            "sso_required" -> "SSORequiredException"
            "sso_error" -> "SSOErrorException"
            "employee_already_activated" -> "UserAlreadyActivatedException"
            "api_validation_error" -> "ApiValidationErrorException"
            "device_registration_failed" -> "DeviceRegistrationFailedException"
            "device_registration_not_initiated" -> "DeviceRegistrationNotInitiatedException"
            "no_benefit_at_date" -> "NoBenefitAtDateException"
            "missing_amount" -> "MissingAmountException"
            "signature_expired" -> "SignatureExpiredException"
            "invalid_spent_at" -> "InvalidSpentAtException"
            "card_already_activated" -> "CardAlreadyActivatedException"
            "card_already_blocked" -> "CardAlreadyBlockedException"
            "can_only_block_active_cards" -> "CanOnlyBlockActiveCardsException"
            "card_not_found" -> "CardNotFoundException"
            "card_not_pending_confirmation" -> "CardNotPendingConfirmationException"
            "expired_activation_token" -> "ExpiredActivationTokenException"
            "invalid_activation_token" -> "InvalidActivationTokenException"
            "has_debts" -> "HasDebtsException"
            "incorrect_last_4_digits" -> "IncorrectLast4DigitException"
            "invalid_pass_error" -> "InvalidPassErrorException"
            else -> ""
        }
    }
}
