/*
 * The caller must call setup before submitting, because onPasswordSubmitted silently does nothing
 * while no account is stored. A submission sends the stored activation token and the new password
 * to the authentication manager, under a loader dialog. On success the same TokenAndEmployee goes
 * out through employeeEvent, so the next step receives the account that was activated. On failure
 * the error codes and messages are logged and snackbarEvent fires.
 */
package password

import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.logging.AppLogger
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.TokenAndEmployee
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer

/**
 * Sets the first password of the account being activated, then hands the activation on to the
 * congratulation step.
 */
class CreatePasswordViewModel : LoadingViewModel() {

    /**
     * Stays null until setup runs; it is set again on every setup call.
     */
    private var tokenAndEmployee: TokenAndEmployee? = null

    val snackbarEvent = createActionLiveData()
    val employeeEvent = createSingleParamLiveData<TokenAndEmployee>()

    fun setup(tokenAndEmployee: TokenAndEmployee) {
        this.tokenAndEmployee = tokenAndEmployee
    }

    fun onPasswordSubmitted(password: String) {
        // The local val lets the observer below keep a non-null account even if setup is called
        // again while the request is in flight.
        val tokenAndEmployee = tokenAndEmployee ?: return
        BackendManager.getInstance().authenticationManager
            .setNewPassword(tokenAndEmployee.activationToken, password)
            .subscribe(object : BaseResultObserver<Any?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(response: Any?) {
                    AppLogger.instance.logDebug("setNewPassword: Redirection congratulations")
                    invokeLiveData(employeeEvent, tokenAndEmployee)
                }

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    // Each exception is logged as "code:message", for example [401:Unauthorized].
                    AppLogger.instance.logError("setNewPassword: Error: ${errorsContainer.exceptions.map { "${it.code}:${it.message}" }}")
                    invokeAction(snackbarEvent)
                }
            })
    }
}
