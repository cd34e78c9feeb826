/*
 * Enumerates the house kinds FLAT and HOUSE with matching raw strings, with UNKNOWN__ covering any
 * other value.
 */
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
     * Schema enum HouseTypeEnum, listing only the known values.
     */
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "HouseTypeEnum",
        listOf("FLAT", "HOUSE")
    )
  }
}
