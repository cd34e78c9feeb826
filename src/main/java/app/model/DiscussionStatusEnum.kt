package app.model

enum class DiscussionStatusEnum(
  private val rawValue: String
) {
  OPENED("OPENED"),
  CLOSED("CLOSED"),
  NOT_OPENED("NOT_OPENED"),

  /**
   * Fallback for values that are not in the schema's list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Three raw strings, one per entry in order, without UNKNOWN__.
     */
    private val type =
        com.apollographql.apollo3.api.EnumType("DiscussionStatusEnum", listOf("OPENED", "CLOSED", "NOT_OPENED"))
  }
}
