package cards.fragments

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.DateTimeScalar
import org.joda.time.DateTime

object AdyenCardFragmentAdapter : b_2<AdyenCardFragment> {
	
	/**
	 * Reads its own three fields first, then rewinds and reads the card fields from the same flat
	 * object.
	 */
	override fun a(reader: f_2, customScalarAdapters: w_2): AdyenCardFragment {
		var typename: String? = null
		var deviceRegisteredAt: DateTime? = null
		var deviceName: String? = null
		
		while (true) {
			// Each index follows FIELD_NAMES order; any index outside 0..2 ends this first pass.
			when (reader.E1(FIELD_NAMES)) {
				0 -> typename = d_2.a.a(reader, customScalarAdapters)
				1 -> deviceRegisteredAt = d_2.b(customScalarAdapters.g<DateTime>(DateTimeScalar.dateTimeScalar)).a(reader, customScalarAdapters)
				2 -> deviceName = d_2.i.a(reader, customScalarAdapters)
				else -> break
			}
		}
		
		// The card fragment is read again from the same object
		reader.F()
		val cardFragment = CardFragmentAdapter.a(reader, customScalarAdapters)
		
		// Throws NullPointerException if no __typename was read.
		return AdyenCardFragment(
			__typename = typename!!,
			deviceRegisteredAt = deviceRegisteredAt,
			deviceName = deviceName,
			cardFragment = cardFragment
		)
	}
	
	override fun b(writer: g_2, customScalarAdapters: w_2, value: AdyenCardFragment) {
		writeValue(writer, customScalarAdapters, value)
	}
	
	/**
	 * The card fields go into the same object without a nested key, which is the shape a() reads
	 * back.
	 */
	fun writeValue(writer: g_2, customScalarAdapters: w_2, value: AdyenCardFragment) {
		writer.J("__typename").apply { d_2.a.b(writer, customScalarAdapters, value.__typename) }
		writer.J("deviceRegisteredAt").apply { d_2.b(customScalarAdapters.g<DateTime>(DateTimeScalar.dateTimeScalar)).b(writer, customScalarAdapters, value.deviceRegisteredAt) }
		writer.J("deviceName").apply { d_2.i.b(writer, customScalarAdapters, value.deviceName) }
		CardFragmentAdapter.writeValue(writer, customScalarAdapters, value.cardFragment)
	}
	
	/**
	 * Order fixes the indices: __typename 0, deviceRegisteredAt 1, deviceName 2.
	 */
	private val FIELD_NAMES = listOf(
		"__typename",
		"deviceRegisteredAt",
		"deviceName"
	)
}
