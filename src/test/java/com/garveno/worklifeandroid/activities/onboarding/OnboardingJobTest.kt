package com.garveno.worklifeandroid.activities.onboarding

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.binding2.StepperBinding
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.paymentcardaccountmodule.CardJobSteps
import com.garveno.paymentcardmodule.fragment.certify.BenefitCertifyFragment
import com.garveno.paymentcardmodule.fragment.onboarding.bankInfos.OnBoardingBankInfosFragment
import com.garveno.paymentcardmodule.fragment.onboarding.congratulation.OnBoardingCongratulationFragment
import com.garveno.paymentcardmodule.fragment.onboarding.data.OnBoardingDataFragment
import com.garveno.paymentcardmodule.fragment.onboarding.how.OnBoardingHowFragment
import com.garveno.paymentcardmodule.fragment.onboarding.notification.OnBoardingNotificationFragment
import com.garveno.paymentcardmodule.fragment.onboarding.swornstatement.OnBoardingSwornStatementFragment
import com.garveno.paymentcardmodule.fragment.onboarding.welcome.OnBoardingWelcomeFragment
import com.garveno.paymentcardmodule.fragment.onboarding.what.OnBoardingWhatFragment
import com.garveno.worklifeandroid.RunningApp
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.PaymentMethod
import com.garveno.worklifeandroid.activities.main.SignedIn.await
import com.garveno.worklifeandroid.activities.main.SignedIn.idle
import com.garveno.worklifeandroid.activities.main.SignedIn.idleUntil
import com.garveno.worklifeandroid.activities.main.SignedIn.main
import com.garveno.worklifeandroid.activities.main.SignedIn.screen
import com.garveno.worklifeandroid.activities.main.SignedIn.signIn
import com.garveno.worklifeandroid.activities.main.SignedIn.tap
import com.garveno.worklifeandroid.activities.main.SignedIn.views
import com.garveno.worklifeandroid.activities.main.SignedIn.text
import com.garveno.yoopiescustomview.creditcard.CreditCardTextInput
import com.google.android.material.tabs.TabLayout
import weltera.CardInputBindingBase
import org.junit.After
import org.robolectric.android.controller.ActivityController
import resourceids.ResIds
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/**
 * Card onboarding (F7): MainActivity opens the stepper while the card's onboarding is not done; the user walks its steps;
 * the sworn step's cancel link opens the sworn statement signing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun mainOpensTheOnboardingStepperAndItsStepsLeadToTheCongratulation() {
        val (controller, steps) = walkOnboarding()
        val onboarding = controller.get()
        assertEquals(
            listOf(OnBoardingWelcomeFragment::class, OnBoardingWhatFragment::class, OnBoardingHowFragment::class, OnBoardingDataFragment::class),
            steps.take(4),
        )
        assertFalse(OnBoardingNotificationFragment::class in steps)
        assertEquals(OnBoardingCongratulationFragment::class, steps.last())
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)
    }

    @Test
    fun withNotificationsOffTheStepperAsksToAllowThemInTheSystemSettings() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).setNotificationsEnabled(false)
        val (controller, steps) = walkOnboarding(until = OnBoardingNotificationFragment::class)
        val onboarding = controller.get()
        assertEquals(OnBoardingNotificationFragment::class, steps.last())
        tap(text(onboarding, onboarding.getString(ResIds.onboarding_notification_text)))
        val settings = generateSequence { shadowOf(onboarding).nextStartedActivity }.first()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        // Back from the settings with notifications allowed, the stepper moves on by itself.
        shadowOf(manager).setNotificationsEnabled(true)
        controller.pause().resume()
        idleUntil { step(onboarding) is OnBoardingCongratulationFragment }
    }

    @Test
    fun theSwornStepsCancelLinkOpensTheStatementSigning() {
        val (controller, steps) = walkOnboarding(until = OnBoardingSwornStatementFragment::class)
        val onboarding = controller.get()
        assertEquals(OnBoardingSwornStatementFragment::class, steps.last())
        // The statement's cancel part is a link: the tap reaches its span as the link movement passes it on.
        val (statement, link) = views(step(onboarding)!!.requireView()).filterIsInstance<TextView>()
            .mapNotNull { v -> (v.text as? Spanned)?.getSpans(0, v.text.length, ClickableSpan::class.java)?.singleOrNull()?.let { v to it } }.first()
        link.onClick(statement)
        idleUntil { screen(onboarding) is BenefitCertifyFragment }
    }

    @Test
    fun theBankStepOffersTheSkipWhereTheCompanyDoesNotRequireAnEmployeePaymentMethod() {
        // Globex does not require one, and Bruno has none it would take, so the stepper comes to the bank step.
        val onboarding = walkOnboarding(OnBoardingBankInfosFragment::class) { CardJobSteps.signIn(server, "bruno@globex.example", "Passw0rd!") }.first.get()
        // The stepper's primary button is the step's "later" (skip); the secondary adds the method and goes on.
        idleUntil { DataBindingUtil.getBinding<StepperBinding>(stepper(onboarding)!!.requireView())!!.primaryButton.isShown }
    }

    @Test
    fun aCardTheBankAsksToVerifyIsAddedAtTheBankStep() {
        // Acme requires an employee payment method and Alice has removed hers, so the stepper comes to the bank step.
        val onboarding = walkOnboarding(OnBoardingBankInfosFragment::class) {
            signIn(server, "alice@acme.example").also {
                val employeeId = LoggedUserManager.getMeProfile()!!.currentCompany!!.employeeId!!
                val methods = BackendManager.getInstance().paymentMethodManager
                (await(methods.getPaymentMethods(employeeId)) as List<*>).forEach { await(methods.removePaymentMethod(employeeId, (it as PaymentMethod).id)) }
            }
        }.first.get()
        val bank = step(onboarding)!!.requireView()
        idleUntil { views(bank).filterIsInstance<TabLayout>().firstOrNull()?.takeIf { it.tabCount > 1 } }.getTabAt(1)!!.select()
        val card: CardInputBindingBase = DataBindingUtil.findBinding(idleUntil { views(bank).filterIsInstance<CreditCardTextInput>().firstOrNull() })!!
        card.cardInput.editText!!.setText("4212 3456 7890 1237")
        card.expiryEditText.setText("12/30")
        card.numberEditText.setText("737")
        idle()
        tap(DataBindingUtil.getBinding<StepperBinding>(stepper(onboarding)!!.requireView())!!.secondaryButton)
        // The bank's check passes, the card is added and the stepper goes on.
        idleUntil { step(onboarding) !is OnBoardingBankInfosFragment }
    }

    /** Signs in, lets MainActivity open the stepper, then taps each step's button until the stepper closes. */
    private fun walkOnboarding(until: KClass<out Fragment>? = null, user: () -> Card? = { signIn(server, "alice@acme.example") }): Pair<ActivityController<OnBoardingNewActivity>, List<KClass<out Fragment>>> {
        val main = main(user()!!)
        val started = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == OnBoardingNewActivity::class.java.name }
        val controller = Robolectric.buildActivity(OnBoardingNewActivity::class.java, started).setup()
        val onboarding = controller.get()
        val steps = mutableListOf<KClass<out Fragment>>()
        while (!onboarding.isFinishing && steps.size < 12) {
            val step = idleUntil { step(onboarding)?.takeIf { it.isResumed && (steps.isEmpty() || it::class != steps.last()) } }
            steps += step::class
            if (step::class == until) break
            // As a user would, reads the welcome's benefits before going on (the sworn step signs the one they name).
            if (step is OnBoardingWelcomeFragment) idleUntil { views(step.requireView()).filterIsInstance<ViewPager2>().any { (it.adapter?.itemCount ?: 0) > 0 } }
            // The user ticks what the step asks to accept, then goes on.
            step.view?.let { views(it) }?.filterIsInstance<CompoundButton>()?.filter { it.isShown && !it.isChecked }?.forEach { it.performClick() }
            tap(idleUntil { stepperButton(onboarding) })
            try {
                idleUntil { onboarding.isFinishing || step(onboarding) !== step }
            } catch (e: AssertionError) {
                throw AssertionError("stuck after $steps", e)
            }
        }
        return controller to steps
    }

    /** The step the stepper's own navigation host shows. */
    private fun step(activity: FragmentActivity): Fragment? = stepper(activity)?.childFragmentManager?.fragments
        ?.filterIsInstance<NavHostFragment>()?.firstOrNull()?.childFragmentManager?.primaryNavigationFragment

    private fun stepper(activity: FragmentActivity): OnBoardingMainFragment? = screen(activity) as? OnBoardingMainFragment

    /** The stepper's button the current step shows. */
    private fun stepperButton(activity: FragmentActivity): Button? = (stepper(activity)?.view as? ViewGroup)?.let { root ->
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().firstOrNull { it.isShown && !it.text.isNullOrEmpty() }
    }
}
