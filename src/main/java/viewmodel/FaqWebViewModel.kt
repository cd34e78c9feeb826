package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import viewmodels.WebViewModel

/**
 * The FAQ web screen's view model. A true value of liveData asks the screen to reload the page.
 */
class FaqWebViewModel : WebViewModel() {

    val liveData: LiveData<Boolean> = MutableLiveData()

    /** Loads the current page again. */
    fun reload() {
        url.value?.let { loadUrl(it) }
    }
}
