/*
 * Runs the signed-in MainActivity under Robolectric against the StandInServer that RunningApp
 * starts before each test and stops after it, and checks the home screen: its benefit list, the
 * bottom bar's items and badge, the balance on the header, cards that open links or a
 * static-content screen, pull-to-refresh and back navigation. The SignedIn helpers do most of the
 * work: signIn and main build the activity, text and idleUntil run the main looper until a view or
 * condition appears, tap clicks the nearest clickable ancestor, and screen reads the navigation
 * host's current fragment. One test also registers a proxy RUM monitor to see which views are
 * open.
 */
package com.garveno.worklifeandroid.activities.main

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.worklifeandroid.activities.main.SignedIn.await
import app.binding2.HomeFragmentBinding
import com.garveno.worklifeandroid.fragments.home.HomeFragment
import org.junit.Assert.assertTrue
import android.widget.TextView
import com.garveno.worklifeandroid.fragments.cardstaticcontent.CardStaticContentFragment
import com.garveno.worklifeandroid.activities.main.SignedIn.screen
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.activities.main.SignedIn.idleUntil
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn.tap
import org.robolectric.Shadows.shadowOf
import com.garveno.worklifeandroid.activities.main.SignedIn.main
import com.garveno.worklifeandroid.activities.main.SignedIn.signIn
import com.garveno.worklifeandroid.activities.main.SignedIn.text
import com.garveno.worklifeandroid.activities.main.SignedIn.views
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumMonitor
import java.lang.reflect.Proxy
import org.robolectric.RobolectricTestRunner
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
    fun stop() = RunningApp.stop(server)

    @Test
    fun theHomeIsAnOpenTrackedViewWhileItIsShown() {
        // The views the tracker has open, as the monitoring SDK's monitor is told of them.
        val open = mutableListOf<Any>()
        // The dynamic proxy answers every RumMonitor call: startView adds its first argument,
        // stopView removes it, and any other call returns false where the return type is primitive
        // boolean and null otherwise, because null for a primitive return would throw on unboxing.
        val monitor = Proxy.newProxyInstance(RumMonitor::class.java.classLoader, arrayOf(RumMonitor::class.java)) { _, method, args ->
            if (method.name == "startView") open += args!![0]!!
            if (method.name == "stopView") open -= args!![0]!!
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as RumMonitor
        val rum = GlobalRumMonitor::class.java
        // The register and unregister methods are Kotlin internal, so they are reached by
        // reflection under their module-suffixed JVM names.
        rum.getMethod("registerIfAbsent\$dd_sdk_android_rum_release", RumMonitor::class.java, SdkCore::class.java).invoke(GlobalRumMonitor, monitor, Datadog.getInstance())
        try {
            val activity = main(signIn(server, "alice@acme.example")!!)
            val home = idleUntil { (screen(activity) as? HomeFragment)?.takeIf { it.isResumed } }
            // The test expects the fragment itself as the key passed to startView, so membership
            // means the home was started and not yet stopped.
            assertTrue(home in open)
        } finally {
            // Unregistering in finally keeps the proxy from staying registered for later tests
            // even when an assertion fails.
            rum.getMethod("unregister\$dd_sdk_android_rum_release", SdkCore::class.java).invoke(GlobalRumMonitor, Datadog.getInstance())
        }
    }

    @Test
    fun homeListsTheBenefitsOfTheSignedInEmployee() {
        val activity = main(signIn(server, "alice@acme.example")!!)
        text(activity, "Meals")
        text(activity, "Mobility")
        val tabs = views(activity).filterIsInstance<BottomNavigationView>().single()
        // text waits for each label to be shown; the count checks that the bar holds exactly five
        // items.
        assertEquals(5, tabs.menu.size())
    }

    @Test
    fun theTotalBalanceReadsOnTheHeader() {
        val activity = main(signIn(server, "alice@acme.example")!!)
        val header = DataBindingUtil.getBinding<HomeFragmentBinding>(idleUntil { screen(activity) as? HomeFragment }.requireView())!!.profileLayout
        val balance = text(activity, "€757.71")
        // Walks up the balance text's ancestors to prove it sits inside the header layout, not
        // merely somewhere on screen.
        assertTrue(generateSequence(balance.parent as? View) { it.parent as? View }.contains(header))
        // The cast expects the header background to be a ColorDrawable and throws otherwise;
        // differing colours mean the amount is not drawn in the header's own colour.
        assertNotEquals((header.background as ColorDrawable).color, balance.currentTextColor)
    }

    @Test
    fun anExternalBenefitCardOpensItsLink() {
        val activity = main(signIn(server, "alice@acme.example")!!)
        tap(text(activity, "Gym"))
        // nextStartedActivity pops one started intent per call and returns null when none is left,
        // which ends the sequence; first throws if no VIEW intent was started.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://partner.example/gym", opened.dataString)
    }

    @Test
    fun thePaymentMethodsTabCountsTheCompanysPaymentProviders() {
        val activity = main(signIn(server, "erin@acme.example"))
        val tabs = views(activity).filterIsInstance<BottomNavigationView>().single()
        // Passes only once a shown badge inside the bottom bar reads 1.
        idleUntil { tabs.findViewById<TextView>(R.id.badge)?.takeIf { it.isShown && it.text == "1" } }
    }

    @Test
    fun aStaticContentCardShowsItsContent() {
        val activity = main(signIn(server, "alice@acme.example")!!)
        tap(text(activity, "Canteen"))
        val content = idleUntil { screen(activity) as? CardStaticContentFragment }
        val page = idleUntil { views(content.requireView()).filterIsInstance<WebView>().firstOrNull() }
        // The static content is loaded as HTML data into the WebView, so the check reads the last
        // loadDataWithBaseURL call recorded by the shadow.
        idleUntil { shadowOf(page).lastLoadDataWithBaseURL?.data == "<p>Open 11:30 to 14:00</p>" }
    }

    @Test
    fun theServicesCardOpensTheEmployerPortalSignedIn() {
        val activity = main(signIn(server, "alice@acme.example")!!)
        val home = idleUntil { screen(activity) as? HomeFragment }
        val services = idleUntil { DataBindingUtil.getBinding<HomeFragmentBinding>(home.requireView())?.alertCard?.takeIf { it.isShown } }
        assertTrue(views(services).filterIsInstance<TextView>().any { it.isShown && it.text.isNotBlank() })
        tap(services)
        // The search for the VIEW intent is retried inside idleUntil until that intent has been
        // started.
        val opened = idleUntil { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        // The whole data string must match, carrying a username value, a non-empty token and the
        // my-services anchor; the data string doubles as the failure message.
        assertTrue(opened.dataString!!, opened.dataString!!.matches(Regex("acme\\.example/\\?username=101&token=.+#my-services")))
    }

    @Test
    fun pullingTheHomeDownReloadsItFromTheServer() {
        val activity = main(signIn(server, "alice@acme.example")!!)
        // The sworn statement label is expected on the home before the change and gone after the
        // reload.
        val sworn = activity.getString(R.string.swornStatementValue)
        text(activity, sworn)
        // Alice's Mobility benefit in the stand-in's seed: its sworn statement is signed elsewhere meanwhile.
        await(BackendManager.getInstance().benefitManager.cancelBenefit("e0000000-0000-4000-8000-000000000001", "be000000-0000-4000-8000-000000000002"))
        val pull = views(activity).filterIsInstance<SwipeRefreshLayout>().single()
        val x = pull.width / 2f
        val start = SystemClock.uptimeMillis()
        // Every event shares one down time, so they form one gesture, moving from y 50 to 650 in
        // 20-pixel steps, which is far enough for the layout to start refreshing on release.
        fun touch(action: Int, y: Float) = pull.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 50f)
        for (y in 60..650 step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 650f)
        assertTrue(pull.isRefreshing)
        // The spinner calls the refresh listener when its animation ends on a drawn frame, which Robolectric never draws.
        val spinnerDone = SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
        (spinnerDone.get(pull) as Animation.AnimationListener).onAnimationEnd(null)
        // Passes once no shown text reads the sworn label, meaning the home was reloaded from the
        // server after the cancellation.
        idleUntil { views(activity).filterIsInstance<TextView>().none { it.text?.toString() == sworn && it.isShown } }
    }

    @Test
    fun backFromAScreenOfTheHomeReturnsToIt() {
        val activity = main(signIn(server, "alice@acme.example")!!)
        tap(text(activity, "Canteen"))
        idleUntil { screen(activity) as? CardStaticContentFragment }
        // Back goes through the dispatcher as the system would; the activity must stay open while
        // the navigation host returns to the home.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { screen(activity) as? HomeFragment }
        assertFalse(activity.isFinishing)
    }
}
