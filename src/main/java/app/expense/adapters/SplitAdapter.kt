/*
 * Converts ChargeFragment.CompanySplit2 between JSON and Kotlin. Reading collects __typename,
 * rewinds, and has FragmentDataAdapter parse the money fragment from the same object. Writing puts
 * __typename first and then FragmentDataAdapter's fields alongside it. ExpenseDetailAdapter
 * reaches this adapter through obj(true) for companySplit.
 */
package app.expense.adapters

import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SplitAdapter : Adapter<ChargeFragment.CompanySplit2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChargeFragment.CompanySplit2 {
        var __typename: kotlin.String? = null
        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when {
            // Only __typename is requested, so any other index stops the scan.
            index != 0 -> break
            else -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // The obj(true) wrapper in ExpenseDetailAdapter buffers the object, which is what lets
        // this rewind go back.
        val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
        // The !! throws a NullPointerException if __typename was absent.
        return ChargeFragment.CompanySplit2(
                __typename = __typename!!,
                moneyFragment = moneyFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChargeFragment.CompanySplit2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
