/*
 * Names the states of the GraphQL AdStatusEnum, each holding its schema string privately, and
 * UNKNOWN__ sits outside the schema list below.
 */
package app.model

public enum class AdStatusEnum(
  private val rawValue: String,
) {
  ACTIVE("ACTIVE"),

  INCOMPLETE("INCOMPLETE"),

  DELETED("DELETED"),

  EXPIRED("EXPIRED"),

  PAUSED("PAUSED"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "AdStatusEnum",
        listOf(
            "ACTIVE",
            "INCOMPLETE",
            "DELETED",
            "EXPIRED",
            "PAUSED"
        )
    )
  }
}
