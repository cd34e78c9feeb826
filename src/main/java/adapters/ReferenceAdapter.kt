package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.TransactionStatus2

object ReferenceAdapter : b_2<TransactionStatus2> {
  override fun a(reader: f_2, customScalarAdapters: w_2): TransactionStatus2 {
    // If reader.p() yields null, the !! throws NullPointerException and safeValueOf is never
    // called.
    return TransactionStatus2.safeValueOf(reader.p()!!)
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: TransactionStatus2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: TransactionStatus2,
  ) {
    writer.u(value.rawValue)
  }
}
