package app.schema

/**
 * enum BalanceType{WALLET ALLOWANCE CUMULATIVE}
 */
enum class BalanceTypeEnum(
  public val rawValue: String,
) {
  WALLET("WALLET"),
  ALLOWANCE("ALLOWANCE"),
  CUMULATIVE("CUMULATIVE"),
  /**
   * Returned by [fromRawValue] for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists the constants without UNKNOWN__; a new constant needs its string added here too.
     */
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("BalanceType", listOf("WALLET", "ALLOWANCE", "CUMULATIVE"))

    /**
     * Case-sensitive: fromRawValue("wallet") returns UNKNOWN__, never throws.
     */
    public fun fromRawValue(rawValue: String): BalanceTypeEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
