package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

/**
 * Transaction2 for the user-and-benefit query, holding the optional paged "list".
 */
object OperationsListAdapter : b_2<GetTransactionForUserAndBenefitQuery.Transaction2> {
  private val RESPONSE_NAMES = listOf<String>(
    "list"
  )

  override fun a(reader: f_2, customScalarAdapters: w_2):
      GetTransactionForUserAndBenefitQuery.Transaction2 {
    var list: GetTransactionForUserAndBenefitQuery.TransactionList? = null
    // Stops at the first index outside RESPONSE_NAMES. A missing "list" leaves the field null.
    loop@ while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> list = d_2.b(d_2.c(PaginatedOperationsAdapter, false)).a(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return GetTransactionForUserAndBenefitQuery.Transaction2(
      list = list
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.Transaction2
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.Transaction2
  ) {
    writer.J("list")
	d_2.b(d_2.c(PaginatedOperationsAdapter, false)).b(writer, customScalarAdapters, value.list)
  }
}
