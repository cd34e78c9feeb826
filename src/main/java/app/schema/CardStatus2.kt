/*
 * Maps the schema enum CardStatus to Kotlin constants that each hold their raw string. UNKNOWN__
 * stands for any raw value not in the list declared at type.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class CardStatus2(
  val rawValue: String
) {
  PENDING_CONFIRMATION("PENDING_CONFIRMATION"),
  CANCELED("CANCELED"),
  ORDERED("ORDERED"),
  SHIPPED("SHIPPED"),
  ACTIVE("ACTIVE"),
  BLOCKED("BLOCKED"),
  LOST_STOLEN("LOST_STOLEN"),
  /**
   * Returned by safeValueOf for raw values not listed above
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "CardStatus",
      values = listOf("PENDING_CONFIRMATION", "CANCELED", "ORDERED", "SHIPPED", "ACTIVE", "BLOCKED",
          "LOST_STOLEN")
    )

    /**
     * Looks for an exact, case-sensitive match among all constants, so "SHIPPED" gives SHIPPED,
     * while "shipped" or "FOO" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CardStatus2 = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
