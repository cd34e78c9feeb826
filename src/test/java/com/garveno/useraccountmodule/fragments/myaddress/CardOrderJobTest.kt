package com.garveno.useraccountmodule.fragments.myaddress

import androidx.databinding.DataBindingUtil
import app.binding.CardFormBinding
import app.binding.RegistrationFormBinding
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.useraccountmodule.fragments.myaddress.congratulations.CardOrderCongratulationsFragment
import com.garveno.useraccountmodule.fragments.myaddress.verification.CardOrderVerificationFragment
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.fragments.SignedInScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Card order (F16): home sends an employee whose card awaits confirmation to order it to the stored address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardOrderJobTest {

    private lateinit var server: StandInServer
    private lateinit var screens: SignedInScreens

    @Before
    fun start() {
        server = RunningApp.start()
        screens = SignedInScreens(server)
        screens.signIn("emma@acme.example")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aCardAwaitingConfirmationIsOrderedToTheStoredAddress() {
        screens.home()
        screens.idleUntil { screens.current() is CardOrderVerificationFragment }
        val verification = DataBindingUtil.getBinding<CardFormBinding>(screens.current().requireView())!!
        screens.idleUntil { verification.titleView.text.contains("8 rue Oberkampf") }
        verification.rightButton.performClick()
        screens.idleUntil { screens.current() is CardOrderCongratulationsFragment }
        assertOrdered()
    }

    @Test
    fun theAddressConfirmedOnTheAddressScreenOrdersTheCard() {
        screens.home()
        screens.idleUntil { screens.current() is CardOrderVerificationFragment }
        val verification = DataBindingUtil.getBinding<CardFormBinding>(screens.current().requireView())!!
        screens.idleUntil { verification.titleView.text.contains("8 rue Oberkampf") }
        verification.leftButton.performClick()
        screens.idleUntil { screens.current() is MyAddressFragment }

        val form = DataBindingUtil.getBinding<RegistrationFormBinding>(screens.current().requireView())!!
        screens.idleUntil { (screens.current() as MyAddressFragment).viewModel.countries.value != null }
        screens.views(android.widget.Button::class.java, form.submitButton).first().performClick()
        screens.idleUntil { screens.current() is CardOrderCongratulationsFragment }
        assertOrdered()
    }

    private fun assertOrdered() {
        val me = screens.await(BackendManager.getInstance().cardUserManager.getMe()) as Me
        assertEquals(CardStatus.ORDERED, me.currentCompany?.employee?.card?.status)
    }
}
