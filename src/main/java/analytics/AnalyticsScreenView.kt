package analytics



/**
 * Sent when its screen is shown.
 */
class AnalyticsScreenView : ScreenView() {
  override val eventName: String = "analytics"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
