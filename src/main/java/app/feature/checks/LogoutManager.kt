/*
 * Ends the user's session. It logs and dispatches the logout event, may ask the server to log out
 * with a token, then clears SDK, token, session and user state and resets the analytics tracker.
 * Both branches of requestLogout run performLogout, then reset, then the caller's callback, in
 * that order. On the server branch, clean-up starts as soon as the logout request is subscribed,
 * so it never waits for the server's reply.
 */
package app.feature.checks

import android.content.Context
import app.analytics3.AnalyticsDispatcher
import app.config.ConfigHolder
import app.events2.LogoutPerformedEvent
import app.graphql.usecase.BaseResultObserver
import app.logging.AppLogger
import app.network2.ErrorResponse
import app.secureprefs.KeyRelation
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import io.reactivex.disposables.Disposable
import preferences.PreferencesStore

object LogoutManager {

    /**
     * Stops the SDK first, then clears the token manager, session-scoped other preferences and all
     * user preferences, and clears the backend manager last.
     */
    private fun performLogout(context: Context) {
        val config = ConfigHolder.config
        config.stopSdk(context)

        BackendManager.getInstance().tokenManagerWS.clear()
        PreferencesStore.instance.otherPreferencesRepository.clear(KeyRelation.SESSION)
        PreferencesStore.instance.userPreferencesRepository.clear()

        // Write the current default network URL back to the preferences
        val defaultUrl = NetworkUrlStore.getNetworkDefaultUrl()
        // The URL is read after the session and user preferences are cleared, so it holds whatever
        // those clears left in place.
        NetworkUrlStore.setNetworkDefaultUrl(defaultUrl)

        BackendManager.getInstance().clear()
    }

    /**
     * Waits for the config to hand over a token. With a token, it starts the token-based logout
     * and runs callback from onSubscribe, and the empty onSuccess ignores the reply. With a null
     * token, it runs callback directly.
     */
    private fun callWithToken(callback: () -> Unit) {
        val config = ConfigHolder.config
        config.registerCallback { token ->
            if (token != null) {
                val userManager = BackendManager.getInstance().userManager
                userManager.logoutWithToken(token)
                    .subscribe(object: BaseResultObserver<ErrorResponse?>() {
                        override fun onSubscribe(d: Disposable) {
                            // The base observer receives the disposable before the clean-up
                            // callback runs.
                            super.onSubscribe(d)
                            callback()
                        }

                        override fun onSuccess(response: ErrorResponse?) {

                        }
                    })
            } else {
                callback()
            }
        }
    }

    /**
     * The event is logged and dispatched before anything is cleared, so it is sent before the
     * tracker is reset. The server call happens only when withToken is true and daldevel services
     * are active.
     */
    fun requestLogout(context: Context, withToken: Boolean = true, event: LogoutPerformedEvent, callback: (() -> Unit)?) {
        AppLogger.instance.logInfo("requestLogout: ${event.payload}")
        AnalyticsDispatcher.getTracker().dispatchEvent(event)

        if (withToken && LoggedUserManager.isDaldevelServicesActive()) {
            callWithToken {
                performLogout(context)
                AnalyticsDispatcher.getTracker().reset()
                // callback may be null, in which case only the clean-up and reset happen.
                callback?.invoke()
            }
        } else {
            performLogout(context)
            AnalyticsDispatcher.getTracker().reset()
            callback?.invoke()
        }
    }
}
