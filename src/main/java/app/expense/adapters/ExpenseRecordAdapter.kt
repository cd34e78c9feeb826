/*
 * Maps a ChargeFragment.Benefit1 to and from one JSON object. __typename is read and written here,
 * and BenefitShortFragmentAdapter handles the other fields of that same object.
 */
package app.expense.adapters

import app.employee.balance.BenefitShortFragmentAdapter
import app.expense.adapters.ChargeFragment.Benefit1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExpenseRecordAdapter: Adapter<Benefit1> {
	private val FIELD_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Benefit1 {
		var typename: String? = null

		while(true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// Returns to the object's start so BenefitShortFragmentAdapter sees every field, including
		// __typename again. The reader has to be buffered for this, as obj(true) provides.
		reader.rewind()
		val benefitShortFragment = BenefitShortFragmentAdapter.fromJson(reader, customScalarAdapters)

		// Throws if __typename was absent.
		return Benefit1(typename!!, benefitShortFragment)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Benefit1) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		BenefitShortFragmentAdapter.toJson(writer, customScalarAdapters, value.benefitShortFragment)
	}

}
