package app.dialog2

import androidx.lifecycle.LiveData
import app.loading.LoadingViewModel

/**
 * The statement explanation sheet: its button closes the sheet.
 */
class ButtonViewModel : LoadingViewModel() {

    private val closeEvent = createActionLiveData()

    fun closeEvent(): LiveData<Unit> = closeEvent

    fun close() = invokeAction(closeEvent)
}
