/*
 * Converts between a JSON object with index, minAmount and maxAmount and RevenueRange2, where only
 * maxAmount may be null. The caller opens and closes the object on both paths.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter

object RevenueRangeAdapter : Adapter<RevenueRange2> {
	private val responseNames = listOf("index", "minAmount", "maxAmount")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevenueRange2 {
		var index: Int? = null
		var minAmount: Int? = null
		var maxAmount: Int? = null

		// Stops at the first selectName result outside 0..2.
		do {
			when (reader.selectName(responseNames)) {
				0 -> index = IntAdapter.fromJson(reader, customScalarAdapters)
				1 -> minAmount = IntAdapter.fromJson(reader, customScalarAdapters)
				2 -> maxAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		} while (true)

		// A missing index or minAmount throws NullPointerException here, while a missing maxAmount
		// stays null. For example, {"index":2,"minAmount":100} gives maxAmount = null.
		return RevenueRange2(
			index = index!!,
			minAmount = minAmount!!,
			maxAmount = maxAmount
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevenueRange2) {
		writer.name("index")
		IntAdapter.toJson(writer, customScalarAdapters, value.index)
		writer.name("minAmount")
		IntAdapter.toJson(writer, customScalarAdapters, value.minAmount)
		// maxAmount is always written, as null when absent.
		writer.name("maxAmount")
		NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
	}
}
