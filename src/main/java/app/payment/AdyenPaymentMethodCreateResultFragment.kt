/*
 * Holds a nullable result code and an untyped, nullable action value.
 */
package app.payment

import com.apollographql.apollo3.api.Fragment

data class AdyenPaymentMethodCreateResultFragment(
  val resultCode: String?,
  val action: Any?,
) : Fragment.Data
