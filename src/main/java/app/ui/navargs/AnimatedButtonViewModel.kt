package app.ui.navargs

import androidx.lifecycle.LiveData
import app.loading.LoadingViewModel

/**
 * Backs a screen with one animated button; a click ends the screen's flow.
 */
open class AnimatedButtonViewModel : LoadingViewModel() {

    private val flowEvent = createActionLiveData()

    fun flowEvent(): LiveData<Unit> = flowEvent

    fun onActionClicked() {
        invokeAction(flowEvent)
    }
}
