package com.garveno.worklifeandroid.activities

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.garveno.backendlibrary.manager.BackendManager
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.garveno.worklifeandroid.RunningApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StandInServer

/** The splash routes the start of the program (jobs F1). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupRoutingJobTest {

    private lateinit var server: StandInServer

    @Before
    fun startApp() {
        server = RunningApp.start()
    }

    @After
    fun stopServer() = RunningApp.stop(server)

    @Test
    fun withNoStoredProfileTheSplashOpensAuthentication() {
        val splash = Robolectric.buildActivity(SplashScreenNewActivity::class.java).setup().get()
        val started = until { shadowOf(splash).nextStartedActivity }
        assertEquals(AuthenticationActivity::class.java.name, started.component?.className)
    }

    @Test
    fun withTheAppVersionMissingFromTheRemoteListTheUpdateDialogShows() {
        Firebase.remoteConfig.setDefaultsAsync(mapOf("whitelisted_app_version_codes" to "[100,150]"))
        val splash = Robolectric.buildActivity(SplashScreenNewActivity::class.java).setup().get()
        // getLatestDialog can be null or an already dismissed dialog, so only a showing one ends
        // the wait.
        until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Read after the dialog shows: null means the splash has started no activity.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun withTheInstalledVersionOnTheRemoteListTheSplashRoutesOn() {
        val app = RuntimeEnvironment.getApplication()
        // Set to 194 so it equals the second entry of the list given on the next line.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 194
        Firebase.remoteConfig.setDefaultsAsync(mapOf("whitelisted_app_version_codes" to "[150,194]"))
        val splash = Robolectric.buildActivity(SplashScreenNewActivity::class.java).setup().get()
        val started = until { shadowOf(splash).nextStartedActivity }
        assertEquals(AuthenticationActivity::class.java.name, started.component?.className)
    }

    @Test
    fun theLogoutLinkClearsTheSessionAndOpensAuthentication() {
        // A stored token makes the session count as logged in before the link arrives, so the
        // final isLoggedIn check shows the link cleared it.
        BackendManager.getInstance().tokenManagerWS.setToken("access-token")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("daldevel://logout"))
        val splash = Robolectric.buildActivity(SplashScreenNewActivity::class.java, link).setup().get()
        val started = until { shadowOf(splash).nextStartedActivity }
        assertEquals(AuthenticationActivity::class.java.name, started.component?.className)
        assertFalse(BackendManager.getInstance().tokenManagerWS.isLoggedIn())
    }

    /**
     * Polls every 50 ms for up to seconds (20 by default, so 20 000 ms), idling the main looper
     * before each read so posted work runs. It returns the first non-null value or throws
     * AssertionError. Polling nextStartedActivity takes each intent off the shadow's list as it is
     * read.
     */
    private fun <T> until(seconds: Int = 20, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came within $seconds s")
    }
}
