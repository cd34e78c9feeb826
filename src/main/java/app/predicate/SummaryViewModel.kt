package app.predicate

import app.lifecycle.UnitLiveEvent
import app.loading.LoadingViewModel

/**
 * View model of the card tab's info screen. The screen leaves as soon as pending fires.
 */
class SummaryViewModel : LoadingViewModel() {
    val pending = UnitLiveEvent()
}
