/*
 * Reads and writes CardFragment as keys of one JSON object. fromJson walks the keys with
 * selectName, which maps each key to its position in FIELD_NAMES, stores the value in a local and
 * stops at the first index outside 0..11. writeValue emits the same twelve keys in that order.
 * AdyenCardFragmentAdapter also calls both methods on its own object, which is why neither opens
 * or closes an object itself.
 */
package cards.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.schema.CardOrderSource2
import app.schema.CardStatus2
import app.schema.DateScalarType
import app.schema.DateTimeScalar
import adapters.CodeValueAdapter
import adapters.KeyValueAdapter
import org.joda.time.DateTime

object CardFragmentAdapter : Adapter<CardFragment> {
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardFragment) {
		writeValue(writer, customScalarAdapters, value)
	}
	
	/**
	 * Any key that is never seen leaves its local null, so a partial object still yields a
	 * CardFragment without error.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardFragment {
		var id: Any? = null
		var last4: String? = null
		var expMonth: Int? = null
		var expYear: Int? = null
		var status: CardStatus2? = null
		var blocked: Boolean? = null
		var shippingAddress: CardFragment.ShippingAddress? = null
		var orderSource: CardOrderSource2? = null
		var orderDate: DateTime? = null
		var expDate: DateTime? = null
		var shippingTrackingUrl: String? = null
		var shippingDate: DateTime? = null
		
		while (true) {
			when (reader.selectName(FIELD_NAMES)) {
				// NullableAnyAdapter keeps whatever JSON type the server sent for id, such as a
				// string or a number.
				0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
				1 -> last4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				2 -> expMonth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
				3 -> expYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
				// status and orderSource go through KeyValueAdapter and CodeValueAdapter, each
				// wrapped in nullable() so a JSON null becomes null.
				4 -> status = KeyValueAdapter.nullable().fromJson(reader, customScalarAdapters)
				5 -> blocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
				// obj(true) reads the nested object with its braces and buffers it, which lets
				// ShippingAddressAdapter rewind and read the same keys a second time.
				6 -> shippingAddress = ShippingAddressAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
				7 -> orderSource = CodeValueAdapter.nullable().fromJson(reader, customScalarAdapters)
				// orderDate uses the adapter registered for DateTimeScalar, while expDate and
				// shippingDate use the one for DateScalarType. The two kinds of value can
				// therefore have different wire formats, yet both end up as DateTime.
				8 -> orderDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar)).nullable().fromJson(reader, customScalarAdapters)
				9 -> expDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
				10 -> shippingTrackingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> shippingDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		
		return CardFragment(
			id = id,
			last4 = last4,
			expMonth = expMonth,
			expYear = expYear,
			status = status,
			blocked = blocked,
			shippingAddress = shippingAddress,
			orderSource = orderSource,
			orderDate = orderDate,
			expDate = expDate,
			shippingTrackingUrl = shippingTrackingUrl,
      shippingDate = shippingDate
		)
	}
	
	/**
	 * Every key is written even when its value is null, because each nullable adapter writes a
	 * JSON null rather than skipping the name.
	 */
	fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardFragment) {
		writer.name("id").apply { NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id) }
		writer.name("last4").apply { NullableStringAdapter.toJson(writer, customScalarAdapters, value.last4) }
		writer.name("expMonth").apply { NullableIntAdapter.toJson(writer, customScalarAdapters, value.expMonth) }
		writer.name("expYear").apply { NullableIntAdapter.toJson(writer, customScalarAdapters, value.expYear) }
		writer.name("status").apply { KeyValueAdapter.nullable().toJson(writer, customScalarAdapters, value.status) }
		writer.name("blocked").apply { NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.blocked) }
		writer.name("shippingAddress").apply { ShippingAddressAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.shippingAddress) }
		writer.name("orderSource").apply { CodeValueAdapter.nullable().toJson(writer, customScalarAdapters, value.orderSource) }
		writer.name("orderDate").apply { (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar)).nullable().toJson(writer, customScalarAdapters, value.orderDate) }
		writer.name("expDate").apply { (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.expDate) }
		writer.name("shippingTrackingUrl").apply { NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingTrackingUrl) }
    writer.name("shippingDate").apply { (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.shippingDate) }
	}
	
	/**
	 * Index i in this list must match branch i in fromJson; for example, "status" sits at 4 and
	 * branch 4 uses KeyValueAdapter. Adding a field means a new entry here, a branch with its
	 * index, a constructor argument and a line in writeValue.
	 */
	private val FIELD_NAMES = listOf(
    "id",
    "last4",
    "expMonth",
    "expYear",
    "status",
    "blocked",
    "shippingAddress",
    "orderSource",
    "orderDate",
    "expDate",
    "shippingTrackingUrl",
    "shippingDate"
	)
}
