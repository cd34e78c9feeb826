package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.PaymentMethodType3

object MerchantIdAdapter : b_2<PaymentMethodType3> {
  override fun a(reader: f_2, customScalarAdapters: w_2): PaymentMethodType3 {
    // A null from reader.p() fails at the !! with NullPointerException instead of reaching
    // safeValueOf.
    return PaymentMethodType3.safeValueOf(reader.p()!!)
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: PaymentMethodType3) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: PaymentMethodType3,
  ) {
    writer.u(value.rawValue)
  }
}
