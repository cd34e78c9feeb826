/*
 * Routes the user onward after authentication and hosts the launch navigation graph while that
 * happens. checkAuthentication stores user information in ConfigHolder's config. For a profile
 * with an employee id, it then asks the view model for the employee's card and whether charges are
 * settled. Depending on those answers it opens DebtActivity or MainActivity in a fresh task.
 * onCreate has to run before onNewIntent, because navHostFragment is only assigned there.
 */
package com.garveno.worklifeandroid.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import authentication.AuthenticationContract
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.worklifeandroid.ApplicationClass
import com.garveno.worklifeandroid.activities.debt.DebtActivity
import com.garveno.worklifeandroid.activities.main.MainActivity
import app.config4.ConfigHolder
import app.mainboard.MainBoardViewModel
import resources.NavGraphs
import app.config5.ViewIds
import app.payslip.RootDetector
import app.ui3.BaseActivity
import user.UserInformation

class AuthenticationActivity : BaseActivity(),
    AuthenticationContract {

    /**
     * Holds either the restored host or a newly created one; onNewIntent reads it to pass deep
     * links on.
     */
    private lateinit var navHostFragment: NavHostFragment

    override val viewModel:MainBoardViewModel by viewModels()

    override fun checkAuthentication() {
        // With a profile, user information comes from the current company's employee; without one,
        // only the employer id, as a string, is stored and email and company are null.
        if (LoggedUserManager.hasMeProfile()){
            val userInformation = UserInformation(
                LoggedUserManager.getMeProfile()?.currentCompany?.employee?.id,
                LoggedUserManager.getMeProfile()?.currentCompany?.employee?.email,
                LoggedUserManager.getMeProfile()?.currentCompany?.companyId)

            ConfigHolder.config.setUserInformation(userInformation)
            // Read from employeeId rather than employee?.id; a null value skips the card lookup
            // and opens MainActivity without the card tab.
            val employeeId = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId
            if (employeeId != null) {

                viewModel.loadEmployeeCard(employeeId) { card ->
                    if (card != null) {
                        // Reached only with a non-null card; settled true opens DebtActivity,
                        // false opens MainActivity, both with the card tab on and the card passed
                        // along.
                        viewModel.checkChargesSettled(employeeId) { settled ->
                            if (settled) startDebtActivity(true, card)
                            else startMainActivity(true, card)
                        }
                    } else {
                        startMainActivity(false, null)
                    }
                }
            } else{
                startMainActivity(false, null)
            }
        } else {
            val userInformation = UserInformation(LoggedUserManager.getEmployer()?.id?.toString(), null, null)
            ConfigHolder.config.setUserInformation(userInformation)
            startMainActivity(false, null)
        }
    }

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the host, so the transaction below runs
        // only when none exists and the restored back stack is kept.
        val restoredNavHost = supportFragmentManager.findFragmentById(ViewIds.fragment_container) as? NavHostFragment
        val mainNavHost = restoredNavHost ?: NavHostFragment.create(NavGraphs.launch_nav_graph)

        if (restoredNavHost == null) supportFragmentManager.beginTransaction()
        .replace(
            ViewIds.fragment_container, mainNavHost)
        .setPrimaryNavigationFragment(mainNavHost)
        .commit()

        navHostFragment = mainNavHost
    }

    override fun onNewIntent(intent:Intent) {
        super.onNewIntent(intent)
        navHostFragment.navController.handleDeepLink(intent)
    }

    private fun startDebtActivity(withPaymentCardTab: Boolean, userCard: Card?) {
        val intent = DebtActivity.createIntent(this, withPaymentCardTab, userCard)
        // NEW_TASK with CLEAR_TASK removes this activity and everything beneath it, so Back cannot
        // return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun startMainActivity(withPaymentCardTab: Boolean, userCard: Card?) {
        val targetIntent = MainActivity.createIntent(this, withPaymentCardTab, userCard)
        targetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(targetIntent)
        // Zero for both animations switches off the transition into MainActivity.
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // If the application is not an ApplicationClass, the safe cast yields null, the comparison
        // is false and nothing runs.
        if ((application as? ApplicationClass)?.getDebugEnabled() == true) RootDetector.handleRootDetected(this)
    }
}
