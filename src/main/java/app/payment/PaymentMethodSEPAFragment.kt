package app.payment

import F3.C_2

/**
 * __typename is the only non-null scalar. paymentMethodFragment holds the shared fields, which are
 * read from the same object.
 */
data class PaymentMethodSEPAFragment(
  val __typename: String,
  val bankCode: String?,
  val branchCode: String?,
  val paymentMethodFragment: PaymentMethodFragment
) : C_2.a_2
