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
    /**
     * The name SubscriptionTypeEnum differs from the class name; keep the list matching the
     * constants.
     */
    private val type: F3.A_2 = F3.A_2(
        "SubscriptionTypeEnum",
        listOf("EMPLOYER", "APPLICANT", "VERIFICATION")
    )
  }
}
