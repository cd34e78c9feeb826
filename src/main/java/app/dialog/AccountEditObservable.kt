package app.dialog

import app.loading.LoadingViewModel

/**
 * The contract sheet: its close and confirm buttons each fire an event the sheet observes.
 */
class AccountEditObservable : LoadingViewModel() {
  val closeEvent = createActionLiveData()
  val confirmEvent = createActionLiveData()

  fun close() = invokeAction(closeEvent)

  fun confirm() = invokeAction(confirmEvent)
}
