package cards.fragments

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object ShippingAddressAdapter : b_2<CardFragment.ShippingAddress> {
	/**
	 * Reads __typename first, then rewinds and takes the address fields from the same object.
	 */
	override fun a(reader: f_2, customScalarAdapters: w_2): CardFragment.ShippingAddress {
		var typename: String? = null
		
		while (true) {
			when (reader.E1(FIELD_NAMES)) {
				0 -> typename = d_2.a.a(reader, customScalarAdapters)
				else -> break
			}
		}
		
		// The address fragment is read again from the same object
		reader.F()
		val stripeAddressFragment = AddressAdapter.a(reader, customScalarAdapters)
		
		// Throws NullPointerException if the object had no __typename.
		return CardFragment.ShippingAddress(
			__typename = typename!!,
			stripeAddressFragment = stripeAddressFragment
		)
	}
	
	override fun b(writer: g_2, customScalarAdapters: w_2, value: CardFragment.ShippingAddress) {
		writeValue(writer, customScalarAdapters, value)
	}
	
	/**
	 * Address fields are written beside __typename in one object, the shape a() expects.
	 */
	fun writeValue(writer: g_2, customScalarAdapters: w_2, value: CardFragment.ShippingAddress) {
		writer.J("__typename").apply { d_2.a.b(writer, customScalarAdapters, value.__typename) }
		AddressAdapter.writeValue(writer, customScalarAdapters, value.stripeAddressFragment)
	}
	
	/**
	 * Only index 0 is handled; any other index ends the first pass.
	 */
	private val FIELD_NAMES = listOf(
		"__typename"
	)
}
