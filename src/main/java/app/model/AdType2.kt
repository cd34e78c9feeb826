/*
 * Lists the ad kinds as enum constants whose raw strings equal their names, with UNKNOWN__ as the
 * catch-all for any value outside that set.
 */
package app.model

enum class AdType2(private val rawValue: String) {
  SITTER("SITTER"),
  PET_SITTER("PET_SITTER"),
  CARER("CARER"),
  TEACHER("TEACHER"),
  HOUSEKEEPER("HOUSEKEEPER"),
  PARENT("PARENT"),
  PARENTS("PARENTS"),
  HOUSE("HOUSE"),
  SENIOR("SENIOR"),
  STUDENT("STUDENT"),
  PET_OWNER("PET_OWNER"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Describes the schema enum AdTypeEnum, whose value list leaves out UNKNOWN__.
     */
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "AdTypeEnum",
        listOf("SITTER", "PET_SITTER", "CARER", "TEACHER", "HOUSEKEEPER", "PARENT", "PARENTS", "HOUSE", "SENIOR", "STUDENT", "PET_OWNER")
    )
  }
}
