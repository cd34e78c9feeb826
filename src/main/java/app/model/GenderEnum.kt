/*
 * Holds the two GraphQL GenderEnum values, FEMALE and MALE, plus UNKNOWN__, which the schema list
 * below omits.
 */
package app.model

public enum class GenderEnum(
  private val rawValue: String,
) {
  FEMALE("FEMALE"),

  MALE("MALE"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "GenderEnum",
        listOf(
            "FEMALE",
            "MALE"
        )
    )
  }
}
