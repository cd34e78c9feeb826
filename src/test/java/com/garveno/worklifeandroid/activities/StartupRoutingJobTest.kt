package com.garveno.worklifeandroid.activities

import android.app.Application
import android.os.Looper
import com.garveno.worklifeandroid.RunningApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
    fun stopServer() = server.stop()

    @Test
    fun withNoStoredProfileTheSplashOpensAuthentication() {
        val splash = Robolectric.buildActivity(SplashScreenNewActivity::class.java).setup().get()
        val started = until { shadowOf(splash).nextStartedActivity }
        assertEquals(AuthenticationActivity::class.java.name, started.component?.className)
    }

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
