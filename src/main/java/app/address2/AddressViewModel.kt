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

/**
 * The shipping address form: the countries the payment provider ships to, the address picked or
 * stored, and its saving for the card order flow.
 */
class AddressViewModel : LoadingViewModel() {

    val countries: LiveData<List<ISOCountry>> = MutableLiveData()
    val address: LiveData<AddressData> = MutableLiveData()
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
        invokeLiveData(address, addressData)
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
     * With an address the form is saved; without one the place search opens to pick it.
     */
    fun onSubmit() {
        val current = address.value
        if (current != null) {
            invokeLiveData(addressLoaded, current)
        } else {
            invokeAction(autocompleteRequests)
        }
    }

    fun saveAddressForFlow(addressData: AddressData, cardId: String?) {
        val employeeId = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId ?: return
        val input = AddressCreateInput(
            addressData.address,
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
