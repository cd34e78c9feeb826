/*
 * Maps a TransactionFragment.Refund2 to and from a JSON object that holds only id. The id is read
 * and written as an untyped value through NullableAnyAdapter.
 */
package app.expense.adapters

import app.expense.adapters.TransactionFragment.Refund2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RefundAdapter: Adapter<Refund2> {
	private val FIELD_NAMES = listOf("id")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Refund2 {
		var id: Any? = null

		while(true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// id stays null when the object has no id field. Unlike the __typename adapters, nothing
		// is rewound here, so TransactionAdapter3 can wrap this adapter with plain obj().
		return Refund2(id)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Refund2) {
		writer.name("id")
		NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
	}

}
