package app.payment

import F3.C_2

/**
 * __typename and paymentMethodFragment are non-null, and the adapter throws when __typename is
 * missing.
 */
data class PaymentMethodCardFragment(
  val __typename: String,
  val cardBrand: String?,
  val expMonth: Int?,
  val expYear: Int?,
  val paymentMethodFragment: PaymentMethodFragment,
) : C_2.a_2
