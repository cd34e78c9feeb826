/*
 * Splash entry point whose onResume picks one of three paths. When the application reports debug
 * enabled, it hands off to RootDetector. When the intent carries a logout-host URI, it logs out
 * first and then shows navigation. Otherwise it shows navigation directly. Showing navigation
 * means fetching Firebase Remote Config and, once that completes, installing the main navigation
 * graph. showNavHost returns early when a fragment already occupies the container.
 */
package com.garveno.worklifeandroid.activities

import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.garveno.worklifeandroid.ApplicationClass
import app.events2.LogoutPerformedEvent
import app.feature.checks.LogoutManager
import resources.NavGraphs
import app.config5.ViewIds
import app.payslip.RootDetector
import app.ui3.BaseActivity

open class SplashScreenNewActivity : BaseActivity() {

    companion object {
        /**
         * With clearTask false the intent keeps default flags and stacks on the caller's task.
         */
        fun createIntent(context: Context, clearTask: Boolean): Intent {
            val intent = Intent(context, SplashScreenNewActivity::class.java)

            if (clearTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            return intent
        }
    }

    /**
     * The callback runs whether the fetch succeeds or fails, since a completion listener fires
     * either way; a throttling exception thrown synchronously runs it at once.
     */
    private fun fetchRemoteConfig(callback: () -> Unit) {
        try {
            Firebase.remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(this) {
                    callback()
                }
        } catch (e: FirebaseRemoteConfigFetchThrottledException) {
            callback()
        }
    }

    private fun showNavHost() {
        // A host already present, whether restored or committed on an earlier resume, ends the
        // call without fetching.
        if (supportFragmentManager.findFragmentById(ViewIds.fragment_container) != null) {
            return
        }
        fetchRemoteConfig {
            val mainNavHost = NavHostFragment.create(NavGraphs.main_nav_graph)

            supportFragmentManager.beginTransaction()
                .replace(ViewIds.fragment_container, mainNavHost)
                .setPrimaryNavigationFragment(mainNavHost)
                .commit()
        }
    }

    private fun isLogoutIntent(intent: Intent): Boolean {
        // Only the URI host is compared, so any scheme or path with host logout matches; no data
        // means false.
        return intent.data?.host == "logout"
    }

    override fun onResume() {
        super.onResume()

        if ((application as? ApplicationClass)?.getDebugEnabled() == true) {
            RootDetector.handleRootDetected(this)
        } else if (isLogoutIntent(this.intent)) {
            LogoutManager.requestLogout(
                applicationContext,
                event = LogoutPerformedEvent(SplashScreenNewActivity::class.java.simpleName, "requestLogout - case 1")
            ) {
                // Clearing the data keeps the next onResume from seeing the logout host and
                // logging out again.
                this.intent.data = null
                showNavHost()
            }
        } else {
            showNavHost()
        }
    }
}
