/*
 * Robolectric tests sign a seeded user into MainActivity through SignedInScreens and turn on the
 * bsi_enabled remote-config default. They then open the list of periods from the home screen's
 * header card and choose a period by its row. @Before leaves periods holding that list once its
 * adapter has three items, and choose clicks a row's card. The tests read outcomes as the current
 * navigation fragment, or as bottom sheets in the nav host's child fragment manager, polling with
 * idleUntil. Rows are bound only after screens.layout or row() measures and lays the views out at
 * 1080 by 1920.
 */
package com.garveno.worklifeandroid.fragments.bsi

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.binding2.BsiItemBinding2
import app.binding2.CardItemBinding
import app.binding2.HomeFragmentBinding
import app.binding2.PieChartPagerBinding
import app.bsi.list.BsiItemAdapter
import com.garveno.worklifeandroid.fragments.bsi.bottomsheet.info.InfoBsiBottomSheetFragment
import com.garveno.worklifeandroid.fragments.bsi.bottomsheet.infoemployer.InfoEmployerBsiBottomSheetFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.worklifeandroid.fragments.SignedInScreens
import com.garveno.worklifeandroid.fragments.bsi.bottomsheet.notavailable.NoBsiAvailableBottomSheetFragment
import com.garveno.worklifeandroid.fragments.bsi.detail.BsiDetailFragment
import com.garveno.worklifeandroid.fragments.bsi.timeselection.BsiTimeSelectionFragment
import com.garveno.paymentcardaccountmodule.CardJobSteps
import com.garveno.worklifeandroid.fragments.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Reward statements (F15): choosing a period opens its statement, or the notice when it has none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardStatementJobTest {

    private lateinit var server: StandInServer
    private lateinit var screens: SignedInScreens
    private lateinit var periods: RecyclerView

    @Before
    fun start() {
        server = RunningApp.start()
        screens = SignedInScreens(server)
        // Set before signIn and home, so the home screen is built with the rewards statement
        // enabled.
        CardJobSteps.remoteConfigDefault("bsi_enabled", "true")
        screens.signIn("alice@acme.example")
        // The home screen's header card, shown while the rewards statement is enabled, opens the periods.
        val header = DataBindingUtil.getBinding<HomeFragmentBinding>(screens.home().requireView())!!.headerCard
        screens.idleUntil { header.isShown }
        header.performClick()
        screens.idleUntil { screens.current() is BsiTimeSelectionFragment }
        periods = screens.views(RecyclerView::class.java).single()
        // The three rows are the seeded periods listed in choose's comment.
        screens.idleUntil { periods.adapter!!.itemCount == 3 }
    }

    @After
    fun stop() = RunningApp.stop(server)

    /** Seed order: 2025 and 2024 have a statement, 2023 has none. */
    private fun choose(position: Int) {
        // row() lays the list out and returns the bound row; getBinding fails the test if that row
        // was not inflated through data binding.
        DataBindingUtil.getBinding<CardItemBinding>(periods.row(position))!!.card.performClick()
        screens.idle()
    }

    @Test
    fun choosingAPeriodShowsItsStatementWhoseItemsOpenTheirSheet() {
        // Row 0 is the latest period.
        assertEquals("2025", DataBindingUtil.getBinding<CardItemBinding>(periods.row(0))!!.titleText.text.toString())
        choose(0)
        screens.idleUntil { screens.current() is BsiDetailFragment }
        val detail = DataBindingUtil.getBinding<PieChartPagerBinding>(screens.current().requireView())!!
        // The amounts and the hours, each on its page.
        screens.idleUntil { detail.tabs.tabCount == 2 && detail.valueText.text.isNotEmpty() }

        // The detail screen is laid out so that the items list gets a size and binds its rows.
        screens.layout()
        // Only the list with a BsiItemAdapter holds the items; the hours page later adds a second
        // one.
        val items = screens.views(RecyclerView::class.java).first { it.adapter is BsiItemAdapter }
        screens.idleUntil { items.adapter!!.itemCount > 0 }
        items.row(0).performClick()
        // Bottom sheets join the nav host's child fragments and are not navigation destinations,
        // so the fragment list is searched.
        screens.idleUntil { screens.host.childFragmentManager.fragments.any { it is InfoEmployerBsiBottomSheetFragment } }

        // The hours page: paid leave 25, days off 10, seniority leave 1.
        detail.tabs.getTabAt(1)!!.select()
        // Waits for a second item list, different by identity from the amounts list.
        screens.idleUntil { screens.views(RecyclerView::class.java).any { it !== items && it.adapter is BsiItemAdapter } }
        screens.layout()
        val hours = screens.views(RecyclerView::class.java).first { it !== items && it.adapter is BsiItemAdapter }
        // A row fills the page, so each is scrolled to and bound in turn: its amount, then its unit.
        val rows = (0..2).map {
            // Scrolling, then row(), lays the row at it out and binds it; idle lets the text set
            // by the binding arrive.
            hours.scrollToPosition(it)
            val row = DataBindingUtil.getBinding<BsiItemBinding2>(hours.row(it))!!
            screens.idle()
            row.titleText.text.toString()
        }
        // 1.0 reads "day", not "days".
        assertEquals(listOf("25.0 days", "10.0 days", "1.0 day"), rows)
        // also runs idle once the row's binding is found and before its subtitle is read.
        assertEquals("Extra days off for seniority", DataBindingUtil.getBinding<BsiItemBinding2>(hours.row(2))!!.also { screens.idle() }.subtitleText.text.toString())
    }

    @Test
    fun theStatementShownWhenTheScreenTurnsStillOpensItsItems() {
        choose(0)
        screens.idleUntil { screens.current() is BsiDetailFragment }
        screens.layout()
        screens.idleUntil { screens.views(RecyclerView::class.java).any { it.adapter is BsiItemAdapter } }
        // recreate destroys the activity and builds a new one, so main and host are reassigned
        // below.
        screens.main.recreate()
        screens.idle()
        // After recreate exactly one activity is resumed, the new MainActivity.
        screens.main = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as MainActivity
        // With host already set, start() does not build another activity.
        screens.host = screens.main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // After recreation the fragment can exist before its view does, so both are awaited.
        screens.idleUntil { screens.current() is BsiDetailFragment && screens.current().view != null }
        screens.layout()
        val items = screens.views(RecyclerView::class.java).first { it.adapter is BsiItemAdapter }
        screens.idleUntil { items.adapter!!.itemCount > 0 }
        items.row(0).performClick()
        screens.idleUntil { screens.host.childFragmentManager.fragments.any { it is InfoEmployerBsiBottomSheetFragment } }
    }

    @Test
    fun aPeriodWithNoStatementShowsTheNotice() {
        // Row 2 is the period with no statement.
        choose(2)
        screens.idleUntil { screens.host.childFragmentManager.fragments.any { it is NoBsiAvailableBottomSheetFragment } }
    }

    @Test
    fun theOverviewActionOpensTheInfoSheet() {
        // views searches the current fragment's view by default, so exactly one Toolbar is
        // expected there.
        val toolbar = screens.views(Toolbar::class.java).single()
        // performIdentifierAction returns true only when the menu item was handled.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.menuOverview, 0))
        screens.idleUntil { screens.host.childFragmentManager.fragments.any { it is InfoBsiBottomSheetFragment } }
    }
}
