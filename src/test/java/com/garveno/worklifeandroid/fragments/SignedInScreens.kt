package com.garveno.worklifeandroid.fragments

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.graphql.usecase.ApiResult
import app.payslip.LoginFlow
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.AccessToken
import com.garveno.backendlibrary.models.daldevel.AuthAttemptResponse
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.worklifeandroid.activities.main.MainActivity
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/**
 * The screens of MainActivity's navigation, signed in as the login screens leave the app: the
 * account lookup, the SMS code, then LoginFlow with the tokens. MainActivity starts as the login
 * starts it, and a screen opens at the destination its tabs and actions lead to.
 */
class SignedInScreens(private val server: StandInServer) {

    lateinit var host: NavHostFragment
    private var card: Card? = null

    fun signIn(email: String) {
        val auth = BackendManager.getInstance().authenticationManager
        val attempt = await(auth.lookupAccount(email)) as AuthAttemptResponse
        val code = server.outbox().last()["body"].toString()
        val token = await(auth.confirmCode(code, attempt.token!!)) as AccessToken
        val result = await(LoginFlow.login(token.accessToken!!, token.refreshToken!!)) as LoginFlow.LoginToolResponse
        assertEquals(false, result.hasDebt)
        card = result.card
    }

    lateinit var main: MainActivity

    private fun start() {
        if (!::host.isInitialized) {
            main = Robolectric.buildActivity(
                MainActivity::class.java,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), card != null, card),
            ).setup().get()
            host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        }
    }

    fun open(destination: Int, arguments: Bundle? = null): Fragment {
        start()
        host.navController.navigate(destination, arguments)
        idle()
        return current()
    }

    /** MainActivity as the login leaves it, on its home tab. */
    fun home(): Fragment {
        start()
        idle()
        return current()
    }

    /** Taps a tab of MainActivity's bottom bar. */
    fun tab(item: Int): Fragment {
        start()
        views(BottomNavigationView::class.java, main.window.decorView).single().selectedItemId = item
        idle()
        return current()
    }

    fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()

    fun <T : View> views(type: Class<T>, root: View = current().requireView()): List<T> = all(root).filterIsInstance(type).toList()

    private fun all(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { all(group.getChildAt(it)) } } ?: emptySequence())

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

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays the window out on a phone-sized screen, as a frame would. */
    fun layout() {
        val root = main.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idle()
    }

    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            idle()
            Thread.sleep(20)
        }
    }
}

/** Lays a list out on a phone-sized screen, as the window would, and gives the row at [position]. */
fun androidx.recyclerview.widget.RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
