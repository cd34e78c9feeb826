/*
 * Shared view model for a card pager screen. loadCards fetches the user profile, builds the list
 * of cards to show and posts it with the company logo URL. setPosition, setFlipState and
 * postSelectedIds record the visible page, the flip state and the selected instrument as LiveData.
 * getSelectedCard and paymentProvider read the posted card list back, so they only return cards
 * after a successful load. Most values go out through postValue, so observers get them later on
 * the main thread rather than at once, and the alias members at the end expose the same LiveData
 * and checks under the names other screens read.
 */
package app.cardflip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cards.CardUiHelper
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.UnitLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import wallet.WalletCardUiHelper
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.adyen.PaymentInstrumentInfo
import com.garveno.backendlibrary.models.daldevel.AdyenCard
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.backendlibrary.models.daldevel.StripeCard
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import io.sentry.android.core.SentryLogcatAdapter
import org.joda.time.DateTime
import org.joda.time.Minutes

class CardFlipViewModel : LoadingViewModel() {

    /**
     * Holds the shown cards paired with the company logo URL; when the company has no logo an
     * empty string is posted, not null.
     */
    val cardsData = createLoadingState<Pair<List<Card>, String?>>()
    /**
     * Index of the visible page; it stays null until setPosition is first called, and
     * postCardSelection and getSelectedCard read null as 0.
     */
    val positionData = createLoadingState<Int?>()
    var selectedInstrument: PaymentInstrumentInfo? = null
    val selectedIds = createSingleParamLiveData<Pair<String?, String?>>()
    val cardSelectionData = createSingleParamLiveData<Pair<PaymentInstrumentInfo?, Int?>>()
    /**
     * Written only by setLastFlipTime and read only by isRecentlyFlipped; null means no flip has
     * been recorded, which isRecentlyFlipped reports as false.
     */
    private var lastFlipTime: DateTime? = null
    val flipStateData = createLoadingState<Boolean?>()
    val flipEvent = UnitLiveEvent()
    val refreshEvent = UnitLiveEvent()
    val stateData = createActionLiveData()
    /**
     * Declared read-only but backed by MutableLiveData, so loadCards casts it in order to post the
     * refreshing flag.
     */
    val refreshingState: LiveData<Boolean> = MutableLiveData()
    val actionData = MutableLiveData<Any?>()
    var isFlipped = false
    var flipTimestamp: Long = 0L

    fun matchesSelection(selection: Pair<String?, String?>?, card: Card?): Boolean {
        val instrumentId = selection?.first
        val paymentService = selection?.second
        // The instrument id only has to be present: a null selection or a null id gives false, and
        // otherwise the card and the payment service are passed to CardUiHelper.
        return instrumentId?.let { CardUiHelper.isAdyenCardOnOtherDevice(card, paymentService) } ?: false
    }

    fun isRecentlyFlipped(): Boolean {
        val lastFlipTime = lastFlipTime ?: return false
        // minutesBetween truncates to whole minutes, so any gap under 60 seconds counts; for
        // example, 59 seconds gives 0 minutes and true, while 61 seconds gives 1 and false.
        return Minutes.minutesBetween(lastFlipTime, DateTime.now()).minutes < 1
    }

    fun canFlipCard(card: Card?, isActive: Boolean?): Boolean {
        // A null isActive counts as not active, and a non-null card must also pass the wallet
        // eligibility check.
        return card != null && (isActive != true) && WalletCardUiHelper.isEligibleForWallet(card)
    }

    fun postCardSelection() {
        // Falls back to position 0 when no position has been posted yet.
        cardSelectionData.castToMutableLiveData().postValue(selectedInstrument to (positionData.value ?: 0))
    }

    fun resetAllCardFlipState() {
        SentryLogcatAdapter.d("test", "${this.javaClass.simpleName} - resetAllCardFlipState")
        selectedInstrument = null
        stateData.invokeLiveData()
        setFlipState(false)
    }

    fun postSelectedIds(instrumentId: String?, paymentService: String?) {
        selectedIds.castToMutableLiveData().postValue(instrumentId to paymentService)
    }

    fun setFlipState(isFlipped: Boolean?) {
        SentryLogcatAdapter.d("test", "${this.javaClass.simpleName} - setFlipState: $isFlipped - OKAY")
        flipStateData.castToMutableLiveData().postValue(isFlipped)
    }

    fun setLastFlipTime(time: DateTime?) {
        lastFlipTime = time
    }

    fun setPosition(position: Int) {
        positionData.castToMutableLiveData().postValue(position)
    }

    /**
     * When isAnimating is set, refreshingState goes true here and back to false on error or once
     * the profile request succeeds.
     */
    fun loadCards(isAnimating: Boolean = false) {
        if (isAnimating) {
            refreshingState.castToMutableLiveData().postValue(true)
        }

        val call = BackendManager.lazyInstance.cardUserManager.fetchMe()
        call.subscribe(object : BaseResultObserver<Me?>(this, LoaderType.LOADER_DIALOG) {

            override fun showErrors(errorsContainer: ErrorsContainer) {
                super.showErrors(errorsContainer)
                if (isAnimating) refreshingState.castToMutableLiveData().postValue(false)
            }

            // When the result or its current company is null nothing is posted to cardsData, but
            // the refreshing flag below is still cleared.
            override fun onSuccess(result: Me?) {
                result?.let {
                    LoggedUserManager.saveMeProfile(it)
                    // The first card is kept whatever its status, and later cards only when
                    // ACTIVE; for cards [A inactive, B ACTIVE, C of another status] the list
                    // becomes [A, B].
                    it.currentCompany?.let { company ->
                        val currentCards = mutableListOf<Card>().apply {
                            // (Present/Flipped card)
                            company.employee?.cards?.firstOrNull()?.let {
                                add(it)
                            }

                            // Active PendingCards
                            company.employee?.cards?.drop(1)
                                ?.filter { it.status == CardStatus.ACTIVE }?.let {
                                    addAll(it)
                                }
                        }

                        // Here it refers to the fetched profile, not a card, because the inner
                        // lambdas have already closed.
                        cardsData.castToMutableLiveData().postValue(currentCards to it.currentCompany?.logoUrl.orEmpty())
                    }
                }
                if (isAnimating) refreshingState.castToMutableLiveData().postValue(false)
            }
        })
    }

    val paymentProvider: PaymentProvider get() {

        val cards = cardsData.value?.first
        // first() throws NoSuchElementException on an empty list, and a null list or a card of
        // neither type ends in the IllegalArgumentException below.
        val card = cards?.first()

        return when (card) {
            is AdyenCard -> PaymentProvider.ADYEN
            is StripeCard -> PaymentProvider.STRIPE
            else -> throw IllegalArgumentException("Wrong card provider.")
        }
    }

    fun getSelectedCard(cardsList: Pair<List<Card>?, String?>?, position: Int?): Card? {
        if (cardsList == null) return null

        // The bound uses the size of the passed list, but the card is read from cardsData.value,
        // and a null position means 0; with 3 cards and position 5 the else branch resets the
        // position to 0 and returns the first card.
        return if ((cardsList.first?.size ?: 0) > (position ?: 0)) {
            val cards = cardsData.value?.first
            cards?.get(position ?: 0)
        } else {
            // setValue updates observers at once, unlike the postValue calls elsewhere, and
            // LiveData requires it to be called on the main thread.
            positionData.castToMutableLiveData().setValue(0)
            val cards = cardsData.value?.first
            cards?.getOrNull(0)
        }
    }

    fun getNavigationData() = actionData

    // The names the card sub-actions screen reads this shared model by.

    val cards get() = cardsData

    val selectedIndex get() = positionData

    /** Time of the last parent action click the sub-actions screen handled. */
    var lastClickTime = 0L

    /** Shows the card number, as a pending request of the card screen. */
    val firstParentAction get() = flipEvent

    /** Selects the current card again. */
    val secondParentAction get() = refreshEvent

    /**
     * findCard and getCard both delegate to getSelectedCard, so they share its reset of the
     * position to 0.
     */
    fun findCard(cardsList: Pair<List<Card>?, String?>?, position: Int?) = getSelectedCard(cardsList, position)

    /** Requests to show the card number of the selected card. */
    fun getPendingEvents(): LiveData<Unit> = flipEvent

    /** Requests to select the current card again. */
    fun getSingleEvents(): LiveData<Unit> = refreshEvent

    // The names the card sub-menu's binding reads this shared model by.

    fun getPosition() = positionData

    fun getCardPair() = cardsData

    fun getCard(cardsList: Pair<List<Card>?, String?>?, position: Int?) = getSelectedCard(cardsList, position)

    fun getToggle() = flipStateData

    /** The card number can be shown (the card flipped). */
    fun isSecondActionVisible(card: Card?, isActive: Boolean?) = canFlipCard(card, isActive)

    fun getActionPair() = selectedIds

    /** The card takes online payments on another device than this one. */
    fun isFourthActionVisible(selection: Pair<String?, String?>?, card: Card?) = matchesSelection(selection, card)
}
