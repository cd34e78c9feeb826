package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.models.daldevel.Card

/**
 * The actions under the card pager: PIN, shipping address, the two parent actions, a new card,
 * and whether Google Pay is offered for the selected card.
 */
class CardSubActionsViewModel : LoadingViewModel() {

    val pinClicked = createActionLiveData()
    val shippingAddressClicked = createSingleParamLiveData<Card?>()
    val firstParentActionClicked = createActionLiveData()
    val secondParentActionClicked = createActionLiveData()
    val newCardClicked = createActionLiveData()

    val googlePayAvailable: LiveData<Boolean> = MutableLiveData(false)

    fun setGooglePayAvailable(available: Boolean) {
        googlePayAvailable.castToMutableLiveData().postValue(available)
    }
}
