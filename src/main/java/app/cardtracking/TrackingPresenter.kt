package app.cardtracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingViewModel

/**
 * The card tracking screen: state shows the tracking panel while tracking is enabled, the other
 * panel otherwise. The previous button opens the tracking link, the next one confirms receipt.
 */
class TrackingPresenter : LoadingViewModel() {

    val state = MutableLiveData<Boolean>()
    val openTrackingLink: LiveData<Unit> = createActionLiveData()
    val done: LiveData<Unit> = createActionLiveData()

    var trackingEnabled: Boolean
        get() = state.value == true
        set(value) {
            state.value = value
        }

    fun onPreviousClicked() {
        invokeAction(openTrackingLink)
    }

    fun onNextClicked() {
        invokeAction(done)
    }
}
