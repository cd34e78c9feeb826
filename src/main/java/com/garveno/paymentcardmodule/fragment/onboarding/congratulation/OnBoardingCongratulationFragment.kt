/*
 * Shows the closing welcome screen of onboarding, using the activity-scoped BenefitDetailViewModel
 * as the binding's handler. onCreateView fills the view model's title, description and text from
 * string resources and turns its shown and visible flags off. It then observes the view model's
 * loading state, so that any emission sets RESULT_OK and finishes the activity. Back presses are
 * swallowed, so the user cannot pop back out of this screen. onViewCreated turns the shared
 * navigation bar back on.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.congratulation

import analytics.AnalyticsScreenView
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.benefit.BenefitDetailViewModel
import com.garveno.paymentcardmodule.R
import app.loading.ui.NavigationFragment
import app.ui.binding.WelcomeLayoutBinding
import app.ui.onboarding.OnBoardingCongratulationFragmentArgs
import analytics.ScreenView
import daldevel.NavigationBarState

class OnBoardingCongratulationFragment : NavigationFragment() {
    private val screenTracker = AnalyticsScreenView()

    private val args by navArgs<OnBoardingCongratulationFragmentArgs>()

    /**
     * activityViewModels shares this instance with the host activity and its other fragments, so
     * the values set below stay visible to them.
     */
    override val viewModel by activityViewModels<BenefitDetailViewModel>()

    override val screen: ScreenView
        get() = screenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the callback is removed
        // automatically when the fragment is destroyed. It is created enabled.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Nothing to do, prevent from poping back
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = WelcomeLayoutBinding.inflate(inflater, container, false)
        binding.setHandler(viewModel)
        viewModel.setTitle(requireContext().getString(com.garveno.paymentcardmodule.R.string.paymentcardmod_onb_talkus_h1))
        viewModel.setDescription(requireContext().getString(R.string.paymentcardmod_benefit_onboarding_welcome_h1))
        viewModel.setText(requireContext().getString(R.string.paymentcardmod_benefit_onboarding_welcome_p1))
        viewModel.setShown(false)
        viewModel.setVisible(false)

        // The observer is tied to the view, so it is removed together with this view. Clearing
        // activity-owned observers first also drops any other activity-owned observer of
        // loadingState.
        viewModel.getLoadingState2().removeObservers(requireActivity())
        // Any emitted value, whatever its content, ends the flow.
        viewModel.getLoadingState2().observe(viewLifecycleOwner) {
            // The result is set before finish so that the activity's caller receives RESULT_OK.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Re-shows the app-wide navigation bar through its shared singleton instance once the view
        // exists.
        NavigationBarState.instance.setVisible(true)

    }
}
