/*
 * Connects Sentry to the app's SDK module setup. initialize configures the Sentry Android SDK,
 * updateUserInformation tags events with the user's id, and release clears the breadcrumbs and the
 * user. The nested classes fill the module's data source, analytics and logger slots.
 * ScreenTrackerImpl turns action events into breadcrumbs plus captured messages; the logger and
 * the item provider do nothing.
 */
package app.monitoring

import android.app.Application
import app.bootstrap.SdkModule
import app.config3.PresenterView
import app.config6.AppConfig
import analytics.AnalyticsDestination
import analytics.ActionEvent
import analytics.AnalyticsEvent
import resources.ItemProvider
import analytics.ScreenView
import logging.Logger2
import app.values.AnalyticsProperty
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.User
import user.UserInformation

class SentryLoggingModule(application: Application) : SdkModule(application) {
    private val screenTracker = ScreenTrackerImpl()
    private val tokenListener = TokenListenerImpl()
    private val emptyProvider = EmptyProvider()


    override fun updateUserInformation(userInformation: UserInformation) {
        // Builds a fresh User that holds only the id and makes it the current Sentry user,
        // replacing any earlier one.
        with(User()) {
            setId(userInformation.id)
            Sentry.setUser(this)
        }
    }

    override fun getDataSource() = screenTracker
    override fun getAnalytics() = emptyProvider

    override fun getLogger() = tokenListener

    override fun initialize() {
        SentryAndroid.init(application) { options ->
            with(options) {

                // The DSN comes from the network credentials in AppConfig, read through
                // CredentialsHolder.
                dsn = AppConfig.config.network.credentials2.dsn
                environment = "prod"

                // Debug-level events are dropped before sending
                beforeSend = SentryOptions.BeforeSendCallback { event: SentryEvent, _ ->
                    if (SentryLevel.DEBUG == event.level) {
                        // Returning null from beforeSend drops the event, so it is never sent.
                        return@BeforeSendCallback null
                    } else {
                        return@BeforeSendCallback event
                    }

                }

                isDebug = false
                // At 0.2, about one in five transactions is sampled for performance tracing.
                tracesSampleRate = 0.2

                // Screenshot when the event is flagged, otherwise only for fatal events that are not debounced
                setBeforeScreenshotCaptureCallback(SentryAndroidOptions.BeforeCaptureCallback { event, _, debounce ->
                    event.isCrashed || (!debounce && SentryLevel.FATAL == event.level)
                })
            }
        }
    }

    override fun release() {
        Sentry.clearBreadcrumbs()
        // A new empty User replaces the identified one, so later events carry no id.
        Sentry.setUser(User())
    }

    class TokenListenerImpl : Logger2 {
        /**
         * Discards every token it receives.
         */
        override fun log(token: String) {
        }
    }

    class ScreenTrackerImpl : PresenterView {

        override fun register(instance: Any, screenView: ScreenView) {

        }

        override fun showScreen(property: AnalyticsProperty) {

        }

        /**
         * Reports Sentry as the destination of this tracker.
         */
        override fun getNavigator(): AnalyticsDestination = AnalyticsDestination.SENTRY

        override fun unregister(instance: Any, screenView: ScreenView) {

        }

        override fun showDialog(event: AnalyticsEvent) {
            // Screen views are skipped; action events become breadcrumbs
            when (event) {
                is ScreenView -> {}
                is ActionEvent -> {
                    val breadcrumb = Breadcrumb()
                    breadcrumb.setCategory(event.name)
                    // When the event has no params, the breadcrumb message is null.
                    breadcrumb.setMessage(event.params?.toString())

                    breadcrumb.setLevel(SentryLevel.INFO)
                    Sentry.addBreadcrumb(breadcrumb)
                    // Each action event is also sent as a message event named after the action, so
                    // it shows up as its own Sentry event as well as a breadcrumb.
                    Sentry.captureMessage(event.name);
                }
            }

        }
    }

    class EmptyProvider : ItemProvider {
        /**
         * Always returns a new empty list, so this module supplies no items.
         */
        override fun getItems(): List<Any> =
            emptyList()
    }
}
