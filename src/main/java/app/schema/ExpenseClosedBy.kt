/*
 * Mirrors the GraphQL enum ExpenseClosedByEnumType, and each constant stores its wire string in
 * rawValue.
 */
package app.schema

enum class ExpenseClosedBy(val rawValue: kotlin.String) {
    MANUAL("MANUAL"),
    SYSTEM("SYSTEM"),
    /** Fallback for raw values that match no other constant. */
    `UNKNOWN__`("UNKNOWN__");

    companion object {
      val type: com.apollographql.apollo3.api.EnumType =
          com.apollographql.apollo3.api.EnumType("ExpenseClosedByEnumType",  listOf("MANUAL", "SYSTEM"))

      /**
       * Compares rawValue exactly, so an unknown string such as "AUTO" resolves to UNKNOWN__
       * rather than throwing.
       */
      fun fromRawValue(rawValue: kotlin.String): ExpenseClosedBy =
          values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
