package adapters

import app.schema.BenefitFeatureNameEnum

object IdentifierAdapter : F3.b_2<BenefitFeatureNameEnum> {
  /**
   * A null from p() fails here with NullPointerException through !!.
   */
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      BenefitFeatureNameEnum = BenefitFeatureNameEnum.safeValueOf(reader.p()!!)

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: BenefitFeatureNameEnum
  ) {
    writer.u(value.rawValue)
  }
}
