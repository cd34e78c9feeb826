/*
 * Mirrors the 48 role names of the GraphQL enum UserRolesEnum as Kotlin constants, each carrying
 * its schema string as rawValue. The companion's type records the schema name and the same 48
 * strings in the same order, and fromRawValue turns an incoming string back into a constant. Any
 * string outside the list resolves to UNKNOWN__ rather than failing, so code reading roles needs a
 * branch for that fallback.
 */
package app.model

/**
 * rawValue is public here, and every constant's rawValue equals its name, so rawValue and name
 * yield the same string.
 */
public enum class UserRole(
  public val rawValue: String,
) {
  /**
   * Raw values are all distinct, so the declaration order of these constants does not change which
   * one fromRawValue returns.
   */
  ROLE_EMPLOYER("ROLE_EMPLOYER"),
  ROLE_HOUSE("ROLE_HOUSE"),
  ROLE_PARENT("ROLE_PARENT"),
  ROLE_PET_OWNER("ROLE_PET_OWNER"),
  ROLE_SENIOR("ROLE_SENIOR"),
  ROLE_STUDENT("ROLE_STUDENT"),
  ROLE_APPLICANT("ROLE_APPLICANT"),
  ROLE_APPLICANT_REGISTERED("ROLE_APPLICANT_REGISTERED"),
  ROLE_CARER("ROLE_CARER"),
  ROLE_HOUSEKEEPER("ROLE_HOUSEKEEPER"),
  ROLE_PET_SITTER("ROLE_PET_SITTER"),
  ROLE_SITTER("ROLE_SITTER"),
  ROLE_TEACHER("ROLE_TEACHER"),
  ROLE_CHILDMINDER("ROLE_CHILDMINDER"),
  ROLE_PRESSING("ROLE_PRESSING"),
  ROLE_SPORT("ROLE_SPORT"),
  ROLE_MASSAGE("ROLE_MASSAGE"),
  ROLE_EPICERY("ROLE_EPICERY"),
  ROLE_NEEDELP("ROLE_NEEDELP"),
  ROLE_FINANCING("ROLE_FINANCING"),
  ROLE_FACEBOOK("ROLE_FACEBOOK"),
  ROLE_USER("ROLE_USER"),
  ROLE_VIP("ROLE_VIP"),
  ROLE_VIP_CHILDCARE("ROLE_VIP_CHILDCARE"),
  ROLE_VIP_PETCARE("ROLE_VIP_PETCARE"),
  ROLE_VIP_TUTORING("ROLE_VIP_TUTORING"),
  ROLE_VIP_ELDERLYCARE("ROLE_VIP_ELDERLYCARE"),
  ROLE_VIP_HOUSEKEEPING("ROLE_VIP_HOUSEKEEPING"),
  ROLE_WAITING_VERIFICATION("ROLE_WAITING_VERIFICATION"),
  ROLE_VERIFIED("ROLE_VERIFIED"),
  ROLE_PREMIUM("ROLE_PREMIUM"),
  ROLE_AXA("ROLE_AXA"),
  ROLE_B2B_MANAGER("ROLE_B2B_MANAGER"),
  ROLE_ALLOWED_TO_SWITCH("ROLE_ALLOWED_TO_SWITCH"),
  ROLE_API("ROLE_API"),
  ROLE_OTHER("ROLE_OTHER"),
  ROLE_ADMIN("ROLE_ADMIN"),
  ROLE_ADMIN_BASIC("ROLE_ADMIN_BASIC"),
  ROLE_ADMIN_INT("ROLE_ADMIN_INT"),
  ROLE_ADMIN_PUBLIC_WALLET("ROLE_ADMIN_PUBLIC_WALLET"),
  ROLE_ADMIN_REDIS("ROLE_ADMIN_REDIS"),
  ROLE_MODERATOR("ROLE_MODERATOR"),
  ROLE_PREVIOUS_ADMIN("ROLE_PREVIOUS_ADMIN"),
  ROLE_SONATA_ADMIN("ROLE_SONATA_ADMIN"),
  ROLE_SUPER_ADMIN("ROLE_SUPER_ADMIN"),
  ROLE_ADMIN_RATP("ROLE_ADMIN_RATP"),
  ROLE_DATA_FAKER("ROLE_DATA_FAKER"),
  ROLE_ADMIN_COMPANY_USER_APPROVAL("ROLE_ADMIN_COMPANY_USER_APPROVAL"),
  /**
   * Fallback for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon closes the constant list and is required because the companion object follows.
   */
  ;

  public companion object {
    /**
     * The Kotlin enum is named UserRole but the schema name is UserRolesEnum; the list holds the
     * 48 known names and excludes UNKNOWN__.
     */
    public val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "UserRolesEnum",
        listOf(
            "ROLE_EMPLOYER",
            "ROLE_HOUSE",
            "ROLE_PARENT",
            "ROLE_PET_OWNER",
            "ROLE_SENIOR",
            "ROLE_STUDENT",
            "ROLE_APPLICANT",
            "ROLE_APPLICANT_REGISTERED",
            "ROLE_CARER",
            "ROLE_HOUSEKEEPER",
            "ROLE_PET_SITTER",
            "ROLE_SITTER",
            "ROLE_TEACHER",
            "ROLE_CHILDMINDER",
            "ROLE_PRESSING",
            "ROLE_SPORT",
            "ROLE_MASSAGE",
            "ROLE_EPICERY",
            "ROLE_NEEDELP",
            "ROLE_FINANCING",
            "ROLE_FACEBOOK",
            "ROLE_USER",
            "ROLE_VIP",
            "ROLE_VIP_CHILDCARE",
            "ROLE_VIP_PETCARE",
            "ROLE_VIP_TUTORING",
            "ROLE_VIP_ELDERLYCARE",
            "ROLE_VIP_HOUSEKEEPING",
            "ROLE_WAITING_VERIFICATION",
            "ROLE_VERIFIED",
            "ROLE_PREMIUM",
            "ROLE_AXA",
            "ROLE_B2B_MANAGER",
            "ROLE_ALLOWED_TO_SWITCH",
            "ROLE_API",
            "ROLE_OTHER",
            "ROLE_ADMIN",
            "ROLE_ADMIN_BASIC",
            "ROLE_ADMIN_INT",
            "ROLE_ADMIN_PUBLIC_WALLET",
            "ROLE_ADMIN_REDIS",
            "ROLE_MODERATOR",
            "ROLE_PREVIOUS_ADMIN",
            "ROLE_SONATA_ADMIN",
            "ROLE_SUPER_ADMIN",
            "ROLE_ADMIN_RATP",
            "ROLE_DATA_FAKER",
            "ROLE_ADMIN_COMPANY_USER_APPROVAL",
        )
    )

    /**
     * Compares with exact string equality across values(), so "ROLE_ADMIN" gives ROLE_ADMIN, while
     * "role_admin" or any name not declared above gives UNKNOWN__; passing "UNKNOWN__" itself also
     * matches UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): UserRole =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
