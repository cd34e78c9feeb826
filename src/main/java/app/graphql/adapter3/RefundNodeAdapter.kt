package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.expense.adapters.RefundFragment
import app.expense.adapters.TransactionAdapter2
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

/**
 * Refund branch of an operation. Its fragment fields are read and written by TransactionAdapter2,
 * not by a refund-named adapter.
 */
object RefundNodeAdapter : b_2<GetTransactionForUserAndBenefitQuery.OnRefund> {
  private val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun a(reader: f_2, customScalarAdapters: w_2):
      GetTransactionForUserAndBenefitQuery.OnRefund {
    var __typename: String? = null

    // merged fields
    var refundFragment: RefundFragment? = null

    loop@ while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // F() has to come before TransactionAdapter2 reads from this reader.
    reader.F()
    refundFragment = TransactionAdapter2.a(reader, customScalarAdapters)

    // __typename!! throws NullPointerException if the key was absent from the response.
    return GetTransactionForUserAndBenefitQuery.OnRefund(
      __typename = __typename!!,
      refundFragment = refundFragment
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.OnRefund
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.OnRefund
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)

	// merged fields
	TransactionAdapter2.writeValue(writer, customScalarAdapters, value.refundFragment)
  }
}
