/*
 * Maps a ChargeFragment.Amount2 to and from one JSON object. __typename is handled here, and the
 * money fields of the same object go through MoneyFragments.FragmentDataAdapter.
 */
package app.expense.adapters

import app.expense.adapters.ChargeFragment.Amount2
import app.money.MoneyFragments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChargeRecordAdapter: Adapter<Amount2> {
	private val FIELD_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount2 {
		var typename: String? = null

		while(true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// The money adapter must see the whole object, so the reader goes back to its start. This
		// works only on a buffered reader, which obj(true) gives.
		reader.rewind()
		val moneyFragment = MoneyFragments.FragmentDataAdapter.fromJson(reader, customScalarAdapters)

		// A missing __typename makes the !! throw, so that field is required.
		return Amount2(typename!!, moneyFragment)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount2) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		MoneyFragments.FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
	}

}
