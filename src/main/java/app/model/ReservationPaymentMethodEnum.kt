package app.model

enum class ReservationPaymentMethodEnum(
  private val rawValue: String
) {
  CB("CB"),
  SEPA("SEPA"),

  /**
   * Fallback for values that are not in the schema's list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Keep in step with the entries; UNKNOWN__ is never listed.
     */
    private val type = com.apollographql.apollo3.api.EnumType("ReservationPaymentMethodEnum", listOf("CB", "SEPA"))
  }
}
