package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.FundingInterval2

object IdAdapter : b_2<FundingInterval2> {
  override fun a(reader: f_2, customScalarAdapters: w_2): FundingInterval2 {
    // A null from reader.p() throws NullPointerException here, so safeValueOf only ever receives a
    // non-null value.
    return FundingInterval2.safeValueOf(reader.p()!!)
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: FundingInterval2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: FundingInterval2,
  ) {
    writer.u(value.rawValue)
  }
}
