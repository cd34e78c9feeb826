/*
 * Covers the debt screen for two accounts, each signed in through signIn rather than through the
 * UI. signIn takes the email code, then the password, then LoginFlow.login, whose answer carries
 * hasDebt and the card passed to DebtActivity.createIntent. The first test finds the total by its
 * "- " prefix and uses its data binding to open the list of charges in the navigation host. The
 * second presses the action button, enters an IBAN on the add-payment-method screen, and follows
 * the started MainActivity to home. It then reads the server's SEPA methods.
 */
package com.garveno.worklifeandroid.activities.debt

import android.app.Application
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DebtOverviewBindingBase
import com.garveno.paymentcardmodule.fragment.debt.transactions.DebtTransactionFragment
import app.payslip.LoginFlow
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.AccessToken
import com.garveno.backendlibrary.models.daldevel.AuthAttemptResponse
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.paymentcardaccountmodule.fragment.add.multi.AddMultiPaymentMethodFragment
import com.garveno.yoopiescustomview.addingpaymentmethods.IbanTextInputEditText
import app.databinding.PaymentMethodSelectionBinding
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.worklifeandroid.activities.main.SignedIn
import com.garveno.worklifeandroid.fragments.home.HomeFragment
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
import stubs.backend.StandInServer

/** Debt (F14): an employee whose card charges went unpaid lands on the debt screen, which shows what is owed and lists the charges. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebtJobTest {

    /**
     * Made fresh before each test and handed to RunningApp.stop after it.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    /** Signs in as the code and password screens do for an account with a second factor. */
    private fun signIn(email: String, password: String): LoginFlow.LoginToolResponse {
        val auth = BackendManager.getInstance().authenticationManager
        // The attempt's token is what confirmCode needs in the next step.
        val attempt = SignedIn.await(auth.lookupAccount(email)) as AuthAttemptResponse
        val code = server.outbox().last()["body"].toString()
        // Each await is cast to its expected answer type, and each !! throws if a token is
        // missing.
        val mfa = SignedIn.await(auth.confirmCode(code, attempt.token!!)) as AccessToken
        // The password is checked with the access token from the confirmed code, not with the
        // attempt's token.
        val token = SignedIn.await(auth.checkPasswordCode(email, password, mfa.accessToken!!)) as AccessToken
        return SignedIn.await(LoginFlow.login(token.accessToken!!, token.refreshToken!!)) as LoginFlow.LoginToolResponse
    }

    @Test
    fun anUnpaidChargeIsShownOnTheDebtScreenAndListed() {
        val login = signIn("bruno@globex.example", "Passw0rd!")
        // hasDebt must be true, since this is the case in which the sign-in screens open
        // DebtActivity.
        assertEquals(true, login.hasDebt)
        // Started as the sign-in screens start it when LoginFlow reports unsettled charges.
        val activity = Robolectric.buildActivity(
            DebtActivity::class.java,
            DebtActivity.createIntent(RuntimeEnvironment.getApplication(), true, login.card),
        ).setup().get()
        // The total is the shown TextView that starts with "- " and contains 14; it then anchors
        // the binding lookups below.
        val total = SignedIn.idleUntil {
            SignedIn.views(activity).filterIsInstance<TextView>()
                .firstOrNull { it.isShown && it.text.startsWith("- ") && it.text.contains("14") }
        }
        // The details under the total open the list of the charges.
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // findBinding looks from the total up to the layout's binding, which is how subtitleText
        // and actionButton are reached.
        assertTrue(DataBindingUtil.findBinding<DebtOverviewBindingBase>(total)!!.subtitleText.text.isNotBlank())
        DataBindingUtil.findBinding<DebtOverviewBindingBase>(total)!!.subtitleText.performClick()
        val list = SignedIn.idleUntil {
            host.childFragmentManager.fragments.filterIsInstance<DebtTransactionFragment>().firstOrNull()?.view
                ?.let { SignedIn.views(it).filterIsInstance<RecyclerView>().firstOrNull() }
        }
        // Exactly one charge row must be laid out.
        SignedIn.idleUntil { list.childCount == 1 }
    }

    /** Settling from the debt screen hands on to adding a payment method, offered as an IBAN: gina, whose payout went over and
     * who has none yet, adds one; the server then lists it, and the debt screen hands on to the main screen. */
    @Test
    fun settlingTheDebtAddsAPaymentMethod() {
        val login = signIn("gina@acme.example", "Passw0rd!")
        val activity = Robolectric.buildActivity(
            DebtActivity::class.java,
            DebtActivity.createIntent(RuntimeEnvironment.getApplication(), true, login.card),
        ).setup().get()
        val total = SignedIn.idleUntil {
            // The amount is not checked here; any shown "- " total anchors the binding.
            SignedIn.views(activity).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.startsWith("- ") }
        }
        DataBindingUtil.findBinding<DebtOverviewBindingBase>(total)!!.actionButton.performClick()
        val add = SignedIn.idleUntil {
            (SignedIn.screen(activity) as? AddMultiPaymentMethodFragment)?.view?.let { DataBindingUtil.findBinding<PaymentMethodSelectionBinding>(it) }
        }
        val iban = SignedIn.idleUntil { SignedIn.views(add.root).filterIsInstance<IbanTextInputEditText>().firstOrNull() }
        // Entered with spaces, as typed. Its last four digits, 3000, are what the SEPA method's
        // last4 must show.
        iban.setText("DE89 3704 0044 0532 0130 00")
        add.addButton.performClick()

        // Intents for other activities are skipped and not seen again, because nextStartedActivity
        // removes each one it returns.
        val started = SignedIn.idleUntil { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
        // Built from the started intent, so MainActivity receives what the debt screen put in it.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        SignedIn.idleUntil { SignedIn.screen(main) as? HomeFragment }
        val employeeId = LoggedUserManager.getMeProfile()!!.currentCompany!!.employeeId!!
        // The employee id comes from the profile that sign-in stored.
        val methods = SignedIn.await(BackendManager.getInstance().paymentMethodManager.getPaymentMethods(employeeId)) as List<*>
        assertEquals(listOf("3000"), methods.filterIsInstance<PaymentMethodSEPA>().map { it.last4 })
    }
}
