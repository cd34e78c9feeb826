/*
 * Declares the payment method calls, each an ApiCall yielding an ApiResult and keyed by the
 * employee id. They list and check payment methods, and create card or SEPA methods with browser
 * info and a return URL. They also submit payment details and fetch a setup intent. The card setup
 * and challenge calls pass the SCA SDK output as a string.
 */
package repository

import app.graphql.usecase.ApiResult
import app.network.ApiCall
import com.garveno.backendlibrary.models.daldevel.AdyenCardInput
import com.garveno.backendlibrary.models.daldevel.AdyenSepaInput
import com.garveno.backendlibrary.models.daldevel.BrowserInfo
import com.garveno.backendlibrary.models.daldevel.PaymentMethodType
import org.json.JSONObject

/**
 * Payment methods, card registration and 3DS challenges.
 */
interface CardRepository2 {
    fun isPaymentMethodEnabled(employeeId: String, paymentMethodId: String): ApiCall<ApiResult>
    fun confirmCardSetup(employeeId: String, cardId: String, scaSdkOutput: String, deviceName: String): ApiCall<ApiResult>
    fun createSepaPaymentMethod(employeeId: String, adyenSepaInput: AdyenSepaInput, browserInfo: BrowserInfo, returnUrl: String): ApiCall<ApiResult>
    /**
     * details is sent as a JSON object; idempotencyKey may be null.
     */
    fun submitPaymentDetails(employeeId: String, details: JSONObject, paymentData: String, idempotencyKey: String?): ApiCall<ApiResult>
    fun isCardVerified(employeeId: String, cardId: String, scaSdkOutput: String): ApiCall<ApiResult>
    fun getPaymentMethods(employeeId: String): ApiCall<ApiResult>
    fun getChallenges(employeeId: String, cardId: String): ApiCall<ApiResult>
    fun submitChallengeResponse(employeeId: String, cardId: String, challengeId: String, scaSdkOutput: String, accept: Boolean): ApiCall<ApiResult>
    /**
     * iban may be null, the only nullable parameter besides idempotencyKey.
     */
    fun getSetupIntent(employeeId: String, paymentMethodType: PaymentMethodType, iban: String?): ApiCall<ApiResult>
    fun getChallenge(employeeId: String, cardId: String, challengeId: String): ApiCall<ApiResult>
    fun createCardPaymentMethod(employeeId: String, adyenCardInput: AdyenCardInput, browserInfo: BrowserInfo, returnUrl: String): ApiCall<ApiResult>
}
