package app.animatedbutton

import androidx.lifecycle.LiveData
import app.loading.LoadingViewModel

/**
 * View model of a screen with one animated button: a tap on it fires the continue event.
 */
class AnimatedButtonViewModel : LoadingViewModel() {
    private val continueLiveData = createActionLiveData()

    fun continueEvent(): LiveData<Unit> = continueLiveData

    fun onClick() = invokeAction(continueLiveData)
}
