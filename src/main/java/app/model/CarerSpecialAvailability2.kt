package app.model

import com.apollographql.apollo3.api.EnumType

/**
 * Enum of all possible special availability of a carer.
 */
enum class CarerSpecialAvailability2(private val rawValue: String) {
  NIGHT("NIGHT"),

  END_OF_YEAR("END_OF_YEAR"),

  /**
   * Stand-in for a value this client does not know of; not part of the type's values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only NIGHT and END_OF_YEAR are listed, never UNKNOWN__. A new constant must be added here
     * too.
     */
    private val type: EnumType = EnumType(
      "CarerSpecialAvailabilityEnum",
      listOf("NIGHT", "END_OF_YEAR")
    )
  }
}
