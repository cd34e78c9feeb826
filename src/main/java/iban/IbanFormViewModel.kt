package iban

import androidx.databinding.ObservableField
import app.loading.LoadingViewModel

/**
 * The IBAN form of the add-payment-method pager: the text typed in, its error, and the value handed
 * back to the parent.
 */
class IbanFormViewModel : LoadingViewModel() {

    private val ibanText = ObservableField<String>()
    private val ibanError = ObservableField<String?>()

    fun ibanText(): ObservableField<String> = ibanText

    fun ibanError(): ObservableField<String?> = ibanError

    /**
     * The entered IBAN without its spaces, or null while nothing is entered.
     */
    fun swift(): String? = ibanText.get()?.replace(" ", "")?.takeIf { it.isNotEmpty() }
}
