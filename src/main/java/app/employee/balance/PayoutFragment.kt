/*
 * Holds one payout's amount, sent time, status and payment method, all nullable. Amount and
 * PaymentMethod each keep the object's "__typename" next to the fragment read from that same
 * object.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Fragment
import app.money.MoneyFragment
import app.payment.PaymentMethodSEPAFragment
import app.schema.PayoutStatus2
import org.joda.time.DateTime

data class PayoutFragment(
  val amount: Amount?,
  val sentAt: DateTime?,
  val status: PayoutStatus2?,
  val paymentMethod: PaymentMethod?,
) : Fragment.Data {
  data class Amount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class PaymentMethod(
    val __typename: String,
    val paymentMethodSEPAFragment: PaymentMethodSEPAFragment,
  )
}
