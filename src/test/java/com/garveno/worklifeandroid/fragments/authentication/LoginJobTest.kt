/*
 * Robolectric tests drive AuthenticationActivity's sign-in flow end to end against the server that
 * SignInScreens.start launches, then stop it with RunningApp.stop after each test. Each test fills
 * the forms through their data bindings and taps the buttons. It then polls with waitFor, which
 * moves the main looper's clock on, until the navigation destination, a shown AlertDialog, a
 * started activity or the server's outbox shows the outcome. The helpers all read the activity
 * field, and the single sign-on test replaces that field with an activity built from the returned
 * link. For that reason navHost and screen are getters that look the nav host and fragment up
 * again on every use.
 */
package com.garveno.worklifeandroid.fragments.authentication

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.garveno.worklifeandroid.activities.AuthenticationActivity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.activities.debt.DebtActivity
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.yoopiescustomview.inputcoder.InputCoderView
import app.binding2.AuthFormBinding
import app.binding2.FormBaseBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.garveno.worklifeandroid.fragments.authentication.SignInScreens.tree
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.garveno.worklifeandroid.RunningApp
import stubs.backend.StandInServer

/** Login (F2): from the welcome screen by e-mail to the code, the password or single sign-on, and into the app; the refusals on the way. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginJobTest {

    private lateinit var server: StandInServer
    private lateinit var activity: AuthenticationActivity

    @Before
    fun start() {
        server = SignInScreens.start()
        // setup() takes the activity through create, start and resume, so the nav host and its
        // first screen exist before a test types.
        activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
    }

    @After
    fun stop() = RunningApp.stop(server)

    /**
     * These are getters rather than stored values, because the fragment changes with each
     * navigation and the activity can be replaced mid-test.
     */
    private val navHost get() = SignInScreens.navHost(activity)
    private val screen: Fragment get() = SignInScreens.screen(activity)

    /**
     * Fails with an AssertionError after 15 seconds, naming what and the destination then shown.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = SignInScreens.waitFor(activity, what, condition)

    /**
     * tree() lists the receiver and all its descendants depth first; reified keeps T at runtime
     * for filterIsInstance.
     */
    private inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

    /** Types the e-mail into the welcome form and taps its button. */
    private fun submitEmail(email: String) {
        // Runs pending main-looper work first, so the welcome screen's view and binding exist
        // before getBinding reads them.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = androidx.databinding.DataBindingUtil.getBinding<FormBaseBinding>(screen.requireView())!!
        binding.inputField.setText(email)
        binding.submitButton.performClick()
    }

    private fun typeCode(code: String) {
        val coder = screen.requireView().all<InputCoderView>().single()
        // zip stops at the shorter list: with six fields and the code "123", only the first three
        // fields get a digit, in tree order.
        coder.all<EditText>().zip(code.toList()).forEach { (field, digit) -> field.setText(digit.toString()) }
    }

    /** Types the password into the password screen and taps the button that signs in. */
    private fun submitPassword(password: String) {
        val binding = androidx.databinding.DataBindingUtil.getBinding<AuthFormBinding>(screen.requireView())!!
        binding.inputField.setText(password)
        binding.primaryButton.performClick()
    }

    /**
     * A null current destination compares as false.
     */
    private fun at(destination: Int) = navHost.navController.currentDestination?.id == destination

    /**
     * last throws if no message on the sms channel exists, and the cast fails if its body is not a
     * String.
     */
    private fun lastSms() = server.outbox().last { it["channel"] == "sms" }["body"] as String

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so a second call returns the
     * next one or null.
     */
    private fun startedActivity() = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun codeLoginFromTheWelcomeScreenOpensTheApp() {
        submitEmail("alice@acme.example")
        waitFor("the code screen") { at(R.id.signinCardPinCodeFragment) }
        typeCode(lastSms())
        var started: String? = null
        // The name is kept as the condition turns true, because calling startedActivity again
        // would read an emptied queue.
        waitFor("an activity started") { startedActivity()?.also { started = it } != null }
        // Either activity counts; the first argument names the started class if the check fails.
        assertTrue(started, started == MainActivity::class.java.name || started == DebtActivity::class.java.name)
    }

    /** The code fields keep the id the code screen's layout gives them, so the screen still finds them by it. */
    @Test
    fun theCodeFieldsKeepTheirIdOnTheCodeScreen() {
        submitEmail("alice@acme.example")
        waitFor("the code screen") { at(R.id.signinCardPinCodeFragment) }
        val coder = screen.requireView().all<InputCoderView>().single()
        assertEquals(R.id.inputCoder, coder.id)
        // === checks that the id lookup finds the very view the tree walk found, not just one with
        // the same id.
        assertTrue(screen.requireView().findViewById<View>(R.id.inputCoder) === coder)
    }

    @Test
    fun anAccountWithASecondFactorGoesFromTheCodeToThePasswordAndIn() {
        submitEmail("bruno@globex.example")
        waitFor("the code screen") { at(R.id.signinCardPinCodeFragment) }
        typeCode(lastSms())
        waitFor("the password screen") { at(R.id.signinCardPasswordFragment) }
        submitPassword("Passw0rd!")
        var started: String? = null
        waitFor("an activity started") { startedActivity()?.also { started = it } != null }
        assertTrue(started, started == MainActivity::class.java.name || started == DebtActivity::class.java.name)
    }

    @Test
    fun anAccountWithoutPasswordIsSentItsActivationAndTold() {
        submitEmail("carla@acme.example")
        // The safe cast gives null while no dialog, or a dialog of another type, is showing, so
        // the wait goes on.
        waitFor("the activation dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertTrue(at(R.id.welcomeFragment))
        assertTrue(server.outbox().any { it["subject"] == "activation" && it["to"] == "carla@acme.example" })
    }

    @Test
    fun anUnknownAccountIsToldNotFoundAndStays() {
        submitEmail("nobody@acme.example")
        waitFor("the not-found dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertTrue(at(R.id.welcomeFragment))
    }

    @Test
    fun anEmptyOrMalformedEmailIsRefusedWithoutAsking() {
        // The inputs are an empty string, an address with nothing after @, and one with a space in
        // place of @. The screen stays on the welcome form, so each pass reuses it.
        for (email in listOf("", "alice@", "alice acme.example")) {
            submitEmail(email)
            // Lets the view model's flag update, posted to the main looper, land before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            val viewModel = (screen as com.garveno.worklifeandroid.fragments.authentication.welcome.WelcomeFragment).viewModel
            // The e-mail is the assertion message, so a failing case names its input.
            assertEquals(email, true, viewModel.emailErrorFlag.value)
            assertTrue(at(R.id.welcomeFragment))
        }
        // An empty outbox shows that none of the three inputs led to a message being sent.
        assertTrue(server.outbox().isEmpty())
    }

    @Test
    fun aWrongCodeIsRefusedAndTheScreenStays() {
        submitEmail("alice@acme.example")
        waitFor("the code screen") { at(R.id.signinCardPinCodeFragment) }
        // The six zeros are typed here as a code the server refuses.
        typeCode("000000")
        val coder = screen.requireView().all<InputCoderView>().single()
        // A refused code is shown failed, then the fields are emptied for another try.
        waitFor("the code emptied for another try") { coder.all<EditText>().all { it.text.isNullOrEmpty() } }
        assertTrue(at(R.id.signinCardPinCodeFragment))
        assertNull(startedActivity())
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheScreenStays() {
        submitEmail("bruno@globex.example")
        waitFor("the code screen") { at(R.id.signinCardPinCodeFragment) }
        typeCode(lastSms())
        waitFor("the password screen") { at(R.id.signinCardPasswordFragment) }
        submitPassword("wrong-password")
        val deadline = System.currentTimeMillis() + 3000
        // A fixed three-second loop is used rather than waitFor, because the check is that nothing
        // changes and there is no condition to wait for. Each pass runs the main looper, then
        // sleeps 20 ms so that background replies can arrive.
        while (System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(at(R.id.signinCardPasswordFragment))
        assertNull(startedActivity())
    }

    @Test
    fun aForgottenPasswordIsSentAResetLink() {
        submitEmail("bruno@globex.example")
        waitFor("the code screen") { at(R.id.signinCardPinCodeFragment) }
        typeCode(lastSms())
        waitFor("the password screen") { at(R.id.signinCardPasswordFragment) }
        // The secondary button of the password form is the forgotten-password action whose reset
        // mail is checked below.
        androidx.databinding.DataBindingUtil.getBinding<AuthFormBinding>(screen.requireView())!!.secondaryButton.performClick()
        waitFor("the reset confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertTrue(server.outbox().any { it["subject"] == "password reset" && it["to"] == "bruno@globex.example" })
    }

    @Test
    fun anSsoAccountSignsInInTheBrowserAndComesBackThroughTheLink() {
        submitEmail("dan@acme.example")
        var page: android.net.Uri? = null
        waitFor("the sign-in page") {
            // takeIf skips started intents that are not ACTION_VIEW, and the page's URI is kept
            // once one is.
            shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.data?.also { page = it } != null
        }
        // The browser signs in there and is sent back to the app's link.
        val signIn = java.net.URL(page.toString()).openConnection() as java.net.HttpURLConnection
        // Redirects are not followed, so the app link can be read from the Location header.
        signIn.instanceFollowRedirects = false
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(signIn.getHeaderField("Location")))
        // Checks that the manifest routes the link to AuthenticationActivity, which building the
        // activity directly would not check.
        assertEquals(AuthenticationActivity::class.java.name, activity.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        // The activity built from the link replaces the field, so navHost, screen and
        // startedActivity follow it.
        activity = Robolectric.buildActivity(AuthenticationActivity::class.java, link).setup().get()
        var started: String? = null
        waitFor("an activity started") { startedActivity()?.also { started = it } != null }
        assertTrue(started, started == MainActivity::class.java.name || started == DebtActivity::class.java.name)
    }

    @Test
    fun aNewCodeCanBeAskedFor() {
        submitEmail("alice@acme.example")
        waitFor("the code screen") { at(R.id.signinCardPinCodeFragment) }
        // Counting before the resend lets the wait look for a rise, not for any SMS at all.
        val sent = server.outbox().count { it["channel"] == "sms" }
        val resend = androidx.databinding.DataBindingUtil.getBinding<app.binding2.CardActionBaseBinding>(screen.requireView())!!.confirmButton
        // Each pass of waitFor moves the looper clock on 20 ms, so a delayed enabling of the
        // button comes due.
        waitFor("the resend button") { resend.isEnabled }
        resend.performClick()
        waitFor("a new code") { server.outbox().count { it["channel"] == "sms" } > sent }
        assertTrue(at(R.id.signinCardPinCodeFragment))
    }

    /** A single sign-on refused in the browser comes back with an error; leaving the screen at once closes it quietly. */
    @Test
    fun leavingRightAfterARefusedSsoReturnClosesQuietly() {
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("daldevel://sso?error=access_denied"))
        val controller = Robolectric.buildActivity(AuthenticationActivity::class.java, link).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The activity is torn down right after its first idle, while work started by the error
        // return may still be queued.
        controller.pause().stop().destroy()
        // Moving the clock on two seconds runs any delayed posts against the destroyed activity;
        // the test fails if one of them throws.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(controller.get().isDestroyed)
    }
}
