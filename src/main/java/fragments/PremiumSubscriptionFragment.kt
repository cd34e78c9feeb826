package fragments

import F3.C_2
import org.joda.time.DateTime

/**
 * Every field is nullable, so the adapter accepts a response that lacks any of them.
 */
data class PremiumSubscriptionFragment(
  val id: String?,
  val startDate: DateTime?,
  val endDate: DateTime?,
  val renewal: Boolean?,
  val cancellable: Boolean?,
  val type: Type?,
) : C_2.a_2 {
  data class Type(
    val __typename: String,
    val premiumSubscriptionTypeFragment: PremiumSubscriptionTypeFragment,
  )
}
