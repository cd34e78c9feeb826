package com.garveno.paymentcardmodule.fragment.refunddetail

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.RefundDetailBinding
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Refund
import com.garveno.paymentcardmodule.fragment.paymentcard.overview.OverviewActions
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

/** Refunds (F13): a refund opened from the operations list shows the card payment it gives back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RefundDetailJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aRefundShowsThePaymentItGivesBack() {
        val activity = SignedIn.main(SignedIn.signIn(server, "alice@acme.example"))
        val employeeId = LoggedUserManager.getMeProfile()!!.currentCompany!!.employeeId!!
        val refund = SignedIn.await(BackendManager.getInstance().operationManager
            .getRefund(employeeId, "7e000000-0000-4000-8000-000000000001")) as Refund
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
            .navigate(OverviewActions.factory.createRefundDetailAction(null, employeeId, refund))
        val screen = SignedIn.idleUntil { SignedIn.screen(activity) as? RefundDetailFragment }
        val shown = DataBindingUtil.getBinding<RefundDetailBinding>(screen.requireView())!!.viewModel!!
        val payment = SignedIn.idleUntil { shown.transactionObservable.get() }
        assertEquals("7a000000-0000-4000-8000-000000000005", payment.id)
        assertEquals("Office Supplies Demo", payment.merchantName)
    }
}
