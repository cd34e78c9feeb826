package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.enums.ExternalService

/**
 * The external service web view: asks the backend for the service's signed-in URL and hands it to
 * the screen.
 */
class ExternalServiceViewModel : LoadingViewModel() {

    val service = MutableLiveData<ExternalService?>()
    val url: LiveData<String> = MutableLiveData()

    fun loadService(externalService: ExternalService) {
        BackendManager.instance.settingManager.fetchExternalService(externalService)
            .subscribe(object : BaseResultObserver<String?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(value: String?) {
                    // An empty URL loads nothing
                    if (!value.isNullOrEmpty()) {
                        url.castToMutableLiveData().postValue(value)
                    }
                }
            })
    }
}
