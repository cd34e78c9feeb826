package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingViewModel

/**
 * The view model of a web screen: the address its web view shows, and the loader shown until the
 * page has loaded. Its subclasses know it as BaseViewModel (app.base, app.webview, base), under
 * the member names below.
 */
open class WebViewModel : LoadingViewModel() {

    /** The address the web view loads. */
    val url: LiveData<String> = MutableLiveData()

    val browser get() = url
    val pages get() = url

    fun loadUrl(url: String) {
        showLoader(true)
        invokeLiveData(this.url, url)
    }

    fun loadPage(state: LiveData<String>, url: String) {
        showLoader(true)
        invokeLiveData(state, url)
    }

    protected fun <T> createState(): LiveData<T> = MutableLiveData<T>()

    protected fun updateValue(state: LiveData<*>, value: Any?) = invokeLiveData(state, value)

    protected fun <T> liveDataAction() = createSingleParamLiveData<T>()

    protected fun trigger(action: LiveData<*>, value: Any?) = invokeLiveData(action, value)

    /**
     * The web view has finished loading a page: the loader goes. The three names are the page
     * callback as each subclass overrides it; the web screen calls onTextChanged, and each passes
     * on to the next.
     */
    open fun onTextChanged(value: String?) = onNavigate(value)

    open fun onNavigate(url: String?) = onUrlLoaded(url)

    open fun onUrlLoaded(s: String?) {
        showLoader(false)
    }
}
