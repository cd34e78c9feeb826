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
    private val type = F3.A_2("ProviderEnum", listOf("STRIPE"))
  }
}
