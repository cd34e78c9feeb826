package app.settings

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.analytics.events.ClassApiNotFoundEvent
import resources.ItemProvider

/**
 * The host app's settings and services, registered in ConfigHolder at start-up.
 */
interface AppConfig {
    val loggedInAccounts: List<ItemProvider?>
    fun setUserId(userId: String)
    val context: Context
    fun registerCallback(callback: (String) -> Unit)
    val packageId: String
    val appName: String
    val fragmentFactory: FragmentFactory
    fun createLoaderFragment(): Fragment
    fun setUserProperty(key: String, value: String)
    fun handleEvent(event: ClassApiNotFoundEvent)
    val babysittingPackageName: String
    fun stopSdk(context: Context)
    val stripeGarvenoKey: String
    val stripeDaldevelKey: String
    fun openSplashScreen(context: Context)
    val permissions: Array<String>?
    fun logMessage(message: String)
    val supportEmail: String
}
