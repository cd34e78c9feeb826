/*
 * Names the states of the GraphQL SocialWelfareEmployerStatusEnum with private schema strings,
 * plus UNKNOWN__ for values the schema list lacks.
 */
package app.model

public enum class SocialWelfareEmployerStatusEnum(
  private val rawValue: String,
) {
  WAITING("WAITING"),

  VALIDATED("VALIDATED"),

  AUTOVALIDATED("AUTOVALIDATED"),

  CHALLENGED("CHALLENGED"),

  /**
   * This is a separate constant from MISSING_INFORMATIONS, and raw strings must match exactly, so
   * one never stands for the other.
   */
  VALIDATED_MISSING_INFORMATIONS("VALIDATED_MISSING_INFORMATIONS"),

  MISSING_INFORMATIONS("MISSING_INFORMATIONS"),

  DONE_BY_PARENT("DONE_BY_PARENT"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "SocialWelfareEmployerStatusEnum",
        listOf(
            "WAITING",
            "VALIDATED",
            "AUTOVALIDATED",
            "CHALLENGED",
            "VALIDATED_MISSING_INFORMATIONS",
            "MISSING_INFORMATIONS",
            "DONE_BY_PARENT"
        )
    )
  }
}
