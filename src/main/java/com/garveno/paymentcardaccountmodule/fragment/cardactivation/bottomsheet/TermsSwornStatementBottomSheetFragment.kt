/*
 * Displays the action layout bound to an ActionViewModel and navigates up whenever the view model
 * sends its navigate-back event. It reports a screen view to the analytics hub once the view
 * exists.
 */
package com.garveno.paymentcardaccountmodule.fragment.cardactivation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.events.ActivationSwornTermsEvent
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ActionLayoutBinding
import app.loading.ui.LoaderBottomSheetFragment
import action.ActionViewModel
import app.analytics3.AnalyticsHub
import analytics.ScreenView

class TermsSwornStatementBottomSheetFragment : LoaderBottomSheetFragment() {
	override val viewModel: ActionViewModel by viewModels()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View
	{
		val binding = ActionLayoutBinding.inflate(inflater, container, false).apply {
			setActionViewModel(viewModel)
		}
		// Observing with the view lifecycle owner ties the observer to this view, so it stops when
		// the view is destroyed.
		viewModel.navigateBackEvent.observe(viewLifecycleOwner) {
			findNavController().navigateUp()
		}
		return binding.root
	}

	companion object {
		/**
		 * Kept in the companion object, so all instances of this fragment share one tracker.
		 */
		private val tracker: ScreenView = ActivationSwornTermsEvent()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		AnalyticsHub.instance().trackScreen(tracker)
	}
}
