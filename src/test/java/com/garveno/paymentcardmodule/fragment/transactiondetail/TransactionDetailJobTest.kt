/*
 * Checks three card payments opened from the card tab: a declined one, one awaiting proof and one
 * partly paid by the employee. The companion's open is the shared entry point, also used by
 * RecomputeJobTest, and returns the detail fragment. The proof test goes through the chooser and
 * the system file picker, then the price screen, and reads the created expense back from the
 * server. The charges test reads the detail's charge list and its split panel.
 */
package com.garveno.paymentcardmodule.fragment.transactiondetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.binding.StepperBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OperationListAdapter
import app.ui.binding.FormToolbarBinding
import app.ui.binding.LinearPanelsBinding
import app.ui.binding.ListItemBinding
import app.ui.binding.ProfileHeaderBinding
import app.ui.binding.TransactionDetailBinding2
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.paymentcardmodule.fragment.expense.congratulation.AddExpenseCongratulationFragment
import com.garveno.paymentcardmodule.fragment.expense.price.AddExpensePriceFragment
import com.garveno.paymentcardmodule.fragment.expense.proof.AddExpenseProofUploadFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInServer
import java.io.File

/** A card payment's detail (F8), opened from the card tab: a declined one says why, one still awaiting its proof gets one, one
 * partly paid by the employee lists that charge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransactionDetailJobTest {

    /**
     * Replaced before each test and stopped after it.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun aDeclinedPaymentSaysWhy() {
        val detail = open(server, "Grocery Demo")
        val screen = DataBindingUtil.getBinding<TransactionDetailBinding2>(detail.requireView())!!
        // The card holding the decline reason is shown only for a declined payment, so the test
        // waits for it before reading its text.
        SignedIn.idleUntil { screen.eighthCardView.isShown }
        assertTrue(SignedIn.views(screen.eighthCardView).any { it is TextView && it.text.toString() == "Payment not allowed" })
    }

    @Test
    fun aPaymentAwaitingItsProofGetsOne() {
        val detail = open(server, "Metro Demo")
        val activity = detail.requireActivity()
        // The detail's first shown button starts the proof upload for a payment still awaiting
        // one.
        SignedIn.tap(SignedIn.idleUntil { SignedIn.views(detail.requireView()).filterIsInstance<Button>().firstOrNull { it.isShown } })
        val proof = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseProofUploadFragment }

        // The proof screen's chooser, then the system file picker, as in the expense claim.
        val screen = DataBindingUtil.getBinding<ProfileHeaderBinding>(proof.requireView())!!
        SignedIn.tap(screen.primaryCard)
        // The chooser is found by its tag in the proof screen's parent fragment manager, where it
        // is added.
        val chooser = SignedIn.idleUntil { proof.parentFragmentManager.findFragmentByTag("file_picker_chooser_fragment")?.view }
        SignedIn.tap(DataBindingUtil.getBinding<LinearPanelsBinding>(chooser)!!.secondPanel)
        // The file picker is launched for a result; its intent is needed below to deliver the
        // result to the right request.
        val picker = SignedIn.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() }
        // A small .pdf file in the cache directory stands in for the document the user picks.
        val file = File(activity.cacheDir, "metro.pdf").apply { writeBytes("%PDF-1.4\n%%EOF\n".toByteArray()) }
        // Registers the pdf extension, or the type looked up from the picked file's name would not
        // be found.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        // Delivers the file's URI as if the system picker returned it, matched to the launched
        // intent.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        SignedIn.idle()
        SignedIn.tap(screen.actionButton)
        // The price is the payment's own amount, already filled in.
        val price = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpensePriceFragment }
        val form = DataBindingUtil.getBinding<FormToolbarBinding>(price.requireView())!!
        // Waits until the price field is filled in before submitting, so the payment's amount is
        // what is sent.
        SignedIn.idleUntil { form.etPrice.text?.isNotEmpty() }
        SignedIn.tap(form.submitButton)
        val done = SignedIn.idleUntil { SignedIn.screen(activity) as? AddExpenseCongratulationFragment }

        val employeeId = LoggedUserManager.getMeProfile()!!.currentCompany!!.employeeId!!
        val expense = SignedIn.await(BackendManager.getInstance().operationManager
            .getExpense(employeeId, "ec000000-0000-4000-8000-000000000001")) as Expense
        assertEquals(1, expense.proofs.size)
        // The congratulation's button leaves the claim for the payment it was made for.
        SignedIn.tap(DataBindingUtil.getBinding<StepperBinding>(done.requireView())!!.actionButton)
        // Identity check: the very detail fragment opened at the start must be showing again.
        SignedIn.idleUntil { SignedIn.screen(activity) === detail }
    }

    @Test
    fun aPaymentListsItsCharges() {
        // alice's share of this payment (2.00) was charged to her 4242 card.
        val detail = open(server, "Cafe Demo")
        val screen = DataBindingUtil.getBinding<TransactionDetailBinding2>(detail.requireView())!!
        // The first child of the charge list is the charge row checked below.
        val row = SignedIn.idleUntil { screen.transactionList.takeIf { it.isShown }?.getChildAt(0) }
        val charge = DataBindingUtil.getBinding<ListItemBinding>(row)!!
        // Matches a negative amount with either a dot or a comma before the cents, so the check
        // does not depend on the locale's decimal separator.
        assertTrue(charge.amount.text.toString(), Regex("-.*2[.,]00.*").matches(charge.amount.text))
        // The title masks the card number and shows only its last four digits.
        assertEquals("\u25CF\u25CF\u25CF\u25CF 4242", charge.title.text.toString())
        // The split above it names the company's share and the employee's.
        val split = SignedIn.views(screen.balanceRepartitionView).filterIsInstance<TextView>().map { it.text.toString() }.toList()
        // containsAll ignores order and any other texts in the split panel.
        assertTrue(split.toString(), split.containsAll(listOf("Paid by your company", "Paid by you")))
    }

    companion object {
        /** Opens the card payment at this merchant from the card tab's operations list. */
        fun open(server: StandInServer, merchant: String): TransactionDetailFragment {
            // Each call signs in afresh and opens its own main activity, so callers share nothing
            // but the server.
            val activity = SignedIn.main(SignedIn.signIn(server, "alice@acme.example"))
            SignedIn.tap(SignedIn.views(activity).first { it.id == R.id.paymentCardOverviewFragment })
            val list = SignedIn.idleUntil {
                SignedIn.views(activity).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is OperationListAdapter && it.isShown && it.childCount > 0 }
            }
            var position = 0
            val row = SignedIn.idleUntil {
                // Scrolls one position further on each poll, wrapping with the modulo: with 12
                // rows it tries 0 to 11, then 0 again, until a laid-out row shows the merchant.
                list.scrollToPosition(position++ % list.adapter!!.itemCount)
                (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { SignedIn.views(it).any { v -> v is TextView && v.text?.toString() == merchant } }
            }
            // The row's first clickable view opens the detail.
            SignedIn.tap(SignedIn.views(row).first { it.hasOnClickListeners() })
            return SignedIn.idleUntil { SignedIn.screen(activity) as? TransactionDetailFragment }
        }
    }
}
