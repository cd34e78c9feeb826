/*
 * Reads and writes the object returned by the cancel mutation as a __typename plus the fields of
 * an expense fragment kept in the same JSON object. Parsing makes two passes over that object: the
 * first collects __typename, then rewind lets ExpenseAdapter read the fragment fields from the
 * start. The rewind depends on CancelExpenseAdapter reading this object through obj(true), which
 * buffers it.
 */
package app.expense.adapter

import app.expense.adapters.ExpenseAdapter
import app.expense4.CancelExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CancelExpenseResultAdapter : Adapter<CancelExpenseMutation.CancelExpense> {
    private val RESPONSE_KEYS = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelExpenseMutation.CancelExpense {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the fragment fields from the same object again
        reader.rewind()
        val expenseFragment = ExpenseAdapter.fromJson(reader, customScalarAdapters)
        // Throws a NullPointerException when the object carried no __typename.
        return CancelExpenseMutation.CancelExpense(  __typename  = __typename!!, expenseFragment = expenseFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelExpenseMutation.CancelExpense) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name is written first, so the fragment's fields land in the same object right
        // after __typename.
        ExpenseAdapter.toJson(writer, customScalarAdapters, value.expenseFragment)
    }
}
