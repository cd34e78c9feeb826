package pricing

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.models.daldevel.PaymentMethod
import com.garveno.backendlibrary.models.daldevel.PaymentMethodConfig

/**
 * The notification step of the card onboarding: the employee's payment methods and the company's
 * payment method rules, as the onboarding loaded them.
 */
class PricingProvider : LoadingViewModel() {

    val paymentMethods = MutableLiveData<List<PaymentMethod>?>()
    val paymentMethodConfig = MutableLiveData<PaymentMethodConfig?>()

    fun setPaymentMethods(methods: List<PaymentMethod>?, config: PaymentMethodConfig?) {
        paymentMethods.value = methods
        paymentMethodConfig.value = config
    }
}
