package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.Feature2

object StringValueAdapter2 : b_2<Feature2> {
  override fun a(reader: f_2, customScalarAdapters: w_2): Feature2 {
    // A null raw value throws NullPointerException rather than being mapped.
    return Feature2.fromRawValue(reader.p()!!)
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: Feature2) {
    writer.u(value.rawValue)
  }
}
