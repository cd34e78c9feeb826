package app.schema

/**
 * Unlike the other enums here, rawValue is private and no string lookup exists.
 */
enum class SpendingSlugEnum(
  private val rawValue: String,
) {
  BASE("BASE"),
  DAILY("DAILY"),
  RESTAURANTS("RESTAURANTS"),
  /**
   * Stands for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("SpendingSlug", listOf("BASE", "DAILY",
        "RESTAURANTS"))
  }
}
