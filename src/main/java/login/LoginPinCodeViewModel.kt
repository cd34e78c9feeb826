/*
 * Holds the state of a PIN-code login screen and runs its backend calls. The caller first stores
 * the token, phone and email with storeCredentials. submitPinCode then sends the code with the
 * stored token while holding requestMutex. On success, an "mfa" token type leads to mfaRedirect,
 * and any other type runs the full LoginFlow login, which ends in a debt or main redirect or in
 * one of the not-allowed events. A resent SMS code replaces the stored token, so the next PIN
 * check uses the newer one.
 */
package login

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payslip.LoginFlow
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.AccessToken
import com.garveno.backendlibrary.models.daldevel.AuthAttemptResponse
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks
import app.lifecycle.SingleLiveEvent
import app.lifecycle.UnitLiveEvent
import kotlinx.coroutines.sync.Mutex
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.logging.AppLogger
import app.graphql.usecase.BaseResultObserver
import app.network.ApiCall
import resources.StringIdResources

class LoginPinCodeViewModel : LoadingViewModel() {

    /**
     * createPinCodeRequest reads this token, and a successful SMS lookup overwrites it, possibly
     * with null.
     */
    private val tokenState = MutableLiveData("")
    private val emailState = MutableLiveData("")
    private val phoneState = MutableLiveData<String?>()
    private val codeEmpty = MutableLiveData(false)
    private val codeError = MutableLiveData<Int>()
    private val emptyState = MutableLiveData<Any?>()
    val smsSentEvent = createActionLiveData()
    val smsError = createSingleParamLiveData<String?>()
    val tooManyRequestsEvent = createActionLiveData()
    val pinTooManyRequests = createActionLiveData()
    val authSuccessEvent = UnitLiveEvent()
    val mfaEvent = UnitLiveEvent()
    val pinVerifiedEvent = UnitLiveEvent()

    /**
     * The card, or null, plus the isDebtContentOnly flag from a login that is allowed to continue.
     */
    val mainRedirect = SingleLiveEvent<Pair<Card?, Boolean>>()
    val debtRedirect = SingleLiveEvent<Card>()
    /**
     * Email and MFA access token, posted one second after a PIN check returns an "mfa" token.
     */
    val mfaRedirect = SingleLiveEvent<Pair<String, String>>()

    val pinCode = createSingleParamLiveData<String>()
    val pinCodeNavigation = createActionLiveData()
    val authLoading = createActionLiveData()
    val errorState = createActionLiveData()
    val pinLoading = createActionLiveData()
    val inProgress = createSingleParamLiveData<Boolean>()
    /**
     * Locked by submitPinCode and released in both response paths, so only one PIN confirmation is
     * in flight at a time.
     */
    val requestMutex = Mutex()

    val countdown = createSingleParamLiveData<Long>()
    val resendCodeEvent = createActionLiveData()

    /**
     * Plain storage for the screen's resend timing; nothing in this class reads these values
     * except their getters.
     */
    private var resendTimeout = 0L
    private var lastResendTime = 0L

    val email: LiveData<String> = emailState
    val token: LiveData<String> = tokenState
    val phone: LiveData<String?> = phoneState

    /**
     * Stores the token, phone and email and marks the view as in progress.
     */
    fun storeCredentials(token: String, phone: String, email: String) {
        // postValue delivers asynchronously on the main thread, while the three assignments below
        // use the value setter, which LiveData only allows on the main thread.
        asMutable(inProgress).postValue(true)
        asMutable(tokenState).value = token
        asMutable(phoneState).value = phone
        asMutable(emailState).value = email
    }

    fun setInProgress(value: Boolean) {
        asMutable(inProgress).postValue(value)
    }

    /**
     * Requests a new SMS code.
     */
    private fun requestSmsCode(phone: String) {
        AppLogger.instance.logInfo("Request new SMS code")
        val authManager = BackendManager.instance.authenticationManager
        // LOADER_DIALOG asks the observer base to show a loading dialog while the lookup runs.
        authManager.lookupAccount(phone)
            .subscribe(object : BaseResultObserver<AuthAttemptResponse?>(this, LoaderType.LOADER_DIALOG) {

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    val exceptions = errorsContainer.exceptions
                    AppLogger.instance.logError("tryAuth: Error: ${exceptions.map { "${it.code}:${it.message}" }}")
                    val exception = exceptions.firstOrNull()
                    // A 429 status or that exact message is treated as rate limiting; every other
                    // error forwards the first message, or null when the list is empty, to
                    // smsError.
                    if (exception?.message == "Too Many Requests" || exception?.code == 429) {
                        invokeAction(tooManyRequestsEvent)
                    } else {
                        invokeLiveData(smsError, exception?.message)
                    }
                }

                override fun onSuccess(data: AuthAttemptResponse?) {
                    AppLogger.instance.logInfo("tryAuth: Send SMS success")
                    // Keeps the token from the new SMS attempt, so the following confirmCode call
                    // is tied to that attempt.
                    asMutable(tokenState).value = data?.token
                    invokeAction(smsSentEvent)
                }

            })
    }

    private fun createPinCodeRequest(pinCode: String): ApiCall<*> {
        // A missing token is sent as an empty string rather than skipping the request.
        val token = tokenState.value ?: ""
        val authenticationManager = BackendManager.instance.authenticationManager
        return authenticationManager.confirmCode(pinCode, token)
    }

    /**
     * Request a new SMS code.
     */
    fun resendSmsCode() {
        val phone = emailState.value ?: ""
        requestSmsCode(phone)
    }

    fun submitPinCode(code: String) {
        // An empty code only posts the empty flag and its error string id, with no network call.
        if (code.isEmpty()) {
            asMutable(codeEmpty).postValue(true)
            asMutable(codeError).postValue(StringIdResources.emptyCodeError)
        } else {
            invokeAction(pinLoading)
            // tryLock returns false while a confirmation is still pending. In that case only
            // pinLoading fires, and no second request is sent.
            if (requestMutex.tryLock()) {
                createPinCodeRequest(code)
                    .subscribe(object : BaseResultObserver<AccessToken?>(
                        this, LoaderType.NO_RESOLUTION
                    ) {
                        override fun showErrors(errorsContainer: ErrorsContainer) {
                            val exceptions = errorsContainer.exceptions
                            AppLogger.instance.logError("startCheckPinCode: Error: ${exceptions.map { "${it.code}:${it.message}" }}")
                            val exception = exceptions.firstOrNull()
                            if (exception?.message == "Too Many Requests" || exception?.code == 429) {
                                invokeAction(pinTooManyRequests)
                            } else {
                                invokeAction(errorState)
                            }
                            // This unlock and the one in handleAccessToken are the only releases,
                            // so every response path must reach one of them.
                            requestMutex.unlock()
                        }

                        override fun onSuccess(data: AccessToken?) {
                            handleAccessToken(data)
                        }
                    })
            }
        }
    }

    /**
     * Handle access token after the PIN code check.
     */
    private fun handleAccessToken(accessToken: AccessToken?) {
        // Only an exact "mfa" token type goes to the MFA step. A null token or any other type goes
        // through the normal login in handleAuthToken.
        if (accessToken?.tokenType == "mfa") {
            NotNullBlocks.ifAllNotNull2(email.value, accessToken?.accessToken) { email, token ->
                handleAuthenticated(email, token)
            }
        } else {
            AppLogger.instance.logInfo("startCheckPinCode: Finish login")
            handleAuthToken(accessToken)
        }
        // Unlocks once the MFA redirect is scheduled or the login call is subscribed, without
        // waiting for the login result.
        requestMutex.unlock()
    }

    private fun handleAuthenticated(email: String, token: String): Boolean {
        invokeAction(authLoading)
        AppLogger.instance.logInfo("startCheckPinCode: Request authentication success")
        // The result is postDelayed's flag telling whether the redirect was queued. The one-second
        // delay lets authLoading show before navigation.
        return Handler(Looper.getMainLooper()).postDelayed({
            mfaRedirect.setValueSafely(Pair(email, token))
        }, 1000)
    }

    /**
     * Stores the entered PIN code.
     */
    fun setPinCode(code: String) {
        invokeLiveData(pinCode, code)
    }

    /**
     * Update the countdown value.
     */
    fun setCountdown(seconds: Long) {
        asMutable(countdown).postValue(seconds)
    }

    /**
     * Emit resend code events.
     */
    fun emitResendCode() {
        invokeAction(resendCodeEvent)
    }

    /**
     * Emit pin code navigation events.
     */
    fun emitPinCodeNavigation() {
        invokeAction(pinCodeNavigation)
    }

    fun getResendTimeout(): Long = resendTimeout

    fun getLastResendTime(): Long = lastResendTime

    /**
     * Set resend timeout.
     */
    fun setResendTimeout(timeout: Long) {
        resendTimeout = timeout
    }

    /**
     * Set last resend time.
     */
    fun setLastResendTime(time: Long) {
        lastResendTime = time
    }

    /**
     * Logs the user in with the given token.
     */
    private fun handleAuthToken(accessToken: AccessToken?) {
        // Null access or refresh tokens are passed as empty strings.
        LoginFlow.login(
            accessToken?.accessToken ?: "",
            accessToken?.refreshToken ?: ""
        )
            .subscribe(object : LoginFlow.LoginCallback(this) {

                override fun onLoginAllowed(card: Card?, isDebtOnly: Boolean?, isDebtContentOnly: Boolean) {
                    invokeAction(authLoading)
                    // Waits one second on the main looper after authLoading before choosing the
                    // redirect.
                    Handler(Looper.getMainLooper()).postDelayed({
                        redirectAfterLogin(card, isDebtOnly, isDebtContentOnly)
                    }, 1000)
                }

                private fun redirectAfterLogin(
                    card: Card?,
                    isDebtOnly: Boolean?,
                    isDebtContentOnly: Boolean
                ) {
                    // For example, a card with isDebtOnly true goes to debtRedirect. A card with
                    // isDebtOnly null or false, or no card at all, goes to mainRedirect together
                    // with isDebtContentOnly.
                    if (card != null) {
                        if (isDebtOnly == true) {
                            AppLogger.instance.logInfo("AuthenticationSuccess: Debt detected: Redirection to debt")
                            debtRedirect.setValueSafely(card)
                        } else {
                            AppLogger.instance.logInfo("AuthenticationSuccess: Card ok: Redirection main")
                            mainRedirect.setValueSafely(Pair(card, isDebtContentOnly))
                        }
                    } else {
                        AppLogger.instance.logInfo("AuthenticationSuccess: Card null: Redirection main")
                        mainRedirect.setValueSafely(Pair(null, isDebtContentOnly))
                    }
                }

                // A failed login reuses the same errorState action as a failed PIN check.
                override fun onLoginFailed() {
                    invokeAction(errorState)
                }

                override fun onHrNotAllowed() {
                    pinVerifiedEvent.fire()
                }

                override fun onApplicantNotAllowed() {
                    authSuccessEvent.fire()
                }

                override fun onEmployerNotAllowed() {
                    mfaEvent.fire()
                }
            })
    }

    companion object

}
