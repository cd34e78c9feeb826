package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.card.CardViewModel
import com.garveno.backendlibrary.models.daldevel.Card

/**
 * The actions under the card pager: PIN, shipping address, the two parent actions, a new card,
 * and whether Google Pay is offered for the selected card. The layout's binding
 * (CardDetailBindingImpl) fires them through CardViewModel: the active card's button the PIN, the
 * delivery buttons a new card and the shipping address, the Adyen card's toggle the parent actions.
 */
@Suppress("UNCHECKED_CAST")
class CardSubActionsViewModel : CardViewModel() {

    val pinClicked = getRefreshState() as LiveData<Unit>
    val shippingAddressClicked = getSelectedCard() as LiveData<Card?>
    val firstParentActionClicked = getDisableState() as LiveData<Unit>
    val secondParentActionClicked = getEnableState() as LiveData<Unit>
    val newCardClicked = getActionState() as LiveData<Unit>

    val googlePayAvailable: LiveData<Boolean> = MutableLiveData(false)

    fun setGooglePayAvailable(available: Boolean) {
        googlePayAvailable.castToMutableLiveData().postValue(available)
    }
}
