/*
 * Follows the card order that home opens by itself for the signed-in employee. On the verification
 * screen, the right button orders to the stored address and the left button opens
 * MyAddressFragment, where a blanked street is refused and a typed address is ordered. Every step
 * waits on screens.current() through idleUntil, because each screen appears only after
 * asynchronous work. Both tests end the same way: assertOrdered reads the profile back from the
 * backend, and assertTheOrderEndsOnTheHome taps through the congratulation screen and checks the
 * back stack.
 */
package com.garveno.useraccountmodule.fragments.myaddress

import androidx.databinding.DataBindingUtil
import app.binding.AnimatedButtonBinding
import app.binding.CardFormBinding
import app.binding.RegistrationFormBinding
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.useraccountmodule.fragments.myaddress.congratulations.CardOrderCongratulationsFragment
import com.garveno.useraccountmodule.fragments.myaddress.verification.CardOrderVerificationFragment
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.fragments.SignedInScreens
import com.garveno.worklifeandroid.fragments.home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.StringIdResources
import stubs.backend.StandInServer

/** Card order (F16): home sends an employee whose card awaits confirmation to order it to the stored address, or to the one she types
 * on the address screen, which reports an empty street; the congratulation's button ends the order on the home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardOrderJobTest {

    private lateinit var server: StandInServer
    /**
     * Built from the server in start and signed in there; its current, host, main and views are
     * what every later step reads.
     */
    private lateinit var screens: SignedInScreens

    @Before
    fun start() {
        server = RunningApp.start()
        screens = SignedInScreens(server)
        screens.signIn("emma@acme.example")
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun aCardAwaitingConfirmationIsOrderedToTheStoredAddress() {
        screens.home()
        // No tap leads here: home opens the verification screen on its own.
        screens.idleUntil { screens.current() is CardOrderVerificationFragment }
        val verification = DataBindingUtil.getBinding<CardFormBinding>(screens.current().requireView())!!
        // Waits for the stored address to reach the title before any button is tapped.
        screens.idleUntil { verification.titleView.text.contains("8 rue Oberkampf") }
        verification.rightButton.performClick()
        screens.idleUntil { screens.current() is CardOrderCongratulationsFragment }
        assertOrdered()
        assertTheOrderEndsOnTheHome()
    }

    @Test
    fun theAddressTypedOnTheAddressScreenOrdersTheCard() {
        screens.home()
        screens.idleUntil { screens.current() is CardOrderVerificationFragment }
        val verification = DataBindingUtil.getBinding<CardFormBinding>(screens.current().requireView())!!
        screens.idleUntil { verification.titleView.text.contains("8 rue Oberkampf") }
        verification.leftButton.performClick()
        screens.idleUntil { screens.current() is MyAddressFragment }

        val form = DataBindingUtil.getBinding<RegistrationFormBinding>(screens.current().requireView())!!
        screens.idleUntil { form.firstInput.text.toString() == "8 rue Oberkampf" }
        // The first Button found under form.submitButton is taken once and clicked for both
        // submissions.
        val submit = screens.views(android.widget.Button::class.java, form.submitButton).first()
        form.firstInput.setText("")
        submit.performClick()
        // The expected error is resolved from the form's own context, so it matches whatever
        // language the form loaded.
        screens.idleUntil { form.firstInputLayout.error?.toString() == form.root.context.getString(StringIdResources.FIELD_REQUIRED) }
        // A refused street keeps the address screen current; nothing is ordered.
        assertTrue(screens.current() is MyAddressFragment)

        // Only the first, third and fourth inputs are set; the second keeps whatever it already
        // holds.
        form.firstInput.setText("12 rue de la Roquette")
        form.thirdInput.setText("75011")
        form.fourthInput.setText("Paris")
        submit.performClick()
        screens.idleUntil { screens.current() is CardOrderCongratulationsFragment }
        // assertOrdered returns the Me it checked, so the typed street is read from the same
        // answer as the ORDERED status.
        assertEquals("12 rue de la Roquette", assertOrdered().currentCompany?.employee?.card?.shippingAddress?.line1)
        assertTheOrderEndsOnTheHome()
    }

    /** The congratulation's button leads back to the home the order started from, with its bottom bar; the order's screens are
     * gone from under it, so back leaves the app instead of reopening them. */
    private fun assertTheOrderEndsOnTheHome() {
        val congratulation = DataBindingUtil.getBinding<AnimatedButtonBinding>(screens.current().requireView())!!
        congratulation.actionButton.performClick()
        screens.idleUntil { screens.current() is HomeFragment }
        val bottomBar = screens.views(BottomNavigationView::class.java, screens.main.window.decorView).single()
        screens.idleUntil { bottomBar.isShown }
        // With no previous entry, home is the only destination left in the navigation host.
        assertNull(screens.host.navController.previousBackStackEntry)

        // Back on that sole destination finishes the activity; idle lets the back press run before
        // the checks.
        screens.main.onBackPressed()
        screens.idle()
        assertTrue(screens.main.isFinishing)
        assertTrue(screens.current() is HomeFragment)
    }

    private fun assertOrdered(): Me {
        // The awaited answer is cast to Me, and the cast throws if another type comes back.
        val me = screens.await(BackendManager.getInstance().cardUserManager.getMe()) as Me
        assertEquals(CardStatus.ORDERED, me.currentCompany?.employee?.card?.status)
        return me
    }
}
