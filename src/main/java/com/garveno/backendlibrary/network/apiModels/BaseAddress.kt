/*
 * Holds an address as nullable text fields. It can be built from an AddressInfo, from an Address
 * model, or from a Google Places Place through the companion factory, and toAddress turns it back
 * into an Address. Coordinates are kept as strings in every case: each source converts its numbers
 * with toString, and toAddress parses them back. userNameInput and streetNumber are filled only
 * from a Place, and toAddress does not carry them over.
 */
package com.garveno.backendlibrary.network.apiModels

import app.address.AddressInfo

import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.Place
import com.garveno.backendlibrary.models.Address

import java.io.Serializable

@Deprecated("")
data class BaseAddress(
  var name: String? = null,
  var street: String? = null,
  var zipCode: String? = null,
  var city: String? = null,
  var country: String? = null,
  var latitude: String? =null,
  var longitude: String? = null,
  var userNameInput: String? = null,
  var countryCode: String? = null,
  var streetNumber: String? = null
): Serializable {
  /**
   * A null coordinate stays null here because of the safe call before toString. userNameInput and
   * streetNumber are left null.
   */
  constructor(gqlAddress: AddressInfo) : this(
    gqlAddress.name,
    gqlAddress.street,
    gqlAddress.zipCode,
    gqlAddress.city,
    gqlAddress.country,
    gqlAddress.latitude?.toString(),
    gqlAddress.longitude?.toString(),
    null,
    gqlAddress.countryCode,
    null
  )

  constructor(address: Address?) : this(
    address?.name,
    address?.street,
    address?.zipCode,
    address?.city,
    address?.country,
    address?.latitude.toString(),
    address?.longitude.toString(),
    null,
    address?.countryCode,
    null
  )

  /**
   * Missing texts become "" and coordinates that are missing or not numbers become 0.0.
   */
  fun toAddress(): Address = Address(
    street ?: "",
    name ?: "",
    countryCode ?: "",
    zipCode ?: "",
    city ?: "",
    country ?: "",
    latitude?.toDoubleOrNull() ?: 0.0,
    longitude?.toDoubleOrNull() ?: 0.0
  )

  companion object {
    fun getBaseAddressFromPlaceDetails(place: Place): BaseAddress {
      val baseAddress = BaseAddress()
      baseAddress.userNameInput = place.address
      baseAddress.name = place.address
      // With no latLng, both coordinates become the text "null", which toAddress reads as 0.0.
      baseAddress.longitude = place.latLng?.longitude.toString()
      baseAddress.latitude = place.latLng?.latitude.toString()
      // Each component sets at most one field, the first match in the when. A later component of
      // the same type overwrites an earlier one, so of a postal_town and a locality component, the
      // one listed last sets city.
      place.addressComponents?.asList()?.forEach {  component: AddressComponent ->
        when {
          component.types.contains("postal_town")-> {baseAddress.city = component.name}
          component.types.contains("locality") -> {baseAddress.city = component.name}
          component.types.contains("country") -> {baseAddress.country = component.name; baseAddress.countryCode = component.shortName}
          component.types.contains("postal_code") -> {baseAddress.zipCode = component.name}
          component.types.contains("route") -> {baseAddress.street = component.name}
          component.types.contains("street_number") -> {baseAddress.streetNumber = component.name}
        }
      }
      return baseAddress
    }
  }
}
