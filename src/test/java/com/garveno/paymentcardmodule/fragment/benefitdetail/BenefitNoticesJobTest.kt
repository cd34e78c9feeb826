/*
 * Checks two notices on a benefit's detail for an account whose "Meals" benefit is paused and
 * whose "Mobility" benefit has not started yet. detail() signs in, taps the tile and waits until
 * BenefitDetailFragment has a view, then hands back the activity together with the fragment. Each
 * test then waits for a dialog, taps its single button and waits for the dialog to leave its
 * fragment manager. The paused dialog is looked up in the NavHostFragment's child manager, and the
 * statement dialog in the detail fragment's own child manager.
 */
package com.garveno.paymentcardmodule.fragment.benefitdetail

import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.StatementDialogFragment
import app.ui.binding.PaymentCardDetailBinding
import com.garveno.paymentcardmodule.fragment.benefits.paused.BenefitPausedDialogFragment
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.activities.main.SignedIn.idleUntil
import com.garveno.worklifeandroid.activities.main.SignedIn.main
import com.garveno.worklifeandroid.activities.main.SignedIn.screen
import com.garveno.worklifeandroid.activities.main.SignedIn.signIn
import com.garveno.worklifeandroid.activities.main.SignedIn.tap
import com.garveno.worklifeandroid.activities.main.SignedIn.text
import com.garveno.worklifeandroid.activities.main.SignedIn.views
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Benefits (F6): what a benefit's detail tells besides its operations: a pause, why no expense yet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BenefitNoticesJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = RunningApp.start()
    }

    @After
    fun stop() = RunningApp.stop(server)

    /**
     * Signs in, opens the named benefit's tile and returns the activity with the detail, waited on
     * until it has a view so that callers can use requireView.
     */
    private fun detail(email: String, benefit: String): Pair<FragmentActivity, BenefitDetailFragment> {
        val activity = main(signIn(server, email))
        tap(text(activity, benefit))
        return activity to idleUntil { (screen(activity) as? BenefitDetailFragment)?.takeIf { it.view != null } }
    }

    /**
     * Collects the text of every TextView under the fragment's view, in the order views yields
     * them.
     */
    private fun shownTexts(fragment: Fragment) = views(fragment.requireView()).filterIsInstance<TextView>().map { it.text.toString() }.toList()

    @Test
    fun aPausedBenefitSaysSo() {
        val (activity, _) = detail("hana@acme.example", "Meals")
        // single() requires exactly one NavHostFragment among the activity's fragments.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val paused = idleUntil { host.childFragmentManager.fragments.filterIsInstance<BenefitPausedDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        // The dialog's text can fill in after the dialog appears, so the test waits for a line
        // that names the benefit.
        idleUntil { shownTexts(paused).any { "Meals" in it } }
        // The dialog has exactly one Button, and tapping it must close the dialog.
        tap(views(paused.requireView()).filterIsInstance<Button>().single())
        idleUntil { host.childFragmentManager.fragments.none { it is BenefitPausedDialogFragment } }
    }

    @Test
    fun anExpenseBeforeTheBenefitStartsIsExplained() {
        val (_, detail) = detail("hana@acme.example", "Mobility")
        // Waits until the detail's layout is bound and its primary button is shown before tapping
        // it.
        val expense = idleUntil { DataBindingUtil.getBinding<PaymentCardDetailBinding>(detail.requireView())?.primaryButton?.takeIf { it.isShown } }
        tap(expense)
        val statement = idleUntil { detail.childFragmentManager.fragments.filterIsInstance<StatementDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        tap(views(statement.requireView()).filterIsInstance<Button>().single())
        // Passes once the statement dialog is gone from the detail's child fragments.
        idleUntil { detail.childFragmentManager.fragments.none { it is StatementDialogFragment } }
    }
}
