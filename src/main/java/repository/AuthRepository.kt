/*
 * Declares the sign-in and account activation calls. Sign-in can use a password with optional MFA,
 * a code, an activation token or an SSO link. Activation can use a new password or an SMS
 * challenge, and a further call refreshes the access token. Every call returns an ApiCall yielding
 * an ApiResult. Only the email, clientId and mfaCode of loginWithPassword, and the returnUrl of
 * attemptAuthentication, may be null.
 */
package repository

import app.graphql.usecase.ApiResult
import app.network.ApiCall

/**
 * Authentication on the benefits endpoint.
 */
interface AuthRepository {
    fun loginWithPassword(email: String?, clientId: String?, password: String, mfaCode: String?): ApiCall<ApiResult>
    fun activateAccount(activationToken: String, newPassword: String): ApiCall<ApiResult>
    fun verifyEmailActivation(email: String, activationToken: String): ApiCall<ApiResult>
    fun getSsoLink(returnURL: String, email: String): ApiCall<ApiResult>
    fun exchangeCodeForToken(code: String, token: String, clientId: String): ApiCall<ApiResult>
    fun refreshAccessToken(clientId: String, refreshToken: String): ApiCall<ApiResult>
    fun checkEmailExists(email: String): ApiCall<ApiResult>
    fun loginWithCode(code: String): ApiCall<ApiResult>
    fun loginWithActivationToken(activationToken: String): ApiCall<ApiResult>
    fun requestSmsCode(phoneNumber: String, token: String): ApiCall<ApiResult>
    fun submitPhoneForActivation(token: String, email: String, phone: String): ApiCall<ApiResult>
    fun getEmployeeToActivate(token: String): ApiCall<ApiResult>
    fun attemptAuthentication(email: String, returnUrl: String?): ApiCall<ApiResult>
    fun loginWithMfa(email: String, password: String, mfaToken: String): ApiCall<ApiResult>
    fun activateWithSms(activationToken: String, smsCode: String, smsChallenge: String): ApiCall<ApiResult>
    fun verifyPhoneNumber(token: String, email: String, phoneNumber: String): ApiCall<ApiResult>
}
