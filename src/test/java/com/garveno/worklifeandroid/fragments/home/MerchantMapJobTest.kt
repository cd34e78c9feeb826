/*
 * Robolectric test of the home's map card. It sets two Remote Config defaults before sign-in: a
 * JSON array of allowed company ids and the map's base URL. It then waits for the stats card in
 * the HomeFragment's data binding, taps it and expects an ExternalContentWebFragment whose WebView
 * loads the base URL with a c query parameter.
 */
package com.garveno.worklifeandroid.fragments.home

import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding2.HomeFragmentBinding
import com.garveno.paymentcardaccountmodule.CardJobSteps.remoteConfigDefault
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn.idleUntil
import com.garveno.worklifeandroid.activities.main.SignedIn.main
import com.garveno.worklifeandroid.activities.main.SignedIn.screen
import com.garveno.worklifeandroid.activities.main.SignedIn.signIn
import com.garveno.worklifeandroid.activities.main.SignedIn.tap
import com.garveno.worklifeandroid.activities.main.SignedIn.views
import com.garveno.worklifeandroid.fragments.homebenefits.externalwebcontent.ExternalContentWebFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Home (F5): for a company Remote Config lists, the home's map card opens the merchant map for that company. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MerchantMapJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun theMapCardOpensTheMerchantMapOfTheCompany() {
        remoteConfigDefault("merchant_map_whitelist", "[\"c0000000-0000-4000-8000-000000000001\"]")
        remoteConfigDefault("merchant_map_url", "https://map.example/merchants")
        val activity = main(signIn(server, "alice@acme.example")!!)
        val home = idleUntil { screen(activity) as? HomeFragment }
        // The card is taken only once it is shown, so the tap lands on a visible view; getBinding
        // gives null until the binding exists, and idleUntil keeps retrying.
        val card = idleUntil { DataBindingUtil.getBinding<HomeFragmentBinding>(home.requireView())?.statsCard?.takeIf { it.isShown } }
        assertTrue(views(card).filterIsInstance<TextView>().any { it.isShown && it.text.isNotBlank() })
        tap(card)
        // The fragment's view must exist too, because the WebView is looked up inside it.
        val map = idleUntil { (screen(activity) as? ExternalContentWebFragment)?.takeIf { it.view != null } }
        val page = idleUntil { views(map.requireView()).filterIsInstance<WebView>().firstOrNull() }
        // The loaded URL is the configured base plus "?c=" and a company code; an exact match also
        // fails if the base or the parameter name changes.
        idleUntil { shadowOf(page).lastLoadedUrl == "https://map.example/merchants?c=ACME" }
    }
}
