package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.GetTransactionByIdQuery

object TransactionIdsInputAdapter : b_2<GetTransactionByIdQuery> {
  override fun a(
    reader: f_2,
    customScalarAdapters: w_2
  ): GetTransactionByIdQuery {
    // Input-only type, so reading it always throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionByIdQuery
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionByIdQuery
  ) {
    // Both ids go through the same d_2.g adapter, "id" first and then "transactionId".
    writer.J("id")
	d_2.g.b(writer, customScalarAdapters, value.id)
    writer.J("transactionId")
	d_2.g.b(writer, customScalarAdapters, value.transactionId)
  }
}
