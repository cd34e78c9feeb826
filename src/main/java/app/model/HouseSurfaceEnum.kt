/*
 * Buckets house surface into five named ranges from the GraphQL HouseSurfaceEnum, plus UNKNOWN__.
 */
package app.model

public enum class HouseSurface2(
  private val rawValue: String,
) {
  /**
   * The constants are declared in ascending band order, so ordinal comparisons follow the bounds
   * in their names.
   */
  LESS_35("LESS_35"),

  `_35_TO_75`("_35_TO_75"),

  `_75_TO_130`("_75_TO_130"),

  `_130_TO_250`("_130_TO_250"),

  MORE_250("MORE_250"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "HouseSurfaceEnum",
        listOf(
            "LESS_35",
            "_35_TO_75",
            "_75_TO_130",
            "_130_TO_250",
            "MORE_250"
        )
    )
  }
}
