/*
 * Names the special availability kinds of the GraphQL SpecialAvailabilityEnum, each with its
 * schema string in a private field.
 */
package app.model

public enum class SpecialAvailabilityEnum(
  private val rawValue: String,
) {
  /**
   * A separate constant from AdMethod2.EMERGENCY, even though both use the same raw string.
   */
  EMERGENCY("EMERGENCY"),

  HOLIDAY("HOLIDAY"),

  NIGHT("NIGHT"),

  END_OF_YEAR("END_OF_YEAR"),

  BACK_TO_SCHOOL("BACK_TO_SCHOOL"),

  BANK_DAY("BANK_DAY"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Holds six schema values in constant order, and UNKNOWN__ is not a schema value, so it exists
     * only on the Kotlin side.
     */
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "SpecialAvailabilityEnum",
        listOf(
            "EMERGENCY",
            "HOLIDAY",
            "NIGHT",
            "END_OF_YEAR",
            "BACK_TO_SCHOOL",
            "BANK_DAY"
        )
    )
  }
}
