/*
 * Implements AppConfig for the app. It provides identity strings, Stripe keys, cache names and
 * loader fragments. It routes user ids, keys and log messages to Crashlytics, unhandled backend
 * types to Sentry, and push-token requests to Firebase Messaging. Every member is a getter or
 * function evaluated on each call, so values that create objects return a fresh instance every
 * time.
 */
package app.setup

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.analytics.events.ClassApiNotFoundEvent
import app.bootstrap.SdkManager
import app.config5.ApiKey
import app.config5.StringRes
import app.factory.DaldevelFragmentFactory
import app.settings.AppConfig
import app.logging2.CrashlyticsLogger
import app.logging2.SentryBundleLogger
import app.notifications2.NotificationChannels
import app.model.ServiceType
import com.garveno.backendlibrary.manager.BackendErrorType
import com.garveno.worklifeandroid.activities.SplashScreenNewActivity
import com.garveno.worklifeandroid.fragments.loader.DaldevelLoaderDialogFragment
import com.garveno.worklifeandroid.fragments.loader.DaldevelLoaderSpinnerFragment
import com.google.firebase.messaging.FirebaseMessaging

class ServiceConfig(private val appContext: Context, private val serviceEnum: ServiceType, private val debugMode: Boolean) : AppConfig {
  /**
   * Each read maps every module to its analytics value and removes equal duplicates. Unlike
   * NotificationConfig.balances, nulls are not filtered out here.
   */
  override val loggedInAccounts get() = SdkManager.instance.modules
    .map { it.getAnalytics() }
    .distinct()
  override fun setUserId(userId: String) {
    CrashlyticsLogger.setUserId(userId)
  }

  override val context get() = appContext
  override fun registerCallback(callback: (String) -> Unit) {
    // The callback is wrapped in a new lambda, so NotificationChannels holds the wrapper rather
    // than the caller's function.
    NotificationChannels.setCallback { value: String -> callback(value) }
  }

  override val packageId get() = "android.daldevel"
  override val appName get() = appContext.getString(StringRes.app_name)
  /**
   * A new DaldevelFragmentFactory is created on every access, so callers that need one instance
   * must keep it themselves.
   */
  override val fragmentFactory: FragmentFactory get() = DaldevelFragmentFactory()
  override fun createLoaderFragment(): Fragment = DaldevelLoaderSpinnerFragment()
  override fun setUserProperty(key: String, value: String) {
    CrashlyticsLogger.setKey(key, value)
  }

  override fun handleEvent(event: ClassApiNotFoundEvent) {
    val errorType = BackendErrorType.API_NOT_HANDLED
    // The type comes from the event's Bundle and is null when the key is absent. The label joins
    // the error type's string, a slash and typeName: for type "Invoice" it ends in "/Invoice", and
    // with no type it ends in "/null".
    val typeName = event.params.getString("type")
    SentryBundleLogger.logBundle(errorType.toString() + "/" + typeName, "", event.params)
  }

  override val babysittingPackageName get() = "com.garveno.babysittingandroid"
  override fun stopSdk(context: Context) {
    SdkManager.instance.stopAll()
  }

  override val stripeGarvenoKey get() = ApiKey.STRIPE_GARVENO.key
  override val stripeDaldevelKey get() = ApiKey.STRIPE_DALDEVEL.key
  /**
   * true is always passed to createIntent, whatever context is given.
   */
  override fun openSplashScreen(context: Context) {
    val intent = SplashScreenNewActivity.createIntent(context, true)
    context.startActivity(intent)
  }

  /**
   * Null here means no extra permissions are supplied.
   */
  override val permissions: Array<String>? get() = null
  override fun logMessage(message: String) {
    CrashlyticsLogger.log(message)
  }

  override val supportEmail get() = "support@mail.example"

  override val apiKey get() = "YOUR_PLACES_API_KEY"
  override val baseUrl get() = "https://benefits.example"
  override fun loadingDialog(): DialogFragment = DaldevelLoaderDialogFragment()
  /**
   * The names of the GraphQL clients' caches.
   */
  override fun mainCacheConfig() = "garvenoGQLcache"
  /**
   * The payment client uses a cache name separate from the main one.
   */
  override fun paymentCacheConfig() = "apollo.db.payment"
  /**
   * Reads the VersionInfo stored globally by AppInitializer, so it is valid only after
   * initialize() has assigned it.
   */
  override fun appVersion() = app.version.AppConfig.config.versionName
  override fun basicAuthCredentials(): List<String?>? = null
  override fun fetchToken(callback: (String?) -> Unit) {
    // The token is fetched asynchronously. The callback gets the token when the task succeeds and
    // null when it fails, and without an executor the listener runs on the main thread.
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
      callback(if (task.isSuccessful) task.result else null)
    }
  }
}
