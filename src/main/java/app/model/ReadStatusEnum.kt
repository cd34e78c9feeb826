package app.model

enum class ReadStatusEnum(
  private val rawValue: String
) {
  READ("READ"),
  UNREAD("UNREAD"),

  /**
   * Fallback for values that are not in the schema's list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists every entry in declaration order except the UNKNOWN__ fallback.
     */
    private val type = com.apollographql.apollo3.api.EnumType("ReadStatusEnum", listOf("READ", "UNREAD"))
  }
}
