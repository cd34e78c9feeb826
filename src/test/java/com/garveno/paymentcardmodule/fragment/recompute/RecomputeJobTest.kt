/*
 * Moves one card payment to another balance through the recompute flow and checks the server's
 * record. TransactionDetailJobTest.open brings up the payment's detail, whose link opens an action
 * screen where a radio button picks the new balance. The preview must have loaded its transaction
 * before its single checkbox is ticked and the pay button is pressed. The saved transaction is
 * then read back and the congratulation's button must return to the detail.
 */
package com.garveno.paymentcardmodule.fragment.recompute

import android.widget.CheckBox
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import app.ui.binding.AnimatedButtonBinding
import app.ui.binding.CardDetailsBinding
import app.ui.binding.RecomputeSelectorBinding
import app.ui.binding.TransactionDetailBinding2
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.paymentcardmodule.fragment.recompute.congratulations.RecomputeCongratulationsFragment
import com.garveno.paymentcardmodule.fragment.recompute.preview.RecomputePreviewFragment
import com.garveno.paymentcardmodule.fragment.transactiondetail.TransactionDetailFragment
import com.garveno.paymentcardmodule.fragment.transactiondetail.TransactionDetailJobTest
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/**
 * Recompute (F13): a card payment is moved to another balance from the screen its detail's link opens: the balance
 * is picked, the preview shows the new split, ticked and confirmed it is saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecomputeJobTest {

    /**
     * Replaced before each test by start and stopped after it.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun aPaymentIsMovedToAnotherBalance() {
        // Signs in and opens the named merchant's payment from the card tab; the returned
        // fragment's activity is used for every later lookup.
        val detail = TransactionDetailJobTest.open(server, "Cafe Demo")
        val activity = detail.requireActivity()
        val employeeId = LoggedUserManager.getMeProfile()!!.currentCompany!!.employeeId!!
        // The server id of the opened payment, used to read it back after the move.
        val payment = "7a000000-0000-4000-8000-000000000002"
        // The detail's link to move the payment to another balance.
        SignedIn.tap(SignedIn.idleUntil { DataBindingUtil.getBinding<TransactionDetailBinding2>(detail.requireView())!!.seventhTextView.takeIf { it.isShown } })
        // The action screen is internal to its module: it is found by its class name.
        val action = SignedIn.idleUntil { SignedIn.screen(activity)?.takeIf { it.javaClass.simpleName == "RecomputeActionFragment" } }
        val selector = DataBindingUtil.getBinding<RecomputeSelectorBinding>(action.requireView())!!
        SignedIn.idleUntil {
            // Waits until the balances are listed, then picks the one labelled "Mobility
            // allowance".
            SignedIn.views(selector.selectorView).filterIsInstance<RadioButton>().firstOrNull { it.text == "Mobility allowance" }
        }.performClick()
        SignedIn.tap(selector.confirmButton)
        val preview = SignedIn.idleUntil { SignedIn.screen(activity) as? RecomputePreviewFragment }
        val shown = DataBindingUtil.getBinding<CardDetailsBinding>(preview.requireView())!!
        // The preview's content depends on this transaction value, so the checkbox is not touched
        // before it arrives.
        SignedIn.idleUntil { shown.viewModel!!.transactionEvent.value }
        // single() fails the test if the preview shows more or fewer than one checkbox.
        SignedIn.views(shown.root).filterIsInstance<CheckBox>().single().performClick()
        // The pay button's first clickable view takes the click, in case the binding's root does
        // not hold the listener.
        SignedIn.views(shown.payButton).first { it.hasOnClickListeners() }.performClick()
        val done = SignedIn.idleUntil { SignedIn.screen(activity) as? RecomputeCongratulationsFragment }
        val saved = SignedIn.await(BackendManager.getInstance().operationManager.getTransaction(employeeId, payment)) as Transaction
        // The saved payment must now sit on the balance with this id.
        assertEquals("ba000000-0000-4000-8000-000000000002", saved.balanceId)
        SignedIn.tap(DataBindingUtil.getBinding<AnimatedButtonBinding>(done.requireView())!!.actionButton)
        // The congratulation's button leads back to the payment's detail, not to the card tab.
        SignedIn.idleUntil { SignedIn.screen(activity) as? TransactionDetailFragment }
    }
}
