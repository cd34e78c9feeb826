package com.garveno.paymentcardaccountmodule.fragment.card

import android.content.DialogInterface
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.binding.RegistrationFormBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps.idleUntil
import com.garveno.paymentcardaccountmodule.CardJobSteps.openCardTab
import com.garveno.paymentcardaccountmodule.CardJobSteps.openMain
import com.garveno.paymentcardaccountmodule.CardJobSteps.remoteConfigDefault
import com.garveno.paymentcardaccountmodule.CardJobSteps.screenBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps.views
import com.garveno.paymentcardaccountmodule.CardJobSteps.shown
import com.garveno.paymentcardaccountmodule.CardJobSteps.signIn
import com.garveno.paymentcardaccountmodule.CardJobSteps.subMenu
import com.garveno.paymentcardaccountmodule.fragment.blockcard.BlockDaldevelCardFragment
import com.garveno.paymentcardaccountmodule.fragment.card.subactions.CardSubActionsFragment
import com.garveno.paymentcardaccountmodule.fragment.pinauth.PinAuthenticationFragment
import com.garveno.paymentcardaccountmodule.fragment.tracking.CardTrackingDetailFragment
import com.garveno.useraccountmodule.fragments.myaddress.MyAddressFragment
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.worklifeandroid.RunningApp
import databinding.FragmentCardSubActionsBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StandInServer

/**
 * Browsing the cards (F9): alice opens her card screen; the window is secure while it shows, its
 * sub-menu lists the card's actions, and the block action opens the block screen, which is not secure;
 * the sub-actions under the pager open their screens, and a shipped card's sub-menu its tracking.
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
    fun stop() = RunningApp.stop(server)

    private fun secure(window: android.view.Window) = window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0

    /** Opens the card screen from the bottom bar's card tab once the cards are loaded. */
    private fun openCards(email: String): Pair<MainActivity, CardManagementFragment> {
        val activity = openMain(signIn(server, email))
        return activity to openCardTab(activity)
    }

    @Test
    fun theCardScreenIsSecureAndItsSubMenuOpensTheBlockScreen() {
        val (activity, cards) = openCards("alice@acme.example")
        assertEquals(true, secure(activity.window))

        // The first card's second row: block the card.
        ((subMenu(cards).cardPrimary.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        idleUntil({ "the block screen did not open" }) { shown(activity) is BlockDaldevelCardFragment }
        assertEquals(false, secure(activity.window))
    }

    @Test
    fun thePinSubActionOfAnActiveCardOpensTheStrongAuthentication() {
        val (activity, cards) = openCards("alice@acme.example")
        val subActions = { cards.childFragmentManager.fragments.filterIsInstance<CardSubActionsFragment>().firstOrNull()?.view }
        idleUntil({ "no sub-actions" }) { subActions() != null }
        val actions: FragmentCardSubActionsBinding = DataBindingUtil.getBinding(subActions()!!)!!
        // Her card is active: only its button (the PIN) shows; the delivery buttons are gone.
        idleUntil({ "no PIN button" }) { actions.cardBottom.isShown && !actions.hasPendingBindings() }
        assertEquals(false, actions.cardTop.isShown)

        actions.cardBottom.performClick()
        idleUntil({ "the strong authentication did not open" }) { shown(activity) is PinAuthenticationFragment }
    }

    @Test
    fun theSubMenuOfAShippedCardOpensItsTracking() {
        // felix's card was shipped two weeks ago with a tracking link: the sub-menu's second button follows it.
        val (activity, cards) = openCards("felix@acme.example")
        val second = (subMenu(cards).cardSecondary.getChildAt(0) as ViewGroup).getChildAt(0)
        idleUntil({ "no tracking button" }) { second.isShown }
        second.performClick()
        idleUntil({ "the tracking screen did not open" }) { shown(activity) is CardTrackingDetailFragment }
    }

    @Test
    fun theShippingAddressOfAShippedCardIsEditedOnTheAddressScreen() {
        // The dialog offers the edit while the wallet is switched on.
        remoteConfigDefault("wallet_enabled", "true")
        val (activity, cards) = openCards("felix@acme.example")
        val subActions = { cards.childFragmentManager.fragments.filterIsInstance<CardSubActionsFragment>().firstOrNull()?.view }
        idleUntil({ "no sub-actions" }) { subActions() != null }
        val actions: FragmentCardSubActionsBinding = DataBindingUtil.getBinding(subActions()!!)!!
        idleUntil({ "no shipping address button" }) { actions.cardMiddle.isShown && !actions.hasPendingBindings() }
        actions.cardMiddle.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil({ "the address screen did not open" }) { shown(activity) is MyAddressFragment && shown(activity)!!.view != null }

        // Saving his address, which the form loads, returns to the card screen.
        val address = shown(activity) as MyAddressFragment
        idleUntil({ "no address loaded" }) { address.viewModel.street.value != null }
        views(screenBinding<RegistrationFormBinding>(activity).submitButton).first { it.hasOnClickListeners() }.performClick()
        idleUntil({ "the card screen did not come back" }) { shown(activity) is CardManagementFragment }
    }
}
