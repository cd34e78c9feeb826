/*
 * Opens an expense's detail from the card tab and checks what its actions leave on the server.
 * open() signs in, switches to the card tab, scrolls the operations list until a row shows the
 * given name and taps it. confirm() opens "Monthly pass", fires a toolbar item, accepts the
 * AlertDialog and polls the server until that expense is no longer PENDING. The third test taps
 * the proof card instead and checks the view intent started for the proof file.
 */
package com.garveno.paymentcardmodule.fragment.expense.detail

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OperationListAdapter
import app.ui.binding.ExpenseDetailBinding
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.ExpenseStatus
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.MainActivity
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
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StandInServer

/**
 * An expense's detail (F12), opened from the card tab's operations list: a pending claim is cancelled from its menu, a
 * recurring one is stopped, a validated one opens its proof.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExpenseDetailJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun aPendingClaimIsCancelled() {
        assertEquals(ExpenseStatus.CANCELLED, confirm(R.id.cancelMenuItem).status)
    }

    @Test
    fun aRecurringClaimIsStopped() {
        // Both status tests act on the same claim, so each one relies on the new server its
        // @Before starts.
        assertEquals(ExpenseStatus.STOPPED, confirm(R.id.deleteMenuItem).status)
    }

    @Test
    fun aValidatedClaimShowsItsProof() {
        val detail = open("Bike repair")
        val proofs = DataBindingUtil.getBinding<ExpenseDetailBinding>(detail.requireView())!!.incomeCard
        // Waits until the income card, which holds the proofs, is shown.
        SignedIn.idleUntil { proofs.isShown }
        SignedIn.tap(SignedIn.views(proofs).first { it.hasOnClickListeners() })
        // nextStartedActivity takes one recorded intent at a time and returns null when none are
        // left, which ends the sequence; the wait ends at the first ACTION_VIEW intent.
        val viewer = SignedIn.idleUntil {
            generateSequence { shadowOf(detail.requireActivity()).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        }
        // The viewed URI must point at the proof file's path.
        assertTrue(viewer.data.toString().contains("/files/9f000000-0000-4000-8000-000000000001"))
    }

    /** Opens the recurring "Monthly pass" claim, picks the menu item and confirms; gives the claim the server then holds. */
    private fun confirm(item: Int): Expense {
        val detail = open("Monthly pass")
        val toolbar = DataBindingUtil.getBinding<ExpenseDetailBinding>(detail.requireView())!!.toolbar
        // The item must be visible before its action is fired; findItem returns null while the
        // menu lacks it.
        SignedIn.idleUntil { toolbar.menu.findItem(item)?.isVisible }
        toolbar.menu.performIdentifierAction(item, 0)
        // Runs pending work so the confirmation dialog gets shown.
        SignedIn.idle()
        val dialog = SignedIn.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val employeeId = LoggedUserManager.getMeProfile()!!.currentCompany!!.employeeId!!
        var expense: Expense? = null
        // Each retry reads the expense from the server, and the wait ends when its status has left
        // PENDING, so the result returned is the stored one after the request completed.
        SignedIn.idleUntil {
            expense = SignedIn.await(BackendManager.getInstance().operationManager
                .getExpense(employeeId, "ec000000-0000-4000-8000-000000000003")) as Expense
            expense!!.status != ExpenseStatus.PENDING
        }
        return expense!!
    }

    /** Opens the claim of this name from the card tab's operations list. */
    private fun open(name: String): ExpenseDetailFragment {
        val activity = SignedIn.main(SignedIn.signIn(server, "alice@acme.example"))
        // Taps the view whose id is the card overview destination, which opens the card tab.
        SignedIn.tap(SignedIn.views(activity).first { it.id == R.id.paymentCardOverviewFragment })
        val list = SignedIn.idleUntil { operations(activity) }
        var position = 0
        val row = SignedIn.idleUntil {
            // Each retry scrolls one position further, wrapping at itemCount: with 5 items the
            // positions run 0, 1, 2, 3, 4, 0, so every row is laid out in turn until the named one
            // is found.
            list.scrollToPosition(position++ % list.adapter!!.itemCount)
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { SignedIn.views(it).any { v -> v is TextView && v.text?.toString() == name } }
        }
        // Taps the first view in the row that has a click listener.
        SignedIn.tap(SignedIn.views(row).first { it.hasOnClickListeners() })
        return SignedIn.idleUntil { SignedIn.screen(activity) as? ExpenseDetailFragment }
    }

    /**
     * The operations list is the shown RecyclerView with an OperationListAdapter and at least one
     * child; a null result keeps open() waiting.
     */
    private fun operations(activity: MainActivity): RecyclerView? = SignedIn.views(activity).filterIsInstance<RecyclerView>()
        .firstOrNull { it.adapter is OperationListAdapter && it.isShown && it.childCount > 0 && it.adapter!!.itemCount < 30 }
}
