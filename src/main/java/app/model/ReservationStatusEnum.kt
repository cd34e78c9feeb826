/*
 * Names the reservation statuses, thirteen from the schema plus UNKNOWN__ as the fallback, and
 * each constant's rawValue equals its own name.
 */
package app.model

enum class ReservationStatusEnum(
  private val rawValue: String
) {
  DEMAND("DEMAND"),
  ACCEPT("ACCEPT"),
  FINISH("FINISH"),
  REFUSE("REFUSE"),
  DISCUSS("DISCUSS"),
  ERROR("ERROR"),
  EXPIRE("EXPIRE"),
  CANCEL("CANCEL"),
  TO_ADJUST("TO_ADJUST"),
  API_DEMAND("API_DEMAND"),
  API_DISCUSS("API_DISCUSS"),
  API_EXPIRE("API_EXPIRE"),
  API_SEARCH_CANCEL("API_SEARCH_CANCEL"),

  /**
   * Fallback for values that are not in the schema's list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Adding a constant above means adding the same name here too, or it will be missing from the
     * type's value list.
     */
    private val type =
        com.apollographql.apollo3.api.EnumType("ReservationStatusEnum", listOf("DEMAND", "ACCEPT", "FINISH", "REFUSE",
        "DISCUSS", "ERROR", "EXPIRE", "CANCEL", "TO_ADJUST", "API_DEMAND", "API_DISCUSS",
        "API_EXPIRE", "API_SEARCH_CANCEL"))
  }
}
