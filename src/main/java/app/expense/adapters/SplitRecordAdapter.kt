/*
 * Maps a ChargeFragment.Amount1 to and from one JSON object. __typename is read and written here,
 * and the money fields of the same object go through MoneyFragments.FragmentDataAdapter.
 */
package app.expense.adapters

import app.expense.adapters.ChargeFragment.Amount1
import app.money.MoneyFragments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SplitRecordAdapter: Adapter<Amount1> {
	private val FIELD_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount1 {
		var typename: String? = null

		while(true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// Rewinds so the money adapter reads from the first field. This requires the buffered
		// reader that obj(true) gives.
		reader.rewind()
		val moneyFragment = MoneyFragments.FragmentDataAdapter.fromJson(reader, customScalarAdapters)

		// Throws if the object lacked __typename.
		return Amount1(typename!!, moneyFragment)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount1) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		MoneyFragments.FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
	}

}
