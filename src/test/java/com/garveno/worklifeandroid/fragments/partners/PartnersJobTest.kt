/*
 * Robolectric tests of the partners tab. Before each test the server starts and the Remote Config
 * defaults are reset to their current values plus a partners_url that points at this server. Then
 * an employee signs in through SignedInScreens. One test filters the two-partner grid by a benefit
 * chip and opens a partner's bottom sheet. The other opens one partner's sheet and checks that its
 * website row starts a view intent for that partner's URL.
 */
package com.garveno.worklifeandroid.fragments.partners

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn
import com.garveno.worklifeandroid.fragments.SignedInScreens
import com.garveno.worklifeandroid.fragments.partners.details.PartnerDetailBottomSheetFragment
import com.garveno.worklifeandroid.fragments.row
import com.google.android.material.chip.Chip
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Partners (F19): the offers that take my benefits, filtered by one benefit, and a partner's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PartnersJobTest {

    private lateinit var server: StandInServer
    private lateinit var screens: SignedInScreens

    @Before
    fun start() {
        server = RunningApp.start()
        screens = SignedInScreens(server)
        // The address of the partners service, which Remote Config gives the app.
        val config = Firebase.remoteConfig
        val defaults = config.all.mapValues { it.value.asString() } + ("partners_url" to server.baseUrl().trimEnd('/') + "/api/partners")
        val set = config.setDefaultsAsync(defaults)
        // Sign-in waits until the new defaults are stored, so the partners screen reads this
        // server's URL.
        screens.idleUntil { set.isComplete }
        screens.signIn("alice@acme.example")
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun partnersOfMyBenefitsFilteredByTheMealBenefitOpenOnTap() {
        val partners = screens.tab(R.id.partnersFragment) as PartnersFragment
        val grid = partners.binding.rvPartnersBasics
        // Both partners for the employee's benefits are listed before any filter is applied.
        screens.idleUntil { grid.adapter!!.itemCount == 2 }

        // Chips are told apart by their tag, a benefit id; single fails the test if no chip or
        // more than one chip carries it.
        val meal = screens.views(Chip::class.java).single { it.tag == "be000000-0000-4000-8000-000000000001" }
        meal.performClick()
        // idle runs the pending work once, so the filtered count is checked right after, without
        // retrying.
        screens.idle()
        assertEquals(1, grid.adapter!!.itemCount)

        grid.row(0).performClick()
        // The detail opens as a bottom sheet in the host's child fragment manager, not as a new
        // screen, so it is looked for there.
        screens.idleUntil { screens.host.childFragmentManager.fragments.any { it is PartnerDetailBottomSheetFragment } }
    }

    @Test
    fun aPartnerWithAWebsiteOffersItsWebsiteOnItsSheet() {
        val partners = screens.tab(R.id.partnersFragment) as PartnersFragment
        val grid = partners.binding.rvPartnersBasics
        screens.idleUntil { grid.adapter!!.itemCount == 2 }
        // Of the two rows, picks the one that shows the partner's name; single fails if neither
        // row or both rows do.
        SignedIn.tap((0 until 2).map { grid.row(it) }.single { row -> SignedIn.views(row).any { it is TextView && it.text == "Metro Pass Demo" } })
        val sheet = SignedIn.idleUntil { screens.host.childFragmentManager.fragments.filterIsInstance<PartnerDetailBottomSheetFragment>().firstOrNull()?.view }
        // The partner has a website and no e-mail address: the sheet offers the one it has.
        val shown = SignedIn.views(sheet).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()
        assertFalse(screens.main.getString(R.string.layout_partner_email) in shown)
        val site = Intent(Intent.ACTION_VIEW, Uri.parse("https://partner.example/metro"))
        // Registers an activity for the site's view intent in Robolectric's package manager, so a
        // query for a handler of that URL finds one.
        shadowOf(screens.main.packageManager).addResolveInfoForIntent(site, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        SignedIn.tap(SignedIn.views(sheet).filterIsInstance<TextView>().single { it.isShown && it.text == screens.main.getString(R.string.layout_partner_website) })
        // nextStartedActivity is the intent the tap started; only its data URI is compared, not
        // its target.
        assertEquals(site.data, shadowOf(screens.main).nextStartedActivity.data)
    }
}
