/*
 * Shows an operations info screen bound to a summary view model, and leaves the screen when that
 * view model's pending data emits. onCreateView inflates the binding and starts observing.
 * onViewCreated then wires the toolbar to the navigation controller, using the binding that
 * onCreateView set. The analytics screen object is created once per fragment and returned through
 * screen.
 */
package com.garveno.paymentcardmodule.fragment.paymentcard.overview.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.events.OperationsInfoEvent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.ui.binding.CardsToolbarBinding
import app.loading.ui.NavigationFragment
import app.predicate.SummaryViewModel as PaymentCardOverviewInfoViewModel

class PaymentCardOverviewInfoFragment : NavigationFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes.
     */
    private val infoViewModel: PaymentCardOverviewInfoViewModel by viewModels()
    private lateinit var binding: CardsToolbarBinding
    override val viewModel: PaymentCardOverviewInfoViewModel
        get() = infoViewModel
    private val resourceProvider = OperationsInfoEvent()
    override val screen: OperationsInfoEvent?
        get() = resourceProvider
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CardsToolbarBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)

        // Leave the screen whenever the view model emits
        val pending = viewModel.pending;
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not add a second observer.
        pending.observe(viewLifecycleOwner, Observer {
            var n = findNavController();
            n.navigateUp();
        });

        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        // The graph's start destination counts as top-level, so no Up arrow shows there. Null
        // means no drawer, and the fallback returns false, which leaves Up unhandled.
        val appBarConfiguration = AppBarConfiguration(navController.graph, null) { false }

        NavigationUI.setupWithNavController(
                binding.toolbar,
                navController,
                appBarConfiguration
        )
    }
}
