/*
 * Runs the personal-card onboarding step. It fills the shared activity-scoped summary model with
 * this step's texts, records on the screen's own model whether the card address is confirmed, and
 * sends one analytics event for that state. A confirmed card with an order date fills the progress
 * bars and dated labels. Each emission of the shared loading state navigates on, and the expanded
 * state picks the destination.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.personalcard

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics3.AnalyticsDispatcher as AnalyticsTracker
import app.benefit.BenefitDetailViewModel
import app.feature.checks.DateFormatter
import app.loading.ui.NavigationFragment
import app.ui.binding.TrackingProgressBinding
import app.ui.onboarding2.OnboardingViewModel as AccountEditObservable
import app.ui.onboarding2.OnBoardingPersonalCardFragmentArgs
import analytics.events.OnboardingCardEvent
import common.navigateSafely as safeNavigate
import com.garveno.backendlibrary.models.daldevel.CardStatus
import resourceids.StringRes

class OnBoardingPersonalCardFragment : NavigationFragment() {

    private val onboardingViewModel: AccountEditObservable by viewModels()
    /**
     * Exposes the fragment-scoped model as the view model the base class declares. It is separate
     * from the activity-scoped personalCardViewModel.
     */
    override val viewModel: AccountEditObservable
        get() = onboardingViewModel

    private val navArgs : OnBoardingPersonalCardFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView before bindCardState reads it. Reading it earlier throws.
     */
    private lateinit var binding: TrackingProgressBinding
    private val personalCardViewModel: BenefitDetailViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty callback swallows back presses while this fragment's lifecycle is active, so
        // the step cannot be left backwards.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // NOOP on call back for back press
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = TrackingProgressBinding.inflate(inflater, container, false)
        .apply {
            binding = this
            setProgressPresenter(viewModel)
            lifecycleOwner = viewLifecycleOwner

            setSummaryPresenter(personalCardViewModel)
            personalCardViewModel.setTitle(requireContext().getString(StringRes.onboarding_personal_card_title))
            personalCardViewModel.setDescription(requireContext().getString(StringRes.onboarding_personal_card_description))
            personalCardViewModel.setText(requireContext().getString(StringRes.onboarding_personal_card_text))
            personalCardViewModel.setShown(false)

            // The observer lives as long as this view, so a recreated view never keeps an older
            // navigation handler. Clearing the activity's observers first drops any that an
            // earlier step left, which would otherwise take the event.
            personalCardViewModel.getLoadingState2().removeObservers(requireActivity())
            personalCardViewModel.getLoadingState2().observe(viewLifecycleOwner) {
                // The expanded flag is read when the event arrives. Null counts as false, which
                // leads to the congratulation screen.
                val direction = if (personalCardViewModel.getExpandedState().value == true) {
                    OnBoardingPersonalCardFragmentDirections.actionGoToSwornStatement(navArgs.onBoardingParams)
                } else {
                    OnBoardingPersonalCardFragmentDirections.actionGoToOnboardingCongratulation(navArgs.onBoardingParams)
                }
                findNavController().safeNavigate(direction)
            }

            // Must run after binding is assigned above, because bindCardState writes to its bars
            // and labels.
            bindCardState(requireContext())
        }.root

    @SuppressLint("StringFormatInvalid")
    private fun bindCardState(context: Context) {
        val onBoardingHasCarteEtudiant =
            navArgs.onBoardingParams.card
        // Null when there is no card or no order date. That case counts as unconfirmed below,
        // whatever the status.
        val hasConfirmedCard = onBoardingHasCarteEtudiant?.orderDate
        // A missing card or status yields true. Only an explicit PENDING_CONFIRMATION yields
        // false.
        val isCardConfirmed = onBoardingHasCarteEtudiant?.status?.let {
            it != CardStatus.PENDING_CONFIRMATION
        } ?: true

        if (hasConfirmedCard == null) {
            viewModel.setAddressConfirmed(false)
            AnalyticsTracker.instance.dispatchEvent(event = OnboardingCardEvent("address_pending_confirmation"))
        } else {
            viewModel.setAddressConfirmed(isCardConfirmed)

            if (!isCardConfirmed) {
                AnalyticsTracker.instance.dispatchEvent(event = OnboardingCardEvent("address_pending_confirmation"))
            } else {
                AnalyticsTracker.instance.dispatchEvent(event = OnboardingCardEvent("address_confirmed"))
            }
        }

        // The null check is needed because isCardConfirmed defaults to true without a card. It
        // also lets the date math below use the date directly.
        if (isCardConfirmed && hasConfirmedCard != null) {
            binding.barOne.setProgress(100)
            binding.barOne.setUseGradient(false)
            binding.barThree.setProgress(100)
            binding.barThree.setUseGradient(false)
            binding.barTwo.setProgress(100)
            binding.barTwo.setUseGradient(true)

            binding.apply {
                // The offsets are in days. An order on the 10th shows the 8th here, the 10th in
                // labelSix and the 16th in the delivery text.
                val subTwoWeeks = hasConfirmedCard.minusDays(2)
                labelFour.text = DateFormatter.formatDayMonth(subTwoWeeks)

                val addTwoWeeks = hasConfirmedCard.plusDays(6)
                labelSix.text = DateFormatter.formatDayMonth(hasConfirmedCard)
                labelFive.text = context.getString(StringRes.onboarding_personal_card_delivery_date, DateFormatter.formatDayMonth(addTwoWeeks))
            }
        }
    }

}
