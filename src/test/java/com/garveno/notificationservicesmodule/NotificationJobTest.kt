/*
 * Starts the app with RunningApp before the test and stops the returned server after it. The test
 * builds PushNotificationsService through Robolectric, hands it a RemoteMessage made from a Bundle
 * of message keys, and then reads the single notification posted. It checks the notification's
 * text and that firing its content intent starts SplashScreenNewActivity.
 */
package com.garveno.notificationservicesmodule

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.SplashScreenNewActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Notifications (F18): a push message handed to the app's service shows a notification that opens the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun aPushMessageShowsANotificationThatOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        // create() runs the service's onCreate before any message reaches it.
        val service = Robolectric.buildService(PushNotificationsService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "m-1")
            putString("gcm.n.e", "1")
            putString("gcm.notification.body", "Your card was credited")
        }))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails when no notification or more than one was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Your card was credited", shadowOf(notification).contentText)
        // Sending the PendingIntent records the started activity, which nextStartedActivity then
        // returns.
        notification.contentIntent.send()
        assertEquals(SplashScreenNewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
