package com.garveno.paymentcardmodule.fragment.expense

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.DatePicker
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
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.paymentcardmodule.fragment.benefitdetail.BenefitDetailActions
import com.garveno.paymentcardmodule.fragment.expense.categorySelector.AddExpenseCategorySelectorFragment
import com.garveno.paymentcardmodule.fragment.expense.congratulation.AddExpenseCongratulationFragment
import com.garveno.paymentcardmodule.fragment.expense.information.recurring.AddExpenseInformationFragment
import com.garveno.paymentcardmodule.fragment.expense.price.AddExpensePriceFragment
import com.garveno.paymentcardmodule.fragment.expense.proof.AddExpenseProofUploadFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.worklifeandroid.activities.main.SignedIn
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.joda.time.LocalDate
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
    fun stop() = server.stop()

    @Test
    fun aSimpleExpenseIsDescribedThenCreatedOnItsCategory() {
        val proof = claim("Train ticket", LocalDate.now().minusDays(2))
        val expense = SignedIn.await(BackendManager.getInstance().operationManager
            .getExpense(employeeId(), proof.requireArguments().getString("expenseId")!!)) as Expense
        assertEquals("Train ticket", expense.name)
        assertEquals(LocalDate.now().minusDays(2), expense.spentAt?.toLocalDate())
    }

    @Test
    fun aClaimWithAFileProofAndItsPriceIsSent() {
        val proof = claim("Train ticket", LocalDate.now().minusDays(1))
        attachFile(proof, "ticket.pdf")
        val price = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpensePriceFragment }
        val form = DataBindingUtil.getBinding<FormToolbarBinding>(price.requireView())!!
        form.etPrice.setText("12.50")
        SignedIn.tap(form.submitButton)
        SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseCongratulationFragment }
        val expense = SignedIn.await(BackendManager.getInstance().operationManager
            .getExpense(employeeId(), proof.requireArguments().getString("expenseId")!!)) as Expense
        assertEquals(1250.0, expense.amount?.amount)
        assertEquals(1, expense.proofs.size)
        // The card tab's operations list now holds it.
        val operations = OperationsViewModel()
        val observer = Observer<PagedList<Any?>> { }
        operations.pagedList.observeForever(observer)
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
        assertFalse(form.descriptionText.isShown)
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
        assertFalse(screen.titleView.isShown)
        SignedIn.tap(screen.actionButton)
        SignedIn.idleUntil { screen.titleView.isShown }
        assertTrue(SignedIn.screen(activity) is AddExpenseProofUploadFragment)
    }

    @Test
    fun theFormAsksForANameAndADateUpToToday() {
        val form = describe("", LocalDate.now().plusYears(1))
        assertEquals(LocalDate.now(), form.viewModel.startDate.value)
        SignedIn.tap(SignedIn.views(form.requireView()).filterIsInstance<Button>().single())
        SignedIn.idleUntil { SignedIn.views(form.requireView()).filterIsInstance<TextInputLayout>().any { it.error != null } }
        assertTrue(SignedIn.screen(activity) is AddExpenseInformationFragment)
    }

    /** Describes a claim, saves the form and picks the first category: the server creates the expense and the proof screen opens. */
    private fun claim(name: String, date: LocalDate): AddExpenseProofUploadFragment {
        val form = describe(name, date)
        SignedIn.tap(SignedIn.views(form.requireView()).filterIsInstance<Button>().single())
        val categories = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseCategorySelectorFragment }
        val list = SignedIn.idleUntil {
            SignedIn.views(categories.requireView()).filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 0 && it.getChildAt(0).hasOnClickListeners() }
        }
        SignedIn.tap(list.getChildAt(0))
        return SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseProofUploadFragment }
    }

    /** Picks a file as the claim's proof, as the proof screen's chooser and the system file picker give it, and sends it. */
    private fun attachFile(proof: AddExpenseProofUploadFragment, name: String) {
        val screen = DataBindingUtil.getBinding<ProfileHeaderBinding>(proof.requireView())!!
        SignedIn.tap(screen.primaryCard)
        val chooser = SignedIn.idleUntil { proof.parentFragmentManager.findFragmentByTag("file_picker_chooser_fragment")?.view }
        SignedIn.tap(DataBindingUtil.getBinding<LinearPanelsBinding>(chooser)!!.secondPanel)
        val picker = SignedIn.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() }
        val file = File(activity.cacheDir, name).apply { writeBytes("%PDF-1.4\n%%EOF\n".toByteArray()) }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        SignedIn.idle()
        SignedIn.tap(screen.actionButton)
    }

    /** Opens a claim on the mobility benefit as its detail screen does, picks a simple expense and fills the form. */
    private fun describe(name: String, date: LocalDate): AddExpenseInformationFragment {
        val benefit = SignedIn.await(BackendManager.getInstance().benefitManager
            .getBenefit("be000000-0000-4000-8000-000000000002", employeeId())) as EmployeeBenefit
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        host.navController.navigate(BenefitDetailActions.createAddExpenseForBenefit(employeeId(), benefit))
        SignedIn.tap(SignedIn.idleUntil { activity.findViewById(R.id.simpleExpenseTitle) })
        val form = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseInformationFragment }
        val inputs = SignedIn.views(form.requireView()).filterIsInstance<TextInputEditText>().toList()
        inputs[1].setText(name)
        SignedIn.tap(inputs[2])
        val dialog = SignedIn.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        SignedIn.views(dialog.window!!.decorView).filterIsInstance<DatePicker>().single()
            .updateDate(date.year, date.monthOfYear - 1, date.dayOfMonth)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        SignedIn.idle()
        return form
    }

    private fun employeeId(): String = LoggedUserManager.getMeProfile()!!.currentCompany!!.employeeId!!
}
