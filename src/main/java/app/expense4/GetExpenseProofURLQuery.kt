package app.expense4

import F3.S_2
import F3.b_2
import F3.d
import F3.n_2
import F3.w_2
import J3.g_2
import app.expense.adapter.ExpenseProofDataAdapter
import app.expense.adapter.ExpenseProofVariablesAdapter
import app.schema.QueryType
import expense.graphql.ExpenseProofUrlOperation

data class GetExpenseProofURLQuery(
    val expenseId: Any,
    val employeeId: Any,
    val proofId: Any,
) : S_2<GetExpenseProofURLQuery.Data> {
  // Adapter that reads the response data.
  override fun a(): b_2<Data> = ExpenseProofDataAdapter.d()

  // Writes the operation variables.
  override fun b(writer: g_2, customScalarAdapters: w_2) {
    ExpenseProofVariablesAdapter.serialize(writer, customScalarAdapters, this)
  }

  // Root "data" field with its selections.
  override fun c(): n_2 = n_2.a_2("data", QueryType.type()).e(ExpenseProofUrlOperation.selections()).c()

  // Operation id (hash of the document).
  override fun d(): String = "81c06bcb3ab88133b82cf0d7e592e9fa01353582d9b3fd12e4eb873faaa6d9f1"

  // Operation document.
  override fun e(): String = operationDocument

  // Operation name.
  override fun f(): String = "GetExpenseProofURL"

  companion object {
    /**
     * The argument is expenseProofId but the variable is proofId, matching the property name. The
     * variables are declared in the order expenseId, employeeId, proofId.
     */
    val operationDocument: String
      get() = """query GetExpenseProofURL(${'$'}expenseId: UUID!, ${'$'}employeeId: UUID!, ${'$'}proofId: UUID!) { expense: Expense { expenseProofURL(expenseId: ${'$'}expenseId, employeeId: ${'$'}employeeId, expenseProofId: ${'$'}proofId) { url } } }"""
  }

  data class Data(
    val expense: Expense?,
  ) : S_2.a_2

  data class Expense(
    val expenseProofURL: ExpenseProofURL?,
  )

  /**
   * url is nullable, so a present ExpenseProofURL can still carry no link.
   */
  data class ExpenseProofURL(
    val url: String?,
  )
}
