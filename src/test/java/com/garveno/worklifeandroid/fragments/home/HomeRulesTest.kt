/*
 * Robolectric tests that sign an employee in against the server started before each test, open the
 * main activity and check what the home shows: benefit tiles in the RecyclerView whose adapter is
 * a BenefitsAdapter, and action cards in the one whose adapter is a CardListAdapter. Lists fill
 * asynchronously, so each test waits with idleUntil before it asserts, and the server is stopped
 * after each test.
 */
package com.garveno.worklifeandroid.fragments.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config5.StringRes
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn.idleUntil
import com.garveno.worklifeandroid.activities.main.SignedIn.main
import com.garveno.worklifeandroid.activities.main.SignedIn.signIn
import com.garveno.worklifeandroid.activities.main.SignedIn.text
import com.garveno.worklifeandroid.activities.main.SignedIn.views
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** The home's rules: which benefit tiles and action cards show for which benefit and card state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeRulesTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun aBenefitWithAnUnsignedSwornStatementAsksForItOnItsTileAndAnActionCard() {
        // The !! makes the test fail at once if signIn gives null.
        val activity = main(signIn(server, "alice@acme.example")!!)
        text(activity, "Meals")
        // Mobility asks for its sworn statement; Meals and Home office do not.
        text(activity, activity.getString(StringRes.swornStatementValue))
        // Exactly one TextView may carry the sworn-statement text; a count above one would mean a
        // benefit that needs no statement also asks for it.
        assertEquals(1, views(activity).filterIsInstance<TextView>().count { it.text == activity.getString(StringRes.swornStatementValue) })
        val row = views(activity).filterIsInstance<RecyclerView>().first { it.adapter is CardListAdapter }
        // The action cards arrive after the screen opens; waiting for at least one item keeps the
        // lookup below from running against an empty row.
        idleUntil { row.adapter!!.itemCount > 0 }
        text(activity, activity.getString(StringRes.homeCard_sworn_title))
        // Her card is active already: no activation card.
        assertFalse(views(activity).filterIsInstance<TextView>().any { it.text == activity.getString(StringRes.homeCard_cardActivation_title) && it.isShown })
    }

    @Test
    fun withoutBenefitsTheHomeShowsNoTilesAndNoActionCards() {
        val activity = main(signIn(server, "erin@acme.example"))
        // The grid may not exist yet when the activity opens, so the lookup is retried until it
        // gives a RecyclerView rather than null.
        val grid = idleUntil { views(activity).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is BenefitsAdapter } }
        // The two loading placeholders go once the empty list arrives.
        idleUntil { grid.adapter!!.itemCount == 0 }
        // An empty list is not enough: with nothing to show, the grid must also stop being
        // visible.
        idleUntil { grid.visibility != View.VISIBLE }
        val actions = views(activity).filterIsInstance<RecyclerView>().first { it.adapter is CardListAdapter }
        assertEquals(0, actions.adapter!!.itemCount)
    }
}
