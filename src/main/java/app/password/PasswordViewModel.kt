/*
 * Backs the password screen with an email and a feature flag stored by setCredentials, which must
 * run first because submitEmail and showPasswordDialog read that email. A reset success fires
 * navigationEventLiveData. A login success saves the session, updates SdkManager with the user id
 * and posts the flag on loginEventLiveData.
 */
package app.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bootstrap.SdkManager
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.lifecycle.UnitLiveEvent
import app.loading.LoadingViewModel
import app.loading.LoaderType
import app.payslip.SessionStore
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.Employer
import com.garveno.backendlibrary.models.LoginResponse
import com.garveno.corelibrary.tools.NotNullBlocks
import user.UserInformation

class PasswordViewModel : LoadingViewModel() {
    private var hasWSFeatureEnabled = false
    val resultLiveData: MutableLiveData<String> = MutableLiveData()
    val loginEventLiveData: LiveData<Any> = SingleLiveEvent()
    val navigationEventLiveData: LiveData<Unit> = UnitLiveEvent()
    private var email: String = ""

    fun setCredentials(email: String, hasWSFeatureEnabled: Boolean) {
        // An empty email is ignored, and in that case the flag is left unchanged as well.
        if (email.isNotEmpty()) {
            this.email = email
            this.hasWSFeatureEnabled = hasWSFeatureEnabled
        }
    }

    fun submitEmail() {
        val emailString = email
        if (emailString.isNotEmpty()) {
            sendPasswordReset(emailString)
        }
        // resultLiveData is cleared even when no reset was sent because the email was empty.
        resultLiveData.postValue("")
    }

    fun showPasswordDialog() {
        // The current resultLiveData value is passed to login as the password argument.
        NotNullBlocks.ifAllNotNull2(this.email, this.resultLiveData.getValue()) { email, password ->
            login(email, password)
        }
    }

    private fun sendPasswordReset(email: String) {
        BackendManager.Companion.getLazyInstance().loginManager.resetPassword(email).subscribe(object : BaseResultObserver<Boolean?>(this, LoaderType.LOADER_DIALOG) {
            override fun onSuccess(value: Boolean?) {
                navigationEventLiveData.invokeLiveData()
            }
        })
    }

    private fun login(email: String, password: String) {
        BackendManager.Companion.getLazyInstance().loginManager.login(email, password).subscribe(object : BaseResultObserver<LoginResponse?>(this, LoaderType.LOADER_DIALOG) {
            override fun onSuccess(loginResponse: LoginResponse?) {
                loginResponse?.let {
                    SessionStore.save(loginResponse.user as Employer, loginResponse.token, loginResponse.refreshToken)
                    val userInfo = UserInformation(loginResponse.user?.id?.toString(),
                        null,
                        null)
                    SdkManager.instance.updateAll(userInfo)
                    // The stored flag becomes the login event payload. castToMutableLiveData is
                    // needed because the field is exposed as read-only LiveData.
                    loginEventLiveData.castToMutableLiveData().postValue(hasWSFeatureEnabled)
                }
            }
        })
    }
}
