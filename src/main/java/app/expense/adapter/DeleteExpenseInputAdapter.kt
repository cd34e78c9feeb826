/*
 * Serializes the variables of ImportExpenseProofMutation in the order input, employeeId,
 * expenseId. input is a nested object written through ReceiptInputAdapter, and both ids are
 * untyped values written through AnyAdapter. Reading variables back is unsupported, so fromJson
 * always throws IllegalStateException.
 */
package app.expense.adapter

import adapters.ReceiptInputAdapter
import app.expense4.ImportExpenseProofMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object DeleteExpenseInputAdapter : Adapter<ImportExpenseProofMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImportExpenseProofMutation {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImportExpenseProofMutation) {
      writer.name("input")
      // obj() places ReceiptInputAdapter's fields inside their own object under the `input` name.
      ReceiptInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
      writer.name("employeeId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
      writer.name("expenseId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.expenseId)
    }
}
