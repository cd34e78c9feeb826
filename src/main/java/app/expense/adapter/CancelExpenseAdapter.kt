/*
 * Converts the `cancelExpense` field of the cancel-expense mutation response between JSON and
 * CancelExpenseMutation.Expense2, and hands that field's object to CancelExpenseResultAdapter in
 * both directions. The nested object is wrapped with obj(true), which buffers it so the inner
 * adapter can rewind and read it a second time.
 */
package app.expense.adapter

import app.expense4.CancelExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object CancelExpenseAdapter : Adapter<CancelExpenseMutation.Expense2> {
    private val RESPONSE_KEYS = listOf("cancelExpense")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelExpenseMutation.Expense2 {
        var cancelExpense: CancelExpenseMutation.CancelExpense? = null

        // Any selectName result other than 0 ends the loop. If the key never appears,
        // cancelExpense stays null, and a JSON null also gives null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> cancelExpense = CancelExpenseResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CancelExpenseMutation.Expense2(  cancelExpense  = cancelExpense)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelExpenseMutation.Expense2) {
        writer.name("cancelExpense")
        CancelExpenseResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.cancelExpense)
    }
}
