package app.expense.adapters

import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads a company split as __typename plus the FragmentDataAdapter fields, both from one JSON
 * object.
 */
object CompanySplitAdapter : Adapter<ExpenseFragment.CompanySplit> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpenseFragment.CompanySplit {

        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read again from the start of the same object.
        reader.rewind()
        // The rewind depends on ExpenseAdapter wrapping this adapter in obj(true), which buffers
        // the object.
        val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)

        // Throws if __typename was never present.
        return ExpenseFragment.CompanySplit(
            __typename = __typename!!,
            moneyFragment = moneyFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExpenseFragment.CompanySplit,
    ) {
        // The obj() wrapper supplies the braces around these names.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }
}
