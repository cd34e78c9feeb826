/*
 * Answers a pending 3-D Secure challenge through ChallengeActivity for the account that start
 * signs in. pendingChallenges asks the backend's saveCard for the employee's card; its list feeds
 * openChallenges and, after a tap, shows what is still pending. openChallenges builds the activity
 * from that list, registers the device credential between create and start when asked, and waits
 * for the challenge text. The tests then tap a button by its index in view-tree order and check
 * the toast, the result code and the remaining list.
 */
package com.garveno.worklifeandroid.activities.challenge

import android.app.Activity
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.config5.StringRes
import com.adyen.authentication.AdyenAuthentication
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.paymentcardaccountmodule.CardJobSteps.await
import com.garveno.paymentcardaccountmodule.CardJobSteps.idleUntil
import com.garveno.paymentcardaccountmodule.CardJobSteps.signIn
import com.garveno.paymentcardaccountmodule.CardJobSteps.views
import com.garveno.worklifeandroid.RunningApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.StandInServer

/**
 * 3-D Secure challenges (F11): MainActivity's saveCard finds alice's pending challenge and opens
 * ChallengeActivity with it; the user validates or refuses it with the device's credential.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChallengeJobTest {

    private lateinit var server: StandInServer
    /**
     * A getter, so each use reads the singleton that RunningApp.start prepared for the current
     * test.
     */
    private val backend get() = BackendManager.getInstance()

    @Before
    fun start() {
        server = RunningApp.start()
        // A null answer from signIn fails the setup before any test body runs.
        assertTrue(signIn(server, "alice@acme.example") != null)
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun validatingThePendingChallengeClosesTheChallengeScreen() {
        val activity = openChallenges(deviceRegistered = true)
        // Index 1 in view-tree order is the button that validates the challenge.
        buttons(activity)[1].performClick()
        idleUntil { activity.isFinishing }
        assertEquals(activity.getString(StringRes.challengeValidated), ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(emptyList<Any>(), pendingChallenges())
    }

    /** Refusing answers the challenge too; without a registered credential nothing is answered. */
    @Test
    fun aChallengeIsRefusedWithTheCredentialAndStaysPendingWithoutOne() {
        val withoutCredential = openChallenges(deviceRegistered = false)
        buttons(withoutCredential)[1].performClick()
        // Waits for any toast, then checks that it is the failure text.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(withoutCredential.getString(StringRes.challengeFailed), ShadowToast.getTextOfLatestToast())
        assertFalse(withoutCredential.isFinishing)
        // The challenge is still pending, so the second activity below is opened from the same
        // list.
        assertEquals(1, pendingChallenges().size)

        val activity = openChallenges(deviceRegistered = true)
        // Index 0 refuses the challenge; refusing still answers it, so the list is empty
        // afterwards.
        buttons(activity)[0].performClick()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(emptyList<Any>(), pendingChallenges())
    }

    /** Opens ChallengeActivity as MainActivity does with what saveCard found, once the challenge shows. */
    private fun openChallenges(deviceRegistered: Boolean): Activity {
        // Fetched before the activity is built so the intent carries them; filterIsInstance drops
        // any item that is not Parcelable.
        val challenges = pendingChallenges()
        val controller: ActivityController<ChallengeActivity> = Robolectric.buildActivity(
            ChallengeActivity::class.java,
            ChallengeActivity.createIntent(RuntimeEnvironment.getApplication(), challenges.filterIsInstance<Parcelable>()),
        ).create()
        // Registered after create and before start, using the created activity, so the credential
        // exists before the screen resumes.
        if (deviceRegistered) {
            // The credential the online-payment activation registers on the device.
            runBlocking { AdyenAuthentication(controller.get()).register("") }
        }
        val activity = controller.start().resume().visible().get()
        idleUntil { views(activity.window.decorView).any { it is TextView && it.text.toString() == "Online Shop Demo" } }
        return activity
    }

    private fun pendingChallenges(): List<*> {
        val company = LoggedUserManager.getMeProfile()!!.currentCompany!!
        // Each !! throws if the profile lacks a company, employee id, employee or card.
        return await(backend.paymentMethodManager.saveCard(company.employeeId!!, company.employee!!.card!!.id!!)) as List<*>
    }

    /**
     * Buttons come in the order views walks the tree; the tests' indexes rely on that order.
     */
    private fun buttons(activity: Activity) = views(activity.window.decorView).filterIsInstance<Button>().toList()
}
