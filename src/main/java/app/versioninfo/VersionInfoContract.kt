package app.versioninfo

import android.content.Context
import java.util.Locale

/**
 * The app's version and legal pages, and the way back to the splash screen.
 */
interface VersionInfoContract {
    val buildTimestamp: Long?
    val versionName: String
    fun getReleaseNotes(locale: Locale): String
    fun getAboutText(locale: Locale): String
    fun openSplashScreen(context: Context, clearStack: Boolean)

    // The names the account screens call to start again from the splash screen
    fun restart(context: Context, clearStack: Boolean) = openSplashScreen(context, clearStack)
    fun navigateToLogin(context: Context, shouldClear: Boolean) = openSplashScreen(context, shouldClear)
}
