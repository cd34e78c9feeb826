package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.ZendeskTokenScope2

object StatusAdapter : b_2<ZendeskTokenScope2> {
  override fun a(reader: f_2, customScalarAdapters: w_2): ZendeskTokenScope2 {
    // A null from reader.p() throws NullPointerException at the !! operator.
    return ZendeskTokenScope2.safeValueOf(reader.p()!!)
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: ZendeskTokenScope2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ZendeskTokenScope2,
  ) {
    writer.u(value.rawValue)
  }
}
