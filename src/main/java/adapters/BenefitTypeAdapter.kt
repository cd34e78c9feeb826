package adapters

import app.schema.BenefitTypeEnum

object BenefitTypeAdapter : F3.b_2<BenefitTypeEnum> {
  /**
   * If p() returns null, !! throws NullPointerException.
   */
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      BenefitTypeEnum = BenefitTypeEnum.safeValueOf(reader.p()!!)

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: BenefitTypeEnum
  ) {
    // Writes the enum's rawValue, not its Kotlin name.
    writer.u(value.rawValue)
  }
}
