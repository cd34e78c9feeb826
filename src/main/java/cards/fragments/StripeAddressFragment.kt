package cards.fragments

import F3.C_2

/**
 * All address parts are nullable strings; none is required.
 */
data class StripeAddressFragment(
  val line1: String?,
  val line2: String?,
  val city: String?,
  val administrativeArea: String?,
  val postalCode: String?,
  val country: String?
) : C_2.a_2
