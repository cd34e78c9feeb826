/*
 * Builds AddressData either from a Places SDK Place, by picking address components by type, or
 * from a backend EmployeeAddress, where missing fields become empty strings.
 */
package app.address2

import com.google.android.libraries.places.api.model.Place
import com.garveno.backendlibrary.models.daldevel.EmployeeAddress
import com.garveno.useraccountmodule.fragments.myaddress.AddressData

object AddressMapper {

    fun fromPlace(place: Place): AddressData {
        val components = place.addressComponents?.asList() ?: emptyList()
        val streetNumber = components.findComponentName("street_number").orEmpty()
        val route = components.findComponentName("route").orEmpty()
        // Trimming removes the gap left when one part is missing: "" plus "Main St" gives "Main
        // St", and when both are missing the street is empty.
        val street = "$streetNumber $route".trim()
        val postcode = components.findComponentName("postal_code").orEmpty()
        val city = components.findComponentName("locality").orEmpty()
        val country = components.findCountryComponentName("country").orEmpty()
        return AddressData(street, null, postcode, city, country)
    }

    fun fromEmployeeAddress(employeeAddress: EmployeeAddress): AddressData {
        return AddressData(
            employeeAddress.line1 ?: "",
            employeeAddress.line2,
            employeeAddress.postalCode ?: "",
            employeeAddress.city ?: "",
            employeeAddress.country ?: ""
        )
    }
}
