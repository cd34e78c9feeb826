package app.schema

/**
 * enum QuaviRioType{RECURRING SINGLE}
 */
enum class ExpensePresetTypeEnum(
  public val rawValue: String,
) {
  RECURRING("RECURRING"),
  SINGLE("SINGLE"),
  /**
   * Returned by [fromRawValue] for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Mirrors the constants except UNKNOWN__; adding a constant means adding it here.
     */
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("QuaviRioType", listOf("RECURRING", "SINGLE"))

    /**
     * Exact match only: "single" gives UNKNOWN__, not SINGLE.
     */
    public fun fromRawValue(rawValue: String): ExpensePresetTypeEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
