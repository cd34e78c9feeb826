/*
 * Drives the signed-in app through a benefit's detail screen under Robolectric, with a new server
 * that @Before starts and @After stops for each test. Every test signs in, taps the "Meals" tile
 * on the home and waits for BenefitDetailFragment. It then reads texts, opens a payment row or
 * opens a wallet-order row. The detail fills its list after its data arrives, so each step waits
 * for rows to be laid out before it looks them up or taps them.
 */
package com.garveno.paymentcardmodule.fragment.benefitdetail

import com.garveno.paymentcardmodule.fragment.transactiondetail.TransactionDetailFragment
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.binding.PaymentCardDetailBinding
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn.views
import com.garveno.worklifeandroid.activities.main.SignedIn.idleUntil
import com.garveno.worklifeandroid.activities.main.SignedIn.main
import com.garveno.worklifeandroid.activities.main.SignedIn.screen
import com.garveno.worklifeandroid.activities.main.SignedIn.signIn
import com.garveno.worklifeandroid.activities.main.SignedIn.tap
import com.garveno.worklifeandroid.activities.main.SignedIn.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Benefits (F6): a benefit's tile on the home opens its detail, with its balances and operations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BenefitJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun aBenefitTileOpensItsBalancesAndOperations() {
        val activity = main(signIn(server, "alice@acme.example")!!)
        tap(text(activity, "Meals"))
        // Waits for navigation to land on the benefit detail; the two text lookups that follow
        // then look for its balance and operation labels on screen.
        idleUntil { screen(activity) is BenefitDetailFragment }
        text(activity, "Meal wallet")
        text(activity, "Bistro Demo")
    }

    @Test
    fun aPaymentOfABenefitOpensItsDetail() {
        val activity = main(signIn(server, "alice@acme.example")!!)
        tap(text(activity, "Meals"))
        // takeIf keeps the wait going until the fragment has a view, so requireView on the next
        // line cannot throw.
        val benefit = idleUntil { (screen(activity) as? BenefitDetailFragment)?.takeIf { it.view != null } }
        val list = DataBindingUtil.getBinding<PaymentCardDetailBinding>(benefit.requireView())!!.itemsList
        // A payment opens with the benefit and the payment methods the screen loads beside its list.
        idleUntil { benefit.viewModel.benefitData.value != null && benefit.viewModel.paymentMethods.value != null }
        // Retries until a row held directly by the list contains a TextView reading "Bistro Demo";
        // the parent check skips nested views, so the result is the row itself.
        val row = idleUntil { views(list).drop(1).firstOrNull { row -> row.parent == list && views(row).any { it is TextView && it.text == "Bistro Demo" } } }
        // Taps the first view in the row that has a click listener, which is the one that opens
        // the payment.
        tap(views(row).first { it.hasOnClickListeners() })
        val detail = idleUntil { screen(activity) as? TransactionDetailFragment }
        // The opened transaction detail must carry the payment's id in its "id" argument.
        assertEquals("7a000000-0000-4000-8000-000000000001", detail.requireArguments().getString("id"))
    }

    @Test
    fun aWalletOrderOfABenefitOpensItsSheet() {
        val activity = main(signIn(server, "alice@acme.example")!!)
        tap(text(activity, "Meals"))
        val benefit = idleUntil { (screen(activity) as? BenefitDetailFragment)?.takeIf { it.view != null } }
        val list = DataBindingUtil.getBinding<PaymentCardDetailBinding>(benefit.requireView())!!.itemsList
        // On each retry, finds the first adapter position whose view type is 4 and scrolls to it,
        // since only laid-out positions have child views. The block's result is the attached child
        // whose view holder has that type, which stays null until the scroll has been laid out.
        val order = idleUntil {
            (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { list.adapter!!.getItemViewType(it) == 4 }?.let { list.scrollToPosition(it) }
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildViewHolder(it).itemViewType == 4 }
        }
        tap(views(order).first { it.hasOnClickListeners() })
        // The sheet is found by its class's simple name among the fragments of the benefit's
        // parent manager, and the wait ends once that sheet has a view.
        idleUntil { benefit.parentFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "WalletOrderInfoBottomSheetFragment" }?.view }
    }
}
