/*
 * Hosts the account screen. It binds the view model to the layout and turns each of the view
 * model's navigation events into a move to a fixed destination. It also refreshes the payment and
 * card visibility whenever the screen resumes or the user pulls to refresh.
 */
package com.garveno.worklifeandroid.fragments.userAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.binding2.UserAccountBinding
import app.config5.ViewIds
import app.loading.ui.NavigationFragment
import common.navigateSafely

/**
 * The account tab: profile, help, support, card, payment, invite, company and terms sections, each
 * opened through the view model's events.
 */
class CardUserAccountFragment : NavigationFragment() {

    override val viewModel by viewModels<UserAccountViewModel>()

    private lateinit var binding: UserAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserAccountBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefresh.setOnRefreshListener {
            refresh()
            // The indicator is cleared as soon as the refresh calls return, without waiting for
            // any work they start.
            binding.swipeRefresh.isRefreshing = false
        }

        // Each event is emitted by the view model method named after the section it opens.
        openOn(viewModel.getRefreshEvent(), ViewIds.actionUserAccountToProfile)
        openOn(viewModel.getHelpEvent(), ViewIds.actionUserAccountToHelp)
        openOn(viewModel.getSupportEvent(), ViewIds.actionUserAccountToSupport)
        openOn(viewModel.getCardEvent(), ViewIds.actionUserAccountToCard)
        openOn(viewModel.getProfileEvent(), ViewIds.actionUserAccountToProfile)
        openOn(viewModel.getPaymentEvent(), ViewIds.actionUserAccountToPayment)
        openOn(viewModel.getInviteEvent(), ViewIds.actionUserAccountToInvite)
        openOn(viewModel.getCompanyEvent(), ViewIds.actionUserAccountToCompany)
        openOn(viewModel.getTermsEvent(), ViewIds.actionUserAccountToTerms)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so visibility reflects changes made on the screens
        // it opened.
        refresh()
    }

    private fun refresh() {
        viewModel.refreshPaymentVisibility()
        viewModel.refreshCardVisibility()
    }

    private fun openOn(event: LiveData<Unit>, actionId: Int) {
        // Observers are tied to the view lifecycle, so they stop with the view and are registered
        // again in the next onViewCreated; every emission navigates, passing no arguments.
        event.observe(viewLifecycleOwner) {
            findNavController().navigateSafely(ActionOnlyNavDirections(actionId))
        }
    }
}
