/*
 * Drives the signed-in main screen into the card tab's operations list, brings a row of item view
 * type 4 into view, taps that row's clickable view and checks the bottom sheet that the navigation
 * host then holds. Each step waits through SignedIn.idleUntil rather than reading at once. The
 * server made in start backs every call and is handed to RunningApp.stop after the test.
 */
package com.garveno.paymentcardmodule.fragment.walletorderinfo

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OperationListAdapter
import app.ui.binding.BottomSheetBinding
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** A wallet order (F8): tapping one in the card tab's operations list opens its sheet with the units credited. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletOrderInfoJobTest {

    /**
     * Made fresh before each test, and passed back to RunningApp.stop so the test's calls end
     * before the next test begins.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun aWalletOrderOpensItsSheet() {
        val activity = SignedIn.main(SignedIn.signIn(server, "alice@acme.example"))
        SignedIn.tap(SignedIn.views(activity).first { it.id == R.id.paymentCardOverviewFragment })
        // Picks the shown RecyclerView whose adapter is an OperationListAdapter, has at least one
        // laid-out child and holds fewer than 30 items.
        val list = SignedIn.idleUntil {
            SignedIn.views(activity).filterIsInstance<RecyclerView>()
                .firstOrNull { it.adapter is OperationListAdapter && it.isShown && it.childCount > 0 && it.adapter!!.itemCount < 30 }
        }
        val order = SignedIn.idleUntil {
            // The scroll is retried on each pass so the first adapter position of view type 4 gets
            // a laid-out child; first throws if the adapter holds no such item.
            list.scrollToPosition((0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 4 })
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildViewHolder(it).itemViewType == 4 }
        }
        // Read before the tap; single fails if the activity holds no NavHostFragment or more than
        // one.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        SignedIn.tap(SignedIn.views(order).first { it.hasOnClickListeners() })
        // Matched by simple class name; view stays null until the fragment has made it, so the
        // wait continues until then.
        val sheet = SignedIn.idleUntil { host.childFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "WalletOrderInfoBottomSheetFragment" }?.view }
        val binding = DataBindingUtil.getBinding<BottomSheetBinding>(sheet)!!
        // alice's two orders credited 20 and 21 units.
        SignedIn.idleUntil { binding.footerText.text?.toString() in setOf("20", "21") }
        assertTrue(binding.footerText.isShown)
        assertEquals("Meals", binding.dateText.text.toString())
    }
}
