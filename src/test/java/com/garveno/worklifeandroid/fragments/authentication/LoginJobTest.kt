package com.garveno.worklifeandroid.fragments.authentication

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.garveno.worklifeandroid.activities.AuthenticationActivity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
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
import settings.WorkLifeUi
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginJobTest {

    private lateinit var server: StandInServer
    private lateinit var activity: AuthenticationActivity

    @Before
    fun start() {
        // Segment keeps the tags of the clients built in this process; each test starts the app anew.
        (com.segment.analytics.Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }
            .get(null) as MutableList<*>).clear()
        com.segment.analytics.Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        server = RunningApp.start()
        // A returning user: the onboarding pages were shown on an earlier launch.
        WorkLifeUi.setWelcomeShown(true)
        activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.stop()

    private val navHost get() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    private val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment ?: navHost.childFragmentManager.fragments.last()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; on ${navHost.navController.currentDestination}")
            // The main looper's clock moves on with the wait, so the screens' delayed steps come due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun View.tree(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tree() } else emptyList()

    private inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

    /** Types the e-mail into the welcome form and taps its button. */
    private fun submitEmail(email: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val binding = androidx.databinding.DataBindingUtil.getBinding<FormBaseBinding>(screen.requireView())!!
        binding.inputField.setText(email)
        binding.submitButton.performClick()
    }

    private fun typeCode(code: String) {
        val coder = screen.requireView().all<InputCoderView>().single()
        coder.all<EditText>().zip(code.toList()).forEach { (field, digit) -> field.setText(digit.toString()) }
    }

    /** Types the password into the password screen and taps the button that signs in. */
    private fun submitPassword(password: String) {
        val binding = androidx.databinding.DataBindingUtil.getBinding<AuthFormBinding>(screen.requireView())!!
        binding.inputField.setText(password)
        binding.primaryButton.performClick()
    }

    private fun at(destination: Int) = navHost.navController.currentDestination?.id == destination

    private fun lastSms() = server.outbox().last { it["channel"] == "sms" }["body"] as String

    private fun startedActivity() = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun codeLoginFromTheWelcomeScreenOpensTheApp() {
        submitEmail("alice@acme.example")
        waitFor("the code screen") { at(R.id.signinCardPinCodeFragment) }
        typeCode(lastSms())
        var started: String? = null
        waitFor("an activity started") { startedActivity()?.also { started = it } != null }
        assertTrue(started, started == MainActivity::class.java.name || started == DebtActivity::class.java.name)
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
        waitFor("the activation dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(at(R.id.welcomeFragment))
        assertTrue(server.outbox().any { it["subject"] == "activation" && it["to"] == "carla@acme.example" })
    }

    @Test
    fun anUnknownAccountIsToldNotFoundAndStays() {
        submitEmail("nobody@acme.example")
        waitFor("the not-found dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(at(R.id.welcomeFragment))
    }

    @Test
    fun anEmptyOrMalformedEmailIsRefusedWithoutAsking() {
        for (email in listOf("", "alice@", "alice acme.example")) {
            submitEmail(email)
            shadowOf(Looper.getMainLooper()).idle()
            val viewModel = (screen as com.garveno.worklifeandroid.fragments.authentication.welcome.WelcomeFragment).viewModel
            assertEquals(email, true, viewModel.emailErrorFlag.value)
            assertTrue(at(R.id.welcomeFragment))
        }
        assertTrue(server.outbox().isEmpty())
    }

    @Test
    fun aWrongCodeIsRefusedAndTheScreenStays() {
        submitEmail("alice@acme.example")
        waitFor("the code screen") { at(R.id.signinCardPinCodeFragment) }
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
        androidx.databinding.DataBindingUtil.getBinding<AuthFormBinding>(screen.requireView())!!.secondaryButton.performClick()
        waitFor("the reset confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(server.outbox().any { it["subject"] == "password reset" && it["to"] == "bruno@globex.example" })
    }

    @Test
    fun anSsoAccountSignsInInTheBrowserAndComesBackThroughTheLink() {
        submitEmail("dan@acme.example")
        var page: android.net.Uri? = null
        waitFor("the sign-in page") {
            shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.data?.also { page = it } != null
        }
        // The browser signs in there and is sent back to the app's link.
        val signIn = java.net.URL(page.toString()).openConnection() as java.net.HttpURLConnection
        signIn.instanceFollowRedirects = false
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(signIn.getHeaderField("Location")))
        assertEquals(AuthenticationActivity::class.java.name, activity.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        activity = Robolectric.buildActivity(AuthenticationActivity::class.java, link).setup().get()
        var started: String? = null
        waitFor("an activity started") { startedActivity()?.also { started = it } != null }
        assertTrue(started, started == MainActivity::class.java.name || started == DebtActivity::class.java.name)
    }
}
