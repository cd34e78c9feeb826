package com.garveno.paymentcardmodule.fragment.paymentcard.overview

import android.app.NotificationManager
import android.content.Context
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OperationListAdapter
import app.operations.OperationsViewModel
import app.ui.binding.PaymentCardOverviewBinding
import app.ui.binding.RefundItemBinding
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.Refund
import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.paymentcardmodule.fragment.paymentcard.explanation.PaymentCardExplanationFragment
import com.garveno.paymentcardmodule.fragment.paymentcard.overview.info.PaymentCardOverviewInfoFragment
import com.garveno.paymentcardmodule.fragment.refunddetail.RefundDetailFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.worklifeandroid.activities.main.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/**
 * Card operations (F8), the paged list the card tab shows: asking for the page after the server's last one adds
 * nothing, so every operation and wallet order stands once; the card tab lists the operations and tapping one opens it;
 * with notifications off the card tab's intro opens the explanation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardOperationsJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun pagingPastTheLastPageAddsNothing() {
        SignedIn.signIn(server, "alice@acme.example")
        val operations = OperationsViewModel()
        val observer = Observer<PagedList<Any?>> { }
        operations.pagedList.observeForever(observer)
        val list = SignedIn.idleUntil { operations.pagedList.value?.takeIf { it.isNotEmpty() } }
        val first = list.snapshot().toList()
        // The list asks for the next page when its last row shows; give that request time to come back.
        list.loadAround(list.size - 1)
        repeat(60) { SignedIn.idle(); Thread.sleep(50) }
        operations.pagedList.removeObserver(observer)
        // alice has five card payments, one refund, two expenses claimed outside the card and two wallet orders.
        assertEquals(listOf(5, 1, 2, 2), listOf(
            first.count { it is Transaction }, first.count { it is Refund }, first.count { it is Expense },
            first.count { it is EmployeeWalletOrder }))
        assertEquals(first, list.snapshot().toList())
    }

    @Test
    fun cardTabListsTheOperationsAndOpensARefund() {
        val activity = SignedIn.main(SignedIn.signIn(server, "alice@acme.example"))
        SignedIn.tap(SignedIn.views(activity).first { it.id == R.id.paymentCardOverviewFragment })
        val list = SignedIn.idleUntil { operations(activity)?.takeIf { it.adapter!!.itemCount < 30 && it.childCount > 0 } }
        val refund = SignedIn.idleUntil {
            list.scrollToPosition((0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 1 })
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildViewHolder(it).itemViewType == 1 }
        }
        SignedIn.tap(SignedIn.views(refund).first { it.hasOnClickListeners() })
        SignedIn.idleUntil { SignedIn.screen(activity) as? RefundDetailFragment }
        SignedIn.text(activity, "Office Supplies Demo")
    }

    @Test
    fun theCardTabsHeaderImageOpensTheInfo() {
        val activity = SignedIn.main(SignedIn.signIn(server, "alice@acme.example"))
        SignedIn.tap(SignedIn.views(activity).first { it.id == R.id.paymentCardOverviewFragment })
        val overview = SignedIn.idleUntil { (SignedIn.screen(activity) as? PaymentCardOverviewFragment)?.view }
        val header = DataBindingUtil.getBinding<PaymentCardOverviewBinding>(overview)!!.headerImage
        // The image a person taps is there to see.
        SignedIn.idleUntil { header.isShown && header.width > 0 && header.height > 0 }
        header.performClick()
        SignedIn.idleUntil { SignedIn.screen(activity) as? PaymentCardOverviewInfoFragment }
    }

    @Test
    fun notificationsTurnedOffAfterTheHomeShowTheExplanationOnTheCardTab() {
        val activity = SignedIn.main(SignedIn.signIn(server, "alice@acme.example"))
        // The home reminded of nothing; the user then turns notifications off in the system settings.
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).setNotificationsEnabled(false)
        SignedIn.tap(SignedIn.views(activity).first { it.id == R.id.paymentCardOverviewFragment })
        val explanation = SignedIn.idleUntil { (SignedIn.screen(activity) as? PaymentCardExplanationFragment)?.view }
        SignedIn.idleUntil { SignedIn.views(explanation).filterIsInstance<WebView>().firstOrNull()?.url }
    }

    private fun operations(activity: MainActivity): RecyclerView? =
        SignedIn.views(activity).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is OperationListAdapter && it.isShown }

    @Test
    fun theCardTabsRefundRowShowsItsAmountInTheAmountView() {
        val activity = SignedIn.main(SignedIn.signIn(server, "alice@acme.example"))
        SignedIn.tap(SignedIn.views(activity).first { it.id == R.id.paymentCardOverviewFragment })
        val list = SignedIn.idleUntil { operations(activity)?.takeIf { it.adapter!!.itemCount < 30 && it.childCount > 0 } }
        val refund = SignedIn.idleUntil {
            list.scrollToPosition((0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 1 })
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildViewHolder(it).itemViewType == 1 }
        }
        val row = SignedIn.views(refund).firstNotNullOf { DataBindingUtil.getBinding<RefundItemBinding>(it) }
        // alice's refund of the office supplies is a credit: its amount reads with a plus.
        SignedIn.idleUntil { row.amountText.text.takeIf { it.isNotEmpty() } }
        assertEquals(true, row.amountText.text.startsWith("+ "))
    }
}
