/*
 * Signs in, then drives MainActivity under Robolectric until the contract dialog fragment has a
 * view, taps its confirm button and waits for the bottom navigation to select its second item. The
 * second test first waits for the dialog, then recreates the activity as a screen turn would, and
 * repeats the same tap on the dialog found in the new instance. Each test gets a fresh server from
 * RunningApp in start and hands it back in stop.
 */
package com.garveno.worklifeandroid.activities.main

import android.widget.Button
import androidx.fragment.app.Fragment
import app.dialog.ContractDialogFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn.idleUntil
import com.garveno.worklifeandroid.activities.main.SignedIn.main
import com.garveno.worklifeandroid.activities.main.SignedIn.signIn
import com.garveno.worklifeandroid.activities.main.SignedIn.tap
import com.garveno.worklifeandroid.activities.main.SignedIn.views
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Home (F5): the benefits contract dialog shows on the home; confirming it opens the second tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeContractJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun acceptingTheBenefitsContractOpensTheSecondTab() {
        val activity = main(signIn(server, "alice@acme.example")!!)
        // idleUntil keeps running the main looper until the dialog has a view, so the tap below
        // never meets a dialog that is not laid out yet; the dialog may sit in the activity's
        // manager or in a child manager, which is why fragments is used.
        val contract = idleUntil { fragments(activity).filterIsInstance<ContractDialogFragment>().firstOrNull()?.view }
        tap(views(contract).filterIsInstance<Button>().single { it.text == activity.getString(R.string.confirm) })
        val tabs = views(activity).filterIsInstance<BottomNavigationView>().single()
        // Index 1 is the second menu item; idleUntil returns only once the selection has moved
        // there and fails with a timeout otherwise.
        idleUntil { tabs.selectedItemId == tabs.menu.getItem(1).itemId }
    }

    @Test
    fun theBenefitsContractShownWhenTheScreenTurnsCanStillBeAccepted() {
        val card = signIn(server, "alice@acme.example")
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.createIntent(RuntimeEnvironment.getApplication(), card != null, card)).setup()
        // The dialog must be up before recreate, so the test covers a dialog that already exists
        // when the activity is rebuilt.
        idleUntil { fragments(controller.get()).filterIsInstance<ContractDialogFragment>().firstOrNull()?.view }
        controller.recreate()
        // After recreate the controller returns the new instance; every lookup below uses it
        // rather than the destroyed one.
        val activity = controller.get()
        val contract = idleUntil { fragments(activity).filterIsInstance<ContractDialogFragment>().firstOrNull()?.view }
        tap(views(contract).filterIsInstance<Button>().single { it.text == activity.getString(R.string.confirm) })
        val tabs = views(activity).filterIsInstance<BottomNavigationView>().single()
        idleUntil { tabs.selectedItemId == tabs.menu.getItem(1).itemId }
    }

    /**
     * Flattens one level only, each top fragment plus its direct children, which covers a dialog
     * shown from the activity or from the navigation host; deeper nesting is not searched.
     */
    private fun fragments(activity: MainActivity): List<Fragment> = activity.supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }
}
