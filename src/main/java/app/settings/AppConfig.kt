package app.settings

import android.content.Context
import androidx.fragment.app.DialogFragment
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

    /** The Places API key. */
    val apiKey: String
    /** The web pages' base URL. */
    val baseUrl: String
    fun loadingDialog(): DialogFragment
    fun mainCacheConfig(): String
    fun paymentCacheConfig(): String
    fun appVersion(): String
    /** User and password of the basic authentication, or null when none is sent. */
    fun basicAuthCredentials(): List<String?>?
    /** Hands the device's push token (null when there is none) to the callback. */
    fun fetchToken(callback: (String?) -> Unit)

    // The names the readers call for the members above
    fun apiKey(): String = stripeDaldevelKey
    val publishableKey: String get() = stripeDaldevelKey
    fun getPublicStripeKey(): String = stripeDaldevelKey
    val plugins: List<ItemProvider> get() = loggedInAccounts.filterNotNull()
    fun trackEvent(event: ClassApiNotFoundEvent) = handleEvent(event)
    fun trackEvent(name: String) = logMessage(name)
    fun onLogout(context: Context) = openSplashScreen(context)
    fun reset(context: Context) = stopSdk(context)
    fun setUserInfo(userInfo: String) = setUserId(userInfo)
    fun setValue(key: String, value: String) = setUserProperty(key, value)
    fun appContext(): Context = context
    fun getSettingsKey(): String = packageId
    fun loaderFragment(): Fragment = createLoaderFragment()
    fun getLoaderFragment(): Fragment = createLoaderFragment()
    fun getLoadingDialog(): DialogFragment = loadingDialog()
    fun versionName(): String = appVersion()

    // Start values of screen fields that their screens fill once loaded
    val defaultTotal: String? get() = null
    fun getPaymentConfig(): Any? = null
    fun currentSettings(): String? = null
}
