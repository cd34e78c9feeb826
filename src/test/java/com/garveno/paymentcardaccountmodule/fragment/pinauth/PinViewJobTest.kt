package com.garveno.paymentcardaccountmodule.fragment.pinauth

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.DialogButtonsBinding
import app.databinding.PinBindingBase
import app.resources.StringResIds
import com.garveno.paymentcardaccountmodule.CardJobSteps.activateFromHome
import com.garveno.paymentcardaccountmodule.CardJobSteps.idleUntil
import com.garveno.paymentcardaccountmodule.CardJobSteps.openMain
import com.garveno.paymentcardaccountmodule.CardJobSteps.screenBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps.shown
import com.garveno.paymentcardaccountmodule.CardJobSteps.signIn
import com.garveno.paymentcardaccountmodule.CardJobSteps.views
import com.garveno.paymentcardaccountmodule.fragment.cardcongratulation.CardCongratulationFragment
import com.garveno.paymentcardaccountmodule.fragment.pinview.PinViewFragment
import com.garveno.paymentcardaccountmodule.fragment.verificationcode.CodeVerificationFragment
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.yoopiescustomview.customnotification.CustomNotificationView
import databinding.PinAuthenticationBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StandInServer

/**
 * The PIN after strong authentication (F9): felix activates his card, the congratulation offers
 * his PIN, his password proves it is him and the app decrypts the PIN the server sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinViewJobTest {

    private lateinit var server: StandInServer
    /**
     * Reassigned by the test that signs in a second user, so the helpers always act on the latest
     * activity.
     */
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = RunningApp.start()
        // The default user and card for every test except the one that signs in again.
        activity = openMain(signIn(server, "felix@acme.example"))
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun thePasswordRevealsThePinOfTheActivatedCard() {
        submitPassword("Passw0rd!")
        // The message includes authState, so a failed wait reports the provider, the card status
        // and the key.
        idleUntil({ "no PIN shown: " + authState() }) { shown(activity) is PinViewFragment && shown(activity)!!.view != null }
        val pin: PinBindingBase = DataBindingUtil.getBinding(shown(activity)!!.requireView())!!
        // The digits are read only once the fourth one is fully opaque, which this test takes as
        // the end of the reveal.
        idleUntil { pin.fourthDigit.alpha == 1f }
        // The four digit texts are joined in display order and must equal the PIN the server holds
        // for this card.
        assertEquals("2580", listOf(pin.firstDigit, pin.secondDigit, pin.thirdDigit, pin.fourthDigit).joinToString("") { it.text })
    }

    @Test
    fun aWrongPasswordRevealsNothing() {
        submitPassword("nope")
        // Searching the whole decor view also finds notification views drawn outside the fragment.
        idleUntil({ "no refusal shown: " + authState() }) { views(activity.window.decorView).any { it is CustomNotificationView } }
        // A refused password must leave the authentication screen in place.
        assertTrue(shown(activity) is PinAuthenticationFragment)
    }

    /** With a Stripe card (bruno's company), the password leads to the code verification. */
    @Test
    fun aStripeCardsPinAsksForTheVerificationCode() {
        // Replaces the activity from setup, so openPinScreen drives this user's main activity.
        activity = openMain(signIn(server, "bruno@globex.example", "Passw0rd!"))
        // The last digits are passed through to the activation inside openPinScreen.
        submitPassword("Passw0rd!", "4444")
        idleUntil({ "no code verification: " + authState() }) { shown(activity) is CodeVerificationFragment }
    }

    @Test
    fun theForgottenPasswordLinkMailsAResetLink() {
        openPinScreen().forgottenPasswordText.performClick()
        // The safe cast lets the wait keep polling while no AlertDialog exists yet.
        idleUntil({ "no confirmation" }) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(StringResIds.confirmationMessage), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        // Outbox entries are read as maps keyed by "subject" and "to".
        assertTrue(server.outbox().any { it["subject"] == "password reset" && it["to"] == "felix@acme.example" })
    }

    @Test
    fun confirmingAnEmptyPasswordAsksForIt() {
        val form = openPinScreen()
        // Submitted with nothing typed, to trigger the empty-password check.
        form.submitButton.performClick()
        idleUntil { form.passwordLayout.error?.toString() == activity.getString(StringResIds.NoPinReason) }
    }

    /**
     * When the authentication screen is shown, returns the provider, card status and key from its
     * view model. Otherwise it falls back to naming whichever fragment is shown.
     */
    private fun authState(): String = (shown(activity) as? PinAuthenticationFragment)?.viewModel?.run {
        "provider=$paymentProvider card=${selectedCard?.status} key=$token"
    } ?: "shown=${shown(activity)}"

    /**
     * Activation, then the congratulation's PIN button; the authentication screen once it has loaded its card, as a user
     * sees it (a password answered before that load is dropped).
     */
    private fun openPinScreen(lastDigits: String = "1115"): PinAuthenticationBinding {
        activateFromHome(activity, lastDigits)
        idleUntil { shown(activity) is CardCongratulationFragment && shown(activity)!!.view != null }
        // The first button leads to the PIN authentication.
        screenBinding<DialogButtonsBinding>(activity).firstButton.performClick()
        idleUntil { shown(activity) is PinAuthenticationFragment && shown(activity)!!.view != null }
        // A non-null paymentProvider is taken as the card having loaded.
        idleUntil({ "no card loaded: " + authState() }) { (shown(activity) as? PinAuthenticationFragment)?.viewModel?.paymentProvider != null }
        return screenBinding(activity)
    }

    /** The password typed and submitted on the authentication screen. */
    private fun submitPassword(password: String, lastDigits: String = "1115") {
        // The default digits match the card of the user signed in during setup.
        val form = openPinScreen(lastDigits)
        form.etInputPassword.setText(password)
        form.submitButton.performClick()
    }
}
