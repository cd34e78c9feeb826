/*
 * Describes a "debt" screen view carrying the debt type, sent to Segment, Braze and Datadog.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView
import android.os.Bundle
import androidx.core.os.bundleOf

class DebtEvent(
  type: DebtType,
) : ScreenView() {
  companion object {}

  override val eventName: String = "debt"
  /**
   * Sends the constant's name, e.g. "MIXED", so renaming a constant changes the reported value.
   */
  override val params: Bundle = bundleOf("debt_type" to type.name)
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )

  enum class DebtType {
    OVERPAYMENT,
    TRANSACTION,
    MIXED,
  }
}
