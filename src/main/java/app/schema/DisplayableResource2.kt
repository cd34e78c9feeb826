/*
 * Mirrors the schema's DisplayableResource enum, with one known value plus an UNKNOWN__ fallback
 * for raw strings the client does not list.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class DisplayableResource2(
  val rawValue: String,
) {
  COMPANY_PARTICIPATION("COMPANY_PARTICIPATION"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      "DisplayableResource",
      listOf("COMPANY_PARTICIPATION")
    )

    /**
     * Only the exact string "COMPANY_PARTICIPATION" matches; anything else, including "", becomes
     * UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): DisplayableResource2 = when (rawValue) {
      "COMPANY_PARTICIPATION" -> DisplayableResource2.COMPANY_PARTICIPATION
      else -> DisplayableResource2.UNKNOWN__
    }
  }
}
