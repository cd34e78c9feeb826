/*
 * Maps a ChargeFragment.Amount to and from one JSON object. This adapter reads __typename itself,
 * and MoneyFragments.FragmentDataAdapter reads or writes the money fields of that same object.
 */
package app.expense.adapters

import app.expense.adapters.ChargeFragment.Amount
import app.money.MoneyFragments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BalanceRecordAdapter: Adapter<Amount> {
	private val FIELD_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount {
		var typename: String? = null

		while(true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// Returns to the start of the object so the money adapter sees every field. Rewinding
		// needs a buffered reader, such as the one obj(true) provides.
		reader.rewind()
		val moneyFragment = MoneyFragments.FragmentDataAdapter.fromJson(reader, customScalarAdapters)

		// Throws if the object had no __typename field.
		return Amount(typename!!, moneyFragment)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		MoneyFragments.FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
	}

}
