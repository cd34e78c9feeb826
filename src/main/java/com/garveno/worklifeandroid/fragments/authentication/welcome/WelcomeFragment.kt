/*
 * Runs the welcome and login screen: it binds a LoginViewModel to a form, reads an SSO redirect
 * from the hosting activity's intent, and turns each view-model event into navigation, an activity
 * launch, a dialog or an error notification. onCreateView inflates the binding, wires the
 * keyboard's done action to submit, and inspects the intent data. onViewCreated may first send the
 * user to onboarding, then registers every event observer. The delayed SSO error notification is
 * posted through a main-looper handler, and onDestroyView clears that handler.
 */
package com.garveno.worklifeandroid.fragments.authentication.welcome

import notifications.NotificationPresenter
import common.navigateSafely
import app.ui2.CommonStrings
import settings.WorkLifeUi
import app.login.LoginViewModel
import ui.helpers.UiUtils
import app.loading.ui.NavigationFragment
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.extensions.setOnDoneAction
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.worklifeandroid.activities.debt.DebtActivity
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.yoopiescustomview.customnotification.CustomNotificationView
import analytics.AnalyticsScreenView
import app.binding2.FormBaseBinding
import app.config5.StringRes
import analytics.ScreenView
import dialogs.DialogFactory

class WelcomeFragment : NavigationFragment() {

    /**
     * The same AnalyticsScreenView instance is exposed as screen on the next line.
     */
    private val compositeDisposable: ScreenView = AnalyticsScreenView()

    override val screen: ScreenView = compositeDisposable

    // ----- Variables -----

    private lateinit var binding: FormBaseBinding

    /**
     * Uses the main looper so the delayed SSO error notification runs on the UI thread;
     * onDestroyView removes any callback still pending.
     */
    private val ssoErrorHandler = Handler(Looper.getMainLooper())

    // ----- View model -----

    override val viewModel by viewModels<LoginViewModel>()

    // ----- Lifecycle -----

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormBaseBinding.inflate(inflater, container, false)

        // Lets data-binding expressions on view-model LiveData follow the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Pressing done on the keyboard behaves like tapping submit, and then hides the keyboard
        // if the field still has focus.
        binding.inputField.setOnDoneAction {
            binding.submitButton.performClick()
            UiUtils.hideKeyboardIfFocused(requireContext(), binding.inputField)
        }

        // Only URIs starting with this prefix are treated as SSO redirects. An error parameter
        // takes precedence over a code: for example, a redirect carrying both error=x and code=y
        // only shows the error notification and never logs in.
        activity?.intent?.data?.let { uri ->
            if (uri.toString().startsWith("daldevel://sso")) {
                uri.getQueryParameter("error")?.let {
                    // The notification is shown 1000 ms later; if the view is destroyed first,
                    // onDestroyView drops it.
                    ssoErrorHandler.postDelayed({
                        NotificationPresenter.show(
                            this,
                            getString(StringRes.sso_unknown_error),
                            CustomNotificationView.NotificationType.ERROR
                        )
                    }, 1000)
                } ?: run {
                    uri.getQueryParameter("code")
                        ?.let {
                            // The view model handles the code exchange and reports the outcome
                            // through the events observed in onViewCreated.
                            viewModel.ssoCodeLogin(it)
                            // Clearing the data consumes the code, so a later onCreateView on the
                            // same activity finds no URI and does not log in a second time.
                            activity?.intent?.data = null
                        }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Callbacks are removed before super so a pending SSO notification cannot fire against a
        // view that is being torn down.
        ssoErrorHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the first visit this redirects to onboarding; the observers below are still
        // registered afterwards.
        if (!WorkLifeUi.isWelcomeShown()) {
            navigateToNextScreen()
        }
        // Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // registered again when the view is recreated.
        viewModel.emailNotFoundEvent.observe(viewLifecycleOwner) { showLogoutDialog() }
        viewModel.activationEvent.observe(viewLifecycleOwner) { showRetryDialog() }

        viewModel.employeeNotFoundEvent.observe(viewLifecycleOwner) {
            // The event's card number prefix is passed as the navigation argument.
            val directions = WelcomeFragmentDirections.actionStartCardWithUi(it.cardNumberPrefix)
            findNavController().navigateSafely(directions)
        }

        viewModel.passwordRequiredEvent.observe(viewLifecycleOwner) {
            val directions = WelcomeFragmentDirections.actionStartPassword(it.email)
            findNavController().navigateSafely(directions)
        }

        viewModel.authenticationRequestEvent.observe(viewLifecycleOwner) {
            // Email, token and phone number are forwarded as arguments to the PIN code screen.
            val directions = WelcomeFragmentDirections.actionStartCardPinCode(it.email, it.authenticationToken, it.phoneNumber)
            findNavController().navigateSafely(directions)
        }

        viewModel.ssoSuccessEvent.observe(viewLifecycleOwner) {
            // The event value is a URL string, which is parsed and opened in a Custom Tab.
            CustomTabsIntent.Builder().build().also { customTabsIntent ->
                customTabsIntent.launchUrl(requireContext(), Uri.parse(it))
            }
        }

        viewModel.activationTokenEvent.observe(viewLifecycleOwner) {
            val directions = WelcomeFragmentDirections.actionStartActivation(it)
            findNavController().navigateSafely(directions)
        }

        viewModel.mainRedirectEvent.observe(viewLifecycleOwner) {
            // The first value of the pair is the card. The payment card tab is opened only when a
            // card is present.
            launchMainActivity(it.first != null, it.first)
        }

        viewModel.debtRedirectEvent.observe(viewLifecycleOwner) {
            // The payment card tab flag is always true here, and the event value is passed as the
            // card.
            launchDebtActivity(true, it)
        }

        viewModel.lockedEvent.observe(viewLifecycleOwner) {
            NotificationPresenter.show(
                this,
                getString(StringRes.errors_passwordLocked),
                CustomNotificationView.NotificationType.ERROR,
            )
        }

        viewModel.timeoutEvent.observe(viewLifecycleOwner) {
            NotificationPresenter.show(
                this,
                getString(StringRes.errors_timeout),
                CustomNotificationView.NotificationType.ERROR,
            )
        }

        viewModel.unavailableEvent.observe(viewLifecycleOwner) {
            NotificationPresenter.show(
                this,
                getString(StringRes.errors_unavailable),
                CustomNotificationView.NotificationType.ERROR,
            )
        }

        viewModel.mainNavigation.observe(viewLifecycleOwner) {
            NotificationPresenter.show(
                this,
                getString(StringRes.unexpected_error),
                CustomNotificationView.NotificationType.ERROR,
            )
        }

        viewModel.ssoErrorNavigation.observe(viewLifecycleOwner) {
            NotificationPresenter.show(
                this,
                it?.getLocalizedMessage(requireContext()),
                CustomNotificationView.NotificationType.ERROR,
            )
        }
    }

    // ----- Navigation -----

    private fun navigateToNextScreen() {
        // The flag is set before navigating so that onViewCreated redirects to onboarding only
        // once.
        WorkLifeUi.setWelcomeShown(true)
        val directions = WelcomeFragmentDirections.actionStartOnboard()
        findNavController().navigateSafely(directions)
    }

    private fun launchMainActivity(withPaymentCardTab: Boolean, userCard: Card?) {
        context?.let {
            // CLEAR_TASK together with NEW_TASK empties the current task, so pressing Back from
            // the main screen cannot return to this login screen.
            MainActivity.createIntent(it, withPaymentCardTab, userCard).let { intent ->
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                // Remove transition effect to launch directly to main
                activity?.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Works like launchMainActivity but keeps the default transition; both return silently when
     * the fragment has no context.
     */
    private fun launchDebtActivity(withPaymentCardTab: Boolean, userCard: Card?) {
        context?.let {
            DebtActivity.createIntent(it, withPaymentCardTab, userCard).let { intent ->
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    // ----- Dialogs -----

    private fun showRetryDialog() {
        // Shown on activationEvent; the OK button only dismisses the dialog.
        DialogFactory.createDialog(requireContext())
            .setTitle(StringRes.activation_RetryTitle)
            .setMessage(StringRes.activation_retryMessage)
            .setPositiveButton(CommonStrings.ok_cap) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showLogoutDialog() {
        // Shown on emailNotFoundEvent; its single button only dismisses the dialog.
        DialogFactory.createDialog(requireContext())
            .setTitle(StringRes.noStaff_Title)
            .setMessage(StringRes.noStaff_message)
            .setPositiveButton(CommonStrings.gotIt) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
