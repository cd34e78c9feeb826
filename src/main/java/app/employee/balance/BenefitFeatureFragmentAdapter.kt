package app.employee.balance

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.BenefitFeatureNameEnum
import adapters.IdentifierAdapter

internal object BenefitFeatureFragmentAdapter : b_2<BenefitFeatureFragment> {
  /**
   * Loop indices 0 to 2 follow this list's order, so reordering it changes which branch fills
   * which field.
   */
  private val RESPONSE_NAMES = listOf("feature", "enabled", "parameters")

  override fun a(reader: f_2, customScalarAdapters: w_2):
      BenefitFeatureFragment {
    var feature: BenefitFeatureNameEnum? = null
    var enabled: Boolean? = null
    var parameters: Any? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> feature = d_2.b(IdentifierAdapter).a(reader, customScalarAdapters)
        1 -> enabled = d_2.l.a(reader, customScalarAdapters)
        2 -> parameters = d_2.m.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field absent from the response stays null. Unlike the typed adapters, nothing here throws
    // on a missing value.
    return BenefitFeatureFragment(
      feature = feature,
      enabled = enabled,
      parameters = parameters
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: BenefitFeatureFragment
  ) {
    writer.J("feature")
    d_2.b(IdentifierAdapter).b(writer, customScalarAdapters, value.feature)
    writer.J("enabled")
    d_2.l.b(writer, customScalarAdapters, value.enabled)
    writer.J("parameters")
    d_2.m.b(writer, customScalarAdapters, value.parameters)
  }
}
