package app.payment

import F3.C_2

/**
 * Both fields are nullable, so a missing key leaves its field null.
 */
data class AdyenPaymentMethodCreateResultFragment(
  val resultCode: String?,
  val action: Any?,
) : C_2.a_2
