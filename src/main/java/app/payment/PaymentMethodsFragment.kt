/*
 * Result of the payment-method union fragment: __typename plus one nullable member per concrete
 * type, set only when the typename matched it.
 */
package app.payment

import com.apollographql.apollo3.api.Fragment

data class PaymentMethodsFragment(
  val __typename: String,
  val onPaymentMethodSEPA: OnPaymentMethodSEPA?,
  val onPaymentMethodCard: OnPaymentMethodCard?
) : Fragment.Data {
  data class OnPaymentMethodCard(
    val __typename: String,
    val paymentMethodCardFragment: PaymentMethodCardFragment
  )

  data class OnPaymentMethodSEPA(
    val __typename: String,
    val paymentMethodSEPAFragment: PaymentMethodSEPAFragment
  )
}
