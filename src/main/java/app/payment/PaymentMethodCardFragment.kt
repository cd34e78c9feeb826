/*
 * Nullable card brand and expiry fields, a required typename and an embedded payment method
 * fragment.
 */
package app.payment

import com.apollographql.apollo3.api.Fragment

data class PaymentMethodCardFragment(
  val __typename: String,
  val cardBrand: String?,
  val expMonth: Int?,
  val expYear: Int?,
  val paymentMethodFragment: PaymentMethodFragment,
) : Fragment.Data
