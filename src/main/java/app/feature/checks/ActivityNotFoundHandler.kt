package app.feature.checks

import android.content.Context
import android.widget.Toast
import app.config5.StringRes

/**
 * Tells the user that no installed app can open what they tapped, where a screen caught the
 * ActivityNotFoundException of startActivity.
 */
object ActivityNotFoundHandler {
    fun handle(context: Context) {
        Toast.makeText(context, StringRes.cannotOpenLink, Toast.LENGTH_LONG).show()
    }

    // The same message where a web view finds no browser for a link.
    fun handleMissingBrowser(context: Context) = handle(context)
}
