package app.model

enum class ElderlycareCategoryEnum(
  private val rawValue: String
) {
  SPECIAL_NEEDS("SPECIAL_NEEDS"),
  SENIOR("SENIOR"),

  /**
   * Fallback for values that are not in the schema's list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists both entries in order, excluding the UNKNOWN__ fallback.
     */
    private val type =
        com.apollographql.apollo3.api.EnumType("ElderlycareCategoryEnum", listOf("SPECIAL_NEEDS", "SENIOR"))
  }
}
