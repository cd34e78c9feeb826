/*
 * Shows a loading screen whose texts come from an activity-scoped model shared with other screens,
 * then moves on to the onboarding step once that model's loading state emits. onCreateView fills
 * the shared model's title, description and button text before binding and observing, and the
 * params this screen received are passed unchanged to the next destination.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.how

import analytics.ScreenView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.loading.ui.NavigationFragment
import app.benefit.BenefitDetailViewModel
import app.ui.binding.LoadingBinding
import analytics.events.OnboardingHowEvent
import app.ui2.FocusUtils
import app.onboarding.RepartitionExplanationProvider as AccountEditObservable
import app.onboarding.OnBoardingHowFragmentArgs
import res.R

class OnBoardingHowFragment : NavigationFragment() {
    private val navArgs by navArgs<OnBoardingHowFragmentArgs>()
    /**
     * Fragment-scoped, unlike benefit, and bound below as the layout's text source.
     */
    override val viewModel: AccountEditObservable by viewModels()

    /**
     * Activity-scoped, so the title, description, button text and shown flag set here live in the
     * same instance that every fragment of this activity asking for it gets.
     */
    private val benefit by activityViewModels<BenefitDetailViewModel>()

    private lateinit var binding: LoadingBinding

    override val screen: ScreenView = OnboardingHowEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses are consumed and ignored while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the returned root to the fragment manager; attaching here
        // as well would add the view twice.
        binding = LoadingBinding.inflate(inflater, container, false)

        binding.setText(viewModel)
        binding.setTheme(benefit)
        benefit.setTitle(requireContext().getString(R.string.loading_title_benefit))
        benefit.setDescription(requireContext().getString(R.string.loading_description_benefit))
        benefit.setText(requireContext().getString(R.string.button_add_new_card))

        benefit.setShown(false)

        // Clearing the activity's observers of loadingState first drops any that an earlier
        // step left there.
        benefit.getLoadingState2().removeObservers(requireActivity())
        // Any emission navigates, whatever its value, and this observer lives as long as this
        // fragment's view.
        benefit.getLoadingState2().observe(viewLifecycleOwner, Observer {
            // The same OnBoardingParams this fragment got through its navigation arguments are
            // forwarded as is.
            val directions = OnBoardingHowFragmentDirections.actionGoToOnboarding(navArgs.onBoardingParams)
            FocusUtils.moveFocusInDirection(
                findNavController(),
                directions
            )
        })

        return binding.root
    }
}
