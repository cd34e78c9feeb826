package com.garveno.paymentcardmodule.fragment.balance

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.binding.BalanceRepartitionBinding
import com.garveno.paymentcardmodule.fragment.benefitdetail.BenefitDetailFragment
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Balances (F13): a balance tapped on its benefit's detail opens its info: how the company and the employee share it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BalanceInfoJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun aBalanceOfABenefitOpensItsInfo() {
        val (screen, shown) = openBalanceInfo("alice@acme.example", "Meal wallet")
        SignedIn.idleUntil { screen.viewModel.benefitLiveData.value }
        SignedIn.idle()
        assertEquals("Meal wallet", shown.dateText.text.toString())
    }

    /** felix's meals hold a wallet and a limit: the limit's info lists it, the benefit's name beside its amount over its ceiling. */
    @Test
    fun aLimitOfABenefitWithAWalletShowsItsCeiling() {
        val shown = openBalanceInfo("felix@acme.example", "Meal limit").second
        val row = SignedIn.idleUntil { shown.contentLayout.getChildAt(0) as? BalanceLimitView }
        val texts = SignedIn.views(row).filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue("Meals" in texts)
        assertTrue(texts.any { it.contains(" / ") })
    }

    /** Signs in, opens the meals benefit's detail and taps the named balance: its info screen and that screen's binding. */
    private fun openBalanceInfo(email: String, balance: String): Pair<BalanceInfoFragment, BalanceRepartitionBinding> {
        val activity = SignedIn.main(SignedIn.signIn(server, email))
        SignedIn.tap(SignedIn.text(activity, "Meals"))
        SignedIn.idleUntil { SignedIn.screen(activity) is BenefitDetailFragment }
        SignedIn.tap(SignedIn.text(activity, balance))
        val screen = SignedIn.idleUntil { SignedIn.screen(activity) as? BalanceInfoFragment }
        return screen to DataBindingUtil.getBinding<BalanceRepartitionBinding>(screen.requireView())!!
    }
}
