package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.expense.adapters.TransactionAdapter3
import app.expense.adapters.TransactionFragment
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

/**
 * Transaction branch of an operation, made of "__typename" plus TransactionFragment fields. Those
 * fields are handled by TransactionAdapter3, as in TransactionTypeAdapter.
 */
object TransactionNodeAdapter : b_2<GetTransactionForUserAndBenefitQuery.OnTransaction> {
  private val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun a(reader: f_2, customScalarAdapters: w_2):
      GetTransactionForUserAndBenefitQuery.OnTransaction {
    var __typename: String? = null

    // merged fields
    var transactionFragment: TransactionFragment? = null

    loop@ while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // F() must run before TransactionAdapter3 reads from this reader.
    reader.F()
    transactionFragment = TransactionAdapter3.a(reader, customScalarAdapters)

    // The !! throws NullPointerException when the response lacked "__typename".
    return GetTransactionForUserAndBenefitQuery.OnTransaction(
      __typename = __typename!!,
      transactionFragment = transactionFragment
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.OnTransaction
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.OnTransaction
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)

	// merged fields
	TransactionAdapter3.write(writer, customScalarAdapters, value.transactionFragment)
  }
}
