package cards.fragments

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.CardOrderSource2
import app.schema.CardStatus2
import app.schema.DateScalarType
import app.schema.DateTimeScalar
import adapters.CodeValueAdapter
import adapters.KeyValueAdapter
import org.joda.time.DateTime

object CardFragmentAdapter : b_2<CardFragment> {
	override fun b(writer: g_2, customScalarAdapters: w_2, value: CardFragment) {
		writeValue(writer, customScalarAdapters, value)
	}
	
	/**
	 * Unlike the wrappers, no field here is required, and the result may be entirely null-valued.
	 */
	override fun a(reader: f_2, customScalarAdapters: w_2): CardFragment {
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
			// Indices point into FIELD_NAMES; a new field needs a list entry and a branch at the
			// same position.
			when (reader.E1(FIELD_NAMES)) {
				0 -> id = d_2.m.a(reader, customScalarAdapters)
				1 -> last4 = d_2.i.a(reader, customScalarAdapters)
				2 -> expMonth = d_2.k.a(reader, customScalarAdapters)
				3 -> expYear = d_2.k.a(reader, customScalarAdapters)
				4 -> status = d_2.b(KeyValueAdapter).a(reader, customScalarAdapters)
				5 -> blocked = d_2.l.a(reader, customScalarAdapters)
				6 -> shippingAddress = d_2.b(d_2.c(ShippingAddressAdapter, true)).a(reader, customScalarAdapters)
				7 -> orderSource = d_2.b(CodeValueAdapter).a(reader, customScalarAdapters)
				8 -> orderDate = d_2.b(customScalarAdapters.g<DateTime>(DateTimeScalar.dateTimeScalar)).a(reader, customScalarAdapters)
				// expDate and shippingDate use DateScalarType, but orderDate uses DateTimeScalar;
				// reads and writes must stay paired the same way.
				9 -> expDate = d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).a(reader, customScalarAdapters)
				10 -> shippingTrackingUrl = d_2.i.a(reader, customScalarAdapters)
        11 -> shippingDate = d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).a(reader, customScalarAdapters)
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
	 * Keys and adapters must mirror a(), or written values will not read back the same.
	 */
	fun writeValue(writer: g_2, customScalarAdapters: w_2, value: CardFragment) {
		writer.J("id").apply { d_2.m.b(writer, customScalarAdapters, value.id) }
		writer.J("last4").apply { d_2.i.b(writer, customScalarAdapters, value.last4) }
		writer.J("expMonth").apply { d_2.k.b(writer, customScalarAdapters, value.expMonth) }
		writer.J("expYear").apply { d_2.k.b(writer, customScalarAdapters, value.expYear) }
		writer.J("status").apply { d_2.b(KeyValueAdapter).b(writer, customScalarAdapters, value.status) }
		writer.J("blocked").apply { d_2.l.b(writer, customScalarAdapters, value.blocked) }
		// Unlike the card fields in AdyenCardFragment, the address sits under its own
		// shippingAddress key.
		writer.J("shippingAddress").apply { d_2.b(d_2.c(ShippingAddressAdapter, true)).b(writer, customScalarAdapters, value.shippingAddress) }
		writer.J("orderSource").apply { d_2.b(CodeValueAdapter).b(writer, customScalarAdapters, value.orderSource) }
		writer.J("orderDate").apply { d_2.b(customScalarAdapters.g<DateTime>(DateTimeScalar.dateTimeScalar)).b(writer, customScalarAdapters, value.orderDate) }
		writer.J("expDate").apply { d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).b(writer, customScalarAdapters, value.expDate) }
		writer.J("shippingTrackingUrl").apply { d_2.i.b(writer, customScalarAdapters, value.shippingTrackingUrl) }
    writer.J("shippingDate").apply { d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).b(writer, customScalarAdapters, value.shippingDate) }
	}
	
	/**
	 * Twelve names, indices 0 to 11; each position must match its when branch in a().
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
