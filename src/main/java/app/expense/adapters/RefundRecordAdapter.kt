/*
 * Maps a ChargeFragment.Amount3 to and from one JSON object. __typename is handled here, and
 * MoneyFragments.FragmentDataAdapter reads or writes the money fields of that same object.
 */
package app.expense.adapters

import app.expense.adapters.ChargeFragment.Amount3
import app.money.MoneyFragments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RefundRecordAdapter: Adapter<Amount3> {
	private val FIELD_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount3 {
		var typename: String? = null

		while(true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// The money adapter has to read the whole object, so the reader goes back to its start.
		// Rewinding needs a buffered reader, as obj(true) supplies.
		reader.rewind()
		val moneyFragment = MoneyFragments.FragmentDataAdapter.fromJson(reader, customScalarAdapters)

		// The !! throws when the object carried no __typename.
		return Amount3(typename!!, moneyFragment)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount3) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		MoneyFragments.FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
	}

}
