package app.address2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.AddressCreateInput
import com.garveno.backendlibrary.models.daldevel.Employee
import com.garveno.backendlibrary.models.daldevel.EmployeeAddress
import com.garveno.backendlibrary.models.daldevel.ISOCountry
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.useraccountmodule.fragments.myaddress.AddressData
import resources.StringIdResources

/**
 * The shipping address form: the countries the payment provider ships to, the address picked or
 * stored, and its saving for the card order flow.
 */
class AddressViewModel : LoadingViewModel() {

    val countries: LiveData<List<ISOCountry>> = MutableLiveData()
    /**
     * The form's four inputs, bound both ways: the address applied fills them, and what is typed
     * there is what is saved.
     */
    val street = MutableLiveData<String>()
    val complement = MutableLiveData<String>()
    val postalCode = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    /**
     * The error under each required input, null while it is filled.
     */
    val streetError = MutableLiveData<Int?>()
    val postalCodeError = MutableLiveData<Int?>()
    val cityError = MutableLiveData<Int?>()
    /**
     * The country picker reports every selection, the one this value made included: an unchanged
     * code is not sent again, or the picker and this value would answer each other forever.
     */
    val countryCode = object : MutableLiveData<String>() {
        override fun setValue(value: String?) {
            if (value != getValue()) super.setValue(value)
        }
    }
    val loading = SingleLiveEvent<Boolean>()

    val addressLoaded = createSingleParamLiveData<AddressData>()
    val addressSaved = createSingleParamLiveData<Employee?>()
    val autocompleteRequests = createActionLiveData()
    val navigation = createActionLiveData()

    private var defaultAddress: AddressData? = null

    fun setup(paymentProvider: PaymentProvider) {
        BackendManager.getLazyInstance().appSettingManager.selectPaymentProvider(paymentProvider)
            .subscribe(object : BaseResultObserver<List<ISOCountry>?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(response: List<ISOCountry>?) {
                    invokeLiveData(countries, response ?: emptyList<ISOCountry>())
                }
            })
    }

    fun setDefaultAddress(addressData: AddressData) {
        defaultAddress = addressData
    }

    fun applyAddress(addressData: AddressData) {
        street.value = addressData.address
        complement.value = addressData.addressComplementary
        postalCode.value = addressData.postalCode
        city.value = addressData.city
        countryCode.value = addressData.country
    }

    /**
     * The address given to the screen wins; otherwise the employee's stored address is shown.
     */
    fun loadDefaultAddress() {
        defaultAddress?.let {
            applyAddress(it)
            return
        }
        BackendManager.getLazyInstance().addressManager.fetchAddress()
            .subscribe(object : BaseResultObserver<EmployeeAddress?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(response: EmployeeAddress?) {
                    response?.let { applyAddress(AddressMapper.fromEmployeeAddress(it)) }
                }
            })
    }

    /**
     * With an address the form is saved once its required inputs are filled, and each empty one is
     * reported; with an empty form the place search opens to pick one.
     */
    fun onSubmit() {
        if (listOf(street, complement, postalCode, city).all { it.value.isNullOrEmpty() }) {
            invokeAction(autocompleteRequests)
            return
        }
        val required = listOf(street to streetError, postalCode to postalCodeError, city to cityError)
        required.forEach { (input, error) -> error.value = if (input.value.isNullOrEmpty()) StringIdResources.FIELD_REQUIRED else null }
        if (required.all { it.second.value == null }) {
            invokeLiveData(addressLoaded, AddressData(street.value!!, complement.value?.ifEmpty { null }, postalCode.value!!, city.value!!, countryCode.value.orEmpty()))
        }
    }

    fun saveAddressForFlow(addressData: AddressData, cardId: String?) {
        val me = LoggedUserManager.getMeProfile()
        val employeeId = me?.currentCompany?.employeeId ?: return
        // The name is the one the card is shipped to: the employee's.
        val input = AddressCreateInput(
            me.formatFullName(),
            addressData.address,
            addressData.addressComplementary,
            addressData.city,
            null,
            addressData.postalCode,
            addressData.country
        )
        loading.setValue(true)
        BackendManager.getLazyInstance().addressManager.createAddress(employeeId, input, cardId)
            .subscribe(object : BaseResultObserver<Employee?>(this) {
                override fun onSuccess(response: Employee?) {
                    loading.postValue(false)
                    invokeLiveData(addressSaved, response)
                }

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    loading.postValue(false)
                    super.showErrors(errorsContainer)
                }
            })
    }

    /**
     * The saved address is the one shown from now on, and the flow moves on.
     */
    fun updateAddress(employee: Employee?) {
        employee?.address?.let { applyAddress(AddressMapper.fromEmployeeAddress(it)) }
        invokeAction(navigation)
    }
}
