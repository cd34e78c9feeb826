/*
 * Checks the payment methods screen with deletion enabled through the remote configuration before
 * sign-in. The test opens the screen and waits for the card row ending 4242 and the IBAN row
 * ending 0189. It taps the delete control and confirms with the AlertDialog's positive button. It
 * then checks both the UI, where the container is hidden and the IBAN is still shown, and the
 * backend list fetched for the signed-in employee, which must hold no card and exactly one SEPA
 * method.
 */
package com.garveno.paymentcardaccountmodule.fragment.paymentmethods

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.databinding.ScreenLayoutBinding
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.PaymentMethodCard
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.paymentcardaccountmodule.CardJobSteps.await
import com.garveno.paymentcardaccountmodule.CardJobSteps.idleUntil
import com.garveno.paymentcardaccountmodule.CardJobSteps.openMain
import com.garveno.paymentcardaccountmodule.CardJobSteps.openPaymentMethods
import com.garveno.paymentcardaccountmodule.CardJobSteps.screenBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps.remoteConfigDefault
import com.garveno.paymentcardaccountmodule.CardJobSteps.shown
import com.garveno.paymentcardaccountmodule.CardJobSteps.signIn
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StandInServer

/**
 * Payment methods (F11): alice's payment methods screen, opened from the account tab, lists her card and her IBAN; with deletion switched on in the
 * remote configuration she deletes the card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentMethodsJobTest {

    private lateinit var server: StandInServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = RunningApp.start()
        // Set before the main activity opens, so the screen built later offers deletion.
        remoteConfigDefault("delete_payment_method_enabled", "true")
        activity = openMain(signIn(server, "alice@acme.example"))
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun theTabListsTheMethodsAndTheCardIsDeleted() {
        openPaymentMethods(activity)
        idleUntil { shown(activity) is DaldevelCardPaymentMethodFragment && shown(activity)!!.view != null }
        val list: ScreenLayoutBinding = screenBinding(activity)
        // The rows fill in asynchronously. titleCardTwo carries the card ending 4242 and titleCard
        // the IBAN ending 0189, as the final assertions rely on.
        idleUntil { list.titleCardTwo.text.endsWith("4242") && list.titleCard.text.endsWith("0189") }

        // A height above zero shows the control was laid out, so the click matches what a user
        // could tap; performClick alone does not need layout.
        assertTrue(list.greenTickIcon.height > 0)
        list.greenTickIcon.performClick()
        // Deletion asks for confirmation first. The newest dialog is taken as that confirmation.
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The hidden container marks the card row as removed. Only then is the backend asked for
        // the remaining methods.
        idleUntil { list.container.visibility == View.GONE }
        // Taken from the cached profile; the !! chain fails the test if the company or employee id
        // is missing.
        val employeeId = LoggedUserManager.getMeProfile()!!.currentCompany!!.employeeId!!
        // The awaited result is cast to List<*>, so the methods are sorted below by their runtime
        // type.
        val methods = await(BackendManager.getInstance().paymentMethodManager.getPaymentMethods(employeeId)) as List<*>
        assertEquals(emptyList<Any>(), methods.filterIsInstance<PaymentMethodCard>())
        assertEquals(1, methods.filterIsInstance<PaymentMethodSEPA>().size)
        // The IBAN row must survive the card's deletion.
        assertTrue(list.titleCard.text.endsWith("0189"))
    }
}
