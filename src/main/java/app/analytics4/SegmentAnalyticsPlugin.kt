/*
 * Connects an SDK module's lifecycle to the Segment Analytics client. initialize builds a client
 * from the configured token and installs it as the singleton, and every other call reaches it
 * through Analytics.with. updateUserInformation identifies the user with a nested company trait,
 * and release resets the client. Events go through the private tracker returned by getDataSource,
 * which turns screen views into Segment screen calls and action events into track calls. The item
 * provider and the logger returned here do nothing.
 */
package app.analytics4

import android.app.Application
import app.bootstrap.SdkModule
import app.config3.PresenterView
import app.config6.AppConfig
import app.values.AnalyticsProperty
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import analytics.AnalyticsDestination
import analytics.ActionEvent
import analytics.AnalyticsEvent
import resources.ItemProvider
import analytics.ScreenView
import logging.Logger2
import user.UserInformation

internal class SegmentAnalyticsPlugin(application: Application) : SdkModule(application) {
    private val tracker = SegmentEventTracker(application)
    private val tokenHandler = NoOpPushTokenHandler()
    private val destinationProvider = EmptyListProvider()

    companion object {}

    override fun initialize() {
        // The write key is the token in AppConfig's settings credentials, and the two builder
        // options make Segment send app lifecycle events and activity screen views on its own.
        val builder = Analytics.Builder(
            application.applicationContext,
            AppConfig.config.settings.credentials.token
        ).trackApplicationLifecycleEvents()
            .recordScreenViews()

        val analytics = builder.build()
        // Installing the client as the singleton means that each later Analytics.with call in this
        // class gets this configured client.
        Analytics.setSingletonInstance(analytics)
    }

    override fun release() {
        // reset clears the user identity and traits stored by updateUserInformation.
        Analytics.with(application.applicationContext).reset()
    }

    override fun updateUserInformation(userInformation: UserInformation) {
        // The company trait is a nested map, so companyId 42 gives the traits {company: {id: 42}}.
        val traits = Traits().putValue(
            "company",
            mapOf("id" to userInformation.companyId)
        )

        Analytics.with(application.applicationContext).identify(userInformation.id, traits, null)
    }

    override fun getDataSource(): PresenterView {
        return tracker
    }

    override fun getAnalytics(): ItemProvider = destinationProvider

    override fun getLogger(): Logger2 = tokenHandler

    /**
     * Returns an empty list on every call.
     */
    private class EmptyListProvider : ItemProvider {
        override fun getItems(): List<Any> {
            return emptyList()
        }
    }

    /**
     * Drops every string passed to log.
     */
    private class NoOpPushTokenHandler : Logger2 {
        override fun log(token: String) {
            //ignored
        }
    }

    /**
     * register, unregister and showScreen have empty bodies, so showDialog is the only method here
     * that sends anything to Segment.
     */
    private class SegmentEventTracker(private val application: Application) : PresenterView {
        override fun register(instance: Any, screenView: ScreenView) {

        }

        override fun unregister(instance: Any, screenView: ScreenView) {

        }

        override fun showScreen(property: AnalyticsProperty) {
        }

        override fun showDialog(event: AnalyticsEvent) {
            when (event) {
                is ScreenView -> {
                    // For example, a ScreenView named home is sent as the screen home_viewed with
                    // no category.
                    val title = "${event.name}_viewed"
                    val bundle = event.bundle
                    // Each bundle entry is copied into Segment Properties under the same key, and
                    // a null bundle gives null properties.
                    val properties = bundle?.let { bndl ->
                        val props = Properties()
                        for (key in bndl.keySet()) {
                            props.putValue(key, bndl.get(key))
                        }
                        props
                    }
                    Analytics.with(application.applicationContext).screen(null, title, properties, null)
                }
                is ActionEvent -> {
                    // For example, an ActionEvent named save is tracked as save_clicked.
                    val title = "${event.name}_clicked"
                    val bundle = event.bundle
                    val properties = bundle?.let { bndl ->
                        val props = Properties()
                        for (key in bndl.keySet()) {
                            props.putValue(key, bndl.get(key))
                        }
                        props
                    }
                    Analytics.with(application.applicationContext).track(title, properties)
                }

                else -> {
                    // Any other event is tracked under its bare name, with no suffix and no
                    // properties.
                    Analytics.with(application.applicationContext).track(event.name)
                }
            }
        }

        /**
         * Reports SEGMENT as the destination this tracker serves.
         */
        override fun getNavigator() = AnalyticsDestination.SEGMENT
    }
}
