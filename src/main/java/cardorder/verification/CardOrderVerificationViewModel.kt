/*
 * Backs the card order verification screen: it loads the signed-in user's employee record, formats
 * its address and card reception texts, and sends the address to confirm a card order. The screen
 * observes the LiveData fields. loadEmployee posts the fetched employee to employeeEvent, and
 * orderCard posts successEvent, or errorEvent when the backend reports the card is no longer
 * pending confirmation. Both requests use BaseResultObserver with a dialog loader, so loading
 * state and any other errors go through the LoadingViewModel base. refreshEvent and cardEvent are
 * plain signals that are posted only when asked.
 */
package cardorder.verification

import app.address2.AddressMapper
import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import resources.R
import android.content.Context
import androidx.lifecycle.LiveData
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.AddressCreateInput
import com.garveno.backendlibrary.models.daldevel.CardOrderSource
import com.garveno.backendlibrary.models.daldevel.Employee
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.network.errors.exceptions.CardNotPendingConfirmationException
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks

class CardOrderVerificationViewModel : LoadingViewModel() {

    val cardEvent = createActionLiveData()
    val refreshEvent = createActionLiveData()

    val errorEvent = createActionLiveData()

    val successEvent = createActionLiveData()
    /**
     * Exposed as read-only LiveData; postEmployee casts it to MutableLiveData to post values.
     */
    val employeeEvent: LiveData<Employee> = createSingleParamLiveData()

    /**
     * A null employee counts as having no address.
     */
    fun hasAddress(employee: Employee?): Boolean {
        return employee?.address != null
    }

    fun postRefreshEvent() {
        postLiveDataValue(refreshEvent)
    }

    fun postCardEvent() {
        postLiveDataValue(cardEvent)
    }

    fun postEmployee(employee: Employee) {
        employeeEvent.castToMutableLiveData<Employee>().postValue(employee)
    }

    /**
     * The request needs the logged-in employee id, the employee's address and card, and is built
     * inside the ifAllNotNull3 block that receives those three values.
     */
    fun orderCard(employee: Employee) {
        // The id comes from the cached logged-in profile's current company, not from the employee
        // passed in.
        val employeeId = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId

        NotNullBlocks.ifAllNotNull3(
            employeeId,
            employee.address,
            employee.card
        ) { employeeIdParam, addressParam, cardParam ->
            val addressMapper = AddressMapper.fromEmployeeAddress(addressParam)
            // AddressMapper flattens the employee's address into the fields AddressCreateInput
            // takes; the same address line fills the first two slots and the fifth is left null.
            val addressInput = AddressCreateInput(
                addressMapper.address,
                addressMapper.address,
                addressMapper.addressComplementary,
                addressMapper.city,
                null,
                addressMapper.postalCode,
                addressMapper.country
            )
            BackendManager.getLazyInstance().addressManager.createAddress(
                employeeIdParam,
                addressInput,
                cardParam.id
            ).subscribe(object : BaseResultObserver<Employee?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(value: Employee?) {
                    onEmployeeSuccess(value)
                }

                // The returned employee is ignored; success only fires successEvent.
                private fun onEmployeeSuccess(value: Employee?) {
                    postLiveDataValue(successEvent)
                }

                // A CardNotPendingConfirmationException anywhere in the list replaces the default
                // error display with errorEvent; any other error set, empty included, goes to the
                // base handling.
                override fun showErrors(errorsContainer: ErrorsContainer) {
                    val exceptions = errorsContainer.exceptions
                    if (!exceptions.isEmpty()) {
                        for (exception in exceptions) {
                            if (exception is CardNotPendingConfirmationException) {
                                postLiveDataValue(errorEvent)
                                // Returning here posts errorEvent once even if several such
                                // exceptions are present, and skips the base display.
                                return
                            }
                        }
                        super.showErrors(errorsContainer)
                    } else {
                        super.showErrors(errorsContainer)
                    }
                }

            })
        }
    }

    /**
     * Fetches the current user and posts the employee of its current company; if the user, company
     * or employee is null, employeeEvent keeps its old value.
     */
    fun loadEmployee() {
        BackendManager.getLazyInstance().cardUserManager.fetchMe().subscribe(object :
            BaseResultObserver<Me?>(this, LoaderType.LOADER_DIALOG) {

            override fun onSuccess(value: Me?) {
                handleMe(value)
            }

            private fun handleMe(value: Me?) {
                value?.currentCompany?.employee?.let {
                    postEmployee(it)
                }
            }


        })
    }

    /**
     * Without an address it returns the address title string in place of an address.
     */
    fun formatAddress(context: Context, employee: Employee?): String {
        if (employee?.address == null) {
            return context.getString(R.string.card_order_verification_address_title)
        }
        var addressText = ""
        // Each absent part adds an empty string, so no "null" text appears. Line1, line2 and
        // administrative area each end a line, and postal code and city share the last one.
        // Example: "1 Main St", null, "North", "12345", "Springfield" gives "1 Main
        // St\nNorth\n12345 Springfield".
        addressText += employee.address?.line1?.let {
            "$it\n"
        }
            ?: ""
        addressText += employee.address?.line2?.let {
            "$it\n"
        }
            ?: ""
        addressText += employee.address?.administrativeArea?.let {
            "$it\n"
        }
            ?: ""
        addressText += employee.address?.postalCode?.let {
            "$it"
        }
            ?: ""
        addressText += employee.address?.city?.let {
            " $it"
        }
            ?: ""
        return addressText
    }

    /**
     * Only EXPIRATION picks the expiration title; a null employee, card or source uses the same
     * default as ORDER, MANUAL and UNKNOWN. Because the when is used as a value, adding a
     * CardOrderSource will not compile until it is mapped here.
     */
    fun cardOrderSourceLabel(context: Context, employee: Employee?): String {
        return context.getString(
            when (employee?.card?.orderSource) {
                null, CardOrderSource.ORDER, CardOrderSource.MANUAL,
                CardOrderSource.UNKNOWN ->
                    R.string.card_order_verification_card_reception_chapter
                CardOrderSource.EXPIRATION -> R.string.card_order_verification_expiration_card_reception_chapter
            }
        )
    }

    /**
     * Uses the same source mapping as cardOrderSourceLabel, but for the hint text.
     */
    fun cardOrderSourceHint(context: Context, employee: Employee?): String {
        return context.getString(
            when (employee?.card?.orderSource) {
                null, CardOrderSource.ORDER, CardOrderSource.MANUAL,
                CardOrderSource.UNKNOWN ->
                    R.string.card_order_verification_card_reception_hint_chapter
                CardOrderSource.EXPIRATION -> R.string.card_order_verification_expiration_card_reception_hint_chapter

            }
        )
    }

}
