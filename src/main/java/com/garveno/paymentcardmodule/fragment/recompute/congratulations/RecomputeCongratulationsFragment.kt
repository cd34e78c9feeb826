/*
 * Shows the recompute congratulations screen as an animated-button layout bound to its view model,
 * and swallows back presses while it is shown. When the view model's continue event fires, it
 * posts an empty fragment result under a fixed key and then follows the congratulations navigation
 * action.
 */
package com.garveno.paymentcardmodule.fragment.recompute.congratulations

import analytics.events.RecomputeCongratulationsEvent
import app.loading.ui.NavigationFragment
import app.ui.binding.AnimatedButtonBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.animatedbutton.AnimatedButtonViewModel
import analytics.ScreenView

class RecomputeCongratulationsFragment : NavigationFragment() {
    override val screen: ScreenView = RecomputeCongratulationsEvent()
    override val viewModel: AnimatedButtonViewModel by viewModels()
    private lateinit var binding: AnimatedButtonBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Consumes back presses so this screen can't be left with the back button
        requireActivity().onBackPressedDispatcher.addCallback(this) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AnimatedButtonBinding.inflate(inflater, container, false).apply {
            setViewModel(this@RecomputeCongratulationsFragment.viewModel)
            // Binding expressions observe LiveData only with a lifecycle owner; using the view's
            // owner stops updates once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        // Observing with the view lifecycle drops this observer with the view, so a recreated view
        // does not stack duplicate navigations.
        viewModel.continueEvent().observe(viewLifecycleOwner) {
            // The Bundle is empty, so a listener on this key learns only that the recompute
            // finished.
            setFragmentResult("operation_has_been_recomputed", Bundle())
            findNavController()
                .navigate(
                    CongratulationsDirections.toCongratulations()
                )
        }

        return binding.root
    }

    companion object
}
