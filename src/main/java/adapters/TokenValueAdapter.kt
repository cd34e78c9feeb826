package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.RefusalCode2

object TokenValueAdapter : b_2<RefusalCode2> {
  override fun a(reader: f_2, customScalarAdapters: w_2): RefusalCode2 {
    // A null from reader.p() throws NullPointerException here and never reaches safeValueOf.
    return RefusalCode2.safeValueOf(reader.p()!!)
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: RefusalCode2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: RefusalCode2,
  ) {
    writer.u(value.rawValue)
  }
}
