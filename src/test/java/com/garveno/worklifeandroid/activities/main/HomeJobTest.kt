package com.garveno.worklifeandroid.activities.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.graphql.usecase.ApiResult
import app.payslip.LoginFlow
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.AccessToken
import com.garveno.backendlibrary.models.daldevel.AuthAttemptResponse
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.fragments.home.BenefitsAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Home (F5): after login, MainActivity shows its tabs and the home dashboard lists the benefits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun homeListsTheBenefitsOfTheSignedInEmployee() {
        val card = signIn("alice@acme.example")
        assertNotNull(card)
        val activity = Robolectric.buildActivity(
            MainActivity::class.java,
            MainActivity.createIntent(RuntimeEnvironment.getApplication(), card != null, card),
        ).setup().get()
        idleUntil { benefits(activity)?.adapter?.itemCount ?: 0 > 0 }
        val tabs = views(activity.window.decorView).filterIsInstance<BottomNavigationView>().single()
        assertEquals(4, tabs.menu.size())
    }

    /** Signs in as the login screens do: account lookup, the SMS code, then LoginFlow with the tokens. */
    private fun signIn(email: String): Card? {
        val auth = BackendManager.getInstance().authenticationManager
        val attempt = await(auth.lookupAccount(email)) as AuthAttemptResponse
        val code = server.outbox().last()["body"].toString()
        val token = await(auth.confirmCode(code, attempt.token!!)) as AccessToken
        val result = await(LoginFlow.login(token.accessToken!!, token.refreshToken!!)) as LoginFlow.LoginToolResponse
        assertEquals(false, result.hasDebt)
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

    private fun benefits(activity: MainActivity): RecyclerView? =
        views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is BenefitsAdapter }

    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
