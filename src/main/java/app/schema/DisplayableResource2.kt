package app.schema

import F3.A_2

enum class DisplayableResource2(
  val rawValue: String,
) {
  COMPANY_PARTICIPATION("COMPANY_PARTICIPATION"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: A_2 = A_2(
      "DisplayableResource",
      listOf("COMPANY_PARTICIPATION")
    )

    /**
     * Only COMPANY_PARTICIPATION is recognised; any other input, including lowercase, becomes
     * UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): DisplayableResource2 = when (rawValue) {
      "COMPANY_PARTICIPATION" -> DisplayableResource2.COMPANY_PARTICIPATION
      else -> DisplayableResource2.UNKNOWN__
    }
  }
}
