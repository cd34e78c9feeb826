package com.garveno.paymentcardmodule.fragment.expense.information.recurring.navigo.form

import android.content.DialogInterface
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.expense.add.AddExpenseNavigoFragmentArgs
import app.ui.binding.CardDetailsBinding2
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.SearchResult
import com.garveno.backendlibrary.models.daldevel.SubscriptionDataInput
import com.garveno.backendlibrary.models.daldevel.SubscriptionIdfmInput
import com.garveno.backendlibrary.models.daldevel.SubscriptionSource
import com.garveno.paymentcardaccountmodule.CardJobSteps.remoteConfigDefault
import com.garveno.paymentcardmodule.fragment.benefitdetail.BenefitDetailFragment
import com.garveno.paymentcardmodule.fragment.expense.ExpenseClaimJobTest
import com.garveno.paymentcardmodule.fragment.expense.congratulation.AddExpenseCongratulationFragment
import com.garveno.paymentcardmodule.fragment.expense.information.recurring.AddExpenseInformationFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.worklifeandroid.activities.main.SignedIn
import com.garveno.worklifeandroid.fragments.row
import com.google.android.material.textfield.TextInputEditText
import expense.preset.picker.ExpensePresetPickerFragment
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StandInServer

/**
 * Expenses (F12), the Navigo subscription: a recurring claim on the mobility benefit whose preset is the transit
 * authority's pass opens the subscription form; the pass number and the holder's birth date create the expense.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigoJobTest {

    /**
     * Set anew by start before each test and handed back to RunningApp.stop after it, so no test
     * sees another's server data.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun aTransitPassIsClaimedWithItsNumber() {
        // Set before signing in, so the value is already in place when the main activity and its
        // screens start.
        remoteConfigDefault("idfm_enabled", "true")
        // signIn's result is what main takes to open the main activity for the test user.
        val activity = SignedIn.main(SignedIn.signIn(server, "alice@acme.example"))
        // Each !! fails the test at once if the profile has no current company or employee id.
        val employeeId = LoggedUserManager.getMeProfile()!!.currentCompany!!.employeeId!!
        submit(navigoForm(activity), "1234567890")
        val done = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseCongratulationFragment }
        // The congratulation screen carries the created expense in its arguments under the key
        // "expense".
        val expense = done.requireArguments().get("expense") as Expense
        // Read back from the server, so the assertions check what was stored rather than what the
        // screen holds.
        val saved = SignedIn.await(BackendManager.getInstance().operationManager.getExpense(employeeId, expense.id)) as Expense
        assertEquals("Monthly pass", saved.name)
        // The stored id equals the plain digits, so the grouping the field's mask shows while
        // typing is not kept.
        assertEquals("1234567890", saved.subscriptionExternalId)
        // The subscription stands among the operations the card tab lists.
        val operations = app.operations.OperationsViewModel()
        // The paged LiveData loads only while it has an active observer, so an empty observer is
        // kept attached forever.
        operations.pagedList.observeForever { }
        SignedIn.idleUntil { operations.pagedList.value?.any { it is Expense && it.id == expense.id } }
    }

    @Test
    fun aPassClaimedAgainIsRefusedOnTheErrorScreenWhoseButtonClosesTheClaim() {
        remoteConfigDefault("idfm_enabled", "true")
        val activity = SignedIn.main(SignedIn.signIn(server, "alice@acme.example"))
        val employeeId = LoggedUserManager.getMeProfile()!!.currentCompany!!.employeeId!!
        val navigo = navigoForm(activity)
        // The pass was claimed before, by the call the form makes.
        val info = AddExpenseNavigoFragmentArgs.fromBundle(navigo.requireArguments()).expenseInfo
        val preset = info.expensePreset!!
        // Same pass number and source as submit uses. The Joda date counts months from 1, so 5
        // here is the same month as the picker's 4.
        SignedIn.await(BackendManager.getInstance().expenseManager.createExpense(employeeId, preset.name, preset.amount, info.benefitId!!,
            info.balanceId!!, LocalDate.now(), null, null,
            SubscriptionDataInput(SubscriptionSource.IDFM, "1234567890", SubscriptionIdfmInput(DateTime(1990, 5, 17, 0, 0))), preset.id))
        submit(navigo, "1234567890")
        // Any screen other than the pass form counts, so the class check below can report which
        // screen came instead.
        val error = SignedIn.idleUntil { SignedIn.screen(activity)?.takeIf { it !== navigo } }
        assertEquals("AddExpenseNavigoErrorFragment", error.javaClass.simpleName)
        // Top to bottom: the title, its message and the button that closes, the only one shown.
        val shown = SignedIn.views(error.requireView()).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
            .sortedBy { IntArray(2).apply { it.getLocationOnScreen(this) }[1] }.toList()
        val close = activity.getString(R.string.subscriptionExistsButton)
        assertEquals(listOf("Subscription already registered", activity.getString(R.string.subscriptionExistsMessage), close),
            shown.map { it.text.toString() })
        val buttons = SignedIn.views(error.requireView()).filterIsInstance<Button>().filter { it.isShown }.toList()
        assertEquals(listOf(close), buttons.map { it.text.toString() })
        // single() throws unless exactly one shown button exists, backing the assertion above.
        SignedIn.tap(buttons.single())
        // The claim is closed: its screens are gone, back to the benefit it was started from.
        val detail = SignedIn.idleUntil { SignedIn.screen(activity) as? BenefitDetailFragment }
        // No fragment whose class name starts with AddExpense may remain under the benefit
        // screen's fragment manager.
        assertEquals(emptyList<String>(), detail.parentFragmentManager.fragments.map { it.javaClass.simpleName }.filter { it.startsWith("AddExpense") })
        // The server holds the first claim only.
        val operations = SignedIn.await(BackendManager.getInstance().operationManager.fetchOperationsPage(employeeId, 1, 100)) as SearchResult<*>
        // Page 1 of size 100 holds all the test user's operations; a count of exactly one shows
        // the refused submit stored nothing.
        assertEquals(1, operations.elements.count { it is Expense && it.subscriptionExternalId == "1234567890" })
    }

    @Test
    fun thePresetPickerShownWhenTheScreenTurnsStillOpensTheNavigoForm() {
        remoteConfigDefault("idfm_enabled", "true")
        val card = SignedIn.signIn(server, "alice@acme.example")
        // Built through a controller rather than SignedIn.main so the activity can be recreated
        // below; the intent flags whether signIn returned a card.
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.createIntent(RuntimeEnvironment.getApplication(), card != null, card)).setup()
        ExpenseClaimJobTest.startClaim(controller.get())
        SignedIn.tap(SignedIn.idleUntil { controller.get().findViewById(R.id.recurringExpenseTitle) })
        val form = SignedIn.idleUntil { SignedIn.screen(controller.get()) as? AddExpenseInformationFragment }
        // The preset list must have loaded before the field is tapped, or the picker has nothing
        // to list.
        SignedIn.idleUntil { form.viewModel.presets.value?.isNotEmpty() }
        SignedIn.tap(SignedIn.views(form.requireView()).filterIsInstance<TextInputEditText>().first())
        SignedIn.idleUntil { form.childFragmentManager.fragments.filterIsInstance<ExpensePresetPickerFragment>().firstOrNull()?.view }
        // Destroys and rebuilds the activity while the picker sheet is showing; the fragment
        // managers restore the screens.
        controller.recreate()
        // The controller now holds a new activity instance; every lookup below goes through it and
        // not the old one.
        val activity = controller.get()
        // The picker is found again under the restored screen's child fragments, since the one
        // found before the rebuild belongs to the old activity.
        val picker = SignedIn.idleUntil { SignedIn.screen(activity)?.childFragmentManager?.fragments
            ?.filterIsInstance<ExpensePresetPickerFragment>()?.firstOrNull()?.view }
        val presets = SignedIn.views(picker).filterIsInstance<RecyclerView>().single()
        SignedIn.tap((0 until presets.adapter!!.itemCount).map { presets.row(it) }
            .first { row -> SignedIn.views(row).any { it is TextView && it.text == "Monthly pass" } })
        // The test passes only if the restored picker's row still leads to the pass form.
        SignedIn.idleUntil { SignedIn.screen(activity)?.takeIf { it.javaClass.simpleName == "AddExpenseNavigoFragment" } }
    }

    /** From the launcher, a recurring claim on the mobility benefit with the "Monthly pass" preset opens the Navigo form. */
    private fun navigoForm(activity: MainActivity): Fragment {
        // Same path as the recreate test up to the picker; keep the two in step if the launcher
        // flow changes.
        ExpenseClaimJobTest.startClaim(activity)
        SignedIn.tap(SignedIn.idleUntil { activity.findViewById(R.id.recurringExpenseTitle) })
        val form = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseInformationFragment }
        SignedIn.idleUntil { form.viewModel.presets.value?.isNotEmpty() }
        SignedIn.tap(SignedIn.views(form.requireView()).filterIsInstance<TextInputEditText>().first())
        // The picker is a child of the recurring form, so it is looked up in that form's child
        // fragment manager.
        val picker = SignedIn.idleUntil { form.childFragmentManager.fragments.filterIsInstance<ExpensePresetPickerFragment>().firstOrNull()?.view }
        // The sheet's list is laid out as its window would.
        val presets = SignedIn.views(picker).filterIsInstance<RecyclerView>().single()
        // Scans every adapter position for the row showing "Monthly pass"; first throws if no row
        // matches.
        val pass = (0 until presets.adapter!!.itemCount).map { presets.row(it) }
            .first { row -> SignedIn.views(row).any { it is TextView && it.text == "Monthly pass" } }
        SignedIn.tap(pass)
        // The form is internal to its module: it is found by its class name.
        return SignedIn.idleUntil { SignedIn.screen(activity)?.takeIf { it.javaClass.simpleName == "AddExpenseNavigoFragment" } }
    }

    /** Types the pass number, picks the holder's birth date and submits the form. */
    private fun submit(navigo: Fragment, passNumber: String) {
        // categoryInput takes the pass number, nameInput opens the birth date dialog and
        // primaryButton submits.
        val screen = DataBindingUtil.getBinding<CardDetailsBinding2>(navigo.requireView())!!
        // The pass number is typed a digit at a time: the field's mask groups the digits as they come.
        passNumber.forEach { screen.categoryInput.append(it.toString()) }
        SignedIn.tap(screen.nameInput)
        // The newest dialog is taken only once it is showing, since the tap opens it
        // asynchronously.
        val dialog = SignedIn.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // DatePicker counts months from zero, so 4 is the fifth month, matching the 5 used with
        // Joda above.
        SignedIn.views(dialog.window!!.decorView).filterIsInstance<DatePicker>().single().updateDate(1990, 4, 17)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the chosen date reach the form before the submit tap.
        SignedIn.idle()
        SignedIn.tap(screen.primaryButton)
    }
}
