/*
 * Mirrors the schema's EmployeeBenefitStatus enum with ACTIVE and PAUSED, plus an UNKNOWN__
 * fallback for unlisted raw strings.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class EmployeeBenefitStatus2(
  val rawValue: String,
) {
  ACTIVE("ACTIVE"),

  PAUSED("PAUSED"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      "EmployeeBenefitStatus",
      listOf("ACTIVE", "PAUSED")
    )

    /**
     * Matching is exact, so "active" or any new status maps to UNKNOWN__ rather than failing.
     */
    public fun fromRawValue(rawValue: String): EmployeeBenefitStatus2 = when (rawValue) {
      "ACTIVE" -> EmployeeBenefitStatus2.ACTIVE
      "PAUSED" -> EmployeeBenefitStatus2.PAUSED
      else -> EmployeeBenefitStatus2.UNKNOWN__
    }
  }
}
