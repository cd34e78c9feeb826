/*
 * Mirrors the schema's DebtTypeEnum as a Kotlin enum, whose companion pairs the schema enum
 * descriptor with a parser for raw strings.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class DebtType2(
  val rawValue: String,
) {
  OVERPAYOUT("OVERPAYOUT"),

  PAYOUT_DEBT("PAYOUT_DEBT"),

  TRANSACTION_DEBT("TRANSACTION_DEBT"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the three schema values; UNKNOWN__ is left out of the list.
     */
    public val type: EnumType = EnumType(
      "DebtTypeEnum",
      listOf("OVERPAYOUT", "PAYOUT_DEBT", "TRANSACTION_DEBT")
    )

    /**
     * Matching is exact and case-sensitive, so "overpayout" or any unlisted value yields UNKNOWN__
     * instead of throwing.
     */
    public fun fromRawValue(rawValue: String): DebtType2 = when (rawValue) {
      "OVERPAYOUT" -> DebtType2.OVERPAYOUT
      "PAYOUT_DEBT" -> DebtType2.PAYOUT_DEBT
      "TRANSACTION_DEBT" -> DebtType2.TRANSACTION_DEBT
      else -> DebtType2.UNKNOWN__
    }
  }
}
