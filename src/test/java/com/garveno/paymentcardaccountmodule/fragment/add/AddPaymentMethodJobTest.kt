/*
 * Exercises the add-payment-method form end to end. Each test signs in, reaches the form through
 * openAddScreen, fills the IBAN tab or, after selectCardTab, the card tab through addCard, and
 * then taps add. Outcomes are checked on screen and also by asking the backend's payment method
 * manager directly through methods(), which needs a signed-in profile with a current company. The
 * Stripe test builds the SDK's relay activity by hand and feeds its result back to the main
 * activity. The recreation test drives the main looper itself, so it can rebuild the activity
 * between the server's answer arriving and the form acting on it.
 */
package com.garveno.paymentcardaccountmodule.fragment.add

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ScreenLayoutBinding
import app.databinding.PaymentMethodSelectionBinding
import app.resources.StringResIds
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.PaymentMethodCard
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.paymentcardaccountmodule.CardJobSteps.await
import com.garveno.paymentcardaccountmodule.CardJobSteps.idleUntil
import com.garveno.paymentcardaccountmodule.CardJobSteps.openMain
import com.garveno.paymentcardaccountmodule.CardJobSteps.openPaymentMethods
import com.garveno.paymentcardaccountmodule.CardJobSteps.screenBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps.shown
import com.garveno.paymentcardaccountmodule.CardJobSteps.signIn
import com.garveno.paymentcardaccountmodule.CardJobSteps.views
import com.garveno.paymentcardaccountmodule.fragment.add.multi.AddMultiPaymentMethodFragment
import com.garveno.paymentcardaccountmodule.fragment.paymentmethods.DaldevelCardPaymentMethodFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.yoopiescustomview.addingpaymentmethods.IbanTextInputEditText
import com.garveno.yoopiescustomview.creditcard.CreditCardTextInput
import com.google.android.material.R as MaterialR
import com.google.android.material.tabs.TabLayout
import com.stripe.android.view.PaymentRelayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weltera.CardInputBindingBase
import stubs.backend.StandInServer
import java.time.Duration

/** Adding a payment method (F11): from her payment methods screen erin, who has none yet, adds an IBAN or a card (her company's provider is
 * Adyen: the card's fields go encrypted with the server's client-side encryption key); the server then lists it. A card number that fails
 * its check is refused on the form. Where the provider is Stripe (bruno's company, cards only), the form hands the card to Stripe's SDK and
 * says what it answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddPaymentMethodJobTest {

    /**
     * Created anew in start and stopped in stop after each test.
     */
    private lateinit var server: StandInServer
    /**
     * Set by openAddScreen, or directly in the recreation test; helpers and assertions read it
     * afterwards.
     */
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    /** Signs in, then the payment methods screen (the account tab's payment row) and its add button. */
    private fun openAddScreen(email: String = "erin@acme.example", password: String? = null): PaymentMethodSelectionBinding {
        activity = openMain(signIn(server, email, password))
        openPaymentMethods(activity)
        idleUntil { shown(activity) is DaldevelCardPaymentMethodFragment && shown(activity)!!.view != null }
        val list: ScreenLayoutBinding = screenBinding(activity)
        // Waits until the add button is visible, which it becomes once the list screen is ready,
        // before tapping it.
        idleUntil { list.addButton.visibility == View.VISIBLE }
        assertTrue(list.addButton.isShown)

        list.addButton.performClick()
        idleUntil { shown(activity) is AddMultiPaymentMethodFragment && shown(activity)!!.view != null }
        return screenBinding(activity)
    }

    /** The form's card tab, once the pager has given the tab layout its tabs. */
    private fun selectCardTab(add: PaymentMethodSelectionBinding) {
        // A lambda, so that each poll searches the current view tree again, because the TabLayout
        // may appear after the first check.
        val tabs = { views(add.root).filterIsInstance<TabLayout>().firstOrNull() }
        // Index 1 is the card tab; getTabAt(1) would return null and the !! would throw if the
        // pager had not yet added a second tab.
        idleUntil({ "no card tab" }) { (tabs()?.tabCount ?: 0) > 1 }
        tabs()!!.getTabAt(1)!!.select()
    }

    /** Types a card into the form's card fields, then taps add. */
    private fun addCard(add: PaymentMethodSelectionBinding, number: String, cvc: String) {
        val input = { views(add.root).filterIsInstance<CreditCardTextInput>().firstOrNull() }
        idleUntil({ "no card number field" }) { input() != null }
        // findBinding goes from the custom input view to the binding that holds the number, expiry
        // and third field.
        val card: CardInputBindingBase = DataBindingUtil.findBinding(input()!!)!!
        card.cardInput.editText!!.setText(number)
        card.expiryEditText.setText("12/30")
        card.numberEditText.setText(cvc)
        // Runs the work that the edits posted to the main looper before add is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        add.addButton.performClick()
    }

    private fun methods(): List<*> {
        // Throws if no one is signed in, or if the profile has no current company or employee id.
        val employeeId = LoggedUserManager.getMeProfile()!!.currentCompany!!.employeeId!!
        // await blocks until the manager's call completes; the cast lets callers filter the list
        // by PaymentMethodSEPA or PaymentMethodCard.
        return await(BackendManager.getInstance().paymentMethodManager.getPaymentMethods(employeeId)) as List<*>
    }

    @Test
    fun anInvalidCardNumberIsRefused() {
        val add = openAddScreen()
        selectCardTab(add)
        val number = { views(add.root).filterIsInstance<CreditCardTextInput>().firstOrNull() }
        idleUntil({ "no card number field" }) { number() != null }
        // This sixteen-digit number fails the card number check, so the form must keep it from
        // reaching the server.
        number()!!.editText!!.setText("1234567812345678")
        shadowOf(Looper.getMainLooper()).idle()
        add.addButton.performClick()

        // The refusal shows as an error on the field, the form stays on screen and the server's
        // list stays empty.
        idleUntil({ "no error under the number" }) { !number()!!.error.isNullOrEmpty() }
        assertTrue(shown(activity) is AddMultiPaymentMethodFragment)
        assertEquals(emptyList<Any>(), methods())
    }

    @Test
    fun anIbanIsAddedAndListed() {
        val add = openAddScreen()
        val iban = { views(add.root).filterIsInstance<IbanTextInputEditText>().firstOrNull() }
        idleUntil({ "no IBAN field" }) { iban() != null }
        assertEquals(activity.getString(R.string.layout_add_payment_method), add.titleText.text.toString())
        // Typed with spaces, as a user would type it; its last four digits are 3000, which the
        // list title and the server's last4 both report.
        iban()!!.setText("DE89 3704 0044 0532 0130 00")
        add.addButton.performClick()

        idleUntil({ "still on the add screen" }) { shown(activity) is DaldevelCardPaymentMethodFragment }
        val back: ScreenLayoutBinding = screenBinding(activity)
        // titleCard ends with the last four digits once the list has reloaded with the new IBAN.
        idleUntil({ "the list shows no IBAN" }) { back.titleCard.text.endsWith("3000") }
        assertEquals(listOf("3000"), methods().filterIsInstance<PaymentMethodSEPA>().map { it.last4 })
    }

    @Test
    fun anAdyenCardIsAddedAndListed() {
        val add = openAddScreen()
        selectCardTab(add)
        // On this company's path the card reaches the server, and it comes back as a card whose
        // last4 is 1111.
        addCard(add, "4111 1111 1111 1111", "737")

        idleUntil({ "still on the add screen" }) { shown(activity) is DaldevelCardPaymentMethodFragment }
        assertEquals(listOf("1111"), methods().filterIsInstance<PaymentMethodCard>().map { it.last4 })
    }

    @Test
    fun aStripeCompanysCardGetsTheSdksAnswer() {
        // This user's company uses Stripe, so the card goes to Stripe's SDK instead of the
        // server's client-side encryption.
        addCard(openAddScreen("bruno@globex.example", "Passw0rd!"), "4242 4242 4242 4242", "123")

        // Stripe's SDK takes the setup intent (Stripe's API is not reached from here) and hands its answer on through its relay activity.
        var started: Intent? = null
        idleUntil({ "the SDK started nothing" }) {
            // Each poll takes the next activity started for result, and only one whose component
            // is PaymentRelayActivity counts; also stores its intent in started while the poll
            // condition turns true.
            shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == PaymentRelayActivity::class.java.name }
                ?.also { started = it } != null
        }
        // The relay is built and set up with that intent, and its result code and data are then
        // delivered to the main activity as the SDK's answer.
        val relay = Robolectric.buildActivity(PaymentRelayActivity::class.java, started).setup().get()
        shadowOf(activity).receiveResult(started, shadowOf(relay).resultCode, shadowOf(relay).resultIntent)
        // Finds the Snackbar's text view anywhere in the window by Material's snackbar_text id.
        val said = { views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.id == MaterialR.id.snackbar_text }?.text }
        idleUntil({ "nothing said" }) { said() != null }
        // The answer shown is the error for adding a card, and the form is still the shown screen.
        assertEquals(activity.getString(StringResIds.error_adding_card), said().toString())
        assertTrue(shown(activity) is AddMultiPaymentMethodFragment)
    }

    @Test
    fun theScreenRecreatedWhileAnAddedIbanIsConfirmedKeepsTheAppRunning() {
        val card = signIn(server, "erin@acme.example")
        // Built through an ActivityController, not openMain, so that recreate can be called later;
        // createIntent is told whether signIn returned a card, and which one.
        val controller = Robolectric.buildActivity(
            MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication(), card != null, card)).setup()
        activity = controller.get()
        openPaymentMethods(activity)
        idleUntil { shown(activity) is DaldevelCardPaymentMethodFragment && shown(activity)!!.view != null }
        val list: ScreenLayoutBinding = screenBinding(activity)
        idleUntil { list.addButton.visibility == View.VISIBLE }
        list.addButton.performClick()
        idleUntil { shown(activity) is AddMultiPaymentMethodFragment && shown(activity)!!.view != null }
        val form = shown(activity) as AddMultiPaymentMethodFragment
        val add: PaymentMethodSelectionBinding = screenBinding(activity)
        val iban = { views(add.root).filterIsInstance<IbanTextInputEditText>().firstOrNull() }
        idleUntil({ "no IBAN field" }) { iban() != null }
        iban()!!.setText("DE89 3704 0044 0532 0130 00")
        add.addButton.performClick()

        // The server's answer is taken in without letting the clock run, so the form still holds it when the screen turns.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        // idle() runs only the tasks that are already due, without advancing the clock; the sleep
        // gives the server time to answer, and after 30 seconds of real time the assert fails.
        while (form.viewModel.ibanResult.value != true) {
            assertTrue("no answer to the IBAN", System.currentTimeMillis() < end)
            looper.idle()
            Thread.sleep(20)
        }
        // Rebuilds the activity while ibanResult is still true, the moment at which the app must
        // keep running.
        controller.recreate()
        // Advances the looper clock two seconds so that delayed work posted after recreation runs.
        looper.idleFor(Duration.ofSeconds(2))
        // The IBAN is on the server even though the screen was rebuilt during the confirmation.
        assertTrue(methods().filterIsInstance<PaymentMethodSEPA>().any { it.last4 == "3000" })
    }
}
