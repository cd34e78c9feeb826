package fragments

import F3.C_2

/**
 * All three fields are non-null, so the adapter rejects a response that lacks any one of them.
 */
data class PhoneFormatFragment(
  val id: Int,
  val country: String,
  val prefix: Int,
) : C_2.a_2
