package com.garveno.paymentcardaccountmodule.fragment.notificationreminder

import android.app.NotificationManager
import android.content.Context
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn.idleUntil
import com.garveno.worklifeandroid.activities.main.SignedIn.main
import com.garveno.worklifeandroid.activities.main.SignedIn.screen
import com.garveno.worklifeandroid.activities.main.SignedIn.signIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.PreferencesStore
import stubs.backend.StandInServer

/** Notifications (F18): with notifications off, the home reminds the user to allow them, once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationReminderJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun withNotificationsOffTheHomeShowsTheReminder() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).setNotificationsEnabled(false)
        val activity = main(signIn(server, "alice@acme.example")!!)
        idleUntil { screen(activity) is NotificationReminderDialogFragment }
        assertTrue(PreferencesStore.instance.otherPreferencesRepository.hasSeenPushReminder())
    }
}
