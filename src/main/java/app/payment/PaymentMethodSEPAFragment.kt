/*
 * SEPA bank fields plus the common fields, decoded from one JSON object.
 */
package app.payment

import com.apollographql.apollo3.api.Fragment

data class PaymentMethodSEPAFragment(
  val __typename: String,
  val bankCode: String?,
  val branchCode: String?,
  val paymentMethodFragment: PaymentMethodFragment
) : Fragment.Data
