package app.web

import android.content.Intent
import android.net.Uri

/**
 * Intents that open a page of the web app in the browser.
 */
object WebIntents {
    /** The page at path under baseUrl, e.g. "https://host" and "/employees/1". */
    fun create(baseUrl: String, path: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl + path))
}
