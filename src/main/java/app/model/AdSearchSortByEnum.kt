/*
 * Lists the sort keys of the GraphQL AdSearchSortByEnum, each keeping its schema string in a
 * private field.
 */
package app.model

public enum class AdSearchSortBy2(
  private val rawValue: String,
) {
  RELEVANCE("RELEVANCE"),

  DISTANCE("DISTANCE"),

  GRADE("GRADE"),

  CREATED("CREATED"),

  PRICE("PRICE"),

  ID("ID"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Holds only schema values, so UNKNOWN__ stays a client-side fallback outside this list.
     */
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "AdSearchSortByEnum",
        listOf(
            "RELEVANCE",
            "DISTANCE",
            "GRADE",
            "CREATED",
            "PRICE",
            "ID"
        )
    )
  }
}
