/*
 * Maps a TransactionFragment.Charge2 to and from one JSON object. This adapter reads __typename,
 * and ExpenseAdapter3 reads or writes the rest of that object as chargeFragment.
 */
package app.expense.adapters

import app.expense.adapters.TransactionFragment.Charge2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChargeAdapter3: Adapter<Charge2> {
	private val FIELD_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Charge2 {
		var typename: String? = null

		while(true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// Rewinds so ExpenseAdapter3 starts again at the first field. TransactionAdapter3 wraps
		// this adapter with obj(true), so the reader it gets is buffered and can rewind.
		reader.rewind()
		val chargeFragment = ExpenseAdapter3.fromJson(reader, customScalarAdapters)

		return Charge2(typename!!, chargeFragment)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Charge2) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		ExpenseAdapter3.toJson(writer, customScalarAdapters, value.chargeFragment)
	}

}
