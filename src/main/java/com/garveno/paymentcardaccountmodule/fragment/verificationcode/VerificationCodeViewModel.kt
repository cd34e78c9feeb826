package com.garveno.paymentcardaccountmodule.fragment.verificationcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.logging.AppLogger
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.StripeVerification
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import ephemeralkey.EphemeralKeyProvider
import kotlinx.coroutines.sync.Mutex

/**
 * The one-time code step before the card PIN is shown: asks for a code for the card, takes the code
 * the user types, and counts down until another code may be sent.
 */
class VerificationCodeViewModel : LoadingViewModel() {

    /**
     * What the card PIN retrieval needs once the code is entered.
     */
    class StripeEventData(
        val ephemeralKeyProvider: EphemeralKeyProvider,
        val stripeId: String,
        val verificationId: String,
        val oneTimeCode: String
    )

    // When the app went to the background, and what was left of the countdown then
    var expiryMillis = 0L
    var resendDelayMillis = 90000L
    // True once the countdown has finished and a code may be resent
    var busy = false

    val requestMutex = Mutex()

    val currentUser: LiveData<Me?> = MutableLiveData()
    val verificationData: LiveData<StripeVerification?> = MutableLiveData()
    val tokenLive: LiveData<String?> = MutableLiveData()
    val codeInput = createSingleParamLiveData<String?>()
    val verifyCodeResult = createSingleParamLiveData<String?>()
    val timerSeconds = createSingleParamLiveData<Long?>()
    val ephemeralKeyResult = createSingleParamLiveData<String?>()

    val navigateNextEvent = createActionLiveData()
    val restartEvent = createActionLiveData()
    val resendEnabled = createActionLiveData()
    val finishEvent = createActionLiveData()
    val backEvent = createActionLiveData()
    val sendCodeEvent = createActionLiveData()
    val resendTimer = createActionLiveData()
    val submitCodeEvent = createActionLiveData()

    // The layout's submit button and title
    val submitEnabled: LiveData<Boolean> = MutableLiveData(false)
    val me: LiveData<Me?> get() = currentUser

    fun onTokenReceived(token: String?) {
        tokenLive.castToMutableLiveData().value = token
    }

    fun loadCurrentUser(callback: (Me?) -> Unit) {
        BackendManager.instance.cardUserManager.getCurrentUser()
            .subscribe(object : BaseResultObserver<Me?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(response: Me?) {
                    currentUser.castToMutableLiveData().value = response
                    callback(response)
                }
            })
    }

    /**
     * Asks the backend to send a one-time code for the card; a failure is shown as the ephemeral
     * key error.
     */
    fun loadStripeVerification(employeeId: String, cardId: String) {
        BackendManager.instance.cardUserManager.sendVerification(employeeId, cardId)
            .subscribe(object : BaseResultObserver<StripeVerification?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(response: StripeVerification?) {
                    verificationData.castToMutableLiveData().value = response
                }

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    AppLogger.instance.logError("Send card verification: Error: ${errorsContainer.exceptions.map { "${it.code}:${it.message}" }}")
                    invokeLiveData(ephemeralKeyResult, errorsContainer.exceptions.firstOrNull()?.message)
                }
            })
    }

    // The submit button verifies the code typed so far
    fun verifyCode() = verifyCode(codeInput.value.orEmpty())

    // The code is checked only for its length here; the card PIN retrieval confirms it
    fun verifyCode(code: String) {
        submitEnabled.castToMutableLiveData().value = code.length == 6
        if (code.length == 6) {
            invokeLiveData(verifyCodeResult, code)
        } else {
            invokeLiveData(resendTimer)
        }
    }

    /**
     * One request at a time: a code submitted while another is being confirmed is dropped.
     */
    fun submitCode(code: String) {
        if (requestMutex.tryLock()) {
            invokeLiveData(submitCodeEvent)
            invokeLiveData(codeInput, code)
        }
    }

    fun retry() {
        invokeLiveData(finishEvent)
    }

    fun goBack() {
        invokeLiveData(backEvent)
    }

    fun tick(msUntilFinished: Long) {
        invokeLiveData(timerSeconds, msUntilFinished)
    }

    fun restart() {
        resendDelayMillis = 0
        invokeLiveData(restartEvent)
    }

    // The resend button: only once the countdown is over
    fun resendCode() {
        if (busy) {
            resendDelayMillis = 90000L
            invokeLiveData(sendCodeEvent)
            invokeLiveData(navigateNextEvent)
        } else {
            invokeLiveData(resendEnabled)
        }
    }
}
