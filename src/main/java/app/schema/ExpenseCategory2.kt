/*
 * Mirrors the GraphQL enum ExpenseCategoryEnum, and each constant keeps its wire string in
 * rawValue.
 */
package app.schema

enum class ExpenseCategory2(val rawValue: kotlin.String) {
    SUSTAINABLE_MOBILITY("SUSTAINABLE_MOBILITY"),
    PUBLIC_TRANSPORTATION("PUBLIC_TRANSPORTATION"),
    /** Fallback for raw values that match no other constant. */
    `UNKNOWN__`("UNKNOWN__");

    companion object {
      /**
       * The schema descriptor lists only the two real values and leaves UNKNOWN__ out.
       */
      val type: com.apollographql.apollo3.api.EnumType =
          com.apollographql.apollo3.api.EnumType("ExpenseCategoryEnum",  listOf("SUSTAINABLE_MOBILITY", "PUBLIC_TRANSPORTATION"))

      /**
       * Scans values() by rawValue, so an unmatched string such as "TAXI" falls back to UNKNOWN__
       * instead of failing.
       */
      fun fromRawValue(rawValue: kotlin.String): ExpenseCategory2 =
          values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
