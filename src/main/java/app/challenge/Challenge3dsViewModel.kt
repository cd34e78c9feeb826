/*
 * Backs a 3DS challenge screen. It fetches an Adyen3dsChallenge for the logged-in employee's card,
 * formats its date, amount and merchant for display, and sends the SCA SDK output back to the
 * backend. Button clicks and close are turned into action events for the screen to observe.
 * load3dsChallenge posts the fetched challenge to both challenge and challengeResult.
 * resolve3dsChallenge posts the backend's Boolean reply to resolveSecondary or resolveResult,
 * depending on multipleChallenge. Both requests take the employee and card ids from the user's
 * current company.
 */
package app.challenge

import android.view.View
import app.feature.checks.DateFormatter
import app.feature.checks.MoneyFormatter
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.logging.AppLogger
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Adyen3dsChallenge
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks
import java.util.Locale
import io.reactivex.disposables.Disposable

class Challenge3dsViewModel : LoadingViewModel() {
    var scaOutput: String? = null
    /**
     * Only driven when load3dsChallenge runs with skipLoader; true from onSubscribe until onSuccess or
     * handleErrors.
     */
    val loaderState = SingleLiveEvent<Boolean>()
    /**
     * challenge and challengeResult always receive the same value from load3dsChallenge, including
     * null.
     */
    val challenge = createSingleParamLiveData<Adyen3dsChallenge?>()
    val challengeResult = createSingleParamLiveData<Adyen3dsChallenge?>()
    val closeEvent = createActionLiveData()
    val primaryEvent = createActionLiveData()
    val secondaryEvent = createActionLiveData()
    /**
     * resolveResult receives the reply for a single challenge, and resolveSecondary receives it
     * when multipleChallenge is true.
     */
    val resolveResult = createSingleParamLiveData<Any>()
    val resolveSecondary = createSingleParamLiveData<Any>()

    /**
     * Joins the medium date and the short time with " - ". With no challenge or no receivedAt, the
     * time part is an empty string, so the text ends with the separator.
     */
    fun formatReceivedAt(challenge: Adyen3dsChallenge?): String {
        val instance = DateFormatter
        val date = instance.formatMediumDate(challenge?.receivedAt)
        val time = challenge?.receivedAt?.let { instance.formatShortTime(it) } ?: ""
        return date + " - " + time
    }

    /**
     * Uses the device's default locale, so the same amount can read differently on other devices.
     */
    fun formatAmount(challenge: Adyen3dsChallenge?): String {
        return MoneyFormatter.formatMoney(challenge?.amount, Locale.getDefault())
    }

    /**
     * Gives an empty string when there is no challenge or no merchant name.
     */
    fun formatMerchantName(challenge: Adyen3dsChallenge?): String {
        return challenge?.merchantName ?: ""
    }

    /**
     * Returns the same value as formatMerchantName.
     */
    fun getMerchantName(challenge: Adyen3dsChallenge?) = formatMerchantName(challenge)

    /**
     * The view argument is not read; a click only posts primaryEvent.
     */
    fun onPrimaryClick(view: View) {
        postLiveDataValue(primaryEvent)
    }

    fun onSecondaryClick(view: View) {
        postLiveDataValue(secondaryEvent)
    }

    fun close() {
        postLiveDataValue(closeEvent)
    }

    /**
     * Completes the SCA challenge with the SDK output and shows the dialog loader while the
     * request runs. On failure, the base observer handles the errors first, and then they are
     * logged as code:message pairs.
     */
    fun resolve3dsChallenge(challengeId: String, scaSdkOutput: String, multipleChallenge: Boolean) {
        // The employee and card ids come from the logged-in user's current company, not from the
        // arguments.
        val currentCompany = LoggedUserManager.getMeProfile()?.currentCompany
        NotNullBlocks.safeLet2(currentCompany?.employeeId, currentCompany?.employee?.card?.id) { employeeId, cardId ->
            BackendManager.getLazyInstance().paymentMethodManager
                .completeScaChallenge(employeeId, cardId, challengeId, scaSdkOutput, multipleChallenge)
                .subscribe(object : BaseResultObserver<Boolean?>(this@Challenge3dsViewModel, LoaderType.LOADER_DIALOG) {
                    override fun handleErrors(errorsContainer: ErrorsContainer, response: Any?) {
                        super.handleErrors(errorsContainer, response)
                        // Each exception becomes "code:message", so one log line lists every
                        // returned error.
                        val errors = errorsContainer.exceptions.map { it.code.toString() + ":" + it.message }
                        AppLogger.instance.logError("resolve3dsChallenge: Error: " + errors)
                    }

                    override fun onSuccess(result: Boolean?) {
                        AppLogger.instance.logInfo("resolve3dsChallenge: success")
                        if (multipleChallenge) {
                            castToMutableLiveData(resolveSecondary).postValue(result)
                        } else {
                            castToMutableLiveData(resolveResult).postValue(result)
                        }
                    }
                })
        }
    }

    fun load3dsChallenge(challengeId: String, skipLoader: Boolean) {
        val currentCompany = LoggedUserManager.getMeProfile()?.currentCompany
        // challengeId also goes through safeLet3 and reaches the block as challengeNumber.
        NotNullBlocks.safeLet3(currentCompany?.employeeId, currentCompany?.employee?.card?.id, challengeId) { employeeId, cardId, challengeNumber ->
            // Without the dialog loader, progress is reported through loaderState instead.
            BackendManager.getLazyInstance().paymentMethodManager
                .requestScaChallenge(employeeId, cardId, challengeNumber)
                .subscribe(object : BaseResultObserver<Adyen3dsChallenge?>(this@Challenge3dsViewModel, if (skipLoader) null else LoaderType.LOADER_DIALOG) {
                    // super.handleErrors runs before the logging, so the base observer's own error
                    // handling happens first.
                    override fun handleErrors(errorsContainer: ErrorsContainer, response: Any?) {
                        super.handleErrors(errorsContainer, response)
                        val errors = errorsContainer.exceptions.map { it.code.toString() + ":" + it.message }
                        AppLogger.instance.logError("get3dsChallenge: Error: " + errors)
                        // Without this reset, a failed load in skipLoader mode would leave
                        // loaderState at true.
                        if (skipLoader) {
                            loaderState.postValue(false)
                        }
                    }

                    // Here loaderState is switched on in skipLoader mode; onSuccess and handleErrors
                    // switch it off.
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        if (skipLoader) {
                            loaderState.postValue(true)
                        }
                    }

                    override fun onSuccess(result: Adyen3dsChallenge?) {
                        if (skipLoader) {
                            loaderState.postValue(false)
                        }
                        castToMutableLiveData(challenge).postValue(result)
                        castToMutableLiveData(challengeResult).postValue(result)
                        AppLogger.instance.logInfo("get3dsChallenge: success")
                    }
                })
        }
    }
}
