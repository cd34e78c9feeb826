package expense.price.ui

import app.loading.LoadingViewModel

/**
 * View model of the price explanation sheet: its button closes the sheet.
 */
class ScreenViewModel : LoadingViewModel() {
    val dismissEvent = createActionLiveData()

    fun onClick() = invokeAction(dismissEvent)
}
