package viewmodel

import androidx.databinding.ObservableField
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.models.enums.ExternalService

/**
 * The external service description screen: holds the service it was opened for.
 */
class ExternalServiceDescriptionViewModel : LoadingViewModel() {

    val observables = ObservableField<ExternalService>()
}
