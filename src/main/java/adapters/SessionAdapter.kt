package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.TimeInterval2

object SessionAdapter : b_2<TimeInterval2> {
  override fun a(reader: f_2, customScalarAdapters: w_2): TimeInterval2 {
    // A null from reader.p() throws NullPointerException here, before safeValueOf is reached.
    return TimeInterval2.safeValueOf(reader.p()!!)
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: TimeInterval2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: TimeInterval2,
  ) {
    writer.u(value.rawValue)
  }
}
