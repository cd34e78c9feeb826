package app.model

enum class ReservationLegalTypeEnum(
  private val rawValue: String
) {
  AE("AE"),
  PE("PE"),

  /**
   * Fallback for values that are not in the schema's list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A new entry needs its raw string added here as well.
     */
    private val type = com.apollographql.apollo3.api.EnumType("ReservationLegalTypeEnum", listOf("AE", "PE"))
  }
}
