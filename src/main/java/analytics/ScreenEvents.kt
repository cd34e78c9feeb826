package analytics

/**
 * Sent when the account activation congratulations screen is shown.
 */
class ScreenEvents : ScreenView() {
  override val eventName: String = "account_activation_congratulations"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
