package app.employee.balance

import F3.C_2
import app.schema.BenefitFeatureNameEnum

/**
 * Every field may be null; parameters keeps whatever value the reader returned.
 */
data class BenefitFeatureFragment(
  val feature: BenefitFeatureNameEnum?,
  val enabled: Boolean?,
  val parameters: Any?
) : C_2.a_2
