package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object RevenueRangeAdapter : b_2<RevenueRange2> {
	private val responseNames = listOf("index", "minAmount", "maxAmount")

	override fun a(reader: f_2, customScalarAdapters: w_2): RevenueRange2 {
		var index: Int? = null
		var minAmount: Int? = null
		var maxAmount: Int? = null

		// Indices match the order of responseNames, so reordering the list means renumbering the
		// cases.
		do {
			when (reader.E1(responseNames)) {
				0 -> index = d_2.b.a(reader, customScalarAdapters)
				1 -> minAmount = d_2.b.a(reader, customScalarAdapters)
				2 -> maxAmount = d_2.k.a(reader, customScalarAdapters)
				else -> break
			}
		} while (true)

		// A missing index or minAmount throws NullPointerException; a missing maxAmount stays
		// null.
		return RevenueRange2(
			index = index!!,
			minAmount = minAmount!!,
			maxAmount = maxAmount
		)
	}

	override fun b(writer: g_2, customScalarAdapters: w_2, value: RevenueRange2) {
		writer.J("index")
		d_2.b.b(writer, customScalarAdapters, value.index)
		writer.J("minAmount")
		d_2.b.b(writer, customScalarAdapters, value.minAmount)
		// The maxAmount name is written even when its value is null.
		writer.J("maxAmount")
		d_2.k.b(writer, customScalarAdapters, value.maxAmount)
	}
}
