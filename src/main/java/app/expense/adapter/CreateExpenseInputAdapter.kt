/*
 * Serializes the variables of AddExpenseMutation in the order employeeId, then input. employeeId
 * goes through AnyAdapter as an untyped value, and input goes through ExpenseInputAdapter as a
 * nested object. Variables are only ever written, so fromJson always throws instead of parsing.
 */
package app.expense.adapter

import adapters.ExpenseInputAdapter
import app.expense4.AddExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object CreateExpenseInputAdapter : Adapter<AddExpenseMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddExpenseMutation {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddExpenseMutation) {
      writer.name("employeeId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
      writer.name("input")
      // obj() wraps ExpenseInputAdapter's fields in their own JSON object under `input`.
      ExpenseInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
