package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.GetRefundByIdQuery

object RefundIdsInputAdapter : b_2<GetRefundByIdQuery> {
  override fun a(
    reader: f_2,
    customScalarAdapters: w_2
  ): GetRefundByIdQuery {
    // This type is only ever written, so any read throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetRefundByIdQuery
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetRefundByIdQuery
  ) {
    // Keys are written in a fixed order: employeeId first, then refundId.
    writer.J("employeeId")
	d_2.g.b(writer, customScalarAdapters, value.employeeId)
    writer.J("refundId")
	d_2.g.b(writer, customScalarAdapters, value.refundId)
  }
}
