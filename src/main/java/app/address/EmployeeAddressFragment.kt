/*
 * Holds one employee address as decoded by AddressFragmentAdapter, and every field may be null.
 */
package app.address

import com.apollographql.apollo3.api.Fragment

data class EmployeeAddressFragment(
  val id: Any?,
  val line1: String?,
  val line2: String?,
  val city: String?,
  val administrativeArea: String?,
  val postalCode: String?,
  val country: String?
) : Fragment.Data
