/*
 * Lists the GraphQL HiringProcessStatusEnum states, each with its schema string in a private
 * field.
 */
package app.model

public enum class HiringProcessStatus2(
  private val rawValue: String,
) {
  DECLINED("DECLINED"),

  ACCEPTED("ACCEPTED"),

  PENDING("PENDING"),

  SAVED("SAVED"),

  DISCUSSED("DISCUSSED"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Holds the five schema values in the same order as the constants, and UNKNOWN__ has no schema
     * entry.
     */
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "HiringProcessStatusEnum",
        listOf(
            "DECLINED",
            "ACCEPTED",
            "PENDING",
            "SAVED",
            "DISCUSSED"
        )
    )
  }
}
