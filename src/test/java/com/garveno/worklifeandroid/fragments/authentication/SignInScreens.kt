package com.garveno.worklifeandroid.fragments.authentication

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.AuthenticationActivity
import org.robolectric.Shadows.shadowOf
import settings.WorkLifeUi
import stubs.backend.StandInServer
import java.time.Duration

/** What the job tests of the sign-in screens share: the program started for a returning user, the screen shown, the wait. */
object SignInScreens {

    fun start(): StandInServer {
        // Segment keeps the tags of the clients built in this process; each test starts the app anew.
        (com.segment.analytics.Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }
            .get(null) as MutableList<*>).clear()
        val server = RunningApp.start()
        // A returning user: the onboarding pages were shown on an earlier launch.
        WorkLifeUi.setWelcomeShown(true)
        return server
    }

    fun navHost(activity: AuthenticationActivity) = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment

    fun screen(activity: AuthenticationActivity): Fragment =
        navHost(activity).childFragmentManager.let { it.primaryNavigationFragment ?: it.fragments.last() }

    fun waitFor(activity: AuthenticationActivity, what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; on ${navHost(activity).navController.currentDestination}")
            // The main looper's clock moves on with the wait, so the screens' delayed steps come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    fun View.tree(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tree() } else emptyList()
}
