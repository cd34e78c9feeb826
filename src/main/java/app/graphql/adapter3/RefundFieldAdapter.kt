package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.GetRefundByIdQuery

/**
 * Reads and writes the Transaction2 object, which holds an optional refund under the "refund" key.
 */
object RefundFieldAdapter : b_2<GetRefundByIdQuery.Transaction2> {
  private val RESPONSE_NAMES = listOf<String>(
    "refund"
  )

  override fun a(reader: f_2, customScalarAdapters: w_2):
      GetRefundByIdQuery.Transaction2 {
    var refund: GetRefundByIdQuery.Refund2? = null
    // Fields are read until E1 returns an index outside RESPONSE_NAMES. A missing "refund" key
    // leaves the field null.
    loop@ while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> refund = d_2.b(d_2.c(TransactionItemAdapter, true)).a(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return GetRefundByIdQuery.Transaction2(
      refund = refund
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetRefundByIdQuery.Transaction2
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetRefundByIdQuery.Transaction2
  ) {
    writer.J("refund")
	d_2.b(d_2.c(TransactionItemAdapter, true)).b(writer, customScalarAdapters, value.refund)
  }
}
