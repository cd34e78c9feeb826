package congratulation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingViewModel

/**
 * Backs the card congratulation dialog: the first button opens the PIN, the second one closes the
 * flow. successState picks the dialog's texts: an activation shows the success texts, an edit the
 * other ones.
 */
class CardCongratulationViewModel : LoadingViewModel() {

    val successState: LiveData<Boolean> = MutableLiveData(true)
    val finishEvent = createActionLiveData()
    val pinAuthEvent = createActionLiveData()

    fun init(isEdit: Boolean) {
        successState.castToMutableLiveData().value = !isEdit
    }

    fun onFirstButtonClick() {
        invokeLiveData(pinAuthEvent)
    }

    fun onSecondButtonClick() {
        invokeLiveData(finishEvent)
    }
}
