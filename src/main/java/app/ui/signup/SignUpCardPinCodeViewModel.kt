/*
 * Drives the SMS step of card sign-up. start stores the token holder and phone, then requests an
 * SMS; the token that request returns is kept until the user submits the typed code. Verification
 * sends the activation token, the typed code and that SMS token together. It then routes the
 * result to a must-change-password event or a congratulations event. Backend failures become
 * specific one-shot events such as too-many-requests or wrong-code, and otherwise fall back to the
 * base observer's error handling.
 */
package app.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.logging.AppLogger
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.TokenAndEmployee
import com.garveno.backendlibrary.network.errors.exceptions.WrongCodeException
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks

class SignUpCardPinCodeViewModel : LoadingViewModel() {

    /**
     * Set by start and read by both backend calls for its activation token.
     */
    private var tokenAndEmployee: TokenAndEmployee? = null
    var resendTimestamp: Long = 0
    var resendInterval: Long = 0
    var phone: String? = null
        private set
    /**
     * Holds the code typed by the user; onCodeChanged sets it and a successful SMS send resets it.
     */
    var validationToken: String? = null

    /**
     * Keeps the token returned by the SMS request. It is typed as LiveData but written through
     * castToMutableLiveData, and verifyCode reads it back as its third value.
     */
    private val smsSentData: LiveData<String> = MutableLiveData()

    val mustChangePasswordEvent = SingleLiveEvent<TokenAndEmployee>()
    val congratulationsEvent  = SingleLiveEvent<TokenAndEmployee>()
    val codeState = createSingleParamLiveData<String>()
    val validationError = createActionLiveData()
    val wrongCodeEvent = createActionLiveData()
    val verificationFailedEvent = createActionLiveData()
    val resendEvent = createActionLiveData()
    val codeSentEvent = createActionLiveData()

    val sendErrorEvent = createSingleParamLiveData<String>()
    val tooManyRequestsEvent = createActionLiveData()

    val timerEvent = createSingleParamLiveData<Long>()
    val navigateBackEvent = createActionLiveData()

    val progressEvent = createSingleParamLiveData<Boolean>()
    // The primary button's enabled state, which the binding reads.
    val loaderVisible = createLoadingState<Boolean>()

    /**
     * Must run before resendCode or submitCode, because the SMS request and the verification both
     * read the token holder and phone stored here.
     */
    fun start(tokenAndEmployee: TokenAndEmployee, phone: String){
        this.tokenAndEmployee = tokenAndEmployee
        this.phone = phone
        sendVerificationSms()
    }

    fun resendCode() {
        sendVerificationSms()
    }

    fun submitCode() {
        verifyCode()
    }

    fun onCodeChanged(code: String) {
        this.validationToken = code
        invokeLiveData(codeState, code)
    }

    /**
     * postValue lets the countdown be updated from a background thread, and observers receive the
     * value on the main thread.
     */
    fun updateTimer(timeLeft: Long) {
        timerEvent.castToMutableLiveData().postValue(timeLeft)
    }

    fun navigateBack() {
        invokeLiveData(navigateBackEvent)
    }

    fun setLoaderVisible(visible: Boolean) {
        loaderVisible.castToMutableLiveData().postValue(visible)
    }

    private fun sendVerificationSms() {
        // Before start has run, these fall back to empty strings and the request is still sent.
        val phone = phone ?: ""
        val activationToken = tokenAndEmployee?.activationToken ?: ""
        BackendManager.getLazyInstance().authenticationManager
                .verifyPhoneNumber(phone, activationToken)
                .subscribe(object : BaseResultObserver<String?>(this, LoaderType.LOADER_DIALOG) {
                    override fun onSuccess(token: String?) {
                        AppLogger.instance.logDebug("sendVerificationSms: SMS sent")
                        smsSentData.castToMutableLiveData().postValue(token ?: "")
                        invokeLiveData(progressEvent, true)
                        validationToken = ""
                    }

                    override fun showErrors(errors: ErrorsContainer) {
                        AppLogger.instance.logError("sendVerificationSms: Error: ${errors.exceptions.map { it.code.toString() + ":" + it.message }}")
                        // Only the first exception decides the event. Message Too Many Requests or
                        // code 429 gives tooManyRequestsEvent; any other, for example code 500
                        // with message X, sends X through sendErrorEvent. An empty list goes to
                        // the base handling.
                        if (errors.exceptions.isEmpty()) return super.showErrors(errors)
                        errors.exceptions.first().let {
                            when (it.message == "Too Many Requests" || it.code == 429) {
                                true -> invokeLiveData(tooManyRequestsEvent)
                                false -> invokeLiveData(sendErrorEvent, it.message)
                            }
                        }
                    }
                })
    }

    // Runs only when the activation token, the entered code and the token received by SMS are all set
    private fun verifyCode() {
        // In the lambda, code is the typed validationToken field and validationToken is the SMS
        // token from smsSentData; codeSentEvent fires before the request starts.
        NotNullBlocks.ifAllNotNull3(tokenAndEmployee?.activationToken, validationToken, smsSentData.getValue()) { activationToken, code, validationToken ->
            invokeLiveData(codeSentEvent)
            BackendManager.getLazyInstance().authenticationManager
                    .activateWithSms(activationToken, code, validationToken)
                    .subscribe(object : BaseResultObserver<TokenAndEmployee?>(this, LoaderType.LOADER_DIALOG) {
                        override fun onSuccess(tokenAndEmployee: TokenAndEmployee?) {
                            // A null result posts nothing; a null flags object leads to the
                            // congratulations event, just as a false flag does.
                            tokenAndEmployee?.let {
                                // employee must change password
                                if (tokenAndEmployee.employeeToActivate.flags?.mustChangePassword == true) {
                                    AppLogger.instance.logDebug("verifyPhone: Must change password")
                                    mustChangePasswordEvent.castToMutableLiveData().postValue(tokenAndEmployee)
                                } else { // redirection to congratulation page
                                    AppLogger.instance.logDebug("verifyPhone: Redirection congratulations")
                                    congratulationsEvent.castToMutableLiveData().postValue(tokenAndEmployee)
                                }
                            }
                        }

                        override fun showErrors(errors: ErrorsContainer) {
                            AppLogger.instance.logError("verifyPhone: Error: ${errors.exceptions.map { it.code.toString() + ":" + it.message }}")
                            // Check errors returned by backend
                            if (errors.exceptions.isNotEmpty()) {
                                // Any WrongCodeException in the list, not only the first one,
                                // produces wrongCodeEvent; otherwise the base observer shows the
                                // errors.
                                when (errors.exceptions.any { it is WrongCodeException }) {
                                    true -> invokeLiveData(wrongCodeEvent)
                                    false -> super.showErrors(errors)
                                }
                            } else {
                                super.showErrors(errors)
                            }
                        }
                    })
        }
    }
}
