/*
 * Maps the schema enum ChargeStatus to Kotlin constants that each hold their raw string. UNKNOWN__
 * stands for any raw value not in the list declared at type.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class ChargeStatus2(
  val rawValue: String
) {
  PROCESSING("PROCESSING"),
  SUCCEEDED("SUCCEEDED"),
  FAILED("FAILED"),
  CANCELED("CANCELED"),
  RESOLVING("RESOLVING"),
  WAVED("WAVED"),
  WAIVED("WAIVED"),
  PENDING("PENDING"),
  /**
   * Returned by safeValueOf for raw values not listed above
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ChargeStatus",
      values = listOf("PROCESSING", "SUCCEEDED", "FAILED", "CANCELED", "RESOLVING", "WAVED",
          "WAIVED", "PENDING")
    )

    /**
     * Looks for an exact, case-sensitive match among all constants, so "WAIVED" gives WAIVED,
     * while "waived" or "FOO" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ChargeStatus2 = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
