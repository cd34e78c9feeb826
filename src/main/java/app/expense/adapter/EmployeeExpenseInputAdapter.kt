/*
 * Serializes the variables of UpdateExpenseMutation as employeeId, expenseId and input. Both ids
 * are written untyped through AnyAdapter, and input is written as a nested object through
 * AmountInputAdapter. fromJson always throws, because these variables are written and never
 * parsed.
 */
package app.expense.adapter

import adapters.AmountInputAdapter
import app.expense4.UpdateExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object EmployeeExpenseInputAdapter : Adapter<UpdateExpenseMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateExpenseMutation {
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * Each value follows its name, so the three variables are written as employeeId, expenseId,
     * input. The enclosing object is not opened here, so the caller must have opened it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateExpenseMutation) {
      writer.name("employeeId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
      writer.name("expenseId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.expenseId)
      writer.name("input")
      AmountInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
