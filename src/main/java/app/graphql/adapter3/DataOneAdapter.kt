package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.GetTransactionByIdQuery

/**
 * Wraps the optional "one" object, which is read and written through TransactionTypeAdapter.
 */
object DataOneAdapter : b_2<GetTransactionByIdQuery.Transaction2> {
  private val RESPONSE_NAMES = listOf<String>(
    "one"
  )

  override fun a(reader: f_2, customScalarAdapters: w_2):
      GetTransactionByIdQuery.Transaction2 {
    var one: GetTransactionByIdQuery.One? = null
    // The loop stops at the first index outside RESPONSE_NAMES. Without a "one" key the result
    // holds null.
    loop@ while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> one = d_2.b(d_2.c(TransactionTypeAdapter, true)).a(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return GetTransactionByIdQuery.Transaction2(
      one = one
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionByIdQuery.Transaction2
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionByIdQuery.Transaction2
  ) {
    writer.J("one")
	d_2.b(d_2.c(TransactionTypeAdapter, true)).b(writer, customScalarAdapters, value.one)
  }
}
