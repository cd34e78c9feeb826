/*
 * Mirrors the three values of the GraphQL enum PaymentSystemEnum, with UNKNOWN__ catching any
 * string outside that list.
 */
package app.model

public enum class PaymentSystem2(
  public val rawValue: String,
) {
  CB("CB"),
  PAYPAL("PAYPAL"),
  APPLE("APPLE"),
  /**
   * Fallback for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "PaymentSystemEnum",
        listOf(
            "CB",
            "PAYPAL",
            "APPLE",
        )
    )

    /**
     * Matches with exact, case-sensitive equality over values(), so "cb" returns UNKNOWN__ instead
     * of throwing.
     */
    public fun fromRawValue(rawValue: String): PaymentSystem2 =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
