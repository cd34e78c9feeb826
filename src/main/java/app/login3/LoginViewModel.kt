/*
 * Drives a sign-in that needs an email, a password and an MFA token. setCredentials stores the
 * email and token, loginState holds the password, and login sends all three to the backend. A
 * returned access token goes to LoginFlow, and its outcome becomes a one-shot event for the
 * screen: unverified, invalid code, locked, or a redirect to the main or debt screen with the
 * card. A separate path requests a password-reset email and fires passwordResetSignal on success.
 * Backend errors are logged as code and message before the base observer handles them.
 */
package app.login3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.lifecycle.UnitLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.logging.AppLogger
import app.payslip.LoginFlow
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.AccessToken
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks

class LoginViewModel : LoadingViewModel() {
    /**
     * Holds the typed password: login passes its value as the password, and requestPasswordReset
     * resets it to an empty string.
     */
    val loginState = MutableLiveData<String>()
    /**
     * Exposed as read-only LiveData; it is fired only from the reset observer's onSuccess.
     */
    val passwordResetSignal: LiveData<Unit> = UnitLiveEvent()
    val errorEvent = UnitLiveEvent()
    val invalidCodeEvent = UnitLiveEvent()
    val unverifiedEvent = UnitLiveEvent()
    val lockedEvent = UnitLiveEvent()
    /**
     * Carries the card, which may be null, and the passCodeLockerLayoutShown flag from LoginFlow.
     */
    val mainRedirect = SingleLiveEvent<Pair<Card?, Boolean>>()
    val debtRedirect = SingleLiveEvent<Card>()

    private var email = ""
    private var mfaToken = ""

    /**
     * An empty email leaves both stored values unchanged. A non-empty email replaces both, so an
     * empty mfaToken passed with it is stored too.
     */
    fun setCredentials(email: String, mfaToken: String){
        if (email.isNotEmpty()){
            this.email = email
            this.mfaToken = mfaToken
        }
    }

    /**
     * The reset request is sent only when an email is stored, but loginState is cleared either
     * way.
     */
    fun requestPasswordReset(){
        val usr = this.email
        if (usr.isNotEmpty()){
            sendPasswordResetEmail(usr)
        }
        loginState.postValue("")
    }

    fun login(){
        // email and mfaToken are non-null Strings, so loginState.value is the only argument here
        // that can be null; empty strings are not filtered out.
        NotNullBlocks.ifAllNotNull3(email, loginState.value, mfaToken) {
            email: String, password: String, mfaToken: String -> requestLogin(email, password, mfaToken)
        }
    }

    private fun sendPasswordResetEmail(email: String) {
        val apiCall = BackendManager.instance.authenticationManager.requestPasswordReset(email)
        apiCall.subscribe(object: BaseResultObserver<Boolean?>(this, LoaderType.LOADER_DIALOG) {
            override fun showErrors(errorsContainer: ErrorsContainer) {
                // Each exception becomes "code:message", so a code 404 with message Not found is
                // logged as [404:Not found].
                val errorData = errorsContainer.exceptions.map { "${it.code}:${it.message}" }
                AppLogger.instance.logError("requestPasswordReset: Error: $errorData")
                // Calling super after logging keeps the base observer's own error handling.
                super.showErrors(errorsContainer)
            }

            override fun onSuccess(result: Boolean?) {
                AppLogger.instance.logInfo("requestPasswordReset: Show email sent")
                passwordResetSignal.invokeLiveData()
            }
        })
    }

    private fun requestLogin(email: String, password: String, mfaToken: String){
        val apiCall = BackendManager.instance.authenticationManager.checkPasswordCode(email, password, mfaToken)
        apiCall.subscribe(object: BaseResultObserver<AccessToken?>(this, LoaderType.LOADER_DIALOG) {
            override fun showErrors(errorsContainer: ErrorsContainer) {
                val errorData = errorsContainer.exceptions.map { "${it.code}:${it.message}" }
                AppLogger.instance.logError("checkPasswordCode: Error: $errorData")
                super.showErrors(errorsContainer)
            }

            override fun onSuccess(result: AccessToken?) {
                AppLogger.instance.logInfo("checkPasswordCode: Finish login")
                handleAuthToken(result)
            }
        })
    }

    private fun handleAuthToken(token: AccessToken?) {
        // A null token or null token fields become empty strings, so LoginFlow.login always
        // receives two non-null values.
        val accessToken = token?.accessToken ?: ""
        val refreshToken = token?.refreshToken ?: ""
        val apiCall = LoginFlow.login(accessToken, refreshToken)
        apiCall.subscribe(object: LoginFlow.LoginCallback(this, LoaderType.LOADER_DIALOG) {
            // A failed login fires no event from this view model.
            override fun onLoginFailed() { }

            override fun onApplicantNotAllowed() {
                unverifiedEvent.fire()
            }

            override fun onEmployerNotAllowed() {
                invalidCodeEvent.fire()
            }

            override fun onHrNotAllowed() {
                lockedEvent.fire()
            }

            override fun onLoginAllowed(card: Card?, debt: Boolean?, passCodeLockerLayoutShown: Boolean) {
                if (card != null){
                    // Only debt == true leads to the debt screen; false or null leads to main.
                    when(debt) {
                        true -> {
                            AppLogger.instance.logInfo("AuthenticationSuccess: Debt detected: Redirection to debt")
                            debtRedirect.setValueSafely(card)
                        }
                        else -> {
                            AppLogger.instance.logInfo("AuthenticationSuccess: Card ok: Redirection main")
                            mainRedirect.setValueSafely(Pair(card, passCodeLockerLayoutShown))
                        }
                    }
                }
                else {
                    // Without a card, debt is not checked and main is opened with a null card.
                    AppLogger.instance.logInfo("AuthenticationSuccess: Card null: Redirection main")
                    mainRedirect.setValueSafely(Pair(card, passCodeLockerLayoutShown))
                }
            }
        })
    }
}
