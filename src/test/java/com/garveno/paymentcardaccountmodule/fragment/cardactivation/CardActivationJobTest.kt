package com.garveno.paymentcardaccountmodule.fragment.cardactivation

import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.config5.StringRes
import app.databinding.CardActivationBinding
import app.graphql.usecase.ApiResult
import app.payslip.LoginFlow
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.AccessToken
import com.garveno.backendlibrary.models.daldevel.AuthAttemptResponse
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.paymentcardaccountmodule.fragment.cardcongratulation.CardCongratulationFragment
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.worklifeandroid.fragments.home.CardListAdapter
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * Card activation (F9): bruno's card has shipped; the home screen offers to activate it, the form
 * takes the card's last four digits and the congratulation follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardActivationJobTest {

    private lateinit var server: StandInServer
    private val backend get() = BackendManager.getInstance()
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = RunningApp.start()
        val card = signIn("bruno@globex.example", "Passw0rd!")
        activity = Robolectric.buildActivity(
            MainActivity::class.java,
            MainActivity.createIntent(RuntimeEnvironment.getApplication(), true, card),
        ).setup().get()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theLastFourDigitsActivateTheShippedCard() {
        val form = openActivationForm()
        type(form, "4444")
        idleUntil { shown() is CardCongratulationFragment }
        val me = await(backend.cardUserManager.getMe()) as Me
        assertEquals(CardStatus.ACTIVE, me.currentCompany!!.employee!!.card!!.status)
    }

    @Test
    fun wrongLastFourDigitsAreRefusedOnTheForm() {
        val form = openActivationForm()
        type(form, "1234")
        idleUntil { form.cardNumberLayout.error != null }
        assertTrue(shown() is CardActivationFormFragment)
        val me = await(backend.cardUserManager.getMe()) as Me
        assertEquals(CardStatus.SHIPPED, me.currentCompany!!.employee!!.card!!.status)
    }

    /** Taps the home screen's activation card. */
    private fun openActivationForm(): CardActivationBinding {
        val title = activity.getString(StringRes.homeCard_cardActivation_title)
        idleUntil({ "no activation card on home: " + homeState() }) {
            // The action cards scroll sideways: the activation card comes after the tracking one.
            cardLists().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            activationItem(title) != null
        }
        views(activationItem(title)!!).first { it.hasOnClickListeners() }.performClick()
        idleUntil { shown() is CardActivationFormFragment && shown()!!.view != null }
        return DataBindingUtil.getBinding(shown()!!.requireView())!!
    }

    private fun cardLists() = views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.adapter is CardListAdapter }

    private fun activationItem(title: String): View? = cardLists()
            .flatMap { list -> (0 until list.childCount).asSequence().map { list.getChildAt(it) } }
            .firstOrNull { item -> views(item).any { it is TextView && it.text.toString() == title } }

    /** One digit per field, as typed, then the submit button. */
    private fun type(form: CardActivationBinding, digits: String) {
        listOf(form.textInputEditTextNumberOne, form.textInputEditTextNumberTwo, form.textInputEditTextNumberThree,
            form.textInputEditTextNumberFour).zip(digits.toList()).forEach { (field, digit) ->
            field.requestFocus()
            field.setText(digit.toString())
        }
        shadowOf(Looper.getMainLooper()).idle()
        form.submitButton.performClick()
    }

    private fun shown(): Fragment? = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
        .firstOrNull()?.childFragmentManager?.primaryNavigationFragment

    /** Signs in as the login screens do: the SMS code, the password this account asks for, then LoginFlow. */
    private fun signIn(email: String, password: String): Card? {
        val auth = backend.authenticationManager
        val attempt = await(auth.lookupAccount(email)) as AuthAttemptResponse
        val code = server.outbox().last()["body"].toString()
        val mfa = await(auth.confirmCode(code, attempt.token!!)) as AccessToken
        val token = await(auth.checkPasswordCode(email, password, mfa.accessToken!!)) as AccessToken
        val result = await(LoginFlow.login(token.accessToken!!, token.refreshToken!!)) as LoginFlow.LoginToolResponse
        return result.card
    }

    private fun await(call: Observable<*>): Any? {
        var result: ApiResult? = null
        var error: Throwable? = null
        val d = call.subscribe({ result = it as ApiResult }, { error = it })
        idleUntil { result != null || error != null }
        d.dispose()
        error?.let { throw it }
        assertEquals(emptyList<Any>(), result!!.exceptions)
        return result!!.data
    }

    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    private fun homeState(): String = views(activity.window.decorView).filterIsInstance<RecyclerView>()
        .joinToString { "${it.adapter?.javaClass?.simpleName}:${it.adapter?.itemCount}/${it.childCount} vis=${it.visibility}" } +
        " card=" + com.garveno.backendlibrary.manager.LoggedUserManager.getMeProfile()?.currentCompany?.employee?.card?.let { "${it.javaClass.simpleName} ${it.status}" }

    /** Runs the main looper, its clock included (layout passes and animations), until the condition holds. */
    private fun idleUntil(message: () -> String = { "timed out" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError(message())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
