/*
 * Maps a TransactionFragment.Expense2 to and from one JSON object. __typename is handled here, and
 * ExpenseAdapter reads or writes the rest of the same object as expenseFragment.
 */
package app.expense.adapters

import app.expense.adapters.TransactionFragment.Expense2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExpenseAdapter2: Adapter<Expense2> {
	private val FIELD_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Expense2 {
		var typename: String? = null

		while(true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// Rewinds so ExpenseAdapter starts from the first field. TransactionAdapter3 wraps this
		// adapter in obj(true), so the reader is buffered and the rewind can work.
		reader.rewind()
		val expenseFragment = ExpenseAdapter.fromJson(reader, customScalarAdapters)

		return Expense2(typename!!, expenseFragment)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Expense2) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		ExpenseAdapter.toJson(writer, customScalarAdapters, value.expenseFragment)
	}

}
