/*
 * Mirrors the BenefitFeatureName GraphQL enum as Kotlin constants, each holding its exact wire
 * string in rawValue. The companion describes the enum to Apollo and turns incoming strings back
 * into constants, falling back to UNKNOWN__ when no constant matches.
 */
package app.schema

/**
 * enum BenefitFeatureName{AUTOMATIC_CARRYOVER EXPENSE GENERIC_MERCHANT OPERATION_PROOF MOBILITY_SUBSCRIPTIONS SUNDAY SWORN_STATEMENT URSSAF USAGE PAYOUT EXPIRE_ON_SUSPEND DISALLOW_ZERO_COVERAGE VAT_COLLECTION RULE_TEMPLATE UNPAUSABLE}
 */
enum class BenefitFeatureNameEnum(
  public val rawValue: String,
) {
  AUTOMATIC_CARRYOVER("AUTOMATIC_CARRYOVER"),
  EXPENSE("EXPENSE"),
  GENERIC_MERCHANT("GENERIC_MERCHANT"),
  OPERATION_PROOF("OPERATION_PROOF"),
  MOBILITY_SUBSCRIPTIONS("MOBILITY_SUBSCRIPTIONS"),
  SUNDAY("SUNDAY"),
  SWORN_STATEMENT("SWORN_STATEMENT"),
  URSSAF("URSSAF"),
  USAGE("USAGE"),
  PAYOUT("PAYOUT"),
  EXPIRE_ON_SUSPEND("EXPIRE_ON_SUSPEND"),
  DISALLOW_ZERO_COVERAGE("DISALLOW_ZERO_COVERAGE"),
  VAT_COLLECTION("VAT_COLLECTION"),
  RULE_TEMPLATE("RULE_TEMPLATE"),
  UNPAUSABLE("UNPAUSABLE"),
  /**
   * Returned by [fromRawValue] for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only the fifteen known names and leaves UNKNOWN__ out, so a new constant must be added
     * both above and here.
     */
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("BenefitFeatureName", listOf("AUTOMATIC_CARRYOVER",
        "EXPENSE", "GENERIC_MERCHANT", "OPERATION_PROOF", "MOBILITY_SUBSCRIPTIONS", "SUNDAY",
        "SWORN_STATEMENT", "URSSAF", "USAGE", "PAYOUT", "EXPIRE_ON_SUSPEND",
        "DISALLOW_ZERO_COVERAGE", "VAT_COLLECTION", "RULE_TEMPLATE", "UNPAUSABLE"))

    /**
     * Scans every constant and compares case-sensitively, so "payout" yields UNKNOWN__ while
     * "PAYOUT" yields PAYOUT.
     */
    public fun fromRawValue(rawValue: String): BenefitFeatureNameEnum = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
