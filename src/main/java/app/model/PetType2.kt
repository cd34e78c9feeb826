/*
 * Pairs each pet type with its raw string. The companion EnumType, named PetTypeEnum, lists three
 * values and leaves out UNKNOWN__.
 */
package app.model

enum class PetType2(private val rawValue: String) {
  DOG("DOG"),
  CAT("CAT"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
      "PetTypeEnum",
      listOf(
        "DOG",
        "CAT",
        "OTHER"
      )
    )
  }
}
