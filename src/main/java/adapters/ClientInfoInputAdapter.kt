package adapters

import app.schema.BrowserInfo2

object ClientInfoInputAdapter : F3.b_2<BrowserInfo2> {
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      BrowserInfo2 {
    // Reading this type always throws, so only b is usable.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: BrowserInfo2
  ) {
    // Both keys are always written, in this order, with no presence check.
    writer.J("userAgent")
    F3.d_2.a.b(writer, customScalarAdapters, `value`.userAgent)
    writer.J("acceptHeader")
    F3.d_2.a.b(writer, customScalarAdapters, `value`.acceptHeader)
  }
}
