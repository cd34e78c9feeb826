package com.garveno.paymentcardaccountmodule.fragment.card

import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.SummaryCardsBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps.idleUntil
import com.garveno.paymentcardaccountmodule.CardJobSteps.openMain
import com.garveno.paymentcardaccountmodule.CardJobSteps.shown
import com.garveno.paymentcardaccountmodule.CardJobSteps.signIn
import com.garveno.paymentcardaccountmodule.fragment.blockcard.BlockDaldevelCardFragment
import com.garveno.paymentcardaccountmodule.fragment.card.submenu.CardSubMenuFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/**
 * Browsing the cards (F9): alice opens her card screen; the window is secure while it shows, its
 * sub-menu lists the card's actions, and the block action opens the block screen, which is not secure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardBrowsingJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = server.stop()

    private fun secure(window: android.view.Window) = window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0

    @Test
    fun theCardScreenIsSecureAndItsSubMenuOpensTheBlockScreen() {
        val activity = openMain(signIn(server, "alice@acme.example"))
        // No tab of the placeholder menu leads to the card screen: it is opened in the main screen's host.
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController.navigate(R.id.cardFragment)
        idleUntil { shown(activity) is CardManagementFragment && shown(activity)!!.view != null }
        assertEquals(true, secure(activity.window))

        val cards = shown(activity) as CardManagementFragment
        val subMenu = { cards.childFragmentManager.fragments.filterIsInstance<CardSubMenuFragment>().firstOrNull()?.view }
        idleUntil({ "no sub-menu" }) { subMenu()?.isShown == true }
        val menu: SummaryCardsBinding = DataBindingUtil.getBinding(subMenu()!!)!!
        // The cards are loaded (the sub-menu acts on the selected one).
        idleUntil({ "no cards" }) { cards.childFragmentManager.fragments.isNotEmpty() && menu.cardPrimary.isShown && !menu.hasPendingBindings() &&
            androidx.lifecycle.ViewModelProvider(cards)[app.cardflip.CardFlipViewModel::class.java].cardsData.value != null }

        // The first card's second row: block the card.
        ((menu.cardPrimary.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        idleUntil({ "the block screen did not open" }) { shown(activity) is BlockDaldevelCardFragment }
        assertEquals(false, secure(activity.window))
    }
}
