/*
 * Shows the onboarding sworn-statement screen and moves the user on once the statement is accepted
 * or the screen is closed. The view binds two view models. SwornStatementViewModel is the screen's
 * own and holds the check state and the accept call. BenefitDetailViewModel is activity-scoped; it
 * is filled with this step's texts, and its loading and close signals drive the flow. When the
 * loading signal fires, acceptance is requested through the screen's own view model, and
 * navigateNext runs in its callback to mark onboarding seen and pick the next destination.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.swornstatement

import analytics.ScreenView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.loading.ui.NavigationFragment
import app.benefit.BenefitDetailViewModel
import app.ui.binding.SelectableItemBinding
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.yoopiescustomview.customnotification.CustomNotificationView
import analytics.events.OnboardingSwornEvent
import common.navigateSafely as moveFocusInDirection
import notifications.NotificationPresenter
import preferences.PreferencesStore
import resources.ResIds
import app.onboarding2.OnBoardingSwornStatementFragmentArgs
import app.onboarding2.SwornStatementViewModel

class OnBoardingSwornStatementFragment : NavigationFragment() {
    private lateinit var binding: SelectableItemBinding

    override val screen: ScreenView = OnboardingSwornEvent()

    override val viewModel: SwornStatementViewModel by viewModels()
    /**
     * Scoped to the activity, so the texts and flags set here live in a model shared beyond this
     * fragment.
     */
    private val viewModel6 by activityViewModels<BenefitDetailViewModel>()
    private val args by navArgs<OnBoardingSwornStatementFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SelectableItemBinding.inflate(
            inflater,
            container,
            false,
        )

        binding.selectionPresenter = viewModel
        binding.itemPresenter = viewModel6

        viewModel6.setTitle(
            requireContext().getString(ResIds.StringRes.swornStatementTitle)
        )
        viewModel6.setDescription(
            requireContext().getString(ResIds.StringRes.swornStatementDescription)
        )
        viewModel6.setText(
            requireContext().getString(ResIds.StringRes.swornStatementText)
        )
        // Runs on every view creation, so the shared model starts this step with the flag off,
        // whatever was set before.
        viewModel6.setShown(false)

        // Drop observers left under the activity by earlier steps before observing
        viewModel6.getLoadingState2().removeObservers(requireActivity())
        // Observes with the view as owner, so this observer ends with the view. Only an
        // explicit false blocks acceptance; a null check state goes on to accept.
        viewModel6.getLoadingState2().observe(viewLifecycleOwner) {
            if (viewModel.statementChecked.value == false) {
                showErrorNotification()
            } else {
                // Acceptance is skipped with no error shown when the profile, company, employee or
                // id is null; the benefit id falls back to orEmpty when no benefit is loaded.
                LoggedUserManager.getMeProfile()?.currentCompany?.employee?.id?.let {
                    viewModel.acceptBenefit(it, viewModel6.getBenefit()?.id.orEmpty()) {
                        navigateNext()
                    }
                }
            }
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any dismiss emitted by the screen's view model asks the shared model to retry.
        viewModel.dismissAction.observe(viewLifecycleOwner) {
            viewModel6.triggerRetry()
        }

        // A close signal bypasses acceptance and goes straight to navigateNext.
        viewModel6.getCloseState().observe(viewLifecycleOwner) {
            navigateNext()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as owner, so back presses are consumed while this fragment
        // is started, and the user cannot step back from here.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            //No back!
        }
    }

    private fun navigateNext() {
        // Onboarding is marked seen before navigating, on both the accept path and the close path.
        PreferencesStore.instance.otherPreferencesRepository.setOnboardingSeen(true)
        val params = args.onBoardingParams
        // If isBookmarked() returns true, the notification step follows; otherwise the
        // congratulation step does. The same incoming params are passed on either way.
        val direction = if (viewModel6.isBookmarked()) {
            OnBoardingSwornStatementDirections.toNotification(params)
        } else {
            OnBoardingSwornStatementDirections.toCongratulation(params)
        }
        findNavController().moveFocusInDirection(direction)
    }

    private fun showErrorNotification() {
        NotificationPresenter.show(
            this,
            getString(ResIds.StringRes.swornStatementError),
            CustomNotificationView.NotificationType.ERROR,
        )
    }
}
