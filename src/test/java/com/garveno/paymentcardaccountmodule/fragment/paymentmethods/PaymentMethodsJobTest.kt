package com.garveno.paymentcardaccountmodule.fragment.paymentmethods

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ScreenLayoutBinding
import app.graphql.usecase.ApiResult
import app.payslip.LoginFlow
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.AccessToken
import com.garveno.backendlibrary.models.daldevel.AuthAttemptResponse
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.PaymentMethodCard
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import io.reactivex.Observable
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StandInServer

/**
 * Payment methods (F11): alice's tab lists her card and her IBAN; with deletion switched on in the
 * remote configuration she deletes the card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentMethodsJobTest {

    private lateinit var server: StandInServer
    private val backend get() = BackendManager.getInstance()
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = RunningApp.start()
        // The value the app would fetch from Remote Config, set where it reads it.
        val remoteConfig = Firebase.remoteConfig
        val defaults = remoteConfig.all.mapValues { it.value.asString() } + ("delete_payment_method_enabled" to "true")
        val set = remoteConfig.setDefaultsAsync(defaults)
        idleUntil { set.isComplete }
        val card = signIn("alice@acme.example")
        activity = Robolectric.buildActivity(
            MainActivity::class.java,
            MainActivity.createIntent(RuntimeEnvironment.getApplication(), true, card),
        ).setup().get()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theTabListsTheMethodsAndTheCardIsDeleted() {
        val list = openPaymentMethods()
        idleUntil { list.titleCardTwo.text.endsWith("4242") && list.titleCard.text.endsWith("0189") }

        list.greenTickIcon.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        idleUntil { list.container.visibility == View.GONE }
        val methods = await(backend.paymentMethodManager.getPaymentMethods(employeeId())) as List<*>
        assertEquals(emptyList<Any>(), methods.filterIsInstance<PaymentMethodCard>())
        assertEquals(1, methods.filterIsInstance<PaymentMethodSEPA>().size)
        assertTrue(list.titleCard.text.endsWith("0189"))
    }

    private fun openPaymentMethods(): ScreenLayoutBinding {
        idleUntil { activity.findViewById<View>(R.id.payMeth) != null }
        activity.findViewById<View>(R.id.payMeth).performClick()
        idleUntil { shown() is DaldevelCardPaymentMethodFragment && shown()!!.view != null }
        return DataBindingUtil.getBinding(shown()!!.requireView())!!
    }

    private fun employeeId() = LoggedUserManager.getMeProfile()!!.currentCompany!!.employeeId!!

    private fun shown(): Fragment? = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
        .firstOrNull()?.childFragmentManager?.primaryNavigationFragment

    /** Signs in as the login screens do: account lookup, the SMS code, then LoginFlow with the tokens. */
    private fun signIn(email: String): Card? {
        val auth = backend.authenticationManager
        val attempt = await(auth.lookupAccount(email)) as AuthAttemptResponse
        val code = server.outbox().last()["body"].toString()
        val token = await(auth.confirmCode(code, attempt.token!!)) as AccessToken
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

    /** Runs the main looper, its clock included (layout passes and animations), until the condition holds. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
