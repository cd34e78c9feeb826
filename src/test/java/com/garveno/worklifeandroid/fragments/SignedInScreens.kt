package com.garveno.worklifeandroid.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.worklifeandroid.activities.main.SignedIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.Observable
import stubs.backend.StandInServer

/**
 * The screens of MainActivity's navigation for a signed-in user (SignedIn): MainActivity starts as
 * the login starts it, and a screen opens at the destination its tabs and actions lead to.
 */
class SignedInScreens(private val server: StandInServer) {

    lateinit var host: NavHostFragment
    lateinit var main: MainActivity
    private var card: Card? = null

    fun signIn(email: String) {
        card = SignedIn.signIn(server, email)
    }

    private fun start() {
        if (!::host.isInitialized) {
            main = SignedIn.main(card)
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

    fun <T : View> views(type: Class<T>, root: View = current().requireView()): List<T> = SignedIn.views(root).filterIsInstance(type).toList()

    fun await(call: Observable<*>): Any? = SignedIn.await(call)

    fun idle() = SignedIn.idle()

    fun idleUntil(condition: () -> Boolean) {
        SignedIn.idleUntil { condition() }
    }

    /** Lays the window out on a phone-sized screen, as a frame would. */
    fun layout() {
        val root = main.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idle()
    }
}

/** Lays a list out on a phone-sized screen, as the window would, and gives the row at [position]. */
fun androidx.recyclerview.widget.RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
