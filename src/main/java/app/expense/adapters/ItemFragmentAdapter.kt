/*
 * Converts ChargeFragment.CompanySplit, whose only own field is __typename and whose other fields
 * form a money fragment. fromJson reads __typename, rewinds, and lets FragmentDataAdapter read the
 * same object. toJson writes __typename and then FragmentDataAdapter's fields without a new name,
 * so both share one object.
 */
package app.expense.adapters

import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemFragmentAdapter : Adapter<ChargeFragment.CompanySplit> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChargeFragment.CompanySplit {
        var __typename: kotlin.String? = null
        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when {
            // Any index but 0 ends the loop.
            index != 0 -> break
            else -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // The rewind can only go back if this object was buffered, as an obj(true) wrapper does.
        val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
        // The !! makes __typename mandatory: an object without it throws a NullPointerException.
        return ChargeFragment.CompanySplit(
                __typename = __typename!!,
                moneyFragment = moneyFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChargeFragment.CompanySplit
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
