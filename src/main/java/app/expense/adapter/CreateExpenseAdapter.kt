/*
 * Converts the `createExpense` field of the add-expense mutation response between JSON and
 * AddExpenseMutation.Expense2, and delegates the field's object to CreateExpenseResultAdapter.
 * obj(true) buffers that nested object, which the inner adapter needs because it rewinds and reads
 * the object twice.
 */
package app.expense.adapter

import app.expense4.AddExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object CreateExpenseAdapter : Adapter<AddExpenseMutation.Expense2> {
    private val RESPONSE_KEYS = listOf("createExpense")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddExpenseMutation.Expense2 {
        var createExpense: AddExpenseMutation.CreateExpense? = null

        // The loop runs until selectName returns something other than 0. A missing key or a JSON
        // null leaves createExpense null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> createExpense = CreateExpenseResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AddExpenseMutation.Expense2(  createExpense  = createExpense)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddExpenseMutation.Expense2) {
        writer.name("createExpense")
        CreateExpenseResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.createExpense)
    }
}
