package com.garveno.paymentcardaccountmodule.fragment.cardactivation

import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.paymentcardaccountmodule.CardJobSteps.activateFromHome
import com.garveno.paymentcardaccountmodule.CardJobSteps.await
import com.garveno.paymentcardaccountmodule.CardJobSteps.idleUntil
import com.garveno.paymentcardaccountmodule.CardJobSteps.openMain
import com.garveno.paymentcardaccountmodule.CardJobSteps.shown
import com.garveno.paymentcardaccountmodule.CardJobSteps.signIn
import com.garveno.paymentcardaccountmodule.fragment.cardcongratulation.CardCongratulationFragment
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.MainActivity
import android.widget.TextView
import com.garveno.daldevel.android.R
import com.garveno.worklifeandroid.fragments.authentication.SignInScreens.tree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/**
 * Card activation (F9): bruno's card has shipped; the home screen offers to activate it, the form
 * takes the card's last four digits and the congratulation follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardActivationJobTest {

    /**
     * Created in start and handed to RunningApp.stop in stop, so each test runs against its own
     * backend state.
     */
    private lateinit var server: StandInServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = RunningApp.start()
        // openMain receives the result of signIn, so the session exists before the main activity
        // opens.
        activity = openMain(signIn(server, "bruno@globex.example", "Passw0rd!"))
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun theLastFourDigitsActivateTheShippedCard() {
        activateFromHome(activity, "4444")
        // The backend is queried only once the congratulation is shown, so the status check does
        // not race the activation.
        idleUntil { shown(activity) is CardCongratulationFragment }
        assertEquals(CardStatus.ACTIVE, cardStatus())
        // Its texts are set by id, so they read whole, with no format argument left in them.
        val texts = shown(activity)!!.requireView().tree().filterIsInstance<TextView>().map { it.text.toString() }
        // The whole text list is the failure message, so a failing run shows what the screen
        // actually held.
        assertTrue(texts.toString(), activity.getString(R.string.layout_card_activated_title) in texts && texts.none { "%" in it })
    }

    @Test
    fun wrongLastFourDigitsAreRefusedOnTheForm() {
        val form = activateFromHome(activity, "1234")
        // A refusal keeps the form on screen, so the wait is for the field error rather than for a
        // screen change.
        idleUntil { form.cardNumberLayout.error != null }
        assertTrue(shown(activity) is CardActivationFormFragment)
        // SHIPPED shows that the backend did not activate the card on the wrong digits.
        assertEquals(CardStatus.SHIPPED, cardStatus())
    }

    /**
     * Awaits getMe and casts the result to Me. The !! chain makes the test throw, rather than
     * return null, if the profile has no company, employee or card.
     */
    private fun cardStatus() =
        (await(BackendManager.getInstance().cardUserManager.getMe()) as Me).currentCompany!!.employee!!.card!!.status
}
