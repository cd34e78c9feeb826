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
    private val type: F3.A_2 = F3.A_2("SpendingSlug", listOf("BASE", "DAILY",
        "RESTAURANTS"))
  }
}
