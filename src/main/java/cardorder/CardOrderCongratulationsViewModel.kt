package cardorder

import androidx.lifecycle.LiveData
import app.loading.LoadingViewModel

/**
 * The card order's congratulations screen: its one button ends the flow.
 */
class CardOrderCongratulationsViewModel : LoadingViewModel() {

    private val flowEvent = createActionLiveData()

    fun flowEvent(): LiveData<Unit> = flowEvent

    fun onActionClicked() {
        invokeAction(flowEvent)
    }
}
