/*
 * Converts the JSON object for ExpenseFragment.OperationAmount to a value of __typename plus a
 * money fragment, and converts it back. It uses the same two-pass read as AmountAdapter: a scan
 * for __typename, a rewind, then a full parse by FragmentDataAdapter.
 */
package app.expense.adapters

import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationAmountAdapter : Adapter<ExpenseFragment.OperationAmount> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpenseFragment.OperationAmount {

        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // selectName returns 0 only for __typename; any other result ends the loop.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read again from the start of the same object.
        reader.rewind()
        // This works only on a buffered reader, which ExpenseAdapter provides through obj(true).
        val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)

        return ExpenseFragment.OperationAmount(
            __typename = __typename!!,
            moneyFragment = moneyFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExpenseFragment.OperationAmount,
    ) {
        // The object's braces are written by the caller's obj() wrapper, not here.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }
}
