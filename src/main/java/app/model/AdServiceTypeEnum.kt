/*
 * Maps GraphQL AdServiceTypeEnum strings to Kotlin constants and back through the public rawValue
 * and fromRawValue, with UNKNOWN__ standing in for any string that no constant declares.
 */
package app.model

public enum class AdServiceType2(
  public val rawValue: String,
) {
  DOMESTIC_HELPER("DOMESTIC_HELPER"),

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

  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Holds the twelve schema values in declaration order, and UNKNOWN__ is not among them.
     */
    public val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "AdServiceTypeEnum",
        listOf(
            "DOMESTIC_HELPER",
            "SITTER",
            "PET_SITTER",
            "CARER",
            "TEACHER",
            "HOUSEKEEPER",
            "PARENT",
            "PARENTS",
            "HOUSE",
            "SENIOR",
            "STUDENT",
            "PET_OWNER"
        )
    )

    /**
     * Matches exactly, so "PARENT" and "PARENTS" stay distinct, while "parent" gives UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): AdServiceType2 =
        AdServiceType2.values().firstOrNull { it.rawValue == rawValue } ?: AdServiceType2.UNKNOWN__
  }
}
