/*
 * Shows the onboarding step that asks the user to turn on notifications, and moves on to the
 * congratulation screen once they are on. The onboarding params from the nav args feed payment
 * methods to the screen-scoped model in onCreate, and are passed forward on every navigation. The
 * view fills an activity-scoped content model with texts and observes two of its states. One state
 * opens the system notification settings; the other records the date seen and navigates. onResume
 * also navigates whenever notifications are already enabled, which covers returning from the
 * settings screen.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.events.OnboardingNotificationEvent
import app.benefit.BenefitDetailViewModel
import app.loading.ui.NavigationFragment
import pricing.PricingProvider as AccountEditObservable
import app.onboarding.OnBoardingNotificationFragmentArgs
import app.ui.binding.SummaryBinding
import common.navigateSafely as moveFocusInDirection
import java.util.Calendar
import analytics.ScreenView
import notifications.NotificationHelper
import notifications.NotificationPermissions
import resourceids.ResIds

class OnBoardingNotificationFragment : NavigationFragment() {

    private val notificationViewModel by viewModels<AccountEditObservable>()
    private val contentViewModel: BenefitDetailViewModel by activityViewModels()

    /**
     * Despite its name this holds the navigation arguments, not a view model; its onBoardingParams
     * is read in onCreate and on both navigation paths.
     */
    private val paymentFlowViewModel: OnBoardingNotificationFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    private lateinit var binding: SummaryBinding

    private val flowNavigator: ScreenView = OnboardingNotificationEvent()

    override val screen: ScreenView
        get() = flowNavigator

    override val viewModel: AccountEditObservable
        get() = notificationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // paymentMethods and me may be null, and a null then passes through as null instead of a
        // list or config.
        viewModel.setPaymentMethods(
                paymentFlowViewModel.onBoardingParams.paymentMethods?.toList(),
                paymentFlowViewModel.onBoardingParams.me?.currentCompany?.paymentMethodConfig
        )

        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back presses are swallowed while this screen is shown
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = SummaryBinding.inflate(inflater, container, false)

        binding.setPricing(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.setTheme(contentViewModel)

        // The content model is shared across the activity, so these texts overwrite whatever an
        // earlier screen set.
        contentViewModel.setTitle(requireContext().getString(ResIds.onboarding_notification_title))
        contentViewModel.setDescription(requireContext().getString(ResIds.onboarding_notification_description))
        contentViewModel.setText(requireContext().getString(ResIds.onboarding_notification_text))
        contentViewModel.setLabel(requireContext().getString(ResIds.onboarding_notification_label))

        contentViewModel.setShown(true)

        with(contentViewModel.getLoadingState2()) {
            // These observers follow this view's lifecycle and are dropped with it. Removing
            // activity-owned ones first drops any that earlier steps left, which would navigate
            // instead of opening settings.
            removeObservers(requireActivity())
            observe(viewLifecycleOwner) {
                NotificationPermissions.openSettings(requireActivity())
            }
        }

        with(contentViewModel.getRefreshState()) {
            removeObservers(requireActivity())
            observe(viewLifecycleOwner) {
                // The time at the moment the state fires is stored as the last date this prompt
                // was seen, before leaving the screen.
                val dateAppeared = Calendar.getInstance().time
                NotificationHelper.recordLastDateSeen(dateAppeared)
                val action = OnBoardingNotificationDirections.goToOnboardingCongratulation(
                        onBoardingParams = paymentFlowViewModel.onBoardingParams
                )
                // Uses the same action and helper as onResume, so both paths land on the
                // congratulation screen with the same params.
                findNavController().moveFocusInDirection(action)
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so a user whose notifications are already
        // on skips this screen at once.
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            val action = OnBoardingNotificationDirections.goToOnboardingCongratulation(
                    onBoardingParams = paymentFlowViewModel.onBoardingParams
            )
            findNavController().moveFocusInDirection(action)
        }
    }
}
