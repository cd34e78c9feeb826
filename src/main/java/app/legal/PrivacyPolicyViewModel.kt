/*
 * Loads the privacy policy URL into pages when the view model is created, and passes on only
 * navigation to that same URL.
 */
package app.legal

import app.webview.BaseViewModel
import java.util.Locale

class PrivacyPolicyViewModel : BaseViewModel() {

    init {
        if (Locale.getDefault().language == Locale.FRENCH.language) {
            loadPage(pages, "https://www.company.example/legal/politique-de-confidentialite-users")
        } else {
            loadPage(pages, "https://www.company.example/legal/politique-de-confidentialite-users")
        }
    }

    // Navigation is only followed for the loaded policy page
    override fun onNavigate(url: String?) {
        // Exact string equality, so a null URL or any other URL, even a variant of the same page,
        // is ignored.
        if (url == pages.value) {
            super.onNavigate(url)
        }
    }

    companion object
}
