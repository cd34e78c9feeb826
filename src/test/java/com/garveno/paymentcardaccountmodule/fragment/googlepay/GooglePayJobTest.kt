package com.garveno.paymentcardaccountmodule.fragment.googlepay

import android.app.Activity
import android.view.ViewGroup
import app.databinding.DialogButtonsBinding
import app.databinding.GooglePayActivationBinding
import app.databinding.GooglePayAuthBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps.activateFromHome
import com.garveno.paymentcardaccountmodule.CardJobSteps.idleUntil
import com.garveno.paymentcardaccountmodule.CardJobSteps.openCardTab
import com.garveno.paymentcardaccountmodule.CardJobSteps.openMain
import com.garveno.paymentcardaccountmodule.CardJobSteps.remoteConfigDefault
import com.garveno.paymentcardaccountmodule.CardJobSteps.screenBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps.shown
import com.garveno.paymentcardaccountmodule.CardJobSteps.signIn
import com.garveno.paymentcardaccountmodule.CardJobSteps.subMenu
import com.garveno.paymentcardaccountmodule.fragment.cardcongratulation.CardCongratulationFragment
import com.garveno.paymentcardaccountmodule.fragment.googlepay.activation.GooglePayActivationFragment
import com.garveno.paymentcardaccountmodule.fragment.googlepay.authentication.GooglePayAuthenticationFragment
import com.garveno.worklifeandroid.RunningApp
import com.google.android.gms.tapandpay.TapAndPay
import com.stripe.android.pushProvisioning.PushProvisioningActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/**
 * Google Pay (F10): bruno's activated Stripe card is not in the wallet yet; from the card screen he
 * asks to add it, types his password again, the wallet is set up on the device and the card's push
 * provisioning puts the card in the wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GooglePayJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
        remoteConfigDefault("google_pay_enabled", "true")
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun theReauthenticatedUserStartsAddingTheCardToTheWallet() {
        val activity = openMain(signIn(server, "bruno@globex.example", "Passw0rd!"))
        activateFromHome(activity, "4444")
        idleUntil { shown(activity) is CardCongratulationFragment && shown(activity)!!.view != null }
        // The congratulation's second button closes it; the bottom bar's card tab opens the card screen.
        screenBinding<DialogButtonsBinding>(activity).secondButton.performClick()
        val menu = subMenu(openCardTab(activity))
        // The Google Pay row shows once the wallet was asked for the card's token (there is no wallet yet).
        val googlePay = (menu.cardPrimary.getChildAt(0) as ViewGroup).getChildAt(0)
        idleUntil({ "no Google Pay row" }) { googlePay.isShown }
        googlePay.performClick()

        idleUntil({ "no re-authentication" }) { shown(activity) is GooglePayAuthenticationFragment && shown(activity)!!.view != null }
        val auth: GooglePayAuthBinding = screenBinding(activity)
        auth.passwordInput.setText("Passw0rd!")
        auth.backButton.performClick()

        idleUntil({ "no activation screen" }) { shown(activity) is GooglePayActivationFragment && shown(activity)!!.view != null }
        val activation: GooglePayActivationBinding = screenBinding(activity)
        assertTrue(activation.headerDivider.height > 0)
        // The first confirmation sets up the wallet, the second hands the card to the push provisioning.
        activation.headerDivider.performClick()
        idleUntil({ "the wallet was not set up" }) { TapAndPay.getClient(activity).activeWalletId.isSuccessful }
        val started = { shadowOf(activity).peekNextStartedActivityForResult() }
        idleUntil({ "no push provisioning" }) {
            activation.headerDivider.performClick()
            started()?.intent?.component?.className == PushProvisioningActivity::class.java.name
        }
        // The push provisioning fetches the ephemeral key from the server, the card's details from the card
        // network with it, and has the wallet tokenize the card; its result goes back to the activation screen.
        val provisioning = Robolectric.buildActivity(PushProvisioningActivity::class.java, started()!!.intent).setup().get()
        idleUntil({ "the push provisioning did not finish" }) { provisioning.isFinishing }
        assertEquals(shadowOf(provisioning).resultIntent?.getStringExtra("errorMessage"), Activity.RESULT_OK, shadowOf(provisioning).resultCode)
        shadowOf(activity).receiveResult(started()!!.intent, Activity.RESULT_OK, shadowOf(provisioning).resultIntent)
        idleUntil({ "the activation screen stays" }) { shown(activity) !is GooglePayActivationFragment }
        assertEquals(listOf("4444"), TapAndPay.getClient(activity).listTokens().result.map { it.last4 })
    }
}
