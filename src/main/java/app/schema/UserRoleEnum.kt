package app.schema

/**
 * enum RoleEnum{ADMIN HR EMPLOYEE USER DIVISION}
 */
enum class UserRoleEnum(
  public val rawValue: String,
) {
  ADMIN("ADMIN"),
  HR("HR"),
  EMPLOYEE("EMPLOYEE"),
  USER("USER"),
  DIVISION("DIVISION"),
  /**
   * Returned by [fromRawValue] for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Same names and order as the constants above, minus UNKNOWN__; keep both in step.
     */
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("RoleEnum", listOf("ADMIN", "HR", "EMPLOYEE", "USER",
        "DIVISION"))

    /**
     * Exact string match; unrecognised or differently cased input yields UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): UserRoleEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
