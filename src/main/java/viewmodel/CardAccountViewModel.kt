/*
 * Holds the card account screen's state as LiveData and turns its button presses into one-shot
 * actions. refresh() asks BackendManager for the current user and publishes the current company,
 * which showCardInfo() later reads the card from. Card details enter through updatePaymentInfo and
 * are shown through setPanInfo, two separate values. The refreshing, wallet-loading and Google Pay
 * flags are set from outside.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.adyen.PaymentInstrumentInfo
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.MeCompany
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer

/**
 * The card account screen: the employee's company and card, the card details once fetched (shown
 * on the back of the card), and the wallet state.
 */
class CardAccountViewModel : LoadingViewModel() {

    val company: LiveData<MeCompany> = MutableLiveData()
    val sdkOutput: LiveData<String?> = MutableLiveData()
    val paymentInfo: LiveData<PaymentInstrumentInfo?> = MutableLiveData()
    val paymentInfoDisplay: LiveData<PaymentInstrumentInfo?> = MutableLiveData()
    /**
     * Starts at false. Within this class it is set by setRefreshing, which refresh() calls with
     * true before fetching and with false in both callbacks.
     */
    val refreshing: LiveData<Boolean?> = MutableLiveData(false)
    val walletLoading: LiveData<Boolean> = MutableLiveData(false)
    val googlePayAvailable: LiveData<Boolean> = MutableLiveData(false)
    var screenName: String? = null
        private set

    /**
     * Fed only by showCardInfo(), with the card of the last published company.
     */
    val cardLoaded = createSingleParamLiveData<Card?>()
    val providerChanged = createActionLiveData()
    val addCardRequests = createActionLiveData()
    val cardDetailsNavigation = createActionLiveData()
    val pinEntryRequests = createActionLiveData()
    val panSelected = createActionLiveData()
    val paymentInfoCleared = createActionLiveData()
    val cardDetailsRequest = createActionLiveData()
    val helpRequests = createActionLiveData()
    val panCopy = createActionLiveData()
    val cvcCopy = createActionLiveData()
    val refreshState = createActionLiveData()

    /**
     * The success and error paths both clear refreshing before anything else, so the indicator
     * stops before the base observer shows the errors.
     */
    fun refresh() {
        setRefreshing(true)
        BackendManager.instance.cardUserManager.fetchMe()
            .subscribe(object : BaseResultObserver<Me?>(this) {
                override fun onSuccess(response: Me?) {
                    setRefreshing(false)
                    // A null Me, or one without currentCompany, leaves the previous company in
                    // place instead of clearing it.
                    response?.currentCompany?.let { company.castToMutableLiveData().value = it }
                }

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    setRefreshing(false)
                    super.showErrors(errorsContainer)
                }
            })
    }

    // Card details fetched on the PIN screen
    fun updatePaymentInfo(info: PaymentInstrumentInfo) {
        paymentInfo.castToMutableLiveData().value = info
    }

    /**
     * Keeps the authentication SDK output the card details are later requested with; null when
     * the device cannot authenticate.
     */
    fun startCardActivation(sdkOutput: String?, locale: String) {
        this.sdkOutput.castToMutableLiveData().value = sdkOutput
        screenName = locale
    }

    /**
     * Checks paymentInfo, not paymentInfoDisplay. Within this class only updatePaymentInfo writes
     * it, always with a non-null value.
     */
    fun hasPanInfo() = paymentInfo.value != null

    /**
     * Writes only the displayed copy; paymentInfo and hasPanInfo() are unaffected, so passing null
     * hides the details without dropping them.
     */
    fun setPanInfo(info: PaymentInstrumentInfo?) {
        paymentInfoDisplay.castToMutableLiveData().value = info
    }

    fun setScreenName(locale: String) {
        screenName = locale
    }

    fun setRefreshing(isRefreshing: Boolean) {
        refreshing.castToMutableLiveData().value = isRefreshing
    }

    fun setWalletLoading(loading: Boolean) {
        walletLoading.castToMutableLiveData().value = loading
    }

    fun setGooglePayAvailable(available: Boolean) {
        googlePayAvailable.castToMutableLiveData().value = available
    }

    fun selectPan() = invokeAction(panSelected)

    fun clearPaymentInfo() = invokeAction(paymentInfoCleared)

    fun copyPan() = invokeAction(panCopy)

    fun copyCvc() = invokeAction(cvcCopy)

    fun showPin() = invokeAction(pinEntryRequests)

    /**
     * Opens the card's information with the company's card; nothing happens before it has loaded.
     */
    fun showCardInfo() {
        // Also does nothing when the company has no employee, or the employee has no card.
        company.value?.employee?.card?.let { invokeLiveData(cardLoaded, it) }
    }

    fun addToWallet() = invokeAction(providerChanged)

    fun addCard() = invokeAction(addCardRequests)

    fun activateOnlinePayment() = invokeAction(cardDetailsRequest)

    fun openHelp() = invokeAction(helpRequests)

    fun pullToRefresh() = invokeAction(refreshState)
}
