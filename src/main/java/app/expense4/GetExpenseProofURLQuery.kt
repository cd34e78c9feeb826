/*
 * Describes the GetExpenseProofURL query, which asks for the url of one proof of an expense. The
 * three ids go out through ExpenseProofVariablesAdapter, and ExpenseProofDataAdapter reads the
 * reply into Data, then Expense2, then ExpenseProofURL.
 */
package app.expense4

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.expense.adapter.ExpenseProofDataAdapter
import app.expense.adapter.ExpenseProofVariablesAdapter
import app.schema.QueryType
import expense.graphql.ExpenseProofUrlOperation

/**
 * Unlike GetExpenseByIdQuery, expenseId comes before employeeId here.
 */
data class GetExpenseProofURLQuery(
    val expenseId: Any,
    val employeeId: Any,
    val proofId: Any,
) : Query<GetExpenseProofURLQuery.Data> {
  // Adapter that reads the response data.
  override fun adapter(): Adapter<Data> = ExpenseProofDataAdapter.obj()

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExpenseProofVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Root "data" field with its selections.
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(ExpenseProofUrlOperation.selections).build()

  // Operation id (hash of the document).
  override fun id(): String = "81c06bcb3ab88133b82cf0d7e592e9fa01353582d9b3fd12e4eb873faaa6d9f1"

  // Operation document.
  override fun document(): String = operationDocument

  // Operation name.
  override fun name(): String = "GetExpenseProofURL"

  companion object {
    /**
     * The proofId property is bound to the expenseProofId argument, and the selection has no
     * fragments, so no __typename is asked for.
     */
    val operationDocument: String
      get() = """query GetExpenseProofURL(${'$'}expenseId: UUID!, ${'$'}employeeId: UUID!, ${'$'}proofId: UUID!) { expense: Expense { expenseProofURL(expenseId: ${'$'}expenseId, employeeId: ${'$'}employeeId, expenseProofId: ${'$'}proofId) { url } } }"""
  }

  data class Data(
    val expense: Expense2?,
  ) : Query.Data

  data class Expense2(
    val expenseProofURL: ExpenseProofURL?,
  )

  /**
   * Every level from Data down is nullable, so a caller must check expense, expenseProofURL and
   * url before using the link.
   */
  data class ExpenseProofURL(
    val url: String?,
  )
}
