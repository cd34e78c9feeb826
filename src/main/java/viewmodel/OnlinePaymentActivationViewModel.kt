package viewmodel

import androidx.lifecycle.LiveData
import app.loading.LoadingViewModel

/**
 * The online payment activation's congratulations screen: its one button leads on.
 */
class OnlinePaymentActivationViewModel : LoadingViewModel() {

    private val navigationEvent = createActionLiveData()

    fun navigationEvent(): LiveData<Unit> = navigationEvent

    fun onContinueClicked() {
        invokeAction(navigationEvent)
    }
}
