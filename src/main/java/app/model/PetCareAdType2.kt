/*
 * Mirrors the four values of the GraphQL enum PetCareAdTypeEnum and adds UNKNOWN__ as a fallback;
 * rawValue stays private to the enum.
 */
package app.model

public enum class PetCareAdType2(
  private val rawValue: String,
) {
  PET_SITTER_HOME("PET_SITTER_HOME"),
  PET_OWNER_HOME("PET_OWNER_HOME"),
  VISIT("VISIT"),
  WALK("WALK"),
  /**
   * Fallback for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The list names only the schema's four values, and UNKNOWN__ is not among them.
     */
    public val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "PetCareAdTypeEnum",
        listOf(
            "PET_SITTER_HOME",
            "PET_OWNER_HOME",
            "VISIT",
            "WALK",
        )
    )
  }
}
