/*
 * Walks the expense-claim flow on the "Mobility" benefit, with a new server per test and the
 * default account signed in by @Before. startClaim goes from the home through the certify screen,
 * the benefit detail and the reimbursement info into the claim. describe picks a simple expense
 * and fills in the name and date. claim saves the form, picks the first category and waits for the
 * proof screen, whose "expenseId" argument names the expense the server created. attachFile feeds
 * a PDF through the file chooser. Tests check the server's copy through BackendManager, the form's
 * refusals, each step's way out and the date across time zones.
 */
package com.garveno.paymentcardmodule.fragment.expense

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.operations.OperationsViewModel
import app.ui.binding.FormToolbarBinding
import app.ui.binding.LinearPanelsBinding
import app.ui.binding.ProfileHeaderBinding
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Expense
import app.ui.binding.ButtonBarBinding
import app.ui.binding.PaymentCardDetailBinding
import app.ui.binding.StepperBinding
import app.ui.binding.ExpenseListBinding
import app.ui.binding.ToolbarRecyclerBinding
import com.garveno.paymentcardmodule.fragment.expense.balanceselector.AddExpenseBalanceSelectorFragment
import com.garveno.paymentcardaccountmodule.fragment.add.multi.AddMultiPaymentMethodFragment
import com.garveno.paymentcardmodule.fragment.benefitdetail.BenefitDetailFragment
import com.garveno.paymentcardmodule.fragment.certify.BenefitCertifyFragment
import com.garveno.paymentcardmodule.fragment.expense.detail.ExpenseDetailFragment
import com.garveno.paymentcardmodule.fragment.expense.typeselector.AddExpenseTypeSelectorFragment
import com.garveno.paymentcardmodule.fragment.reimbursement.ReimbursementInfoFragment
import com.garveno.paymentcardmodule.fragment.expense.categorySelector.AddExpenseCategorySelectorFragment
import com.garveno.paymentcardmodule.fragment.expense.congratulation.AddExpenseCongratulationFragment
import com.garveno.paymentcardmodule.fragment.expense.information.recurring.AddExpenseInformationFragment
import com.garveno.paymentcardmodule.fragment.expense.price.AddExpensePriceFragment
import com.garveno.paymentcardmodule.fragment.expense.proof.AddExpenseProofUploadFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.worklifeandroid.activities.main.SignedIn
import com.garveno.worklifeandroid.fragments.home.HomeFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StandInServer
import java.io.File
import java.util.TimeZone

/**
 * Expenses (F12): a claim started from a benefit is described on the form and created on the server when its category is
 * chosen; the form's own rules (a name and a date are required, no date after today) hold.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExpenseClaimJobTest {

    private lateinit var server: StandInServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = RunningApp.start()
        activity = SignedIn.main(SignedIn.signIn(server, "alice@acme.example"))
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun aSimpleExpenseIsDescribedThenCreatedOnItsCategory() {
        val proof = claim("Train ticket", LocalDate.now().minusDays(2))
        // Reads the created expense back from the server by the id the proof screen received, so
        // the assertions check stored data rather than the form.
        val expense = SignedIn.await(BackendManager.getInstance().operationManager
            .getExpense(employeeId(), proof.requireArguments().getString("expenseId")!!)) as Expense
        assertEquals("Train ticket", expense.name)
        // spentAt is compared as a local date, so only the day has to match.
        assertEquals(LocalDate.now().minusDays(2), expense.spentAt?.toLocalDate())
    }

    @Test
    fun aClaimWithAFileProofAndItsPriceIsSent() {
        val proof = claim("Train ticket", LocalDate.now().minusDays(1))
        attachFile(proof, "ticket.pdf")
        val price = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpensePriceFragment }
        val form = DataBindingUtil.getBinding<FormToolbarBinding>(price.requireView())!!
        // Typed as 12.50; the assertion below expects 1250.0, so the stored amount is in
        // hundredths.
        form.etPrice.setText("12.50")
        SignedIn.tap(form.submitButton)
        // Submitting the price sends the claim and ends on the congratulation screen.
        SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseCongratulationFragment }
        val expense = SignedIn.await(BackendManager.getInstance().operationManager
            .getExpense(employeeId(), proof.requireArguments().getString("expenseId")!!)) as Expense
        assertEquals(1250.0, expense.amount?.amount)
        // Exactly one proof, the PDF attached above.
        assertEquals(1, expense.proofs.size)
        // The card tab's operations list now holds it.
        val operations = OperationsViewModel()
        // The empty observer keeps pagedList observed while the test waits on its value; it is
        // removed once the checks have passed.
        val observer = Observer<PagedList<Any?>> { }
        operations.pagedList.observeForever(observer)
        // Waits until a loaded page holds an Expense with the new expense's id.
        SignedIn.idleUntil { operations.pagedList.value?.any { it is Expense && it.id == expense.id } }
        // It is listed with the claim's amount as the operation's, which its row shows.
        assertEquals(1250.0, operations.pagedList.value!!.filterIsInstance<Expense>().single { it.id == expense.id }.operationAmount?.amount)
        operations.pagedList.removeObserver(observer)
    }

    @Test
    fun anEmptyOrZeroPriceIsRefused() {
        attachFile(claim("Parking", LocalDate.now()), "parking.pdf")
        val price = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpensePriceFragment }
        val form = DataBindingUtil.getBinding<FormToolbarBinding>(price.requireView())!!
        // The error text starts hidden, so its appearing later can only come from the refused
        // submit.
        assertFalse(form.descriptionText.isShown)
        // Each value is typed and submitted in turn, and both must leave the user on the price
        // screen.
        for (amount in listOf("", "0")) {
            form.etPrice.setText(amount)
            SignedIn.tap(form.submitButton)
            SignedIn.idleUntil { form.descriptionText.isShown }
            assertTrue(SignedIn.screen(activity) is AddExpensePriceFragment)
        }
    }

    @Test
    fun aClaimIsNotSentWithoutAProof() {
        val proof = claim("Bike repair", LocalDate.now())
        val screen = DataBindingUtil.getBinding<ProfileHeaderBinding>(proof.requireView())!!
        // Hidden at first; it must show after a submit without a proof, while the screen stays on
        // the proof upload.
        assertFalse(screen.titleView.isShown)
        SignedIn.tap(screen.actionButton)
        SignedIn.idleUntil { screen.titleView.isShown }
        assertTrue(SignedIn.screen(activity) is AddExpenseProofUploadFragment)
    }

    @Test
    fun theFormAsksForANameAndADateUpToToday() {
        val form = describe("", LocalDate.now().plusYears(1))
        // A date a year ahead was picked, yet the view model holds today, so no later date gets
        // through.
        assertEquals(LocalDate.now(), form.viewModel.startDate.value)
        // The form's only Button saves it; with an empty name it must put an error on a field and
        // stay on the form.
        SignedIn.tap(SignedIn.views(form.requireView()).filterIsInstance<Button>().single())
        SignedIn.idleUntil { SignedIn.views(form.requireView()).filterIsInstance<TextInputLayout>().any { it.error != null } }
        assertTrue(SignedIn.screen(activity) is AddExpenseInformationFragment)
    }

    /** Describes a claim, saves the form and picks the first category: the server creates the expense and the proof screen opens. */
    private fun claim(name: String, date: LocalDate): AddExpenseProofUploadFragment {
        val form = describe(name, date)
        SignedIn.tap(SignedIn.views(form.requireView()).filterIsInstance<Button>().single())
        val categories = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseCategorySelectorFragment }
        // Waits for a RecyclerView whose first row is laid out and clickable, which rules out the
        // list before its rows are bound.
        val list = SignedIn.idleUntil {
            SignedIn.views(categories.requireView()).filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 0 && it.getChildAt(0).hasOnClickListeners() }
        }
        // Tapping the first category creates the expense, and the proof screen that opens carries
        // its id.
        SignedIn.tap(list.getChildAt(0))
        return SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseProofUploadFragment }
    }

    /** Picks a file as the claim's proof, as the proof screen's chooser and the system file picker give it, and sends it. */
    private fun attachFile(proof: AddExpenseProofUploadFragment, name: String) {
        val screen = DataBindingUtil.getBinding<ProfileHeaderBinding>(proof.requireView())!!
        // The card a person taps to add the proof is there to see.
        SignedIn.idleUntil { screen.primaryCard.isShown && screen.primaryCard.height > 0 }
        SignedIn.tap(screen.primaryCard)
        // The chooser is a fragment tagged "file_picker_chooser_fragment" in the proof's parent
        // manager, and its second panel starts the system picker.
        val chooser = SignedIn.idleUntil { proof.parentFragmentManager.findFragmentByTag("file_picker_chooser_fragment")?.view }
        SignedIn.tap(DataBindingUtil.getBinding<LinearPanelsBinding>(chooser)!!.secondPanel)
        // Robolectric records activities started for a result; peek leaves the intent recorded
        // while the test answers it.
        val picker = SignedIn.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() }
        // Writes a small PDF header and trailer into the cache directory, so the URI points at a
        // real file.
        val file = File(activity.cacheDir, name).apply { writeBytes("%PDF-1.4\n%%EOF\n".toByteArray()) }
        // Gives the shadow MimeTypeMap the pdf mapping so the file's type resolves to
        // application/pdf.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        // Delivers RESULT_OK with the file's URI as data to whoever started the picker intent.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Runs pending work so the attached file's row is drawn before the check.
        SignedIn.idle()
        // The attached file shows with a button that says it removes it.
        assertTrue(SignedIn.views(proof.requireView()).filterIsInstance<ImageButton>().any { it.isShown && it.contentDescription == activity.getString(R.string.layout_remove_proof) })
        // With the file attached, the action button goes on to the price screen, which the callers
        // then wait for.
        SignedIn.tap(screen.actionButton)
    }

    /** Opens a claim on the mobility benefit from its detail screen, picks a simple expense and fills the form. */
    private fun describe(name: String, date: LocalDate): AddExpenseInformationFragment {
        // Starts from the reimbursement info, so every call signs the sworn statement first.
        startClaim(activity)
        // Waits until the simple-expense entry exists in the activity, then taps it.
        SignedIn.tap(SignedIn.idleUntil { activity.findViewById(R.id.simpleExpenseTitle) })
        val form = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseInformationFragment }
        // Relies on the form's layout order of text inputs: the second takes the name and the
        // third opens the date picker.
        val inputs = SignedIn.views(form.requireView()).filterIsInstance<TextInputEditText>().toList()
        inputs[1].setText(name)
        SignedIn.tap(inputs[2])
        val dialog = SignedIn.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // DatePicker counts months from 0 and Joda from 1, so March (3) is set as 2.
        SignedIn.views(dialog.window!!.decorView).filterIsInstance<DatePicker>().single()
            .updateDate(date.year, date.monthOfYear - 1, date.dayOfMonth)
        // Confirming the dialog writes the picked date back into the form.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the form take the date before it is returned.
        SignedIn.idle()
        return form
    }

    /**
     * Needed by getExpense; the !! chain requires a signed-in profile with a current company and
     * an employee id.
     */
    private fun employeeId(): String = LoggedUserManager.getMeProfile()!!.currentCompany!!.employeeId!!

    @Test
    fun aClaimOnAPayoutBenefitPassesTheReimbursementInfo() {
        startClaim(activity)
        SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseTypeSelectorFragment }
        // After the info's first button, the type selector opens and the info fragment has left
        // the host's child fragments.
        assertTrue(host(activity).childFragmentManager.fragments.none { it is ReimbursementInfoFragment })
    }

    @Test
    fun theReimbursementInfoLinksToTheIban() {
        // The info's button layout leads to the screen for adding payment methods.
        SignedIn.tap(DataBindingUtil.getBinding<ButtonBarBinding>(reimbursementInfo(activity).requireView())!!.buttonLayout)
        SignedIn.idleUntil { SignedIn.screen(activity) as? AddMultiPaymentMethodFragment }
    }

    @Test
    fun aTapOnTheReimbursementInfosIbanAddsAPaymentMethod() {
        val iban = DataBindingUtil.getBinding<ButtonBarBinding>(reimbursementInfo(activity).requireView())!!.labelText
        // Waits until the IBAN label is shown and filled in before tapping it.
        SignedIn.tap(SignedIn.idleUntil { iban.takeIf { it.isShown && it.text.isNotEmpty() } })
        SignedIn.idleUntil { SignedIn.screen(activity) as? AddMultiPaymentMethodFragment }
    }

    @Test
    fun theCongratulationLeavesTheClaimForItsExpense() {
        val proof = claim("Bus ticket", LocalDate.now())
        attachFile(proof, "bus.pdf")
        val price = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpensePriceFragment }
        val form = DataBindingUtil.getBinding<FormToolbarBinding>(price.requireView())!!
        form.etPrice.setText("2.10")
        SignedIn.tap(form.submitButton)
        val done = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseCongratulationFragment }
        // The congratulation's action button leaves the flow for the new expense.
        SignedIn.tap(DataBindingUtil.getBinding<StepperBinding>(done.requireView())!!.actionButton)
        // Back on the benefit, which opens the new expense: back from it returns to the benefit.
        val detail = SignedIn.idleUntil { SignedIn.screen(activity) as? ExpenseDetailFragment }
        assertEquals(proof.requireArguments().getString("expenseId"), detail.requireArguments().getString("id"))
        // previousBackStackEntry is the entry under the expense detail; !! requires one to exist.
        assertEquals(R.id.benefitDetailFragment, host(activity).navController.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun aClaimClosedAtItsProofReturnsToTheBenefit() {
        val proof = claim("Taxi", LocalDate.now())
        // Fires the close item as the toolbar would, which asks for confirmation in an AlertDialog
        // first.
        DataBindingUtil.getBinding<ProfileHeaderBinding>(proof.requireView())!!.toolbar.menu.performIdentifierAction(R.id.action_close, 0)
        val dialog = SignedIn.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // Confirming leaves the claim for the benefit detail.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        SignedIn.idleUntil { SignedIn.screen(activity) as? BenefitDetailFragment }
    }

    @Test
    fun aClaimClosedAtItsCategoryReturnsToTheBenefit() {
        val form = describe("Metro", LocalDate.now())
        SignedIn.tap(SignedIn.views(form.requireView()).filterIsInstance<Button>().single())
        val categories = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseCategorySelectorFragment }
        // The category screen's close item has the id MENU_ITEM.
        close(DataBindingUtil.getBinding<ToolbarRecyclerBinding>(categories.requireView())!!.toolbar, R.id.MENU_ITEM)
        SignedIn.idleUntil { SignedIn.screen(activity) as? BenefitDetailFragment }
    }

    @Test
    fun aClaimOnABenefitWithTwoBalancesIsCreatedOnTheChosenOne() {
        // Ends on the balance selector of the second account.
        val (ines, _) = balanceChoice()
        // Choosing the allowance by its label makes the server create the expense on that balance.
        SignedIn.tap(SignedIn.text(ines, "Bike allowance"))
        val proof = SignedIn.idleUntil { SignedIn.screen(ines) as? AddExpenseProofUploadFragment }
        val expense = SignedIn.await(BackendManager.getInstance().operationManager
            .getExpense(employeeId(), proof.requireArguments().getString("expenseId")!!)) as Expense
        // The stored balance id must be the one asserted, which is the balance chosen above.
        assertEquals("ba000000-0000-4000-8000-000000000010", expense.balanceId)
    }

    @Test
    fun aClaimClosedAtItsBalanceReturnsToTheBenefit() {
        val (ines, balances) = balanceChoice()
        // The balance selector's close item has the id deleteItem and is confirmed in a dialog as
        // well.
        close(DataBindingUtil.getBinding<ExpenseListBinding>(balances.requireView())!!.toolbar, R.id.deleteItem)
        SignedIn.idleUntil { SignedIn.screen(ines) as? BenefitDetailFragment }
    }

    /** Taps a claim screen's close item and confirms the dialog it asks first. */
    private fun close(toolbar: androidx.appcompat.widget.Toolbar, item: Int) {
        // performIdentifierAction runs the item's action without the menu being drawn.
        toolbar.menu.performIdentifierAction(item, 0)
        SignedIn.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** ines's mobility benefit holds a wallet and an allowance: a described claim asks which of them it is taken on. */
    private fun balanceChoice(): Pair<MainActivity, AddExpenseBalanceSelectorFragment> {
        // A second account with its own MainActivity; the returned activity is the one the tests
        // must use for this account.
        val ines = SignedIn.main(SignedIn.signIn(server, "ines@acme.example"))
        SignedIn.tap(SignedIn.text(ines, "Mobility"))
        val detail = SignedIn.idleUntil { (SignedIn.screen(ines) as? BenefitDetailFragment)?.takeIf { it.view != null } }
        // Unlike startClaim, the claim opens straight from the detail's primary button, with no
        // certify or reimbursement step.
        SignedIn.tap(SignedIn.idleUntil { DataBindingUtil.getBinding<PaymentCardDetailBinding>(detail.requireView())?.primaryButton?.takeIf { it.isShown } })
        SignedIn.tap(SignedIn.idleUntil { ines.findViewById(R.id.simpleExpenseTitle) })
        val form = SignedIn.idleUntil { SignedIn.screen(ines) as? AddExpenseInformationFragment }
        val inputs = SignedIn.views(form.requireView()).filterIsInstance<TextInputEditText>().toList()
        inputs[1].setText("Bike repair")
        SignedIn.tap(inputs[2])
        val dialog = SignedIn.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The date dialog is confirmed with the date it opened on.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        SignedIn.idle()
        // Saving the form leads to the balance selector rather than the category list.
        SignedIn.tap(SignedIn.views(form.requireView()).filterIsInstance<Button>().single())
        // Waits until the selector has a view, so callers can bind its layout.
        return ines to SignedIn.idleUntil { (SignedIn.screen(ines) as? AddExpenseBalanceSelectorFragment)?.takeIf { it.view != null } }
    }

    @Test
    fun aClaimMadeJustAfterMidnightEastOfUtcKeepsItsDate() {
        // The Java and Joda defaults are both saved, so the finally block can put them back for
        // later tests.
        val zone = TimeZone.getDefault()
        val jodaZone = DateTimeZone.getDefault()
        val tokyo = DateTimeZone.forID("Asia/Tokyo")
        // Java and Joda both take Tokyo, so the app sees the same zone whichever default it reads.
        TimeZone.setDefault(tokyo.toTimeZone())
        DateTimeZone.setDefault(tokyo)
        // Half past midnight in Tokyo, nine hours east of UTC: in UTC it is still the day before.
        DateTimeUtils.setCurrentMillisFixed(LocalDate.now(tokyo).toDateTime(LocalTime(0, 30), tokyo).millis)
        try {
            val proof = claim("Night bus", LocalDate.now().minusDays(2))
            val expense = SignedIn.await(BackendManager.getInstance().operationManager
                .getExpense(employeeId(), proof.requireArguments().getString("expenseId")!!)) as Expense
            // At 00:30 in Tokyo, UTC reads 15:30 of the previous day; a date taken through UTC
            // would land one day before the expected one.
            assertEquals(LocalDate.now().minusDays(2), expense.spentAt?.toLocalDate())
        } finally {
            // Runs even when the test fails, so the fixed clock and the zone do not carry over.
            DateTimeUtils.setCurrentMillisSystem()
            DateTimeZone.setDefault(jodaZone)
            TimeZone.setDefault(zone)
        }
    }

    companion object {
        /**
         * single() requires exactly one NavHostFragment among the activity's fragments.
         */
        private fun host(activity: MainActivity) = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

        /** The mobility benefit pays out to a bank account: on a new install its detail's claim button opens the reimbursement info first. */
        private fun reimbursementInfo(activity: MainActivity): ReimbursementInfoFragment {
            // Its tile asks for the sworn statement first, then opens the benefit.
            SignedIn.tap(SignedIn.text(activity, "Mobility"))
            // The statement is signed here by ticking the box and then tapping the one Button that
            // is not a CheckBox, since CheckBox is a Button subclass.
            val certify = SignedIn.idleUntil { SignedIn.screen(activity) as? BenefitCertifyFragment }
            SignedIn.tap(SignedIn.views(certify.requireView()).filterIsInstance<CheckBox>().single())
            SignedIn.tap(SignedIn.views(certify.requireView()).filterIsInstance<Button>().single { it !is CheckBox })
            SignedIn.idleUntil { SignedIn.screen(activity) is HomeFragment }
            // The home reloads the benefits from the server: until then the tile still asks for the statement.
            val sworn = activity.getString(R.string.swornStatementValue)
            SignedIn.idleUntil { SignedIn.views(activity).filterIsInstance<TextView>().none { it.text?.toString() == sworn && it.isShown } }
            SignedIn.tap(SignedIn.text(activity, "Mobility"))
            // Waits until the detail has a view before binding its layout.
            val detail = SignedIn.idleUntil { (SignedIn.screen(activity) as? BenefitDetailFragment)?.takeIf { it.view != null } }
            SignedIn.tap(SignedIn.idleUntil { DataBindingUtil.getBinding<PaymentCardDetailBinding>(detail.requireView())?.primaryButton?.takeIf { it.isShown } })
            // The reimbursement info is a child of the NavHostFragment; the wait ends once it has
            // a view.
            val info = SignedIn.idleUntil { host(activity).childFragmentManager.fragments.filterIsInstance<ReimbursementInfoFragment>().firstOrNull()?.takeIf { it.view != null } }
            // Its content loads later, so the wait ends only when liveData holds items.
            SignedIn.idleUntil { info.viewModel.liveData.value?.isNotEmpty() }
            return info
        }

        /** Starts a claim on the mobility benefit from its detail: the reimbursement info's button, with alice's IBAN known, goes on to the claim. */
        fun startClaim(activity: MainActivity) {
            // firstButton goes on to the claim, whereas buttonLayout and the IBAN label lead to
            // adding a payment method, as the tests above show.
            SignedIn.tap(DataBindingUtil.getBinding<ButtonBarBinding>(reimbursementInfo(activity).requireView())!!.firstButton)
        }
    }

    @Test
    fun eachCategoryReadsItsTitleAboveItsDescription() {
        val form = describe("Metro", LocalDate.now())
        SignedIn.tap(SignedIn.views(form.requireView()).filterIsInstance<Button>().single())
        val categories = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseCategorySelectorFragment }
        // Waits until at least two rows are laid out.
        val list = SignedIn.idleUntil { SignedIn.views(categories.requireView()).filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 1 } }
        // Turns each laid-out row into its TextView texts in view order, so a row reads as title
        // then description.
        val rows = (0 until list.childCount).map { i -> SignedIn.views(list.getChildAt(i)).filterIsInstance<TextView>().map { it.text.toString() }.toList() }
        // Exactly two categories, in this order, each with its title before its description.
        assertEquals(listOf(
            listOf(activity.getString(R.string.sustainableMobilityTitle), activity.getString(R.string.sustainableMobilityDescription)),
            listOf(activity.getString(R.string.publicTransportationTitle), activity.getString(R.string.publicTransportationDescription))), rows)
    }
}
