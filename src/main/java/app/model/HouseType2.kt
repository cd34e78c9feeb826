package app.model

/**
 * House types
 *
 */
enum class HouseType2 (private val rawValue: String) {
  FLAT("FLAT"),
  HOUSE("HOUSE"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is not among the listed names.
     */
    private val type: F3.A_2 = F3.A_2(
        "HouseTypeEnum",
        listOf("FLAT", "HOUSE")
    )
  }
}
