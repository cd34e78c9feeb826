/*
 * Decides where the app goes after launch and hands off to another activity. On each resume it
 * asks the view model whether the app version is supported. The answer leads to one of three
 * outcomes: a rating dialog, a navigation action, or a token sign-in or profile-based route.
 * Results come back either through callbacks or through three LiveData streams observed in
 * onCreateView. Each of those streams starts an activity that replaces the whole task. Every
 * launch method returns early once the fragment is no longer added.
 */
package com.garveno.worklifeandroid.fragments.splashscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics.ScreenView
import app.loading.ui.NavigationFragment
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.worklifeandroid.activities.AuthenticationActivity
import com.garveno.worklifeandroid.activities.debt.DebtActivity
import com.garveno.worklifeandroid.activities.main.MainActivity
import app.binding2.PlainBinding
import ui.dialogs.RateAppDialog
import events.SplashscreenScreenView
import common.navigateSafely
import app.mainboard.MainBoardViewModel
import androidx.navigation.Navigation

class SplashscreenFragment : NavigationFragment() {

    override val screen: ScreenView = SplashscreenScreenView()
    override val viewModel: MainBoardViewModel by viewModels()
    /**
     * Set in onCreateView; the null branch of observeAuthState reads binding.root, so that check
     * has to run after the view exists, as it does from onResume.
     */
    private lateinit var binding: PlainBinding

    private fun launchAuthenticationActivity(context: Context) {
        // View-model callbacks can arrive after the fragment is detached, and
        // Fragment.startActivity throws when the fragment is not attached, so this guard drops the
        // launch instead.
        if (!isAdded) return
        val intent = Intent(context, AuthenticationActivity::class.java)
        // NEW_TASK together with CLEAR_TASK finishes the existing task, so Back cannot return to
        // the splash screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        (context as? Activity)?.overridePendingTransition(0, 0)
    }

    private fun launchDebtActivity(context: Context, withPaymentCardTab: Boolean, userCard: Card?) {
        if (!isAdded) return
        val intent = DebtActivity.createIntent(context, withPaymentCardTab, userCard)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun launchMainActivity(context: Context, withPaymentCardTab: Boolean, userCard: Card?) {
        if (!isAdded) return
        val intent = MainActivity.createIntent(context, withPaymentCardTab, userCard)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Forward the deep link data of the hosting activity, if any
        activity?.intent?.data?.let { intent.data = it }
        startActivity(intent)
        (context as? Activity)?.overridePendingTransition(0, 0)
    }

    /**
     * Routing table: no profile goes to authentication; a profile without employeeId, or an
     * employee without a card, goes to main with no card tab; with a card, chargesSettled true
     * opens the debt screen and false opens main with the card tab.
     */
    private fun routeUser(context: Context) {
        if (LoggedUserManager.hasMeProfile()) {
            val profile = LoggedUserManager.getMeProfile()
            val employeeId = profile?.currentCompany?.employeeId
            if (employeeId != null) {
                viewModel.loadEmployeeCard(employeeId) { card ->
                    if (card != null) {
                        // Runs only after the card lookup returns, so both requests are sequential
                        // and use the same employeeId.
                        viewModel.checkChargesSettled(employeeId) { chargesSettled ->
                            if (chargesSettled) {
                                launchDebtActivity(context, true, card)
                            } else {
                                launchMainActivity(context, true, card)
                            }
                        }
                    } else {
                        launchMainActivity(context, false, null)
                    }
                }
            } else {
                launchMainActivity(context, false, null)
            }
        } else {
            launchAuthenticationActivity(context)
        }
    }

    private fun observeAuthState(context: Context) {
        // The callback value is a nullable Boolean, so the when covers true, false and null; the
        // true branch only shows the dialog and starts no activity.
        viewModel.checkAppVersionSupported(context) { appVersionSupported ->
            when (appVersionSupported) {
                true -> {
                    RateAppDialog.show(context)
                }
                false -> {
                    val refreshToken = BackendManager.getInstance().tokenManagerWP.getRefreshToken()
                    val accessToken = BackendManager.getInstance().tokenManagerWP.getAccessToken()

                    // The refresh token alone decides; a missing access token is sent as an empty
                    // string, and the outcome arrives later through the observed LiveData streams.
                    if (refreshToken != null) {
                        viewModel.signInWithTokens(accessToken ?: "", refreshToken)
                    } else {
                        routeUser(context)
                    }
                }
                null -> {
                    val directions = SplashscreenProvider.createFactory()
                    Navigation.findNavController(binding.root).navigateSafely(directions)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlainBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Every emission starts authentication, whatever value it carries.
        viewModel.state.observe(viewLifecycleOwner) {
            context?.let { launchAuthenticationActivity(it) }
        }

        // cardState always opens the debt screen with the card tab enabled.
        viewModel.cardState.observe(viewLifecycleOwner) { card ->
            context?.let { launchDebtActivity(it, true, card) }
        }

        viewModel.boardState.observe(viewLifecycleOwner) { boardData ->
            context?.let { launchMainActivity(it, boardData.withPaymentCardTab, boardData.userCard) }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen repeats the whole check.
        context?.let { context -> observeAuthState(context) }
    }
}
