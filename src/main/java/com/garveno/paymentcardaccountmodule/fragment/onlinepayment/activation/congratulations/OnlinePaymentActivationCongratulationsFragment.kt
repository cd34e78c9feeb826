/*
 * Shows the activation congratulations screen through the CivilStatus2 binding and a
 * fragment-scoped activation view model. onCreateView inflates the layout, gives the binding the
 * view model and the view lifecycle, and answers every navigation event by passing the
 * congratulations target to moveFocusInDirection. Back presses are consumed.
 */
package com.garveno.paymentcardaccountmodule.fragment.onlinepayment.activation.congratulations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.events.OnlinePaymentActivationCongratulationsEvent
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import databinding.FragmentOnlinePaymentActivationCongratulationsBinding as CivilStatus2
import app.loading.ui.NavigationFragment
import app.ui2.FocusUtils.moveFocusInDirection
import androidx.navigation.fragment.findNavController
import viewmodel.OnlinePaymentActivationViewModel

class OnlinePaymentActivationCongratulationsFragment :
    NavigationFragment() {
    override val screen = OnlinePaymentActivationCongratulationsEvent()

    override val viewModel by viewModels<OnlinePaymentActivationViewModel>()

    private lateinit var binding: CivilStatus2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false lets the fragment manager attach the returned root to the container
        // itself.
        binding = CivilStatus2.inflate(
            inflater,
            container,
            false
        )

        binding.setViewModel(viewModel)
        // Uses the view lifecycle rather than the fragment's, so bound data stops updating once
        // the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)

        // The emitted value is ignored, so any event leads to the same call.
        viewModel.navigationEvent().observe(viewLifecycleOwner) {
            findNavController().moveFocusInDirection(
                CongratulationsDestinations.CONGRATULATIONS_DESTINATION
            )
        }

        // Swallows back presses so this screen cannot be left with the back button
        requireActivity().onBackPressedDispatcher.addCallback(this) {}

        return binding.root
    }
}
