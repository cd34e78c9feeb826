package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.GetTransactionByIdQuery

/**
 * Maps the query's Data object, whose only field is the optional "transaction".
 */
object TransactionFieldAdapter : b_2<GetTransactionByIdQuery.Data> {
  private val RESPONSE_NAMES = listOf<String>(
    "transaction"
  )

  override fun a(reader: f_2, customScalarAdapters: w_2):
      GetTransactionByIdQuery.Data {
    var transaction: GetTransactionByIdQuery.Transaction2? = null
    // Reads until E1 returns an index outside RESPONSE_NAMES. An absent key leaves transaction
    // null, and a repeated key keeps the last value.
    loop@ while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> transaction = d_2.b(d_2.c(DataOneAdapter, false)).a(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return GetTransactionByIdQuery.Data(
      transaction = transaction
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionByIdQuery.Data
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionByIdQuery.Data
  ) {
    writer.J("transaction")
	d_2.b(d_2.c(DataOneAdapter, false)).b(writer, customScalarAdapters, value.transaction)
  }
}
