package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

/**
 * Top-level Data for the user-and-benefit query. Its single optional "transaction" field is
 * handled by OperationsListAdapter.
 */
object TransactionQueryAdapter : b_2<GetTransactionForUserAndBenefitQuery.Data> {
  private val RESPONSE_NAMES = listOf<String>(
    "transaction"
  )

  override fun a(reader: f_2, customScalarAdapters: w_2):
      GetTransactionForUserAndBenefitQuery.Data {
    var transaction: GetTransactionForUserAndBenefitQuery.Transaction2? = null
    // Stops at the first index E1 returns outside RESPONSE_NAMES. A missing "transaction" leaves
    // the field null.
    loop@ while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> transaction = d_2.b(d_2.c(OperationsListAdapter, false)).a(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return GetTransactionForUserAndBenefitQuery.Data(
      transaction = transaction
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.Data
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.Data
  ) {
    writer.J("transaction")
	d_2.b(d_2.c(OperationsListAdapter, false)).b(writer, customScalarAdapters, value.transaction)
  }
}
