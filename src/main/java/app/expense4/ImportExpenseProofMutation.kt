package app.expense4

import F3.I_2
import F3.b_2
import F3.d
import F3.n_2
import F3.w_2
import J3.g_2
import app.expense.adapter.DeleteExpenseInputAdapter
import app.expense.adapter.ExpenseAdapter
import app.schema.MutationType
import app.schema.NameInput
import expense.graphql.ImportExpenseProofOperation

/**
 * This is a mutation, so it implements I_2, and its root selections hang off MutationType rather
 * than QueryType.
 */
data class ImportExpenseProofMutation(
    val input: NameInput,
    val employeeId: Any,
    val expenseId: Any,
) : I_2<ImportExpenseProofMutation.Data> {
  // Adapter that reads the response data.
  override fun a(): b_2<Data> = ExpenseAdapter.d()

  // Writes the operation variables.
  override fun b(writer: g_2, customScalarAdapters: w_2) {
    DeleteExpenseInputAdapter.serialize(writer, customScalarAdapters, this)
  }

  // Root "data" field with its selections.
  override fun c(): n_2 = n_2.a_2("data", MutationType.type()).e(ImportExpenseProofOperation.selections()).c()

  // Operation id (hash of the document).
  override fun d(): String = "0797d1862d12bb09458a905f11208fea0aaecee2d048f36075c9082ad8873221"

  // Operation document.
  override fun e(): String = operationDocument

  // Operation name.
  override fun f(): String = "importExpenseProof"

  companion object {
    /**
     * Returns the proof's id along with url and uploadFields. Any edit to this string needs a
     * matching new id in d().
     */
    val operationDocument: String
      get() = """mutation importExpenseProof(${'$'}input: ExpenseProofInput!, ${'$'}employeeId: UUID!, ${'$'}expenseId: UUID!) { expense: Expense { importExpenseProof(input: ${'$'}input, employeeId: ${'$'}employeeId, expenseId: ${'$'}expenseId) { id url uploadFields } } }"""
  }

  data class Data(
    val expense: Expense?,
  ) : I_2.a_2

  data class Expense(
    val importExpenseProof: ImportExpenseProof?,
  )

  /**
   * All three fields are Any? and left untyped, so callers must cast them and handle null.
   */
  data class ImportExpenseProof(
    val id: Any?,
    val url: Any?,
    val uploadFields: Any?,
  )
}
