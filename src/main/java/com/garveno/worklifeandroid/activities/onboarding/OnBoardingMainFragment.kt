/*
 * Hosts the onboarding steps in a nested NavHostFragment and keeps a stepper view in sync with
 * them. An activity-scoped BenefitDetailViewModel holds three flags: the bank step, the sworn
 * statement step and the notification step. The total step count is recomputed whenever either
 * observed flag changes. The current step is picked from the destination's fragment class each
 * time the nested navigation moves. A retry emission from the view model navigates to the sworn
 * statement signing action.
 */
package com.garveno.worklifeandroid.activities.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.ui.animation.animatedVisible
import app.benefit.BenefitDetailViewModel
import com.garveno.backendlibrary.manager.LoggedUserManager
import app.ui4.KeyboardHider
import com.garveno.paymentcardmodule.fragment.onboarding.bankInfos.OnBoardingBankInfosFragment
import com.garveno.paymentcardmodule.fragment.onboarding.data.OnBoardingDataFragment
import com.garveno.paymentcardmodule.fragment.onboarding.how.OnBoardingHowFragment
import com.garveno.paymentcardmodule.fragment.onboarding.notification.OnBoardingNotificationFragment
import com.garveno.paymentcardmodule.fragment.onboarding.personalcard.OnBoardingPersonalCardFragment
import com.garveno.paymentcardmodule.fragment.onboarding.swornstatement.OnBoardingSwornStatementFragment
import com.garveno.paymentcardmodule.fragment.onboarding.welcome.OnBoardingWelcomeFragment
import com.garveno.paymentcardmodule.fragment.onboarding.what.OnBoardingWhatFragment
import app.binding2.StepperBinding
import app.loading.ui.NavigationFragment
import io.sentry.android.core.SentryLogcatAdapter
import common.navigateSafely as moveFocusInDirection
import app.config5.ViewIds

class OnBoardingMainFragment : NavigationFragment() {

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is returned
     * to any fragment of that activity that requests it the same way.
     */
    override val viewModel: BenefitDetailViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; touching it earlier throws because it is lateinit.
     */
    private lateinit var binding: StepperBinding

    /**
     * We have to compute the total number of steps every time since each step depends on the current state
     */
    private fun computeNumberOfSteps(hasStepBank: Boolean, hasStepSwornStatement: Boolean, hasStepNotification: Boolean): Int {
        // Five base steps, six with the bank step, plus one for each optional step; for example,
        // bank and sworn statement without notification gives 6 + 1 = 7, and all three flags give
        // 8.
        var numberOfSteps = if (hasStepBank) 6 else 5
        if (hasStepSwornStatement) {
            numberOfSteps++
        }
        if (hasStepNotification) {
            numberOfSteps++
        }
        return numberOfSteps
    }

    private fun updateStepper(className: String, hasStepBank: Boolean, hasStepSwornStatement: Boolean, hasStepNotification: Boolean) {
        // Skipped optional steps shift the following step numbers down
        when (className) {
            OnBoardingWelcomeFragment::class.java.name -> {
                binding.stepperView.setStep(1)
            }
            OnBoardingWhatFragment::class.java.name -> {
                binding.stepperView.setStep(2)
            }
            OnBoardingHowFragment::class.java.name -> {
                binding.stepperView.setStep(3)
            }
            OnBoardingDataFragment::class.java.name -> {
                binding.stepperView.setStep(4)
            }
            OnBoardingBankInfosFragment::class.java.name -> {
                binding.stepperView.setStep(5)
            }
            OnBoardingPersonalCardFragment::class.java.name -> {
                // Without the bank step this screen takes number 5, the slot the bank step would
                // have used.
                binding.stepperView.setStep(if (hasStepBank) 6 else 5)
            }
            OnBoardingSwornStatementFragment::class.java.name -> {
                binding.stepperView.setStep(if (hasStepBank) 7 else 6)
            }
            OnBoardingNotificationFragment::class.java.name -> {
                // The notification step comes last, so it depends on both earlier flags; for
                // example, no bank but a sworn statement gives 7, and neither gives 6.
                binding.stepperView.setStep(if (hasStepBank) {
                    if (hasStepSwornStatement) 8 else 7
                } else {
                    if (hasStepSwornStatement) 7 else 6
                })
            }
            else -> SentryLogcatAdapter.d(
                OnBoardingMainFragment::class.java.simpleName,
                "Implementation not found: $className"
            )
        }

        // The keyboard is hidden on every destination except welcome, including unknown class
        // names that only get logged.
        val hideKeyBoard = className != OnBoardingWelcomeFragment::class.java.name
        if (hideKeyBoard) {
            KeyboardHider(requireActivity()).hideKeyboard()
        }
    }

    /**
     * Registered in onCreate so the listener is attached once per fragment instance; any result
     * under this key calls triggerClose, whatever its bundle holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result sent back by the benefit certification screen
        setFragmentResultListener("BenefitCertifyFragment_result_key") { _, _ ->
            viewModel.triggerClose()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = StepperBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@OnBoardingMainFragment.viewModel)
        }

        // The notification step flag is true only when system notifications are off for the app.
        // It is read through isBookmarked but never observed, so it stays fixed while this view
        // exists.
        viewModel.setBookmarked(!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())

        viewModel.setShown(false)
        viewModel.setExpanded(true)

        viewModel.getShowState().observe(viewLifecycleOwner) { visible ->
            binding.stepperView.animatedVisible(visible)
        }

        // The visible state acts as the bank step flag; each observer combines its new value with
        // the other flags' current values, treating a missing value as false.
        viewModel.getVisibleState().observe(viewLifecycleOwner) { hasStepBank ->
            binding.stepperView.setNumberOfSteps(
                computeNumberOfSteps(hasStepBank, viewModel.getExpandedState().value ?: false, viewModel.isBookmarked()))
        }

        viewModel.getExpandedState().observe(viewLifecycleOwner) { hasStepSwornStatement ->
            binding.stepperView.setNumberOfSteps(
                computeNumberOfSteps(viewModel.getVisibleState().value ?: false, hasStepSwornStatement, viewModel.isBookmarked()))
        }

        // Sets a count right away, before any LiveData emission reaches the observers above, with
        // unset flags counted as false.
        binding.stepperView.setNumberOfSteps(
            computeNumberOfSteps(viewModel.getVisibleState().value ?: false, viewModel.getExpandedState().value ?: false, viewModel.isBookmarked()))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A safe cast: if no NavHostFragment sits under that id, the listener below is never added
        // and the current step is never updated.
        val navHost = childFragmentManager.findFragmentById(ViewIds.navHostFragment) as? NavHostFragment

        navHost?.navController?.addOnDestinationChangedListener { _, destination, _ ->
            if (destination is FragmentNavigator.Destination) {
                updateStepper(
                    destination.className,
                    viewModel.getVisibleState().value ?: false,
                    viewModel.getExpandedState().value ?: false,
                    viewModel.isBookmarked()
                )
            }
        }

        viewModel.getRetryState().observe(viewLifecycleOwner) {
            // With no logged employee id, the retry emission is ignored and no navigation happens.
            val missions = LoggedUserManager.getMeProfile()?.currentCompany?.employee?.id ?: return@observe
            val direction = OnBoardingDirections.create(missions, viewModel.getBenefit()?.id ?: "")
            // Navigates through moveFocusInDirection with the action built by
            // OnBoardingDirections.create.
            findNavController().moveFocusInDirection(direction)
        }
    }
}
