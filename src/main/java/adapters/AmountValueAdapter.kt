package adapters

import app.schema.QuaviRioTypeEnum

object AmountValueAdapter : F3.b_2<QuaviRioTypeEnum> {
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      QuaviRioTypeEnum = QuaviRioTypeEnum.safeValueOf(reader.p()!!)

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: QuaviRioTypeEnum
  ) {
    writer.u(value.rawValue)
  }
}
