/*
 * Shows the first onboarding screen as a three-page tab pager, and moves on to the next onboarding
 * step when the loading state of the activity-scoped content view model emits. The screen's text
 * is pushed into that shared view model during view creation, before its observer is attached. The
 * incoming onboarding parameters are passed unchanged to the next action.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.what

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.ScreenView
import analytics.events.OnboardingWhatEvent
import app.adapters.SectionAdapter
import app.benefit.BenefitDetailViewModel
import app.loading.ui.NavigationFragment
import resources.StringRes
import app.ui.binding.TabPagerBinding
import common.navigateSafely as moveFocusInDirection
import app.viewmodel.NoOpPageTransformer
import app.viewmodel.OnBoardingWhatFragmentArgs
import app.viewmodel.StateViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class OnBoardingWhatFragment : NavigationFragment() {

    private lateinit var binding: TabPagerBinding

    override val screen: ScreenView = OnboardingWhatEvent()

    override val viewModel: StateViewModel by viewModels()
    private val contentViewModel: BenefitDetailViewModel by activityViewModels()
    private val navArgs: OnBoardingWhatFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as owner ties the callback to its lifecycle, so back presses are
        // consumed only while this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back presses are swallowed on this screen
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TabPagerBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.setHandler(contentViewModel)

        // These values go into the activity-scoped view model, so any other screen in the same
        // activity that shares it can see them.
        contentViewModel.setTitle(requireContext().getString(StringRes.onboardingWhatTitle))
        contentViewModel.setDescription(requireContext().getString(StringRes.onboardingWhatDescription))
        contentViewModel.setText(requireContext().getString(StringRes.onboardingWhatText))
        contentViewModel.setShown(false)

        // The observer is bound to this view's lifecycle, so it is dropped with the view and never
        // stacks across onCreateView calls. This also clears every activity-owned observer of
        // loadingState, so none left by another screen takes the event.
        contentViewModel.getLoadingState2().removeObservers(requireActivity())
        contentViewModel.getLoadingState2().observe(viewLifecycleOwner) {
            // Any emission triggers the move, whatever its value, and the parameters this screen
            // received are forwarded as they are.
            findNavController().moveFocusInDirection(OnBoardingWhatDirections.actionGoToOnboardingHow(navArgs.onBoardingParams))
        }

        val tabTitles = listOf("Page 1", "Page 2", "Page 3")
        val adapter = SectionAdapter(tabTitles)

        binding.viewPager.adapter = adapter
        binding.viewPager.setPageTransformer(NoOpPageTransformer())
        // attach() creates one tab for each pager page and calls labelTab for each, so the tab
        // text comes from the position rather than from tabTitles.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            labelTab(tab, position)
        }.attach()

        return binding.root
    }

    private fun labelTab(tab: TabLayout.Tab, position: Int) {
        // Positions are zero-based, so position 0 gives "Page 1".
        tab.text = "Page ${position + 1}"
    }

}
