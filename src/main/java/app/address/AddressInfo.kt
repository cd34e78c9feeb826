package app.address

import com.apollographql.apollo3.api.Fragment

/**
 * The AddressInfo fragment: fragment AddressInfo on Address { globalId street name countryCode
 * zipCode city country latitude longitude }.
 */
data class AddressInfo(
  val globalId: String?,
  val street: String?,
  val name: String?,
  val countryCode: String?,
  val zipCode: String?,
  val city: String?,
  val country: String?,
  val latitude: Double?,
  val longitude: Double?
) : Fragment.Data
