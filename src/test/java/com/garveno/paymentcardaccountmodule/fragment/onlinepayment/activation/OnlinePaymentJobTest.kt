/*
 * Runs the online payment activation flow for a card whose activation leads to device
 * registration. Before sign-in, the wallet flag is set in the remote configuration and an
 * ANDROID_ID is written to the secure settings. After activation, the test waits for the
 * registration screen and then for its view model to load the profile. It presses the activate
 * button, continues from the congratulation and expects to land on the home screen. Each wait
 * checks the fragment type and a non-null view, because screenBinding reads the shown fragment's
 * view.
 */
package com.garveno.paymentcardaccountmodule.fragment.onlinepayment.activation

import android.provider.Settings
import com.garveno.paymentcardaccountmodule.CardJobSteps.activateFromHome
import com.garveno.paymentcardaccountmodule.CardJobSteps.idleUntil
import com.garveno.paymentcardaccountmodule.CardJobSteps.openMain
import com.garveno.paymentcardaccountmodule.CardJobSteps.remoteConfigDefault
import com.garveno.paymentcardaccountmodule.CardJobSteps.screenBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps.shown
import com.garveno.paymentcardaccountmodule.CardJobSteps.signIn
import com.garveno.paymentcardaccountmodule.fragment.onlinepayment.activation.congratulations.OnlinePaymentActivationCongratulationsFragment
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.fragments.home.HomeFragment
import databinding.FragmentOnlinePaymentActivationCongratulationsBinding
import databinding.OnlinePaymentFragmentBinding
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/**
 * Online payments (F9): with the wallet on, felix's activated Adyen card asks to register this
 * device for strong authentication; he accepts and the congratulation follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnlinePaymentJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
        // Set before sign-in, so the flag is already in place when any screen reads it.
        remoteConfigDefault("wallet_enabled", "true")
        // The device's id, which names it in the registration.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "felix-phone")
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun theActivatedCardRegistersThisDeviceForOnlinePayments() {
        val activity = openMain(signIn(server, "felix@acme.example"))
        activateFromHome(activity, "1115")
        // Both the type and a created view are awaited; otherwise screenBinding would have no view
        // to bind.
        idleUntil { shown(activity) is OnlinePaymentActivationFragment && shown(activity)!!.view != null }
        // The screen has loaded the profile it registers the card of.
        idleUntil { (shown(activity) as OnlinePaymentActivationFragment).viewModel.profileResult.value != null }
        // Pressed only after the profile wait above succeeds, because the registration uses that
        // loaded profile.
        screenBinding<OnlinePaymentFragmentBinding>(activity).activateButton.performClick()

        idleUntil { shown(activity) is OnlinePaymentActivationCongratulationsFragment && shown(activity)!!.view != null }
        screenBinding<FragmentOnlinePaymentActivationCongratulationsBinding>(activity).continueButton.performClick()
        // The test has no assertion, so reaching HomeFragment is the only outcome it checks.
        idleUntil { shown(activity) is HomeFragment }
    }
}
