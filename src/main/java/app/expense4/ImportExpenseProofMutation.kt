/*
 * Describes the importExpenseProof mutation for the Apollo runtime. It sends an input object plus
 * employee and expense ids through DeleteExpenseInputAdapter, and reads the reply with
 * ExpenseAdapter into Data, then Expense2, then ImportExpenseProof.
 */
package app.expense4

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.expense.adapter.DeleteExpenseInputAdapter
import app.expense.adapter.ExpenseAdapter
import app.schema.MutationType
import app.schema.NameInput
import expense.graphql.ImportExpenseProofOperation

data class ImportExpenseProofMutation(
    val input: NameInput,
    val employeeId: Any,
    val expenseId: Any,
) : Mutation<ImportExpenseProofMutation.Data> {
  // Adapter that reads the response data.
  override fun adapter(): Adapter<Data> = ExpenseAdapter.obj()

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteExpenseInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Root "data" field with its selections.
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.mutationType).selections(ImportExpenseProofOperation.selections).build()

  // Operation id (hash of the document).
  override fun id(): String = "0797d1862d12bb09458a905f11208fea0aaecee2d048f36075c9082ad8873221"

  // Operation document.
  override fun document(): String = operationDocument

  // Operation name.
  override fun name(): String = "importExpenseProof"

  companion object {
    /**
     * id, url and uploadFields are selected with no sub-selection, so each is returned as a leaf
     * value.
     */
    val operationDocument: String
      get() = """mutation importExpenseProof(${'$'}input: ExpenseProofInput!, ${'$'}employeeId: UUID!, ${'$'}expenseId: UUID!) { expense: Expense { importExpenseProof(input: ${'$'}input, employeeId: ${'$'}employeeId, expenseId: ${'$'}expenseId) { id url uploadFields } } }"""
  }

  data class Data(
    val expense: Expense2?,
  ) : Mutation.Data

  data class Expense2(
    val importExpenseProof: ImportExpenseProof?,
  )

  /**
   * All three fields are Any?, so the shape of each value is left to the adapter and the caller,
   * who must cast it and handle null.
   */
  data class ImportExpenseProof(
    val id: Any?,
    val url: Any?,
    val uploadFields: Any?,
  )
}
