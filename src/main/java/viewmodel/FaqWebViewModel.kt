package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics3.AnalyticsDispatcher
import app.config.ConfigHolder
import app.events2.ZendeskWebFaqErrorEvent
import app.feature.checks.NetworkUrlStore
import app.graphql.usecase.BaseResultObserver
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.ZendeskTokenScope
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import viewmodels.WebViewModel

/**
 * The FAQ web screen's view model: the help center's page, signed in with the employee's FAQ token
 * from the backend. A true value of liveData asks the screen to reload the page.
 */
class FaqWebViewModel : WebViewModel() {

    val liveData: LiveData<Boolean> = MutableLiveData()

    /** The help center's sign-in page, under the network URL setting when one is set. */
    private val faqUrl = NetworkUrlStore.getNetworkDefaultUrl().ifEmpty { ConfigHolder.getInstance().baseUrl } + "/access/jwt"

    init {
        // Without an employee there is no token, and nothing is loaded.
        LoggedUserManager.getMeProfile()?.currentCompany?.employeeId?.let { employeeId ->
            BackendManager.getLazyInstance().supportManager.createZendeskToken(ZendeskTokenScope.FAQ, employeeId)
                .subscribe(object : BaseResultObserver<String?>() {
                    override fun onSuccess(response: String?) {
                        loadUrl("$faqUrl?jwt=$response")
                    }

                    override fun showErrors(errorsContainer: ErrorsContainer) {
                        AnalyticsDispatcher.instance.dispatchEvent(ZendeskWebFaqErrorEvent(faqUrl))
                    }
                })
        }
    }

    /** Loads the current page again. */
    fun reload() {
        url.value?.let { loadUrl(it) }
    }
}
