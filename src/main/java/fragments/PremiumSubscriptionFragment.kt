/*
 * Holds a subscription record whose fields, including the nested type, may all be null.
 */
package fragments

import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

data class PremiumSubscriptionFragment(
  val id: String?,
  val startDate: DateTime?,
  val endDate: DateTime?,
  val renewal: Boolean?,
  val cancellable: Boolean?,
  val type: Type?,
) : Fragment.Data {
  data class Type(
    val __typename: String,
    val premiumSubscriptionTypeFragment: PremiumSubscriptionTypeFragment,
  )
}
