package app.onlinepayment

import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.Me as Me_2
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer

/**
 * A null on activationResult or validationResult is posted both on failure and on a successful
 * call with null data, so observers cannot tell the two apart.
 */
class OnlinePaymentViewModel : LoadingViewModel() {

    /**
     * Activation result tied to live data
     */
    val activationResult = createSingleParamLiveData<String?>()

    /**
     * Validation result tied to live data
     */
    val validationResult = createSingleParamLiveData<Boolean?>()

    /**
     * Profile result tied to live data
     */
    val profileResult = createSingleParamLiveData<Me_2?>()

    /**
     * Dismiss event
     */
    val dismissEvent = createActionLiveData()

    /**
     * Retry event
     */
    val retryEvent = createActionLiveData()

    /**
     * Activates card
     *
     * @param employeeId Employee ID
     * @param cardId Card ID
     * @param scaSdkOutput SCA SDK output
     */
    fun activateCard(employeeId: String, cardId: String, scaSdkOutput: String, deviceName: String) {
        // The dialog loader is bound to this view model, so it is shown while activation runs and
        // hidden on either outcome.
        BackendManager.getInstance().paymentMethodManager
            .registerDevice(employeeId, cardId, scaSdkOutput, deviceName)
            .subscribe(object : BaseResultObserver<String?>(
                this,
                LoaderType.LOADER_DIALOG
            ) {
                // Also runs for thrown errors, since onError goes through handleErrors and
                // showErrors. Errors reach the view before activationResult is posted.
                override fun showErrors(errorsContainer: ErrorsContainer) {
                    super.showErrors(errorsContainer)

                    // Activation failed: invoke activation result with null data
                    invokeLiveData(activationResult, null)
                }

                override fun onSuccess(response: String?) {
                    // Activation succeeded: invoke activation result with received value (can be null)
                    invokeLiveData(activationResult, response)
                }
            })
    }

    /**
     * Triggers dismiss event
     */
    fun triggerDismiss() {
        triggerLiveData(
            dismissEvent
        )
    }

    /**
     * Triggers retry event
     */
    fun triggerRetry() {
        triggerLiveData(
            retryEvent
        )
    }

    /**
     * Validates SCA
     *
     * @param employeeId Employee ID
     * @param cardId Card ID
     * @param scaSdkOutput SCA SDK output
     */
    fun validateSca(employeeId: String, cardId: String, scaSdkOutput: String) {
        BackendManager.getInstance().paymentMethodManager
            .verifyCardSca(employeeId, cardId, scaSdkOutput)
            .subscribe(object : BaseResultObserver<Boolean?>(this, LoaderType.LOADER_DIALOG) {
                // Same order as for activation: the view gets the errors first, then
                // validationResult receives null.
                override fun showErrors(errorsContainer: ErrorsContainer) {
                    super.showErrors(errorsContainer)

                    // Validation failed: invoke validation result with null data
                    invokeLiveData(validationResult, null)
                }

                override fun onSuccess(response: Boolean?) {
                    // Validation succeeded: invoke validation result with received value (can be null)
                    invokeLiveData(validationResult, response)
                }
            })
    }

    /**
     * Loads profile
     */
    fun loadProfile() {
        // No view or loader type is given: no loader is shown and errors are dropped, so
        // profileResult receives nothing on failure.
        BackendManager.getInstance().cardUserManager
            .getMe().subscribe(object : BaseResultObserver<Me_2?>() {
                override fun onSuccess(response: Me_2?) {
                    // Unlike the other results, this one is set through castToMutableLiveData. A
                    // null response is passed on as is.
                    castToMutableLiveData(profileResult)
                        .setValue(response)
                }
            })
    }
}
