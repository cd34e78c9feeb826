/*
 * Reads and writes the top-level data of the import-expense-proof mutation, which holds one
 * nullable expense object. fromJson reads names in a loop and hands the expense field to
 * ImportExpenseProofAdapter, wrapped so that it reads an object and accepts null. Any index other
 * than 0 from selectName ends the loop and returns the Data. toJson writes the same single field
 * through the same wrapped adapter.
 */
package app.expense.adapter

import app.expense4.ImportExpenseProofMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ExpenseAdapter : Adapter<ImportExpenseProofMutation.Data> {
    private val RESPONSE_NAMES = listOf("expense")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImportExpenseProofMutation.Data {
        var expense: ImportExpenseProofMutation.Expense2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the expense key never appears, expense stays null in the returned Data.
                0 -> expense = ImportExpenseProofAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return ImportExpenseProofMutation.Data(
                    expense = expense
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImportExpenseProofMutation.Data) {
        // The name is written even when expense is null, and the nullable wrapper then writes JSON
        // null.
        writer.name("expense")
        ImportExpenseProofAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.expense)
    }
}
