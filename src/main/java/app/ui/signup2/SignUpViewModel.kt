/*
 * Drives the sign-up flow. It looks up phone format and locale ids from the backend settings, then
 * creates the account. On success it stores the session and sets the user information in the
 * config. Both backend calls are observed through BaseResultObserver with a dialog loader bound to
 * this view model. Results reach the caller through the callback parameters of each method.
 */
package app.ui.signup2

import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.graphql.usecase.BaseResultObserver
import app.config4.ConfigHolder
import app.locale.LocaleMatcher
import androidx.lifecycle.MutableLiveData
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.Company
import com.garveno.backendlibrary.models.LoginResponse
import com.garveno.backendlibrary.models.Settings
import com.garveno.backendlibrary.models.Subsidiary
import com.garveno.backendlibrary.models.User
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import user.UserInformation

class SignUpViewModel : LoadingViewModel() {

    val phoneFormatIds = MutableLiveData<String>()
    val loginResult = MutableLiveData<Company>()
    val accountCreated = MutableLiveData<String>()
    val emailVerification: MutableLiveData<Address> = MutableLiveData()

    /**
     * Load the settings, and get phoneFormat.id field for a given countryCodePhoneFormat
     */
    fun loadPhoneFormatIds(countryCodePhoneFormat: String, address: Address, callback: (Int?, Int?) -> Unit) {
        @Suppress("ObjectLiteralToLambda")
        BackendManager.lazy.settingManager.settings.subscribe(object : BaseResultObserver<Settings?>(this, LoaderType.LOADER_DIALOG) {
            override fun onSuccess(data: Settings?) {
                handleSettings(data)
            }

            // On a settings error the base observer shows the errors first; the caller then
            // receives (null, null), the same as a failed lookup.
            override fun showErrors(errorsContainer: ErrorsContainer) {
                super.showErrors(errorsContainer)
                callback(null, null)
            }

            private fun handleSettings(settings: Settings?) {
                // Each id stays null unless its lookup yields a value, and a null settings object
                // leads straight to callback(null, null).
                var phoneFormatId: Int? = null
                var localeId: Int? = null

                // Only the first phone format whose country equals countryCodePhoneFormat is used:
                // for formats [FR id 3, ES id 7, ES id 9] and "ES" the id is 7, and no match
                // leaves it null. The locale is resolved from address.countryCode instead, so the
                // two ids may refer to different countries.
                settings?.let {
                    // Calculate phone format id
                    it
                            .phoneFormats
                            .filter { phoneFormat -> phoneFormat.country == countryCodePhoneFormat }
                            .also { list -> phoneFormatId = list.getOrNull(0)?.id }

                    // Calculate locale id
                    LocaleMatcher
                            .resolveLocale(address.countryCode, settings.locales)
                            .also { locale -> localeId = locale?.id }
                }

                // Notify view
                callback.invoke(phoneFormatId, localeId)
            }
        })
    }

    fun trackSignUp(user: User) {
        // Only the user id, converted to a string, is set; the other two UserInformation values
        // are null.
        val userInfo = UserInformation(user.id.toString(), null, null)
        ConfigHolder.config.setUserInformation(userInfo)
    }

    fun signUp(
            email: String,
            address: Address,
            firstName: String,
            lastName: String,
            password: String,
            referralCode: String?,
            company: Company,
            subsidiary: Subsidiary?,
            phone: String,
            phoneFormat: String,
            accountTypeId: Int,
            callback: () -> Unit
    ) {
        // The company id is always sent, and a null subsidiary is sent as a null id. No showErrors
        // override is given here, so on failure only the base observer's handling runs and
        // callback is never invoked.
        @Suppress("ObjectLiteralToLambda")
        BackendManager.lazy.bToBManager.createAccount(
                email,
                address,
                firstName,
                lastName,
                password,
                referralCode,
                company.id,
                subsidiary?.id,
                phone,
                phoneFormat,
                accountTypeId
        ).subscribe(object : BaseResultObserver<LoginResponse?>(this, LoaderType.LOADER_DIALOG) {
            override fun onSuccess(data: LoginResponse?) {
                handleLoginResponse(data)
            }

            // The callback fires only when both the response and its user are non-null; a response
            // without a user stores nothing and never calls back.
            private fun handleLoginResponse(data: LoginResponse?) {
                data?.let {
                    val u = data.user
                    u?.let {
                        // The session is saved before tracking and before the callback, so
                        // whatever the callback triggers already finds the tokens and logged user
                        // stored.
                        saveSession(u, data.token, data.refreshToken)

                        trackSignUp(u)

                        callback.invoke()
                    }
                }
            }
        })
    }

    /**
     * Stores the token pair, then the user, then the user's analytics data; signUp relies on this
     * finishing before it invokes its callback.
     */
    fun saveSession(user: User, token: String, refreshToken: String) {
        BackendManager.lazy.tokenManagerWS.saveTokens(token, refreshToken)
        LoggedUserManager.saveUser(user)
        LoggedUserManager.saveUserAnalytics(user)
    }
}
