/*
 * Reads and writes the expense object of the import-expense-proof mutation, which has one nullable
 * importExpenseProof field. Its layout matches ExpenseAdapter one level down: ExpenseAdapter calls
 * this adapter for the expense field, and this adapter passes importExpenseProof on to
 * UploadTargetAdapter with object and null handling. Parsing stops and returns as soon as
 * selectName gives anything but 0.
 */
package app.expense.adapter

import app.expense4.ImportExpenseProofMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ImportExpenseProofAdapter : Adapter<ImportExpenseProofMutation.Expense2> {
    private val RESPONSE_NAMES = listOf("importExpenseProof")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImportExpenseProofMutation.Expense2 {
        var expense2: ImportExpenseProofMutation.ImportExpenseProof? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If importExpenseProof is absent, the returned Expense2 carries null.
                0 -> expense2 =
                        UploadTargetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return ImportExpenseProofMutation.Expense2(
                    importExpenseProof = expense2
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImportExpenseProofMutation.Expense2
    ) {
        // A null importExpenseProof is written as this name followed by JSON null.
        writer.name("importExpenseProof")
        UploadTargetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.importExpenseProof)
    }
}
