package app.graphql.gateway

import repository.AuthRepository
import io.reactivex.Observable

/**
 * Gateway that routes authentication related API calls.
 */
class AuthGateway(
    private val graphqlRepository: AuthRepository
) {
    /**
     * Authenticate using email/phone and password
     * @param email  user email
     * @param phone  user phone number
     * @param password  user password
     */
    fun signUp(email: String? = null, phone: String? = null, password: String): Observable<*> {
        // Sign-up always sends the same fixed identifier string as its last argument. confirmCode
        // and refreshSession send that same value, so change all three together.
        return graphqlRepository.loginWithPassword(email, phone, password, "00000000-9999-0001-0000-000000000000")
    }

    /**
     * Start login with email
     * @param returnURL URL to which the user is redirected after a successful sign-in
     * @param email  user email
     */
    fun startSocialLogin(returnURL: String, email: String): Observable<*> {
        // Only the return URL and the email are sent, and the redirect target is chosen by the
        // caller.
        return graphqlRepository.getSsoLink(returnURL, email)
    }

    /**
     * Send activation token and email
     * @param email  user email
     * @param activationToken activation token
     */
    fun resendActivation(email: String, activationToken: String): Observable<*> {
        return graphqlRepository.verifyEmailActivation(email, activationToken)
    }

    /**
     * Activate the user using an activation token
     * @param activationToken activation token
     */
    fun activateWithToken(activationToken: String): Observable<*> {
        return graphqlRepository.loginWithActivationToken(activationToken)
    }

    /**
     * Activate the user using an sms challenge
     * @param activationToken activation token
     * @param smsCode sms code
     * @param smsChallenge sms challenge
     */
    fun activateWithSms(
        activationToken: String,
        smsCode: String,
        smsChallenge: String
    ): Observable<*> {
        return graphqlRepository.activateWithSms(activationToken, smsCode, smsChallenge)
    }

    /**
     * Activate the user using a redeem code
     * @param code redeem code
     */
    fun redeemCode(code: String): Observable<*> {
        return graphqlRepository.loginWithCode(code)
    }

    /**
     * Verify phone number
     * @param phoneNumber a phone number to be associated with the user
     * @param token authentication token
     */
    fun verifyPhoneNumber(
        phoneNumber: String,
        token: String
    ): Observable<*> {
        return graphqlRepository.requestSmsCode(phoneNumber, token)
    }

    /**
     * Confirm a code
     * @param code code to confirm
     * @param token authentication token
     */
    fun confirmCode(
        code: String,
        token: String
    ): Observable<*> {
        // This is the same fixed identifier as in signUp, passed after the code and the token.
        return graphqlRepository.exchangeCodeForToken(code, token, "00000000-9999-0001-0000-000000000000")
    }

    /**
     * Send a reset password by provided email
     * @param email user email
     */
    fun sendPasswordReset(email: String): Observable<*> {
        return graphqlRepository.checkEmailExists(email)
    }

    /**
     * Set new password for user
     * @param activationToken  token within activation link
     * @param newPassword new password for user
     */
    fun setNewPassword(activationToken: String, newPassword: String): Observable<*> {
        return graphqlRepository.activateAccount(activationToken, newPassword)
    }

    /**
     * Login using email and password
     * @param email  user email
     * @param password  user password
     * @param mfaToken  MFA token
     */
    fun loginWithMfa(
        email: String,
        password: String,
        mfaToken: String
    ): Observable<*> {
        // The MFA token is required here, and this class offers no login without it.
        return graphqlRepository.loginWithMfa(email, password, mfaToken)
    }

    /**
     * Make a token revoked.
     * @param token authentication token
     */
    fun revokeToken(token: String): Observable<*> {
        // Revocation takes only the token itself, with no user or employee id.
        return graphqlRepository.getEmployeeToActivate(token)
    }

    /**
     * verify phone or email of the user
     * @param token to authenticate the user
     * @param email email to be verified
     * @param phone phone number to be verified
     */
    fun verifyContact(token: String, email: String, phone: String): Observable<*> =
        graphqlRepository.verifyPhoneNumber(token, email, phone)

    /**
     * Register user's phone and email
     * @param token  authentication token
     * @param email user email
     * @param phone user phone number
     */
    fun registerContact(token: String, email: String, phone: String): Observable<*> {
        // Arguments go in the order token, email, phone, matching verifyContact.
        return graphqlRepository.submitPhoneForActivation(token, email, phone)
    }

    /**
     * Refresh the authentication session.
     * @param refreshToken  token used to refresh authentication
     */
    fun refreshSession(refreshToken: String): Observable<*> {
        // Here the fixed identifier goes first and the refresh token second, unlike signUp and
        // confirmCode, where it is passed last.
        return graphqlRepository.refreshAccessToken("00000000-9999-0001-0000-000000000000", refreshToken)
    }

    /**
     * Lookup an account by email.
     * @param email  user email
     */
    fun lookupAccount(email: String, token: String? = null): Observable<*> {
        // The token defaults to null, so callers without a token can still look up an account by
        // email.
        return graphqlRepository.attemptAuthentication(email, token)
    }

    // The names the screens call, on the same operations

    fun activate(activationToken: String): Observable<*> = activateWithToken(activationToken)

    fun checkContactForActivation(token: String, email: String, phoneNumber: String): Observable<*> =
        verifyContact(token, email, phoneNumber)

    fun checkPasswordCode(email: String, password: String, mfaToken: String): Observable<*> =
        loginWithMfa(email, password, mfaToken)

    fun createUser(token: String, email: String, phone: String): Observable<*> = registerContact(token, email, phone)

    fun getEmployeeToActivate(token: String): Observable<*> = revokeToken(token)

    fun requestPasswordReset(email: String): Observable<*> = sendPasswordReset(email)

    fun sendNewActivationToken(email: String, activationToken: String): Observable<*> =
        resendActivation(email, activationToken)

    companion object {
    }

    /** Logs in again with the password, for a step-up token. */
    fun verifyContact(email: String, password: String): Observable<*> =
        graphqlRepository.loginWithPassword(email, null, password, null)
}
