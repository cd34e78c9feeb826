/*
 * Maps a TransactionFragment.CompanySplit to and from one JSON object. __typename is read and
 * written here, and MoneyFragments.FragmentDataAdapter handles the money fields of that same
 * object.
 */
package app.expense.adapters

import app.expense.adapters.TransactionFragment.CompanySplit
import app.money.MoneyFragments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CompanySplitAdapter3: Adapter<CompanySplit> {
	private val FIELD_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanySplit {
		var typename: String? = null

		while(true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// Rewinds so the money adapter reads from the first field. TransactionAdapter3 wraps this
		// adapter in obj(true), which makes the reader buffered and able to rewind.
		reader.rewind()
		val moneyFragment = MoneyFragments.FragmentDataAdapter.fromJson(reader, customScalarAdapters)

		// Throws when the object has no __typename.
		return CompanySplit(typename!!, moneyFragment)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompanySplit) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		MoneyFragments.FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
	}

}
