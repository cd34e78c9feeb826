/*
 * Postal address lines, city, area, postal code and country, each optional.
 */
package cards.fragments

import com.apollographql.apollo3.api.Fragment

data class StripeAddressFragment(
  val line1: String?,
  val line2: String?,
  val city: String?,
  val administrativeArea: String?,
  val postalCode: String?,
  val country: String?
) : Fragment.Data
