/*
 * Holds one benefit feature's name, on/off flag and untyped parameters, all nullable.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Fragment
import app.schema.BenefitFeatureNameEnum

data class BenefitFeatureFragment(
  val feature: BenefitFeatureNameEnum?,
  val enabled: Boolean?,
  val parameters: Any?
) : Fragment.Data
