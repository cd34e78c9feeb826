/*
 * Drives an account-edit screen through two backend flows and reports each outcome as a one-shot
 * LiveData event. requestEmailChange validates emailInput and verifies it against the logged
 * user's email to get a token. It then sends userInformation to updateUser, and the result fires
 * either emailChangedEvent or successEvent. checkEmailExists chains a user lookup into a
 * password-reset request and fires passwordChangedEvent. Both flows show a loader dialog while
 * running, and userInformation must be set before requestEmailChange for the update step to run.
 */
package account.edit

import app.ui2.CommonStrings as Fragments
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.UnitLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.UpdatedUser
import com.garveno.backendlibrary.network.errors.exceptions.AuthenticationFailedWPException
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.useraccountmodule.fragments.account.edit.EnteredUserInformation

class AccountEditViewModel : LoadingViewModel() {
    /**
     * Two-way input: its text is passed as the password to verifyContact, and checkEmailExists
     * resets it to an empty string.
     */
    val emailInput = MutableLiveData<String>()
    val authErrorEvent: LiveData<Unit> = UnitLiveEvent()
    val passwordChangedEvent: LiveData<Unit> = UnitLiveEvent()
    val successEvent = createActionLiveData()
    val emailErrorState: LiveData<Int?> = MutableLiveData()
    val emailChangedEvent = createActionLiveData()

    /**
     * Read only once a token arrives; if it is still null then, the update step is skipped and no
     * event fires.
     */
    var userInformation: EnteredUserInformation? = null

    /**
     * False for both null and an empty string, so a cleared field counts as missing.
     */
    private fun hasEmail() = emailInput.value?.isNotEmpty() == true

    private fun updateEmailError() {
        if (hasEmail()) {
            asMutable(emailErrorState).value = null
        } else {
            asMutable(emailErrorState).value = Fragments.invalidEmail
        }
    }

    private fun verifyPassword(email: String, password: String) {
        BackendManager.getInstance().authenticationManager.verifyContact(email, password = password)
            .subscribe(object : BaseResultObserver<String>(
                this, loaderType = LoaderType.LOADER_DIALOG
            ) {
                override fun onSuccess(res: String) {
                    onTokenReceived(res)
                }

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    super.showErrors(errorsContainer)
                    // any stops at the first AuthenticationFailedWPException, so authErrorEvent is
                    // posted at most once per failure; a null exceptions list posts nothing.
                    errorsContainer.exceptions?.any {
                        when (it) {
                            is AuthenticationFailedWPException -> {
                                postLiveDataValue(authErrorEvent)
                                true
                            }
                            else -> false
                        }
                    }
                }

                private fun onTokenReceived(verificationToken: String) {
                    // The token and userInformation must both be non-null to continue.
                    NotNullBlocks.ifAllNotNull(verificationToken, userInformation) { token, userInfo ->
                        startUpdateUser(token, userInfo)
                    }
                }
            })
    }

    private fun startUpdateUser(verificationToken: String, user: EnteredUserInformation) {
        BackendManager.getInstance().cardUserManager.updateUser(
            verificationToken, user.firstName,
            user.lastName, user.email, user.phoneE164
        )
            .subscribe(object : BaseResultObserver<UpdatedUser>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(res: UpdatedUser) {
                    onUserUpdated(res)
                }

                private fun onUserUpdated(updatedUser: UpdatedUser) {
                    // The flag comes from the entered data, not from the server response, and it
                    // alone picks which event fires.
                    if (user.emailHasChanged) {
                        postLiveDataValue(emailChangedEvent)
                    } else {
                        postLiveDataValue(successEvent)
                    }
                }
            })
    }

    fun checkEmailExists() {
        // Clearing first means hasEmail stays false until the user types again.
        emailInput.value = ""
        BackendManager.getInstance().cardUserManager.checkEmail()
            .flatMap {
                if (it.errors.isNotEmpty()) {
                    // Throwing inside flatMap turns the first server error into an error of the
                    // chain, so sendPasswordReset is never called.
                    throw it.errors.first()
                }
                // A missing email becomes an empty string, which is still sent.
                BackendManager.getInstance().authenticationManager.sendPasswordReset(it.data.email.orEmpty())
            }
            .subscribe(object : BaseResultObserver<Boolean?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(res: Boolean?) {
                    onEmailChecked(res)
                }

                private fun onEmailChecked(sent: Boolean?) {
                    // False and null both end silently without an event.
                    if (sent == true) postLiveDataValue(passwordChangedEvent)
                }
            })
    }

    fun requestEmailChange() {
        // Runs before the check so the error state is refreshed on every attempt; for example, an
        // empty input sets invalidEmail and stops here.
        updateEmailError()
        if (hasEmail()) {
            val me = LoggedUserManager.getMeProfile()
            // Nothing is sent when there is no logged profile or its email is null.
            NotNullBlocks.ifAllNotNull(me?.email, emailInput.value) { email, password ->
                verifyPassword(email, password)
            }
        }
    }
}
