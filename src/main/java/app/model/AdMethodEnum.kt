/*
 * Maps AdMethodEnum strings to Kotlin constants, with UNKNOWN__ catching any value not declared
 * here.
 */
package app.model

public enum class AdMethod2(
  public val rawValue: String,
) {
  NORMAL("NORMAL"),

  FAVORITE("FAVORITE"),

  EMERGENCY("EMERGENCY"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * UNKNOWN__ is not in this list because it names no schema value.
     */
    public val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "AdMethodEnum",
        listOf(
            "NORMAL",
            "FAVORITE",
            "EMERGENCY"
        )
    )

    /**
     * Runs an exact, case-sensitive linear match, so "normal" or any new server value yields
     * UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): AdMethod2 =
        AdMethod2.values().firstOrNull { it.rawValue == rawValue } ?: AdMethod2.UNKNOWN__
  }
}
