/*
 * Enumerates subscription durations with public raw strings, and maps a raw string back to its
 * constant, falling back to UNKNOWN__.
 */
package app.model

/**
 * Subscription durations
 *
 */
enum class SubscriptionDuration2(val rawValue: String) {
  TWO_WEEKS("TWO_WEEKS"),
  ONE_MONTH("ONE_MONTH"),
  THREE_MONTHS("THREE_MONTHS"),
  SIX_MONTHS("SIX_MONTHS"),
  ONE_YEAR("ONE_YEAR"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "SubscriptionDurationEnum",
        listOf("TWO_WEEKS", "ONE_MONTH", "THREE_MONTHS", "SIX_MONTHS", "ONE_YEAR")
    )

    /**
     * Scans the constants for an exact, case-sensitive match: "ONE_MONTH" gives ONE_MONTH, while
     * "one_month" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): SubscriptionDuration2 =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
