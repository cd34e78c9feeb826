/*
 * Connects the app's SDK module hooks to Datadog. initialize builds the core SDK from stored
 * credentials, then turns on logs, RUM and tracing according to the DatadogConfig flags, and
 * registers a global OpenTracing tracer. The three getters return private helpers that are created
 * once for each instance. DatadogTracker sends screen views and click actions to the global RUM
 * monitor, so what it reports depends on initialize having enabled RUM. updateUserInformation
 * attaches the user's identity to events, and release stops the SDK instance.
 */
package app.bootstrap2

import android.app.Application
import app.config6.AppConfig
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.garveno.backendlibrary.manager.LoggedUserManager
import app.feature.checks.DatadogConfig
import analytics.AnalyticsDestination
import analytics.ActionEvent
import analytics.AnalyticsEvent
import io.opentracing.util.GlobalTracer
import app.values.AnalyticsProperty
import resources.ItemProvider
import logging.Logger2
import analytics.ScreenView
import app.bootstrap.SdkModule
import app.config3.PresenterView
import user.UserInformation

internal class ApplicationSetup(application: Application) : SdkModule(application) {

    companion object

    private val eventTracker: PresenterView = DatadogTracker()
    private val viewFilter = EmptyListProvider()
    private val pushCallback = PushTokenCallback()

    override fun updateUserInformation(userInformation: UserInformation) {
        // The auth type is read from LoggedUserManager on every call, so the user info always
        // carries the service label that is current at that moment.
        val authType = LoggedUserManager.serviceLabel
        Datadog.setUserInfo(
            id = userInformation.id,
            email = userInformation.email,
            extraInfo = mapOf(
                "company_id" to userInformation.companyId,
                "auth_type" to authType
            )
        )
    }

    override fun getDataSource(): PresenterView = eventTracker

    override fun getAnalytics(): ItemProvider = viewFilter

    override fun getLogger(): Logger2 = pushCallback

    override fun initialize() {
        val setup = DatadogConfig.INSTANCE
        // When the main flag is off, the method returns before Datadog.initialize, so no feature
        // is enabled and no tracer is registered.
        if (!setup.isMainEnabled) {
            return
        }

        val config = Configuration.Builder(
            clientToken = AppConfig.config.store.credentials.publicKey,
            env = "production",
            variant = "prod",
            service = "android-employees"
        ).useSite(
            DatadogSite.US1
        ).build()

        // The core instance must exist before Logs, Rum or Trace are enabled, because each feature
        // attaches to it.
        Datadog.initialize(application, config, TrackingConsent.GRANTED)

        // The builder is kept unbuilt so that the optional flags below can still change it before
        // it is built inside Rum.enable.
        val rumConfig = RumConfiguration.Builder(
            AppConfig.config.store.credentials.appId
        ).trackBackgroundEvents(
            true
        ).setSessionSampleRate(
            setup.rumSampleRate
        )

        if (setup.isUserInteractionsEnabled) {
            rumConfig.trackUserInteractions()
        }

        if (setup.isSessionReplayEnabled) {
            rumConfig.setSessionSampleRate(
                setup.sessionReplaySampleRate
            )
        }

        if (setup.isLogsEnabled) {
            Logs.enable(
                LogsConfiguration.Builder().build()
            )
        }

        if (setup.isRumEnabled) {
            Rum.enable(
                rumConfig.build()
            )
        }

        if (setup.isTraceEnabled) {
            Trace.enable(
                TraceConfiguration.Builder().build()
            )
        }

        // This runs whatever the trace flag is, and registerIfAbsent leaves in place any tracer
        // that was already registered globally.
        GlobalTracer.registerIfAbsent(
            AndroidTracer.Builder().setService(
                "android-employees"
            ).build()
        )
    }

    override fun release() {
        Datadog.stopInstance()
    }

    private class EmptyListProvider : ItemProvider {
        override fun getItems() = emptyList<Any>()
    }

    private class PushTokenCallback : Logger2 {
        override fun log(token: String) {
        }
    }

    private class DatadogTracker : PresenterView {
        private val destination = AnalyticsDestination.DATADOG

        override fun register(instance: Any, screenView: ScreenView) {
            GlobalRumMonitor.get().startView(instance, screenView.name)
        }

        override fun unregister(instance: Any, screenView: ScreenView) {
            GlobalRumMonitor.get().stopView(instance)
        }

        override fun showScreen(property: AnalyticsProperty) {
        }

        override fun showDialog(event: AnalyticsEvent) {
            // An event that is a ScreenView is skipped even if it is also an ActionEvent. An event
            // named "login" becomes a custom action named "login_clicked".
            if (event !is ScreenView && event is ActionEvent) {
                GlobalRumMonitor.get().addAction(RumActionType.CUSTOM, event.name + "_clicked", event.run {
                    val attributes = mutableMapOf<String, Any?>()
                    // Each bundle key and its value are copied into the attributes. A null bundle
                    // gives an empty map.
                    bundle?.keySet()?.forEach { key ->
                        attributes[key] = bundle!!.get(key)
                    }
                    attributes
                })
            }
        }

        override fun getNavigator() = destination
    }
}
