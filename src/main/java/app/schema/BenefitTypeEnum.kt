package app.schema

/**
 * enum BenefitType{CARE MOBILITY HOME_OFFICE MILEAGE MEAL_VOUCHER MOBILITY_CREDIT}
 */
enum class BenefitTypeEnum(
  public val rawValue: String,
) {
  CARE("CARE"),
  MOBILITY("MOBILITY"),
  HOME_OFFICE("HOME_OFFICE"),
  MILEAGE("MILEAGE"),
  MEAL_VOUCHER("MEAL_VOUCHER"),
  MOBILITY_CREDIT("MOBILITY_CREDIT"),
  /**
   * Returned by [fromRawValue] for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Holds the six constants in declared order, without UNKNOWN__; a new constant must be added
     * here too.
     */
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("BenefitType", listOf("CARE", "MOBILITY",
        "HOME_OFFICE", "MILEAGE", "MEAL_VOUCHER", "MOBILITY_CREDIT"))

    /**
     * Case-sensitive exact match: "care" returns UNKNOWN__, never an exception.
     */
    public fun fromRawValue(rawValue: String): BenefitTypeEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
