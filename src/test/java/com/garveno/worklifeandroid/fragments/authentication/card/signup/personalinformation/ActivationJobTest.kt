package com.garveno.worklifeandroid.fragments.authentication.card.signup.personalinformation

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding2.FormBaseBinding
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.activities.AuthenticationActivity
import com.garveno.worklifeandroid.fragments.authentication.card.signup.pincode.SignUpCardPinCodeFragment
import com.garveno.yoopiescustomview.customnotification.CustomNotificationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.garveno.worklifeandroid.fragments.authentication.SignInScreens
import com.garveno.worklifeandroid.fragments.authentication.SignInScreens.tree
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.garveno.worklifeandroid.RunningApp
import stubs.backend.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Activation (F3): from the link of the activation e-mail a new employee checks their details and phone, sets a first password and enters the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivationJobTest {

    private lateinit var server: StandInServer
    private lateinit var activity: AuthenticationActivity

    @Before
    fun start() {
        server = SignInScreens.start()
        activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
    }

    @After
    fun stop() = RunningApp.stop(server)

    private val navHost get() = SignInScreens.navHost(activity)
    private val screen get() = SignInScreens.screen(activity)

    private fun waitFor(what: String, condition: () -> Boolean) = SignInScreens.waitFor(activity, what, condition)

    private val codeScreen get() = DataBindingUtil.getBinding<app.binding2.AccountVerificationBaseBinding>(screen.requireView())!!
    private val texted get() = server.outbox().last { it["subject"] == "verification code" }["body"].toString()
    // The first tick comes a few milliseconds after the start, so it may already read 89 seconds.
    private val countingFrom90 get() = codeScreen.primaryButton.text.toString() in
        listOf("01:30", "01:29").map { it + " " + activity.getString(R.string.resendCountdownSuffix) }
    private fun notified(message: Int) = activity.window.decorView.tree().filterIsInstance<CustomNotificationView>()
        .flatMap { it.tree() }.filterIsInstance<TextView>().any { it.text.toString() == activity.getString(message) }

    /** Types the code into the six fields, as a person can only into enabled ones. */
    private fun type(code: String) = codeScreen.inputCoder.tree().filterIsInstance<EditText>().zip(code.toList()).forEach { (field, digit) ->
        assertTrue("code field disabled", field.isEnabled)
        field.setText(digit.toString())
    }

    /** From the welcome screen through the activation link and the details check to the SMS code screen, the code sent. */
    private fun toTheCodeScreen() {
        shadowOf(Looper.getMainLooper()).idle()
        val welcome = navHost.childFragmentManager.primaryNavigationFragment!!
        DataBindingUtil.getBinding<FormBaseBinding>(welcome.requireView())!!.apply {
            inputField.setText("carla@acme.example")
            submitButton.performClick()
        }
        waitFor("the activation e-mail") { server.outbox().any { it["subject"] == "activation" } }
        // The link of the e-mail, opened in the browser, hands the app back its code.
        val page = URL(server.outbox().last { it["subject"] == "activation" }["body"].toString()).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))
        assertEquals(AuthenticationActivity::class.java.name, activity.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        activity = Robolectric.buildActivity(AuthenticationActivity::class.java, link).setup().get()
        waitFor("the details check") { navHost.navController.currentDestination?.id == R.id.personalInformationFragment }
        waitFor("the e-mail shown") {
            navHost.childFragmentManager.primaryNavigationFragment?.view?.tree().orEmpty()
                .filterIsInstance<EditText>().any { it.text.toString() == "carla@acme.example" }
        }
        // The details are right: the employee accepts the terms and the privacy policy and goes on.
        DataBindingUtil.getBinding<app.binding2.PersonalInformationBinding>(screen.requireView())!!.apply {
            termsCheckBox.performClick()
            marketingCheckBox.performClick()
            nextButton.performClick()
        }
        waitFor("the code screen") { navHost.navController.currentDestination?.id == R.id.signUpCardPinCodeFragment }
        // The code is checked with the answer of the screen's own send (its success sets validationToken): a code typed before it is dropped.
        waitFor("the code sent") { (screen as? SignUpCardPinCodeFragment)?.viewModel?.validationToken != null }
        shadowOf(Looper.getMainLooper()).idle()
        // The send is announced and the first button counts down from 90 seconds.
        assertTrue(notified(R.string.codeSentSuccess))
        assertTrue(codeScreen.primaryButton.text.toString(), countingFrom90)
    }

    /** On from the code screen: the texted code leads to the first password. */
    private fun toTheFirstPassword() {
        toTheCodeScreen()
        type(texted)
        waitFor("the first password screen") { navHost.navController.currentDestination?.id == R.id.definePasswordFragment }
    }

    @Test
    fun theActivationLinkLeadsThroughTheChecksIntoTheApp() {
        toTheFirstPassword()
        DataBindingUtil.getBinding<app.binding2.DefinePasswordBinding>(screen.requireView())!!.apply {
            passwordInput.setText("Activat1on!2026")
            confirmInput.setText("Activat1on!2026")
            saveButton.performClick()
        }
        waitFor("the congratulation") { navHost.navController.currentDestination?.id == R.id.congratulationActivationFragment }
        DataBindingUtil.getBinding<app.binding2.CongratulationActivationBinding>(screen.requireView())!!.actionButton.performClick()
        var started: String? = null
        waitFor("the app opened") { shadowOf(activity).nextStartedActivity?.component?.className?.also { started = it } != null }
        assertEquals(com.garveno.worklifeandroid.activities.main.MainActivity::class.java.name, started)
    }

    /** On the sign-up details screen the footer's first link opens the privacy policy and its second the terms. */
    @Test
    fun theSignUpFooterLinksOpenThePrivacyPolicyAndTheTerms() {
        shadowOf(Looper.getMainLooper()).idle()
        navHost.navController.navigate(R.id.signUpPersonalInfoFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val footer = DataBindingUtil.getBinding<app.binding2.PersonalInfoBinding>(screen.requireView())!!.footerText
        val text = footer.text as android.text.Spanned
        val opened = listOf(R.string.firstLinkText, R.string.secondLinkText).map { link ->
            val start = text.indexOf(activity.getString(link))
            text.getSpans(start, start + 1, android.text.style.ClickableSpan::class.java).single().onClick(footer)
            shadowOf(activity).nextStartedActivity?.data.toString()
        }
        val locale = java.util.Locale.getDefault()
        assertEquals(listOf(app.payslip.LegalUrls.getPrivacyPolicyUrl(locale), app.payslip.LegalUrls.getTermsUrl(locale)), opened)
    }

    @Test
    fun aWeakFirstPasswordIsRefused() {
        toTheFirstPassword()
        val form = DataBindingUtil.getBinding<app.binding2.DefinePasswordBinding>(screen.requireView())!!
        form.passwordInput.setText("weakpass")
        form.confirmInput.setText("weakpass")
        form.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.definePasswordFragment, navHost.navController.currentDestination?.id)
        org.junit.Assert.assertNotNull(form.confirmLayout.error)
    }

    @Test
    fun aWrongCodeIsRefusedAndTheFieldsTakeTheCodeAgain() {
        toTheCodeScreen()
        type(texted.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        waitFor("the wrong-code message") { notified(R.string.wrongCodeError) }
        waitFor("the fields cleared") { codeScreen.inputCoder.code == null }
        type(texted)
        waitFor("the first password screen") { navHost.navController.currentDestination?.id == R.id.definePasswordFragment }
    }

    /** Resend code starts the count anew, and the screen goes back to the details check when it runs out. */
    @Test
    fun theCodeScreenGoesBackWhenTheCountRunsOut() {
        toTheCodeScreen()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(30))
        codeScreen.secondaryButton.performClick()
        waitFor("the count started again") { countingFrom90 }
        assertEquals(2, server.outbox().count { it["subject"] == "verification code" })
        // The first send's 90 seconds pass with no countdown of its own left to end.
        looper.idleFor(Duration.ofSeconds(80))
        assertEquals(R.id.signUpCardPinCodeFragment, navHost.navController.currentDestination?.id)
        looper.idleFor(Duration.ofSeconds(11))
        assertEquals(R.id.personalInformationFragment, navHost.navController.currentDestination?.id)
    }
}
