/*
 * Common payment-method fields; each is nullable, so absent JSON fields become null.
 */
package app.payment

import com.apollographql.apollo3.api.Fragment
import app.schema.PaymentMethodType3

data class PaymentMethodFragment(
  val id: Any?,
  val paymentMethodType: PaymentMethodType3?,
  val last4: String?,
  val createdAt: org.joda.time.DateTime?,
  val country: String?
) : Fragment.Data
