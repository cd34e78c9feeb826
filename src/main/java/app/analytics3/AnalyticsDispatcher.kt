package app.analytics3

import analytics.AnalyticsEvent
import analytics.ScreenView
import app.config3.AppConfig
import app.config3.PresenterView
import app.screentracking.ScreenTracking
import app.values.AnalyticsProperty

/**
 * Hands each event to the data source of every SDK module (as listed by the AppInfoSource set at
 * start-up) whose destination the event names.
 * Screen views go through the ScreenTracking set at start-up.
 */
class AnalyticsDispatcher {

    private val enteredScreens = LinkedHashMap<Any, ScreenView>()

    private fun dataSources(): List<PresenterView> = AppConfig.config.packageNames.filterNotNull()

    fun dispatchEvent(event: AnalyticsEvent) {
        dataSources().forEach { source ->
            if (source.navigator in event.destinations) source.showDialog(event)
        }
    }

    fun dispatch(event: AnalyticsEvent) = dispatchEvent(event)

    fun track(event: AnalyticsEvent) = dispatchEvent(event)

    fun trackEvent(event: AnalyticsEvent) = dispatchEvent(event)

    fun report(event: AnalyticsEvent) = dispatchEvent(event)

    /**
     * Without a ScreenTracking the screen view is dispatched directly.
     */
    fun sendScreenView(screen: ScreenView) {
        screenViewTracker?.trackScreenView(screen) ?: dispatchEvent(screen)
    }

    fun trackScreen(screen: ScreenView) = sendScreenView(screen)

    fun dispatchProperties(vararg properties: AnalyticsProperty) {
        dataSources().forEach { source ->
            properties.forEach { source.showScreen(it) }
        }
    }

    fun notifyScreenEntered(instance: Any, screen: ScreenView) {
        enteredScreens[instance] = screen
        dataSources().forEach { source ->
            if (source.navigator in screen.destinations) source.register(instance, screen)
        }
    }

    fun notifyScreenExited(instance: Any, screen: ScreenView) {
        enteredScreens.remove(instance)
        dataSources().forEach { source ->
            if (source.navigator in screen.destinations) source.unregister(instance, screen)
        }
    }

    /**
     * Forgets the screens entered so far, at logout.
     */
    fun reset() {
        enteredScreens.clear()
    }

    /**
     * Reached as AnalyticsDispatcher.AnalyticsTracker.getInstance().
     */
    object AnalyticsTracker {
        fun getInstance() = AnalyticsDispatcher.instance
    }

    companion object {
        private var screenViewTracker: ScreenTracking? = null

        val instance: AnalyticsDispatcher by kotlin.lazy { AnalyticsDispatcher() }

        val lazy: AnalyticsDispatcher get() = instance

        val lazyInstance: AnalyticsDispatcher get() = instance

        @JvmName("obtainInstance")
        fun getInstance() = instance

        @JvmName("obtainLazyInstance")
        fun getLazyInstance() = instance

        fun instance() = instance

        fun get() = instance

        fun getTracker() = instance

        fun setScreenViewTracker(tracker: ScreenTracking) {
            screenViewTracker = tracker
        }
    }
}

/**
 * The same dispatcher, under the names the screens and the start-up use.
 */
typealias AnalyticsTracker = AnalyticsDispatcher

typealias AnalyticsHub = AnalyticsDispatcher
