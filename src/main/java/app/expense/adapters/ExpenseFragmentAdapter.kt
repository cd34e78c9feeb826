/*
 * Converts the Expense2 selection of TransactionWithExpenseFragment between JSON and Kotlin.
 * Reading captures __typename, rewinds, and lets ExpenseAdapter parse the whole object again as
 * the expense fragment. Writing emits __typename and then ExpenseAdapter's fields into the same
 * object.
 */
package app.expense.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExpenseFragmentAdapter : Adapter<TransactionWithExpenseFragment.Expense2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TransactionWithExpenseFragment.Expense2 {
        var __typename: kotlin.String? = null
        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when {
            // __typename is the only name requested, so any index other than 0 stops the loop.
            index != 0 -> break
            else -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // ExpenseResultAdapter reaches this adapter through obj(true), which buffers the object so
        // the rewind above has a start to return to.
        val expenseFragment = ExpenseAdapter.fromJson(reader, customScalarAdapters)
        return TransactionWithExpenseFragment.Expense2(
                __typename = __typename!!,
                expenseFragment = expenseFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TransactionWithExpenseFragment.Expense2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ExpenseAdapter.toJson(writer, customScalarAdapters, value.expenseFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
