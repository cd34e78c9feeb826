/*
 * Converts ChargeFragment.CompanySplit1 between JSON and Kotlin. fromJson collects __typename,
 * rewinds, and lets FragmentDataAdapter read the money fragment from that same object. toJson
 * writes __typename and then FragmentDataAdapter's fields directly beside it, with no nested key.
 */
package app.expense.adapters

import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SummaryFragmentAdapter : Adapter<ChargeFragment.CompanySplit1> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChargeFragment.CompanySplit1 {
        var __typename: kotlin.String? = null
        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when {
            // The list holds only __typename, so every other index ends the scan.
            index != 0 -> break
            else -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // The rewind puts the reader back at the start of the object, so FragmentDataAdapter reads
        // fields that the loop passed over.
        val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
        // __typename is mandatory: a missing value makes the !! throw a NullPointerException.
        return ChargeFragment.CompanySplit1(
                __typename = __typename!!,
                moneyFragment = moneyFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChargeFragment.CompanySplit1
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
