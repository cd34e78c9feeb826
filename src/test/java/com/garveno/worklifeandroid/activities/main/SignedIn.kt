package com.garveno.worklifeandroid.activities.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.graphql.usecase.ApiResult
import app.payslip.LoginFlow
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.AccessToken
import com.garveno.backendlibrary.models.daldevel.AuthAttemptResponse
import com.garveno.backendlibrary.models.daldevel.Card
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer
import java.time.Duration

/** A signed-in user on the screens MainActivity opens, for the job tests of the main shell. */
object SignedIn {

    /** Signs in as the login screens do: account lookup, the SMS code, then LoginFlow with the tokens. */
    fun signIn(server: StandInServer, email: String): Card? {
        val auth = BackendManager.getInstance().authenticationManager
        val attempt = await(auth.lookupAccount(email)) as AuthAttemptResponse
        val code = server.outbox().last()["body"].toString()
        val token = await(auth.confirmCode(code, attempt.token!!)) as AccessToken
        val result = await(LoginFlow.login(token.accessToken!!, token.refreshToken!!)) as LoginFlow.LoginToolResponse
        assertNotEquals(true, result.hasDebt)
        return result.card
    }

    /** MainActivity as LoginFlow's caller starts it, with the card it loaded. */
    fun main(card: Card?): MainActivity = Robolectric.buildActivity(
        MainActivity::class.java,
        MainActivity.createIntent(RuntimeEnvironment.getApplication(), card != null, card),
    ).setup().get()

    fun await(call: Observable<*>): Any? {
        var result: ApiResult? = null
        var error: Throwable? = null
        val d = call.subscribe({ result = it as ApiResult }, { error = it })
        idleUntil { result != null || error != null }
        d.dispose()
        error?.let { throw it }
        assertEquals(emptyList<Any>(), result!!.exceptions)
        return result!!.data
    }

    fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    fun views(activity: FragmentActivity): Sequence<View> = views(activity.window.decorView)

    /** The shown text view that reads [text], once it is there. */
    fun text(activity: FragmentActivity, text: String): TextView = idleUntil {
        views(activity).filterIsInstance<TextView>().firstOrNull { it.text?.toString() == text && it.isShown }
    }

    /** Taps a view as a finger would: the nearest view that takes clicks gets it. */
    fun tap(view: View) {
        var target: View? = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        target!!.performClick()
        idle()
    }

    /** The screen the activity's navigation host shows now. */
    fun screen(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().firstOrNull()?.childFragmentManager?.primaryNavigationFragment

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun <T> idleUntil(seconds: Int = 30, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            value()?.takeIf { it != false }?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            idle()
            Thread.sleep(20)
        }
    }
}
