/*
 * Posts the terms-of-use address to the browser live data when the model is created. Page-loaded
 * callbacks are passed on only for that address.
 */
package legal

import app.base.BaseViewModel
import java.util.Locale

class TermsViewModel : BaseViewModel() {
    init {
        if (Locale.getDefault().language == Locale.FRENCH.language) {
            invokeLiveData(
                browser,
                "https://www.app.example/legal/conditions-generales-utilisation"
            )
        } else {
            invokeLiveData(browser, "https://www.app.example/legal/conditions-generales-utilisation")
        }
    }

    override fun onUrlLoaded(s: String?) {
        // Any other URL reported as loaded is dropped and never reaches the base handler.
        if (s == browser.value) {
            super.onUrlLoaded(s)
        }
    }

    companion object
}
