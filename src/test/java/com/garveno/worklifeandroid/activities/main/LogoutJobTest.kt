package com.garveno.worklifeandroid.activities.main

import android.app.Application
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.SplashScreenNewActivity
import com.garveno.worklifeandroid.activities.main.SignedIn.idleUntil
import com.garveno.worklifeandroid.activities.main.SignedIn.main
import com.garveno.worklifeandroid.activities.main.SignedIn.signIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Logout (F1): a session the server no longer honours ends in the app too, which starts again from its splash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun aSessionEndedOnTheServerLogsTheAppOut() {
        val card = signIn(server, "alice@acme.example")
        // The session ends on the server: its refresh token is used up elsewhere, and the access token expires.
        val backend = BackendManager.getInstance()
        SignedIn.await(backend.authenticationManager.refreshSession(backend.tokenManagerWP.getRefreshToken()!!))
        server.expireAccessTokens()
        main(card)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil { generateSequence { app.nextStartedActivity }.any { it.component?.className == SplashScreenNewActivity::class.java.name } }
        assertFalse(LoggedUserManager.hasMeProfile())
    }
}
