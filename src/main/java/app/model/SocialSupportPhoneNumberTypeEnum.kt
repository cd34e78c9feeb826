/*
 * Maps GraphQL SocialSupportPhoneNumberTypeEnum strings to constants and back, and exposes the
 * schema type under both type and descriptor.
 */
package app.model

public enum class SocialSupportPhoneNumberType2(
  public val rawValue: String,
) {
  DEPENDENT_RELATIVES("DEPENDENT_RELATIVES"),

  HANDICAP("HANDICAP"),

  CHILDCARE("CHILDCARE"),

  HELPS("HELPS"),

  FAMILY("FAMILY"),

  HOUSING("HOUSING"),

  EMPLOYMENT("EMPLOYMENT"),

  HEALTH("HEALTH"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    /** ContactFields reads the type under this name. */
    public val descriptor get() = type
    /**
     * This is initialized after descriptor is declared, which works because descriptor is a getter
     * that reads type only when called, not a stored copy.
     */
    public val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "SocialSupportPhoneNumberTypeEnum",
        listOf(
            "DEPENDENT_RELATIVES",
            "HANDICAP",
            "CHILDCARE",
            "HELPS",
            "FAMILY",
            "HOUSING",
            "EMPLOYMENT",
            "HEALTH"
        )
    )

    /**
     * Runs an exact match over all constants, so an unknown string, such as a newly added
     * category, returns UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): SocialSupportPhoneNumberType2 =
        SocialSupportPhoneNumberType2.values().firstOrNull { it.rawValue == rawValue } ?:
            SocialSupportPhoneNumberType2.UNKNOWN__
  }
}
