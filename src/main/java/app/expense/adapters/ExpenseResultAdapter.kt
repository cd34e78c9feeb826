/*
 * Converts TransactionWithExpenseFragment, which holds __typename, an optional expense and the
 * fields of a transaction fragment in one JSON object. fromJson reads __typename and expense,
 * rewinds, and hands the same object to TransactionAdapter3. toJson writes the two named fields
 * and then lets TransactionAdapter3 append its own.
 */
package app.expense.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ExpenseResultAdapter : Adapter<TransactionWithExpenseFragment> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TransactionWithExpenseFragment {
        var __typename: kotlin.String? = null
        var expense: TransactionWithExpenseFragment.Expense2? = null
        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when {
            // With two names, the only valid indices are 0 and 1. Anything else, including a
            // negative result, ends the scan.
            index < 0 || index > 1 -> break
            index == 0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // obj(true) buffers the expense object because ExpenseFragmentAdapter rewinds inside
            // it.
            index == 1 -> expense = ExpenseFragmentAdapter.obj(true).nullable().fromJson(reader,
                    customScalarAdapters)
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val transactionFragment = TransactionAdapter3.fromJson(reader, customScalarAdapters)
        // __typename!! throws if the object had no __typename, while a missing expense simply
        // stays null.
        return TransactionWithExpenseFragment(
                __typename = __typename!!,
                expense = expense,
                transactionFragment = transactionFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TransactionWithExpenseFragment
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("expense")
        ExpenseFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.expense)
        TransactionAdapter3.toJson(writer, customScalarAdapters, value.transactionFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename",
            "expense")
}
