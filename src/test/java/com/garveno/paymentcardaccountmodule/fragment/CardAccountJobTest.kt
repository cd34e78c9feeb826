/*
 * Drives the card screen of the main activity end to end under Robolectric, against a server
 * started before each test and stopped after it. Every test begins with openCardAccount, which
 * signs in, opens the card screen and stores the activity that button, back and typePassword all
 * read, so it must run before any of them. A test taps the card or one of the screen's buttons
 * and, where a password is asked, goes through typePassword. It then polls with idleUntil until
 * the expected fragment and its view exist, and only then reads bindings, the clipboard, dialogs
 * or the intents that were started.
 */
package com.garveno.paymentcardaccountmodule.fragment

import android.content.ClipboardManager
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.cardpin.PinAuthenticationFragmentArgs
import app.onlinepayment.OnlinePaymentActivationFragmentArgs
import app.databinding.PinBindingBase
import com.garveno.paymentcardaccountmodule.CardJobSteps.idleUntil
import com.garveno.paymentcardaccountmodule.CardJobSteps.openAccount
import com.garveno.paymentcardaccountmodule.CardJobSteps.openMain
import com.garveno.paymentcardaccountmodule.CardJobSteps.remoteConfigDefault
import com.garveno.paymentcardaccountmodule.CardJobSteps.screenBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps.shown
import com.garveno.paymentcardaccountmodule.CardJobSteps.signIn
import com.garveno.paymentcardaccountmodule.CardJobSteps.views
import com.garveno.paymentcardaccountmodule.fragment.add.iban.DaldevelCardAddIbanFragment
import com.garveno.paymentcardaccountmodule.fragment.onlinepayment.activation.OnlinePaymentActivationFragment
import com.garveno.paymentcardaccountmodule.fragment.pinauth.PinAuthenticationEntryType
import com.garveno.paymentcardaccountmodule.fragment.pinauth.PinAuthenticationFragment
import com.garveno.paymentcardaccountmodule.fragment.pinview.PinViewFragment
import com.garveno.useraccountmodule.fragments.help.HelpFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.MainActivity
import databinding.PinAuthenticationBinding
import databinding.WorklifeCardAccountBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StandInServer

/**
 * The card screen of the account tab: alice taps her card, her password reveals its number, expiry
 * date and security code, which a tap copies; her PIN, the card's information, help, the wallet, the
 * card form and the online payments open from its buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardAccountJobTest {

    /**
     * Created anew in start and handed to RunningApp.stop after each test, so server state never
     * carries from one test to the next.
     */
    private lateinit var server: StandInServer
    /**
     * Assigned only in openCardAccount; every helper below reads it, so calling one of them first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun thePasswordRevealsTheCardDetailsAndATapCopiesThem() {
        val card = openCardAccount()
        // Only the third test sets google_pay_enabled before opening the screen; here the wallet
        // button is expected to be hidden.
        assertFalse(button(R.string.layout_card_add_to_wallet).isShown)
        card.cvDaldevelCardFront.performClick()
        // Tapping the front hands the password screen the PAN entry type, and typePassword returns
        // those arguments so the type can be checked.
        assertEquals(PinAuthenticationEntryType.PAN, typePassword().entryType)

        // Once the password is accepted the card fragment is shown again, and its view must exist
        // before screenBinding can read it.
        idleUntil({ "the card screen did not come back" }) { shown(activity) is DaldevelCardAccountFragment && shown(activity)!!.view != null }
        val back: WorklifeCardAccountBinding = screenBinding(activity)
        // Both sides are polled because the turn settles over several looper passes; the front
        // must be hidden as well as the back shown.
        idleUntil({ "the card did not turn" }) { back.cvDaldevelCardBack.isShown && !back.cvDaldevelCardFront.isShown }
        assertEquals("5555 4444 3333 1111", back.tvPan.text.toString())
        assertEquals("03 / 2030", back.tvExpiry.text.toString())
        assertEquals("737", back.tvCvc.text.toString())

        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        back.tvPan.performClick()
        // The number is displayed in groups of four with spaces but copied as the bare sixteen
        // digits, so the shown text and the clip differ.
        assertEquals("5555444433331111", clipboard.primaryClip!!.getItemAt(0).text)
        back.tvCvc.performClick()
        // Each tap replaces the clip, so item 0 holds only the field copied last.
        assertEquals("737", clipboard.primaryClip!!.getItemAt(0).text)

        // The hide control has no binding field and is found by its text among all views under the
        // back side.
        views(back.cvDaldevelCardBack).first { it is TextView && it.text.toString() == activity.getString(R.string.layout_card_hide_details) }.performClick()
        // Hiding turns the card and also empties tvPan, so an empty number confirms that the
        // details are gone.
        idleUntil({ "the card did not turn back" }) { back.cvDaldevelCardFront.isShown && back.tvPan.text.isEmpty() }
    }

    @Test
    fun thePasswordShowsThePin() {
        openCardAccount()
        button(R.string.layout_see_pin).performClick()
        assertEquals(PinAuthenticationEntryType.PIN, typePassword().entryType)
        idleUntil({ "no PIN shown" }) { shown(activity) is PinViewFragment && shown(activity)!!.view != null }
        val pin: PinBindingBase = DataBindingUtil.getBinding(shown(activity)!!.requireView())!!
        // The digits fade in, so the test waits until the fourth digit is fully opaque before it
        // reads all four.
        idleUntil { pin.fourthDigit.alpha == 1f }
        assertEquals("1234", listOf(pin.firstDigit, pin.secondDigit, pin.thirdDigit, pin.fourthDigit).joinToString("") { it.text })
    }

    /** With the wallet switched on, an active card of an Adyen company is offered to the wallet's page. */
    @Test
    fun theCardScreensButtonsOpenWhatTheySay() {
        // Set before the screen opens so that the wallet button can appear once the card has
        // loaded.
        remoteConfigDefault("google_pay_enabled", "true")
        openCardAccount()
        val wallet = button(R.string.layout_card_add_to_wallet)
        idleUntil({ "no wallet button" }) { wallet.isShown }
        wallet.performClick()
        // Only the action of the recorded intent is checked; nothing is actually opened.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        button(R.string.layout_card_info).performClick()
        idleUntil({ "no card information" }) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val info = ShadowDialog.getLatestDialog() as AlertDialog
        // The message must contain the street line and the postcode-and-city line, joined by a
        // newline.
        assertTrue(info.findViewById<TextView>(android.R.id.message)!!.text.contains("1 rue de la Paix\n75002 Paris"))
        info.dismiss()

        button(R.string.layout_account_help).performClick()
        idleUntil({ "help did not open" }) { shown(activity) is HelpFragment }

        // back waits for the card screen's view, so the next button lookup searches the card
        // screen and not help.
        back()
        button(R.string.layout_card_add).performClick()
        idleUntil({ "the card form did not open" }) { shown(activity) is DaldevelCardAddIbanFragment }

        // Back on the card screen, online payments opens their activation for her card.
        back()
        button(R.string.layout_online_payments).performClick()
        idleUntil({ "the online payment activation did not open" }) { shown(activity) is OnlinePaymentActivationFragment }
        // The activation screen receives the card's id through its navigation arguments.
        assertEquals("cd000000-0000-4000-8000-000000000001", OnlinePaymentActivationFragmentArgs.fromBundle(shown(activity)!!.requireArguments()).cardId)
    }

    /** Signs alice in, taps the account tab, then its Card row, and waits for the card screen's card. */
    private fun openCardAccount(): WorklifeCardAccountBinding {
        // signIn's result is passed straight to openMain, and the activity is kept for the
        // helpers.
        activity = openMain(signIn(server, "alice@acme.example"))
        openAccount(activity).sectionTwo.performClick()
        idleUntil({ "the card screen did not open" }) { shown(activity) is DaldevelCardAccountFragment && shown(activity)!!.view != null }
        val screen = shown(activity) as DaldevelCardAccountFragment
        // Waiting for the view model's company keeps later button lookups from running before the
        // screen has its data.
        idleUntil({ "no card loaded" }) { screen.viewModel.company.value != null }
        return screenBinding(activity)
    }

    /** Types alice's password once the password screen has loaded her card, as she would, and returns its arguments. */
    private fun typePassword(): PinAuthenticationFragmentArgs {
        idleUntil({ "no password asked" }) { shown(activity) is PinAuthenticationFragment && shown(activity)!!.view != null }
        val auth = shown(activity) as PinAuthenticationFragment
        // The password is typed only once the view model holds the selected card, so the submit
        // acts on a loaded card.
        idleUntil({ "the password screen did not load the card" }) { auth.viewModel.selectedCard != null }
        val form: PinAuthenticationBinding = screenBinding(activity)
        form.etInputPassword.setText("Passw0rd!")
        form.submitButton.performClick()
        // Arguments are read from the fragment captured before the click, so they are still
        // reachable after the screen moves on.
        return PinAuthenticationFragmentArgs.fromBundle(auth.requireArguments())
    }

    private fun back() {
        // Goes through the dispatcher, as a system back press would.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { shown(activity) is DaldevelCardAccountFragment && shown(activity)!!.view != null }
    }

    /**
     * Searches every view under the window's decor view and returns the first Button whose text
     * equals the resource string; throws NoSuchElementException when none matches.
     */
    private fun button(text: Int): Button =
        views(activity.window.decorView).filterIsInstance<Button>().first { it.text.toString() == activity.getString(text) }
}
