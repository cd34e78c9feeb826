/*
 * Signs in and first looks up the sworn-statement label on the home. It then taps the "Mobility"
 * tile and expects BenefitCertifyFragment rather than the benefit detail. Ticking its box and
 * tapping its button must bring back HomeFragment, after which no shown text may still read the
 * label.
 */
package com.garveno.paymentcardmodule.fragment.certify

import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn.idleUntil
import com.garveno.worklifeandroid.activities.main.SignedIn.main
import com.garveno.worklifeandroid.activities.main.SignedIn.screen
import com.garveno.worklifeandroid.activities.main.SignedIn.signIn
import com.garveno.worklifeandroid.activities.main.SignedIn.tap
import com.garveno.worklifeandroid.activities.main.SignedIn.text
import com.garveno.worklifeandroid.activities.main.SignedIn.views
import com.garveno.worklifeandroid.fragments.home.HomeFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Benefits (F6): a benefit awaiting its sworn statement opens the certify screen from its tile; signing it brings the home back without the request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BenefitCertifyJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun signingTheSwornStatementOfABenefit() {
        val activity = main(signIn(server, "alice@acme.example")!!)
        // The label is read from resources, so the check follows the app's own wording.
        val sworn = activity.getString(R.string.swornStatementValue)
        // Looked up before the tile is tapped, so the request is known to be on the home at the
        // start.
        text(activity, sworn)
        tap(text(activity, "Mobility"))
        val certify = idleUntil { screen(activity) as? BenefitCertifyFragment }
        tap(views(certify.requireView()).filterIsInstance<CheckBox>().single())
        // CheckBox is a Button subclass, so the filter leaves it out to reach the one submit
        // button.
        tap(views(certify.requireView()).filterIsInstance<Button>().single { it !is CheckBox })
        idleUntil { screen(activity) is HomeFragment }
        // Waits rather than asserts, because the label can stay shown until the home's benefits
        // reload.
        idleUntil { views(activity).filterIsInstance<TextView>().none { it.text?.toString() == sworn && it.isShown } }
    }
}
