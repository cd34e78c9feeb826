/*
 * Forwards analytics calls to Firebase Analytics through the PresenterView returned by
 * getDataSource: user properties become a Firebase user id or a user property, and events other
 * than screen views are logged. The ItemProvider and Logger2 it exposes return an empty list and
 * ignore tokens. initialize must run before any forwarding call or updateUserInformation, because
 * firebaseAnalytics is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package analytics.firebase

import analytics.AnalyticsDestination
import analytics.ActionEvent
import analytics.AnalyticsEvent
import analytics.ScreenView
import android.app.Application
import app.bootstrap.SdkModule
import app.config3.PresenterView
import logging.Logger2
import app.values.AnalyticsProperty
import app.values.ValueHolder
import com.google.firebase.analytics.FirebaseAnalytics
import resources.ItemProvider
import user.IntegerProperty
import user.UserInformation

class FirebaseAnalyticsProvider(application: Application) : SdkModule(application) {
    private val eventListener = object : PresenterView {
        override fun getNavigator() = AnalyticsDestination.FIREBASE_EVENT

        override fun register(instance: Any, screenView: ScreenView) {
        }

        override fun unregister(instance: Any, screenView: ScreenView) {
        }

        override fun showScreen(property: AnalyticsProperty) {
            // The two checks are independent, so a property that is both an IntegerProperty and a
            // ValueHolder sets the user id and also a user property.
            if (property is IntegerProperty) {
                firebaseAnalytics.setUserId(property.value.toString())
            }
            if (property is ValueHolder) {
                // A null value stays null rather than becoming the text "null".
                firebaseAnalytics.setUserProperty(property.key, property.value?.toString())
            }
        }

        override fun showDialog(event: AnalyticsEvent) {
            when (event) {
                // Screen views are not forwarded to Firebase
                is ScreenView -> {
                }
                is ActionEvent -> {
                    firebaseAnalytics.logEvent(event.name, event.params)
                }
                else -> {
                    // Any other event kind is logged by name only, without parameters.
                    firebaseAnalytics.logEvent(event.name, null)
                }
            }
        }
    }
    private val tokenListener = NoOpTokenListener()
    private val screenViewProvider = NoScreenViews()

    override fun updateUserInformation(userInformation: UserInformation) {
        firebaseAnalytics.setUserId(userInformation.id)
    }

    override fun getDataSource(): PresenterView? =
        eventListener
    override fun getAnalytics(): ItemProvider? =
        screenViewProvider
    override fun getLogger(): Logger2? =
        tokenListener

    internal class NoOpTokenListener : Logger2 {
        override fun log(token: String) {
        }
    }

    internal class NoScreenViews : ItemProvider {
        override fun getItems(): List<Any?> =
            emptyList()
    }

    /**
     * Assigned only in initialize; the listener and updateUserInformation both read it.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun initialize() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application.applicationContext)
    }

    override fun release() {
    }
}
