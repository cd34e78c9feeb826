/*
 * Opens a refund from the operations of the benefit it belongs to and checks the card payment it
 * shows. The home's tile list must hold all three benefits before the test scrolls to the third
 * and taps "Home office". On the benefit screen the first row of view type 1 is tapped, once the
 * screen's own benefit data has loaded. The refund screen's view model then exposes the linked
 * payment, whose id and merchant are asserted.
 */
package com.garveno.paymentcardmodule.fragment.refunddetail

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RefundDetailBinding
import app.ui.binding.PaymentCardDetailBinding
import com.garveno.paymentcardmodule.fragment.benefitdetail.BenefitDetailFragment
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn
import com.garveno.worklifeandroid.fragments.home.BenefitsAdapter
import com.garveno.worklifeandroid.fragments.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Refunds (F13): a refund opened from its benefit's operations shows the card payment it gives back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RefundDetailJobTest {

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
    fun aRefundShowsThePaymentItGivesBack() {
        val activity = SignedIn.main(SignedIn.signIn(server, "alice@acme.example"))
        // The refund is among the operations of the benefit its payment was made on.
        val tiles = SignedIn.idleUntil { SignedIn.views(activity).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is BenefitsAdapter && it.isShown && it.adapter!!.itemCount == 3 } }
        // Position 2 is the third tile; scrolling lays it out so the text lookup below can find
        // it.
        tiles.scrollToPosition(2)
        SignedIn.tap(SignedIn.text(activity, "Home office"))
        val benefit = SignedIn.idleUntil { (SignedIn.screen(activity) as? BenefitDetailFragment)?.takeIf { it.view != null } }
        val list = DataBindingUtil.getBinding<PaymentCardDetailBinding>(benefit.requireView())!!.itemsList
        // Waits for the list to load, then takes the first row of view type 1, the type the test
        // taps as a refund.
        val position = SignedIn.idleUntil { (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { list.adapter!!.getItemViewType(it) == 1 } }
        // A refund opens with the benefit the screen loads beside its list.
        SignedIn.idleUntil { benefit.viewModel.benefitData.value }
        SignedIn.tap(SignedIn.views(list.row(position)).first { it.hasOnClickListeners() })
        val screen = SignedIn.idleUntil { SignedIn.screen(activity) as? RefundDetailFragment }
        val shown = DataBindingUtil.getBinding<RefundDetailBinding>(screen.requireView())!!.viewModel!!
        // The payment arrives asynchronously, so the observable is polled until it holds a value.
        val payment = SignedIn.idleUntil { shown.transactionObservable.get() }
        assertEquals("7a000000-0000-4000-8000-000000000005", payment.id)
        assertEquals("Office Supplies Demo", payment.merchantName)
    }
}
