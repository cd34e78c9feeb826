/*
 * Card details from a GraphQL response; every field is nullable, so a key the response lacks
 * leaves null.
 */
package cards.fragments

import com.apollographql.apollo3.api.Fragment
import app.schema.CardOrderSource2
import app.schema.CardStatus2
import org.joda.time.DateTime

data class CardFragment(
  val id: Any?,
  val last4: String?,
	val expMonth: Int?,
	val expYear: Int?,
	val status: CardStatus2?,
	val blocked: Boolean?,
	val shippingAddress: ShippingAddress?,
	val orderSource: CardOrderSource2?,
	val orderDate: DateTime?,
	val expDate: DateTime?,
	val shippingTrackingUrl: String?,
  val shippingDate: DateTime?
) : Fragment.Data {
	/**
	 * Pairs the object's __typename with the address fields read from that same object.
	 */
	data class ShippingAddress(
		val __typename: String,
		val stripeAddressFragment: StripeAddressFragment
	)
}
