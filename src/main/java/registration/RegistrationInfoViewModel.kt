package registration

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.models.Company

/**
 * Holds what the sign-up knows before the registration number: the e-mail and the company.
 */
class RegistrationInfoViewModel : LoadingViewModel() {
    val email = MutableLiveData<String?>()
    val company = MutableLiveData<Company?>()
}
