package app.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Currency codes the benefits API sends in Money.currencyCode and BalanceValue.currency.
 */
enum class Currency(
  val rawValue: String
) {
  EUR("EUR"),
  /**
   * Returned by safeValueOf for raw values not listed above
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "Currency",
      values = listOf("EUR")
    )

    fun safeValueOf(rawValue: String): Currency = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
