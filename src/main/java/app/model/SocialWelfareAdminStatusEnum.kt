/*
 * Names the states of the GraphQL SocialWelfareAdminStatusEnum, each keeping its schema string in
 * a private field, with UNKNOWN__ for anything else.
 */
package app.model

public enum class SocialWelfareAdminStatusEnum(
  private val rawValue: String,
) {
  WAITING("WAITING"),

  ERROR("ERROR"),

  DONE("DONE"),

  ON_HOLD("ON_HOLD"),

  DONE_BY_PARENT("DONE_BY_PARENT"),

  STOPPED_BY_PARENT("STOPPED_BY_PARENT"),

  NOT_PREMIUM("NOT_PREMIUM"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Holds seven schema values in the constants' order, and UNKNOWN__ is absent.
     */
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "SocialWelfareAdminStatusEnum",
        listOf(
            "WAITING",
            "ERROR",
            "DONE",
            "ON_HOLD",
            "DONE_BY_PARENT",
            "STOPPED_BY_PARENT",
            "NOT_PREMIUM"
        )
    )
  }
}
