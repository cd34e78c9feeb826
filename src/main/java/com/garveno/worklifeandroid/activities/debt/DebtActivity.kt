/*
 * Shows the debt navigation graph for the logged-in user's employee id. When the view model's
 * action fires, the app restarts into the main screen as a new task, passing on the payment card
 * tab flag and the card that this activity received in its own launch intent. createIntent writes
 * the two extras that the action callback later reads back.
 */
package com.garveno.worklifeandroid.activities.debt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.paymentcardmodule.fragment.debt.overview.OverviewActionHolder
import com.garveno.worklifeandroid.ApplicationClass
import com.garveno.worklifeandroid.activities.main.MainActivity
import app.binding2.FragmentContainerBinding
import app.payslip.RootDetector
import app.ui3.BaseActivity
import resources.LayoutIds
import paymentcard.ResIds

class DebtActivity : BaseActivity() {

    override val viewModel: OverviewActionHolder by viewModels()

    companion object IntentFactory {
        // These extra keys must match the keys read in the action callback in onCreate, or the
        // main screen gets the defaults.
        fun createIntent(context: Context, paymentCardTabEnabled: Boolean, userCard: Card?): Intent {
            return Intent(context, DebtActivity::class.java).apply {
                putExtra("extra_payment_card_tab_enabled", paymentCardTabEnabled)
                putExtra("extra_user_card", userCard)
            }
        }
    }

    private fun navigateToMain(paymentCardTabEnabled: Boolean, userCard: Card?) {
        val intent = MainActivity.createIntent(this, paymentCardTabEnabled, userCard)
        // Together these flags clear the whole task, so the main screen becomes its root and back
        // cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // Zero for both animations turns off the transition.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FragmentContainerBinding =
            DataBindingUtil.setContentView(this, LayoutIds.activityDebt)

        // The callback reads the extras when it fires, so a missing flag becomes false and a
        // missing card becomes null.
        viewModel.setAction(object : OverviewActionHolder.Action2 {
            override fun onAction() {
                navigateToMain(
                    intent.extras?.getBoolean("extra_payment_card_tab_enabled", false) ?: false,
                    intent.extras?.getParcelable("extra_user_card")
                )
            }
        })

        val me = LoggedUserManager.getMeProfile()
        // Falls back to an empty id when there is no profile or no current company.
        val employeeId = me?.currentCompany?.employeeId ?: ""
        val fragment = NavHostFragment.create(
            ResIds.debtGraph,
            bundleOf("employeeId" to employeeId)
        )

        // Host the navigation graph and let it handle back presses
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().run {
            // Runs on a first onCreate only, so a recreated activity keeps its restored host and
            // back stack.
            replace(binding.fragmentContainer.id, fragment, "DebtFragmentNavigation")
            setPrimaryNavigationFragment(fragment)
            commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // The safe cast means any other application class skips the check. The check runs on every
        // resume, but only when debug is enabled.
        if ((application as? ApplicationClass)?.getDebugEnabled() == true) {
            RootDetector.handleRootDetected(this)
        }
    }
}
