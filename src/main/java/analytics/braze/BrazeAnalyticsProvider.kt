/*
 * Connects the Braze SDK to the app's analytics module: initialize() configures Braze from the
 * credentials in AppConfig, registers a lifecycle listener for in-app messages and then obtains
 * the Braze instance into the lateinit field. That single instance is shared by the event listener
 * returned from getDataSource, the push-token listener returned from getLogger, and
 * updateUserInformation, so each of them throws UninitializedPropertyAccessException if it runs
 * before initialize(). Events become Braze custom events: screen views, action events with bundle
 * properties, and all other events by name only.
 */
package analytics.braze

import android.app.Application
import android.content.Context
import android.content.res.Resources
import analytics.AnalyticsDestination
import analytics.ActionEvent
import analytics.AnalyticsEvent
import analytics.ScreenView
import androidx.core.content.ContextCompat
import app.bootstrap.SdkModule
import app.config3.PresenterView
import app.config6.AppConfig
import app.ui2.R
import app.values.AnalyticsProperty
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.models.outgoing.BrazeProperties
import com.braze.support.BrazeLogger
import io.sentry.android.core.SentryLogcatAdapter
import logging.Logger2
import resources.ItemProvider
import user.UserInformation

class BrazeAnalyticsProvider(application: Application) : SdkModule(application) {

	/**
	 * Assigned only at the end of initialize(); it is read by showDialog, the push-token listener
	 * and updateUserInformation.
	 */
	private lateinit var braze: Braze

	private val analyticsListener: PresenterView = object : PresenterView {
		override fun getNavigator(): AnalyticsDestination = AnalyticsDestination.BRAZE

		override fun register(
			instance: Any,
			screenView: ScreenView
		) {
		}

		override fun unregister(
			instance: Any,
			screenView: ScreenView
		) {
		}

		override fun showScreen(property: AnalyticsProperty) {
		}

		// A ScreenView named "home" is logged as a custom event "screenview" with property name =
		// "home_viewed". An ActionEvent keeps its own name and copies its bundle entries as
		// properties. Any other event is logged by name with no properties.
		override fun showDialog(event: AnalyticsEvent) {
			val isScreenView = event is ScreenView

			if (isScreenView) {
				val brazeProperties = BrazeProperties()
				brazeProperties.addProperty("name", event.name + "_viewed")
				braze.logCustomEvent("screenview", brazeProperties)
				return
			}
			if (event is ActionEvent) {
				val brazeProperties = BrazeProperties()
				// A null bundle or key set still logs the event, just with empty properties; keys
				// whose value is null are dropped rather than sent.
				event.bundle?.let { bundle ->
					bundle.keySet()?.let { keys ->
						for (key in keys) {
							// If bundle.get(key) doesn't exist in the bundle, we still want a null check
							// as bundle doesn't guarantee not null.
							bundle.get(key)?.let { value ->
								brazeProperties.addProperty(key, value)
							}
						}
					}
				}
				braze.logCustomEvent(event.name, brazeProperties)
				return
			}
			braze.logCustomEvent(event.name)
		}
	}

	/**
	 * Resolves the entry name of the notification drawable. A missing resource is logged at debug
	 * level and yields null, so the icon setting is skipped instead of failing configuration.
	 */
	private fun getSmallNotificationIconName(context: Context): String? {
		try {
			return context.resources?.getResourceEntryName(R.drawable.ic_notification)
		} catch (e: Resources.NotFoundException) {
			val simpleName = BrazeAnalyticsProvider::class.java.simpleName
			SentryLogcatAdapter.d(simpleName, "NotFoundException: Resource for SmallNotificationIcon not found")
			return null
		}
	}

	private fun configureBraze(context: Context, apiKey: String, endpoint: String) {
		// The highest possible level silences Braze's own log output.
		BrazeLogger.logLevel = Integer.MAX_VALUE
		// FCM and ADM registration are off, so Braze gets its push token only through
		// pushTokenListener. Session timeout and flush intervals are in seconds: data flushes
		// every 10 s on a great network and every 120 s on a bad one.
		val brazeConfigBuilder = BrazeConfig.Builder()
				.setApiKey(apiKey)
				.setCustomEndpoint(endpoint)
				.setIsFirebaseCloudMessagingRegistrationEnabled(false)
				.setAdmMessagingRegistrationEnabled(false)
				.setSessionTimeout(11)
				.setHandlePushDeepLinksAutomatically(true)
				.setTriggerActionMinimumTimeIntervalSeconds(5)
				.setIsLocationCollectionEnabled(false)
				.setNewsfeedVisualIndicatorOn(true)
				.setDefaultNotificationAccentColor(ContextCompat.getColor(context, R.color.notification_accent))
				.setBadNetworkDataFlushInterval(120)
				.setGoodNetworkDataFlushInterval(60)
				.setGreatNetworkDataFlushInterval(10)

		//Only set the Small Notification Icon if the resource exists.
		getSmallNotificationIconName(context)?.let { brazeConfigBuilder.setSmallNotificationIcon(it) }

		val brazeConfig = brazeConfigBuilder.build()
		// Must run before Braze.getInstance in initialize() so the instance picks up this
		// configuration.
		Braze.configure(context, brazeConfig)
	}

	/**
	 * Always returns an empty list.
	 */
	private val blacklistProvider: ItemProvider = EmptyBlacklistProvider()

	private val pushTokenListener: Logger2 = object : Logger2 {
		override fun log(token: String) {
			// Hands a token obtained outside Braze to the SDK, because automatic push registration
			// is disabled in configureBraze.
			braze.registeredPushToken = token
		}
	}

	override fun updateUserInformation(userInformation: UserInformation) {
		// Switches the Braze user to the given id, so later events are attributed to that user.
		braze.changeUser(userInformation.id)
	}

	override fun getDataSource() = analyticsListener

	override fun getAnalytics() = blacklistProvider

	override fun getLogger(): Logger2 = pushTokenListener

	//Initiate Braze library and register activity lifecycle callbacks
	override fun initialize() {
		// The credential's value is used as the API key and its label as the endpoint. If
		// applicationContext is null, configuration is skipped, but the listener registration and
		// getInstance below still run.
		application.applicationContext?.let {
			val config = AppConfig.config
			configureBraze(
				context = it,
				apiKey = config.preferences.credentials.value,
				endpoint = config.preferences.credentials.label
			)
		}

		// In-App Messages
		val activityLifecycleCallbackListener = BrazeActivityLifecycleCallbackListener()
		// Activities whose classes are in this set do not get in-app messages registered by the
		// listener.
		activityLifecycleCallbackListener.setInAppMessagingRegistrationBlocklist(AppConfig.Companion.config.preferences.blacklist)
		application.registerActivityLifecycleCallbacks(activityLifecycleCallbackListener)

		// Initialise Braze instance
		braze = Braze.getInstance(application.applicationContext)
	}

	/**
	 * Nothing is undone here: the lifecycle listener stays registered and the Braze instance stays
	 * set.
	 */
	override fun release() {}

	class EmptyBlacklistProvider : ItemProvider {
		override fun getItems() = emptyList<Any>()
	}

	companion object
}
