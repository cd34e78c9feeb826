package app.address

import F3.C_2

/**
 * All fields are nullable, so any subset of keys still yields an instance.
 */
data class EmployeeAddressFragment(
  val id: Any?,
  val line1: String?,
  val line2: String?,
  val city: String?,
  val administrativeArea: String?,
  val postalCode: String?,
  val country: String?
) : C_2.a_2
