/*
 * Card data plus the name and registration time of a linked device.
 */
package cards.fragments

import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

data class AdyenCardFragment(
  val __typename: String,
  val deviceRegisteredAt: DateTime?,
  val deviceName: String?,
  val cardFragment: CardFragment
) : Fragment.Data
