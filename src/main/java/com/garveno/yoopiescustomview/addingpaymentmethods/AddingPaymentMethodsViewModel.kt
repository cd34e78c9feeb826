/*
 * Shared state for adding a payment method, owned by a parent fragment and read by its child input
 * screens. A caller passes a PaymentType to triggerRequest or triggerResponse, which fires the
 * matching action channel. Child screens observe those channels and publish their results into
 * cardInfo or cardInfoSource.
 */
package com.garveno.yoopiescustomview.addingpaymentmethods

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.models.payment.PaymentCardInfo
import com.garveno.yoopiescustomview.addingpaymentmethods.CustomAddingPaymentMethodsView.PaymentType

class AddingPaymentMethodsViewModel : LoadingViewModel() {

    /**
     * The card fragment clears and resets its form when cardRequest fires.
     */
    val ibanRequest = createActionLiveData()
    val cardRequest = createActionLiveData()

    /**
     * When cardResponse fires, the card fragment validates and posts to cardInfo only on success.
     */
    val ibanResponse = createActionLiveData()
    val cardResponse = createActionLiveData()

    val cardInfoSource = MutableLiveData<String>()
    val cardInfo = MutableLiveData<PaymentCardInfo>()

    private val cardInfoSink = MutableLiveData<PaymentCardInfo>()

    // The IBAN form hands its value back here; the view forwards it to the screen
    fun swiftResult(): MutableLiveData<String> = cardInfoSource

    /**
     * Any PaymentType other than IBAN or CARD falls into the empty else branch and fires nothing.
     */
    fun triggerRequest(type: CustomAddingPaymentMethodsView.PaymentType) {
        when (type) {
            PaymentType.IBAN -> invokeLiveData(ibanRequest)
            PaymentType.CARD -> invokeLiveData(cardRequest)
            else -> { }
        }
    }

    fun triggerResponse(type: CustomAddingPaymentMethodsView.PaymentType) {
        when (type) {
            PaymentType.IBAN -> invokeLiveData(ibanResponse)
            PaymentType.CARD -> invokeLiveData(cardResponse)
            else -> { }
        }
    }
}
