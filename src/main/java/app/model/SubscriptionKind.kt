/*
 * Enumerates the subscription kinds EMPLOYER, APPLICANT and VERIFICATION with matching raw
 * strings, plus UNKNOWN__ for other values; the companion describes SubscriptionTypeEnum without
 * UNKNOWN__.
 */
package app.model

/**
 * Subscription types
 *
 */
enum class SubscriptionKind (private val rawValue: String) {
  EMPLOYER("EMPLOYER"),
  APPLICANT("APPLICANT"),
  VERIFICATION("VERIFICATION"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "SubscriptionTypeEnum",
        listOf("EMPLOYER", "APPLICANT", "VERIFICATION")
    )
  }
}
