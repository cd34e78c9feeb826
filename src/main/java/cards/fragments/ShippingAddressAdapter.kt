/*
 * Turns a shipping address object into CardFragment.ShippingAddress and back, pairing its
 * __typename with a StripeAddressFragment that AddressAdapter reads from the same object. fromJson
 * needs a reader it can rewind, which the obj(true) wrapper in CardFragmentAdapter provides.
 */
package cards.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ShippingAddressAdapter : Adapter<CardFragment.ShippingAddress> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardFragment.ShippingAddress {
		var typename: String? = null
		
		while (true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		
		// The address fragment is read again from the same object
		reader.rewind()
		val stripeAddressFragment = AddressAdapter.fromJson(reader, customScalarAdapters)
		
		// typename!! throws if __typename was not in the object.
		return CardFragment.ShippingAddress(
			__typename = typename!!,
			stripeAddressFragment = stripeAddressFragment
		)
	}
	
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardFragment.ShippingAddress) {
		writeValue(writer, customScalarAdapters, value)
	}
	
	/**
	 * AddressAdapter.toJson gets the writer right after __typename, and no new object is opened
	 * here, so its output follows in the current position.
	 */
	fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardFragment.ShippingAddress) {
		writer.name("__typename").apply { StringAdapter.toJson(writer, customScalarAdapters, value.__typename) }
		AddressAdapter.toJson(writer, customScalarAdapters, value.stripeAddressFragment)
	}
	
	private val FIELD_NAMES = listOf(
		"__typename"
	)
}
