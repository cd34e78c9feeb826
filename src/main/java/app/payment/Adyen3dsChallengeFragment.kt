/*
 * Immutable result of one GraphQL fragment: nullable ids, SDK input, merchant name and timestamp,
 * plus an optional amount that pairs its typename with a money fragment.
 */
package app.payment

import com.apollographql.apollo3.api.Fragment
import app.money.MoneyFragment
import org.joda.time.DateTime

data class Adyen3dsChallengeFragment(
  val id: Any?,
  val cardId: Any?,
  val sdkInput: String?,
  val merchantName: String?,
  val receivedAt: DateTime?,
  val amount: Amount?,
) : Fragment.Data {
  data class Amount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )
}
