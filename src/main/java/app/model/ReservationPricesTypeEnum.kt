/*
 * Names the reservation price types, and each constant's rawValue equals its own name. UNKNOWN__
 * catches any value missing from the list.
 */
package app.model

enum class ReservationPricesTypeEnum(
  private val rawValue: String
) {
  REGULAR("REGULAR"),
  PUNCTUAL("PUNCTUAL"),
  CHILDMINDER("CHILDMINDER"),
  BEGINNER("BEGINNER"),
  INTERMEDIATE("INTERMEDIATE"),
  ADVANCED("ADVANCED"),
  DOMICILE("DOMICILE"),
  WALK("WALK"),
  VISIT_FEED("VISIT_FEED"),
  OWNER_DOMICILE("OWNER_DOMICILE"),

  /**
   * Fallback for values that are not in the schema's list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the ten schema values in declaration order and leaves out UNKNOWN__, so the fallback
     * is never counted as a real value.
     */
    private val type =
        com.apollographql.apollo3.api.EnumType("ReservationPricesTypeEnum", listOf("REGULAR", "PUNCTUAL", "CHILDMINDER",
        "BEGINNER", "INTERMEDIATE", "ADVANCED", "DOMICILE", "WALK", "VISIT_FEED", "OWNER_DOMICILE"))
  }
}
