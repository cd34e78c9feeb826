/*
 * Mirrors the seven statuses of the GraphQL enum UserReservationCodeStatusEnum, plus UNKNOWN__ for
 * anything else; rawValue is private.
 */
package app.model

public enum class UserReservationCodeStatus2(
  private val rawValue: String,
) {
  ACTIVE("ACTIVE"),
  CAMPAIGN_UNAVAILABLE("CAMPAIGN_UNAVAILABLE"),
  PREMIUM_STOPPED("PREMIUM_STOPPED"),
  NOT_STARTED("NOT_STARTED"),
  ENDED("ENDED"),
  DISABLED("DISABLED"),
  EMPTY("EMPTY"),
  /**
   * Fallback for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Carries the seven schema names in declaration order, leaving out UNKNOWN__ because it is not
     * a schema value.
     */
    public val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "UserReservationCodeStatusEnum",
        listOf(
            "ACTIVE",
            "CAMPAIGN_UNAVAILABLE",
            "PREMIUM_STOPPED",
            "NOT_STARTED",
            "ENDED",
            "DISABLED",
            "EMPTY",
        )
    )
  }
}
