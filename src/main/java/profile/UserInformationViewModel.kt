/*
 * Loads the logged-in user's profile from the backend into userLiveData. It also turns edited
 * profile fields into an EnteredUserInformation event on saveResult for the screen to act on. Both
 * public submit methods go through one private builder, which prefixes the phone number with the
 * region's calling code and compares the entered email with savedEmail. The address text is the
 * held address name, or an empty string when none is held.
 */
package profile

import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.UnitLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.useraccountmodule.fragments.account.edit.EnteredUserInformation

class UserInformationViewModel : LoadingViewModel() {

    val userLiveData = MutableLiveData<Me>()
    private val addressLiveData = MutableLiveData<Address?>()

    val firstStateLiveData = UnitLiveEvent()
    val secondStateLiveData = UnitLiveEvent()

    /**
     * Callers should set savedEmail before saving: while it is null, any entered email counts as
     * changed.
     */
    var savedPhoneNumber: String? = null
    var savedEmail: String? = null

    val saveResult = createSingleParamLiveData<EnteredUserInformation>()


    fun submitInformation(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        phoneCountryCode: String,
        email: String
    ) {
        submitUserInformation(firstName, lastName, phoneNumber, phoneCountryCode, email)
    }

    /**
     * A fetch runs only for work-profile-only users or users with both services. In any other case
     * nothing is posted and userLiveData keeps its current value.
     */
    fun loadCurrentUser() {
        when {
            LoggedUserManager.isWorkProfileOnly() ->
                fetchUser { userLiveData.postValue(it) }
            LoggedUserManager.hasBothServices() ->
                fetchUser { userLiveData.postValue(it) }
        }
    }

    /**
     * Only a successful result reaches callback. The observer is tied to this view model with the
     * fragment loader type.
     */
    private fun fetchUser(callback: (Me) -> Unit) {
        BackendManager.getInstance()
            .cardUserManager
            .getMe()
            .subscribe(object : BaseResultObserver<Me>(this, LoaderType.LOADER_FRAGMENT) {
                override fun onSuccess(me: Me) {
                    callback(me)
                }
            })
    }

    fun saveInformation(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        phoneCountryCode: String,
        email: String
    ) {
        submitUserInformation(firstName, lastName, phoneNumber, phoneCountryCode, email)
    }

    private fun submitUserInformation(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        phoneCountryCode: String,
        email: String
    ) {

        // The region's numeric calling code is placed before the number as typed, with no
        // validation. Region "FR" with "612345678" gives "+33612345678", and an unknown region
        // gives code 0.
        val formattedPhoneNumber = "+${
        PhoneNumberUtil.getInstance().getCountryCodeForRegion(
            phoneCountryCode
        )
        }${phoneNumber}"

        // emailHasChanged is true whenever the entered email differs from savedEmail, including
        // when savedEmail is null.
        invokeLiveData(
            saveResult, EnteredUserInformation(
                firstName = firstName, lastName = lastName,
                email = email, phoneE164 = formattedPhoneNumber, address = addressLiveData.getValue()?.name ?: "", emailHasChanged = savedEmail != email
            )
        )

    }
}
