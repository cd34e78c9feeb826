/*
 * Turns the JSON object for ExpenseFragment.Amount into a value holding its type name and a money
 * fragment, and turns it back. Reading makes two passes over one object: a scan that keeps only
 * __typename, then a rewind so FragmentDataAdapter parses the whole object again.
 */
package app.expense.adapters

import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountAdapter : Adapter<ExpenseFragment.Amount> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpenseFragment.Amount {

        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read again from the start of the same object.
        reader.rewind()
        // Rewinding needs a reader that can replay the object, which is why ExpenseAdapter wraps
        // this adapter in obj(true).
        val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)

        return ExpenseFragment.Amount(
            __typename = __typename!!,
            moneyFragment = moneyFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpenseFragment.Amount) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No braces are written here; the obj() wrapper opens and closes the object around these
        // fields.
        FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }
}
