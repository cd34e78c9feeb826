package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

/**
 * Holds one page of operations plus its pagination data, and either of the two may be absent.
 */
object PaginatedOperationsAdapter : b_2<GetTransactionForUserAndBenefitQuery.TransactionList> {
  private val RESPONSE_NAMES = listOf<String>(
    "pagination",
    "operations"
  )

  override fun a(reader: f_2, customScalarAdapters: w_2):
      GetTransactionForUserAndBenefitQuery.TransactionList {
    var pagination: GetTransactionForUserAndBenefitQuery.Pagination? = null
    // Both the list and its items are nullable, so a null entry keeps its place in the list.
    var operations: List<GetTransactionForUserAndBenefitQuery.Operation2?>? = null
    loop@ while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> pagination = d_2.b(d_2.c(PaginationAdapter, false)).a(reader,
            customScalarAdapters)
        // Each list element goes through OperationNodeAdapter, which picks the element's fragment
        // by "__typename".
        1 -> operations = d_2.b(d_2.a(d_2.b(d_2.c(OperationNodeAdapter,
            true)))).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetTransactionForUserAndBenefitQuery.TransactionList(
      pagination = pagination,
      operations = operations
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.TransactionList
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.TransactionList
  ) {
    writer.J("pagination")
	d_2.b(d_2.c(PaginationAdapter, false)).b(writer, customScalarAdapters, value.pagination)
    // Written in the same order as RESPONSE_NAMES: pagination, then operations.
    writer.J("operations")
	d_2.b(d_2.a(d_2.b(d_2.c(OperationNodeAdapter, true)))).b(writer, customScalarAdapters,
			value.operations)
  }
}
