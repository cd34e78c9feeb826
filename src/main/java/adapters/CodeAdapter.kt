package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.PayoutStatus2

object CodeAdapter : b_2<PayoutStatus2> {
  override fun a(reader: f_2, customScalarAdapters: w_2): PayoutStatus2 {
    // The !! turns a null from reader.p() into NullPointerException before safeValueOf is called.
    return PayoutStatus2.safeValueOf(reader.p()!!)
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: PayoutStatus2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: PayoutStatus2,
  ) {
    writer.u(value.rawValue)
  }
}
