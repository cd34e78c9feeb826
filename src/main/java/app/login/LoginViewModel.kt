/*
 * Runs email login. submitEmail validates the address, then tryAuth looks up the account and turns
 * the response or error into events: authentication request, activation, unknown email, or a
 * fallback request for an SSO link. ssoCodeLogin redeems an SSO code and either emits an
 * activation token or passes the tokens to LoginFlow, whose callbacks emit redirect or block
 * events. Events are exposed as read-only LiveData and written through asMutable and
 * invokeLiveData. requestMutex allows one account lookup at a time, and tryAuth's success and
 * error handlers release it.
 */
package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.lifecycle.UnitLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.logging.AppLogger
import app.payslip.LoginFlow
import app.ui2.CommonStrings
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.AccessToken
import com.garveno.backendlibrary.models.daldevel.AuthAttemptResponse
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.network.errors.exceptions.EmployeeNotFoundException
import com.garveno.backendlibrary.network.errors.exceptions.SSORequiredException
import com.garveno.backendlibrary.network.errors.ApiErrorException
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import kotlinx.coroutines.sync.Mutex

class LoginViewModel : LoadingViewModel() {

    // SPECIFIC
    val emailNotFoundEvent: LiveData<Unit> = UnitLiveEvent()
    val activationEvent: LiveData<Unit> = UnitLiveEvent()
    /**
     * Carries the card, which may be null, and the newCard flag from LoginFlow.
     */
    val mainRedirectEvent = SingleLiveEvent<Pair<Card?, Boolean?>>()
    val debtRedirectEvent = SingleLiveEvent<Card>()
    val lockedEvent = UnitLiveEvent()
    val timeoutEvent = UnitLiveEvent()
    val unavailableEvent = UnitLiveEvent()

    // Navigation
    val mainNavigation = createActionLiveData()
    /**
     * The payload is the first exception of the failed SSO link request, or null when the error
     * list is empty.
     */
    val ssoErrorNavigation = createSingleParamLiveData<ApiErrorException?>()

    val employeeNotFoundEvent: LiveData<EmployeeNotFound> = SingleLiveEvent()
    val passwordRequiredEvent: LiveData<AuthenticationRequest> = SingleLiveEvent()
    val authenticationRequestEvent: LiveData<AuthenticationRequest> = SingleLiveEvent()
    val ssoSuccessEvent: LiveData<String> = SingleLiveEvent()
    val activationTokenEvent: LiveData<String> = SingleLiveEvent()

    // Validation
    val validationFlag: LiveData<Boolean> = MutableLiveData(false)
    val emailInput = MutableLiveData<String>()
    // Cleared on every email change, set again by validation
    val emailErrorFlag: LiveData<Boolean> = emailInput.map { false }
    val emailErrorMessage: LiveData<Int> = MutableLiveData()

    // Request mutex
    val requestMutex = Mutex()

    // Email validation
    private fun validateEmailInput() {
        val isValid = emailInput.value.isValidEmail()

        // Only ever sets the error. Clearing it depends on the emailErrorFlag mapping.
        if (!isValid) {
            emailErrorMessage.asMutable().value = CommonStrings.INVALID_EMAIL
            emailErrorFlag.asMutable().value = true
        }
    }

    private fun String?.isValidEmail(): Boolean =
        !this.isNullOrEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(this.trim()).matches()

    /**
     * --
     * Server communication with error checking
     * --
     **/

    /** Get: SSO link **/
    private fun requestSsoLink(email: String) {
        // The result is cast to String. A null result emits nothing, and errors go to
        // ssoErrorNavigation instead of the base error display.
        BackendManager.instance.authenticationManager.startSocialLogin("daldevel://sso/", email)
            .subscribe(object : BaseResultObserver<Any?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(result: Any?) {
                    handleSsoLink(result as String?)
                }

                fun handleSsoLink(result: String?) {
                    if (result != null) {
                        AppLogger.instance.logDebug("getSSOLink: Success")
                        ssoSuccessEvent.invokeLiveData(result)
                    }
                }

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    AppLogger.instance.logError("getSSOLink: Error: ${errorsContainer.exceptions.map { "${it.code}:${it.message}" }}")
                    this@LoginViewModel.ssoErrorNavigation.invokeLiveData(errorsContainer.exceptions.firstOrNull())
                }
            })
    }

    /** Check the account **/
    private fun tryAuth(email: String) {
        // If a lookup is already running, the call is dropped silently, so repeated submits are
        // ignored until a handler unlocks.
        if (!requestMutex.tryLock()) return
        BackendManager.instance.authenticationManager.lookupAccount(email)
            .subscribe(object : BaseResultObserver<Any?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(result: Any?) {
                    handleAuthAttempt(result as AuthAttemptResponse?)
                }

                fun handleAuthAttempt(result: AuthAttemptResponse?) {
                    result?.let {
                        // Only these two message values emit an event. Any other value, or a null
                        // result, still falls through to the unlock.
                        when (it.message) {
                            "authentication_requested" -> {
                                AppLogger.instance.logDebug("tryAuth: Ask for authentication (authentication_requested)")
                                // postValue delivers even off the main thread. A missing token or
                                // phone suffix is sent as an empty string.
                                authenticationRequestEvent.asMutable().postValue(
                                    AuthenticationRequest(email, it.token ?: "", it.phoneLast2 ?: "")
                                )
                            }
                            "activation_initiated" -> {
                                AppLogger.instance.logDebug("tryAuth: Message activation sent (activation_initiated)")
                                activationEvent.invokeLiveData()
                            }
                            else -> Unit
                        }
                    }
                    requestMutex.unlock()
                }

                // SPECIFIC Check the error message to display it
                override fun showErrors(errorsContainer: ErrorsContainer) {
                    // A not-found exception anywhere in the list takes priority over SSO-required.
                    // Because forEach is inline, this return leaves showErrors itself.
                    if (errorsContainer.exceptions.isNotEmpty()) {
                        errorsContainer.exceptions.forEach {
                            if (it is EmployeeNotFoundException || it.code == 404) {
                                AppLogger.instance.logDebug("tryAuth: Email not recognized.")
                                this@LoginViewModel.emailNotFoundEvent.invokeLiveData()
                                requestMutex.unlock()
                                return
                            }
                        }
                    }
                    if (errorsContainer.exceptions.isNotEmpty() && errorsContainer.exceptions.any { it is SSORequiredException }) {
                        AppLogger.instance.logDebug("tryAuth: sso_required")
                        // The link request does not hold the mutex. The lock is released right
                        // after it starts, so a new lookup can run while the link is pending.
                        requestSsoLink(email)
                        requestMutex.unlock()
                        return
                    }
                    AppLogger.instance.logError("tryAuth: Error: ${errorsContainer.exceptions.map { "${it.code}:${it.message}" }}")
                    // Any other error falls back to the base observer's display and still releases
                    // the lock.
                    super.showErrors(errorsContainer)
                    requestMutex.unlock()
                }
            })
    }

    /**
     * -
     * Login management
     * -
     **/
    private fun loginWithTokens(tokens: AccessToken?) {
        // Missing tokens are passed as empty strings.
        LoginFlow.login(tokens?.accessToken ?: "", tokens?.refreshToken ?: "")
            .subscribe(object : LoginFlow.LoginCallback(this@LoginViewModel) {
                override fun onLoginAllowed(card: Card?, debtDetected: Boolean?, newCard: Boolean) {
                    // Redirects to debt only when the card is non-null and debtDetected is exactly
                    // true. A null card still goes to main as Pair(null, newCard).
                    card?.let {
                        if (debtDetected == true) {
                            AppLogger.instance.logDebug("AuthenticationSuccess: Debt detected: Redirection to debt")
                            debtRedirectEvent.setValueSafely(it)
                        } else {
                            AppLogger.instance.logDebug("AuthenticationSuccess: Card ok: Redirection main")
                            mainRedirectEvent.setValueSafely(Pair(it, newCard))
                        }
                    } ?: run {
                        AppLogger.instance.logDebug("AuthenticationSuccess: Card null: Redirection main")
                        mainRedirectEvent.setValueSafely(Pair(card, newCard))
                    }
                }

                override fun onLoginFailed() {
                    mainNavigation.invokeLiveData()
                }

                // Maps each refusal to its own event: applicant to timeout, employer to locked, HR
                // to unavailable.
                override fun onApplicantNotAllowed() {
                    timeoutEvent.fire()
                }

                override fun onEmployerNotAllowed() {
                    lockedEvent.fire()
                }

                override fun onHrNotAllowed() {
                    unavailableEvent.fire()
                }
            })
    }

    // SSO
    fun ssoCodeLogin(code: String) {
        BackendManager.instance.authenticationManager.redeemCode(code)
            .subscribe(object : BaseResultObserver<Any?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(result: Any?) {
                    handleSsoToken(result as AccessToken?)
                }

                fun handleSsoToken(result: AccessToken?) {
                    // A token type of "activation" emits its access token for activation. Anything
                    // else, including a null result, goes to loginWithTokens, where null becomes
                    // empty tokens.
                    if (result?.tokenType == "activation") {
                        AppLogger.instance.logDebug("ssoCodeLogin: Go to activation")
                        activationTokenEvent.invokeLiveData(result.accessToken)
                    } else {
                        loginWithTokens(result)
                    }
                }
            })
    }

    fun submitEmail() {
        validateEmailInput()

        // Checks for exactly false, so a null flag also stops the request.
        if (emailErrorFlag.value == false) {
            emailInput.value?.let { tryAuth(it) }
        }
    }

    companion object
}
