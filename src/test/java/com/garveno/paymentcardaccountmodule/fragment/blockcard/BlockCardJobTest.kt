package com.garveno.paymentcardaccountmodule.fragment.blockcard

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.databinding.BlockDaldevelCardFragmentBinding
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Employee
import com.garveno.paymentcardaccountmodule.CardJobSteps.await
import com.garveno.paymentcardaccountmodule.CardJobSteps.idleUntil
import com.garveno.paymentcardaccountmodule.CardJobSteps.openCardTab
import com.garveno.paymentcardaccountmodule.CardJobSteps.openMain
import com.garveno.paymentcardaccountmodule.CardJobSteps.screenBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps.shown
import com.garveno.paymentcardaccountmodule.CardJobSteps.signIn
import com.garveno.paymentcardaccountmodule.CardJobSteps.subMenu
import com.garveno.paymentcardaccountmodule.CardJobSteps.views
import com.garveno.paymentcardaccountmodule.fragment.blockcard.blocked.BlockedDaldevelCardFragment
import com.garveno.paymentcardaccountmodule.fragment.card.CardManagementFragment
import com.garveno.worklifeandroid.RunningApp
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
 * Blocking a card (F9): alice has lost her card; the block screen, opened as the card screen's
 * sub-menu opens it, takes the reason, asks to confirm and blocks the card; the blocked screen's
 * confirm button returns to the card screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BlockCardJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun aLostCardIsBlocked() {
        val card = signIn(server, "alice@acme.example")!!
        val activity = openMain(card)
        // The bottom bar's card tab, then the card's sub-menu row: block the card.
        ((subMenu(openCardTab(activity)).cardPrimary.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        idleUntil { shown(activity) is BlockDaldevelCardFragment && shown(activity)!!.view != null }
        val form: BlockDaldevelCardFragmentBinding = screenBinding(activity)

        form.lostCheck.performClick()
        form.blockButton.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        idleUntil { shown(activity) is BlockedDaldevelCardFragment }
        val employeeId = LoggedUserManager.getMeProfile()!!.currentCompany!!.employeeId!!
        val employee = await(BackendManager.getInstance().employeeManager.getEmployee(employeeId)) as Employee
        assertEquals(true, employee.cards!!.first { it.id == card.id }.blocked)

        // The blocked screen's confirm button leaves it for the card screen.
        views(shown(activity)!!.requireView()).filterIsInstance<Button>().first().performClick()
        idleUntil { shown(activity) is CardManagementFragment }
    }
}
