/*
 * Checks when the app asks the user to allow notifications, with notifications switched off
 * through the shadow NotificationManager before sign-in. The first test expects the home screen to
 * show the reminder dialog and to record in the stored preferences that it was seen. The second
 * test seeds those preferences so that the last home reminder lies 62 days back. It then activates
 * a card, closes the congratulation and opens the card tab. It expects the reminder dialog on top
 * of the card screen and checks this through the navigation back stack.
 */
package com.garveno.paymentcardaccountmodule.fragment.notificationreminder

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.navigation.fragment.findNavController
import app.databinding.DialogButtonsBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps
import com.garveno.paymentcardaccountmodule.CardJobSteps.activateFromHome
import com.garveno.paymentcardaccountmodule.CardJobSteps.screenBinding
import com.garveno.paymentcardaccountmodule.fragment.cardcongratulation.CardCongratulationFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn.idleUntil
import com.garveno.worklifeandroid.activities.main.SignedIn.main
import com.garveno.worklifeandroid.activities.main.SignedIn.screen
import com.garveno.worklifeandroid.activities.main.SignedIn.signIn
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.util.concurrent.TimeUnit

/**
 * Notifications (F18): with notifications off, the home reminds the user to allow them, once; a month
 * after the last reminder, the card screen reminds again when a card was just activated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationReminderJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun withNotificationsOffTheHomeShowsTheReminder() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notifications are turned off before sign-in, so every screen opened afterwards already
        // sees them off.
        shadowOf(manager).setNotificationsEnabled(false)
        val activity = main(signIn(server, "alice@acme.example")!!)
        idleUntil { screen(activity) is NotificationReminderDialogFragment }
        // The flag is read after the dialog appears, so the test expects showing the reminder to
        // mark it as seen.
        assertTrue(PreferencesStore.instance.otherPreferencesRepository.hasSeenPushReminder())
    }

    @Test
    fun aMonthAfterTheLastReminderTheCardScreenRemindsAfterAnActivation() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).setNotificationsEnabled(false)
        // Only the sign-in happens here. The main activity is opened after the preferences are
        // written, so it starts with the seeded reminder state.
        val card = CardJobSteps.signIn(server, "bruno@globex.example", "Passw0rd!")
        // bruno saw the home's reminder two months ago.
        PreferencesStore.instance.otherPreferencesRepository.setHasSeenPushReminder(true)
        // 62 days before now puts the last reminder past a month. The seen flag set just above
        // should keep the home screen's one-time reminder from showing again.
        PreferencesStore.instance.otherPreferencesRepository.setLastDateSeenPushReminderHomeTab(
            System.currentTimeMillis() - TimeUnit.DAYS.toMillis(62))
        val activity = CardJobSteps.openMain(card)
        activateFromHome(activity, "4444")
        idleUntil { screen(activity) is CardCongratulationFragment && screen(activity)!!.view != null }
        // The second button closes the congratulation, which lets the bottom bar become reachable.
        screenBinding<DialogButtonsBinding>(activity).secondButton.performClick()
        // The card tab: the card screen opens the reminder over itself.
        idleUntil { activity.findViewById<View>(R.id.cardFragment)?.isShown == true }
        // The tab's view shares its id with the card destination, and the final assertion checks
        // for that same id.
        activity.findViewById<View>(R.id.cardFragment).performClick()
        idleUntil { screen(activity) is NotificationReminderDialogFragment }
        // The previous back stack entry is the one under the dialog. Its id being the card
        // destination proves that the reminder opened over the card screen and not over the home
        // screen.
        assertEquals(R.id.cardFragment, screen(activity)!!.findNavController().previousBackStackEntry?.destination?.id)
    }
}
