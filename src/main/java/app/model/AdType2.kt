package app.model

enum class AdType2(private val rawValue: String) {
  SITTER("SITTER"),
  PET_SITTER("PET_SITTER"),
  CARER("CARER"),
  TEACHER("TEACHER"),
  HOUSEKEEPER("HOUSEKEEPER"),
  PARENT("PARENT"),
  /**
   * PARENTS is a separate value from PARENT.
   */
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
     * Names exclude UNKNOWN__; add a name here whenever a constant is added above.
     */
    private val type: F3.A_2 = F3.A_2(
        "AdTypeEnum",
        listOf("SITTER", "PET_SITTER", "CARER", "TEACHER", "HOUSEKEEPER", "PARENT", "PARENTS", "HOUSE", "SENIOR", "STUDENT", "PET_OWNER")
    )
  }
}
