/*
 * Drives account activation against the backend authentication manager and reports each outcome
 * through LiveData events or caller-supplied callbacks. Every request subscribes a
 * BaseResultObserver bound to this view model with a dialog loader, overriding onSuccess and,
 * where needed, showErrors. activateWithToken loads the employee into result and remembers the
 * token, which sendNewActivationToken later needs. createUser chooses exactly one of three
 * follow-up events from the returned flags.
 */
package account.activation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.UnitLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.logging.AppLogger
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.EmployeeToActivate
import com.garveno.backendlibrary.models.daldevel.TokenAndEmployee
import com.garveno.backendlibrary.network.errors.exceptions.UserAlreadyExistsException
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer

class UserActivationViewModel: LoadingViewModel() {
  /**
   * Set only by activateWithToken; while it is null, sendNewActivationToken sends nothing.
   */
  private var activationToken: String? = null
  val result: MutableLiveData<EmployeeToActivate> = MutableLiveData()
  /**
   * The second value is the phone passed to createUser, carried alongside the backend response.
   */
  val verifyPhoneEvent: LiveData<Pair<TokenAndEmployee, String>> = createSingleParamLiveData()
  val changePasswordEvent: LiveData<TokenAndEmployee> = createSingleParamLiveData()
  val congratulationsEvent: LiveData<TokenAndEmployee> = createSingleParamLiveData()
  val userExistsEvent: LiveData<Unit> = createActionLiveData()
  /**
   * Fired when loading the employee for a token fails, after the base error handling has run.
   */
  val navigator: UnitLiveEvent = UnitLiveEvent()

  /**
   * Any success, whatever its Boolean value, is treated as "user does not exist"; only the error
   * path can report an existing user.
   */
  fun checkContactForActivation(token: String, email: String, phoneNumber: String, callbackUserNotExists: () -> Unit, callbackUserExists: () -> Unit, callbackOnCheckError: () -> Unit) {
    BackendManager.getInstance().authenticationManager.checkContactForActivation(token, email, phoneNumber).subscribe(object : BaseResultObserver<Boolean?>(this, LoaderType.LOADER_DIALOG) {
      override fun onSuccess(result: Boolean?) {
        handleUserNotExists(result)
      }

      private fun handleUserNotExists(result: Boolean?) {
        AppLogger.instance.logInfo("checkContactForActivation: User does not exists redirection")
        callbackUserNotExists()
      }

      override fun showErrors(errorsContainer: ErrorsContainer) {
        // Only the first exception decides the outcome; with an empty error list no callback runs
        // and no error is shown.
        val e = errorsContainer.exceptions.firstOrNull()
        if (e != null) {
          // An existing user is not an error here, so the base showErrors is skipped and only
          // callbackUserExists runs.
          if (e is UserAlreadyExistsException) {
            AppLogger.instance.logInfo("checkContactForActivation: User already exists and can be logged")
            callbackUserExists()
          } else {
            AppLogger.instance.logError("checkContactForActivation: Error: " + errorsContainer.exceptions.map { exception -> "${exception.code}:${exception.message}" })
            super.showErrors(errorsContainer)
            callbackOnCheckError()
          }
        }
      }
    })
  }

  fun activateWithToken(token: String) {
    AppLogger.instance.logInfo("Using user activation token flow")
    // Stored before the request starts, so a later sendNewActivationToken can use it even if this
    // lookup fails.
    this.activationToken = token

    BackendManager.getInstance().authenticationManager.getEmployeeToActivate(token).subscribe(object : BaseResultObserver<EmployeeToActivate?>(this, LoaderType.LOADER_DIALOG) {
      override fun onSuccess(result: EmployeeToActivate?) {
        handleEmployee(result)
      }

      override fun showErrors(errorsContainer: ErrorsContainer) {
        AppLogger.instance.logError("getEmployeeToActivate: Error: " + errorsContainer.exceptions.map { exception -> "${exception.code}:${exception.message}" })
        super.showErrors(errorsContainer)
        this@UserActivationViewModel.navigator.fire()
      }

      private fun handleEmployee(employee: EmployeeToActivate?) {
        AppLogger.instance.logInfo("getEmployeeToActivate: Success")
        // A null employee on success posts nothing, so result keeps its previous value.
        if (employee != null) {
          this@UserActivationViewModel.result.postValue(employee)
        }
      }
    })
  }

  fun createUser(token: String, email: String, phone: String) {
    BackendManager.getInstance().authenticationManager.createUser(token, email, phone).subscribe(object : BaseResultObserver<TokenAndEmployee?>(this, LoaderType.LOADER_DIALOG) {
      override fun onSuccess(result: TokenAndEmployee?) {
        handleEmployee(result)
      }

      private fun handleEmployee(employeeAndToken: TokenAndEmployee?) {
        if (employeeAndToken != null) {
          // Checks run in a fixed order: with both flags true only verifyPhoneEvent is posted, and
          // with null flags or both false the user gets congratulationsEvent.
          if (employeeAndToken.employeeToActivate.flags?.mustVerifyPhone == true) {
            AppLogger.instance.logInfo("createUser: Must verify phone")
            asMutable(verifyPhoneEvent).postValue(Pair(employeeAndToken, phone))
          } else if (employeeAndToken.employeeToActivate.flags?.mustChangePassword == true) {
            AppLogger.instance.logInfo("createUser: Must change password")
            asMutable(changePasswordEvent).postValue(employeeAndToken)
          } else {
            AppLogger.instance.logInfo("createUser: Congratulations")
            asMutable(congratulationsEvent).postValue(employeeAndToken)
          }
        }
      }
    })
  }

  fun sendNewActivationToken(email: String) {
    // Copied to a local so the null check holds for the call even though the property is mutable.
    val token = this.activationToken
    if (token != null) {
      BackendManager.getInstance().authenticationManager.sendNewActivationToken(email, token).subscribe(object : BaseResultObserver<Boolean?>(this, LoaderType.LOADER_DIALOG) {
        override fun onSuccess(result: Boolean?) {
          handleUserExists(result)
        }

        // The Boolean result is ignored; every success posts userExistsEvent.
        private fun handleUserExists(userExists: Boolean?) {
          AppLogger.instance.logInfo("sendNewActivationToken: Show user already exist popup")
          asMutable(userExistsEvent).postValue(Unit)
        }
      })
    }
  }
}
