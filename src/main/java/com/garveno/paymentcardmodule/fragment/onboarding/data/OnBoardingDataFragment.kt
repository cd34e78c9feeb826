/*
 * Shows the onboarding data screen and moves to the next screen once loading finishes. It fills an
 * activity-scoped view model with the title, description and text strings and binds that view
 * model into the inflated layout. It then observes the view model's loading state. On each
 * emission it picks a destination from the visible state and passes on the onboarding params it
 * received in its navigation arguments.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.data

import analytics.ScreenView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel.OnBoardingWhatFragmentArgs
import app.loading.ui.NavigationFragment
import app.ui.binding.ItemSpacerBinding
import analytics.events.OnboardingDataEvent
import common.navigateSafely as navigateOnLeftRight
import res.StringRes
import app.benefit.BenefitDetailViewModel

class OnBoardingDataFragment : NavigationFragment() {
    /**
     * Created once per fragment instance, so every read of screen returns this same object.
     */
    private val stateHolder: ScreenView = OnboardingDataEvent()
    private val navArgs: OnBoardingWhatFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the strings set here and the visible state read at navigation
     * time are shared with other fragments in the same activity.
     */
    override val viewModel: BenefitDetailViewModel by activityViewModels()
    override val screen: ScreenView get() {
        return stateHolder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses are consumed and ignored on this screen
        requireActivity().onBackPressedDispatcher.addCallback(
            this) { }
    }

    private lateinit var binding: ItemSpacerBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemSpacerBinding.inflate(inflater, container, false)
        binding.setItem(viewModel)
        viewModel.setTitle(requireContext().getString(StringRes.onboarding_data_title))
        viewModel.setDescription(requireContext().getString(StringRes.onboarding_data_description))
        viewModel.setText(requireContext().getString(StringRes.onboarding_data_text))
        // Reset on every view creation, so a recreated view starts with shown set to false again.
        viewModel.setShown(false)
        // The observer is owned by this view, so it is dropped with it. Clearing first drops
        // every activity-owned observer of loadingState.
        viewModel.getLoadingState2().removeObservers(requireActivity())
        // Tied to the view's lifecycle, so navigation runs for each emission only while this view
        // exists.
        viewModel.getLoadingState2().observe(viewLifecycleOwner) { data ->
            val action = if(viewModel.getVisibleState().value == true) {
                OnBoardingNavDirections.actionToPaymentMethods(navArgs.onBoardingParams)
            }else{
                OnBoardingNavDirections.actionToPersonalCard(navArgs.onBoardingParams)
            }
            findNavController().navigateOnLeftRight(action)
        }
        return binding.root
    }
}
