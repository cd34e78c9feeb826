/*
 * Follows the shipment tracking card from the home screen through the tracking detail screen. The
 * test taps the home card by its title string, checks that the card is laid out and visible, and
 * waits for the detail fragment before reading its binding. The previous button must start an
 * ACTION_VIEW intent for the carrier's page. The next button must bring the user back to the home
 * screen.
 */
package com.garveno.paymentcardaccountmodule.fragment.tracking

import android.content.Intent
import android.net.Uri
import app.config5.StringRes
import app.databinding.TrackingCardOnBoardingBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps.idleUntil
import com.garveno.paymentcardaccountmodule.CardJobSteps.openMain
import com.garveno.paymentcardaccountmodule.CardJobSteps.screenBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps.shown
import com.garveno.paymentcardaccountmodule.CardJobSteps.signIn
import com.garveno.paymentcardaccountmodule.CardJobSteps.tapHomeCard
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.fragments.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Card shipment tracking (F9): bruno's card has just shipped; home's tracking card opens the carrier's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrackingJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun theTrackingCardOpensTheShipmentPageThenTheCardIsReceived() {
        val activity = openMain(signIn(server, "bruno@globex.example", "Passw0rd!"))
        val card = tapHomeCard(activity, StringRes.homeCard_cardTracking_title)
        // Height and visibility are checked after the tap, to confirm that a user could really
        // have tapped the card.
        assertTrue("the tracking card is not shown", card.height > 0 && card.isShown)
        idleUntil { shown(activity) is CardTrackingDetailFragment && shown(activity)!!.view != null }
        val tracking: TrackingCardOnBoardingBinding = screenBinding(activity)

        tracking.previousButton.performClick()
        // The peek leaves the recorded start in place, so nextStartedActivity below still returns
        // it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://tracking.example/GLX2"), page.data)

        // The next button ends the tracking detail, and the user must land back on HomeFragment.
        tracking.nextButton.performClick()
        idleUntil { shown(activity) is HomeFragment }
    }
}
