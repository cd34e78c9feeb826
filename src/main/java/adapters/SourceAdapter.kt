package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.SubscriptionSource2

object SourceAdapter : b_2<SubscriptionSource2> {
  override fun a(reader: f_2, customScalarAdapters: w_2): SubscriptionSource2 {
    // A null from reader.p() throws NullPointerException at the !!, so safeValueOf only receives
    // non-null input.
    return SubscriptionSource2.safeValueOf(reader.p()!!)
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: SubscriptionSource2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: SubscriptionSource2,
  ) {
    writer.u(value.rawValue)
  }
}
