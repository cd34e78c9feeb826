/*
 * Holds the payment card form's three text fields and their error messages, and validates them
 * into a PaymentCardInfo. validateCard clears the errors and builds the card from the current
 * field values. It then either returns the card or posts an error message for each reported
 * problem. Editing the expiration date or CVC through setValue clears that field's error, but the
 * card number has no such hook.
 */
package app.payment.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.loading.LoadingViewModel
import app.ui2.CommonStrings
import com.garveno.backendlibrary.models.payment.PaymentCardInfo
import resources.StringIdResources

class PaymentCardViewModel : LoadingViewModel() {
    val cardNumber = MutableLiveData<String>()

    // Editing the expiration date clears its error.
    val expirationDate: MutableLiveData<String> = object : MutableLiveData<String>() {
        override fun setValue(value: String?) {
            super.setValue(value)
            expirationError.asMutable().value = null
        }
    }

    // Editing the CVC clears its error.
    val cvc: MutableLiveData<String> = object : MutableLiveData<String>() {
        override fun setValue(value: String?) {
            super.setValue(value)
            cvcError.asMutable().value = null
        }
    }

    val numberError: LiveData<Int?> = MutableLiveData()
    val expirationError: LiveData<Int?> = MutableLiveData()
    val cvcError: LiveData<Int?> = MutableLiveData()

    private val hasNumberError = numberError.map { it != null }
    val hasExpirationError = expirationError.map { it != null }
    val hasCvcError = cvcError.map { it != null }

    fun getExpirationDateError() = expirationError

    fun getExpirationDateErrorEnabled() = hasExpirationError

    /**
     * Error kinds other than the three listed are ignored, and each kind sets only its own field's
     * message.
     */
    private fun showErrors(errors: List<PaymentCardInfo.Error>) {
        errors.forEach { error ->
            when (error) {
                PaymentCardInfo.Error.INVALID_NUMBER ->
                    numberError.asMutable().postValue(StringIdResources.cardNumberError)
                PaymentCardInfo.Error.INVALID_EXPIRATION_DATE ->
                    expirationError.asMutable().postValue(CommonStrings.expirationDateError)
                PaymentCardInfo.Error.INVALID_CVC ->
                    cvcError.asMutable().postValue(CommonStrings.cvcError)
                else -> {
                }
            }
        }
    }

    fun clearErrors() {
        numberError.asMutable().postValue(null)
        expirationError.asMutable().postValue(null)
        cvcError.asMutable().postValue(null)
    }

    /**
     * This uses postValue, so the fields still hold their old values right after this call
     * returns.
     */
    fun reset() {
        cardNumber.asMutable().postValue("")
        expirationDate.asMutable().postValue("")
        cvc.asMutable().postValue("")
    }

    fun validateCard(): PaymentCardInfo? {
        // Both the clearing and the error messages use postValue. When both run before the main
        // thread dispatches, only the last posted value of each field is kept, so a field found
        // invalid ends with its message, not null.
        clearErrors()
        val card = PaymentCardInfo(
            cardNumber.value,
            expirationDate.value,
            cvc.value
        )
        val errors = card.validate()
        return if (errors.isEmpty()) {
            card
        } else {
            showErrors(errors)
            null
        }
    }
}
