package app.model

enum class ProviderEnum(
  private val rawValue: String
) {
  STRIPE("STRIPE"),

  /**
   * Fallback for values that are not in the schema's list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The name list must match the entries, leaving out UNKNOWN__.
     */
    private val type = com.apollographql.apollo3.api.EnumType("ProviderEnum", listOf("STRIPE"))
  }
}
