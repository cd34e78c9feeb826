/*
 * Maps the schema enum TransactionStatus to two constants, with UNKNOWN__ standing for any other
 * raw value.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class TransactionStatus2(
  val rawValue: String
) {
  APPROVED("APPROVED"),
  DECLINED("DECLINED"),
  /**
   * Returned by safeValueOf for raw values not listed above
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "TransactionStatus",
      values = listOf("APPROVED", "DECLINED")
    )

    /**
     * Uses an exact match, so "APPROVED" gives APPROVED, while "approved" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TransactionStatus2 = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
