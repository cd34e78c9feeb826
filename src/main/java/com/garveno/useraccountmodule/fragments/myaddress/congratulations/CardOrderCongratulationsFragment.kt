/*
 * Shows the confirmation screen after a card order, bound to its view model through a data-binding
 * layout, with the system back button disabled. When the view model's flow event fires, the
 * navigation argument `flow` picks one of three actions from CongratulationsDirections. That
 * action goes to FocusUtils along with this fragment's nav controller.
 */
package com.garveno.useraccountmodule.fragments.myaddress.congratulations

import analytics.events.ScreenViewEvent as ScreenViewImpl
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.AnimatedButtonBinding
import app.loading.ui.NavigationFragment
import app.ui.navargs.CardOrderCongratulationsFragmentArgs
import cardorder.CardOrderCongratulationsViewModel
import app.ui2.FocusUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garveno.useraccountmodule.fragments.myaddress.CongratulationsUpdateAddressFlowEnum
import analytics.ScreenView

class CardOrderCongratulationsFragment:
        NavigationFragment() {

    private val flowViewModel: CardOrderCongratulationsFragmentArgs by navArgs()
    override val screen: ScreenView = ScreenViewImpl()
    override val viewModel: CardOrderCongratulationsViewModel by viewModels()
    private lateinit var binding: AnimatedButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle and consumes back presses while it is
        // active, so system back does nothing here.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // no-op
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AnimatedButtonBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // Lets observable data in the layout update with the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observing with the view lifecycle drops this observer when the view is destroyed, so a
        // recreated view does not add a second one. The emitted value is ignored.
        viewModel.flowEvent().observe(viewLifecycleOwner) {
            // As a `when` expression without `else`, this must cover every enum value, so a new
            // flow value will not compile until it gets an action here.
            val action = when (flowViewModel.flow) {
                CongratulationsUpdateAddressFlowEnum.REORDER_CONFIRMATION -> CongratulationsDirections.reorderConfirmationDirections()
                CongratulationsUpdateAddressFlowEnum.REORDER_UPDATE -> CongratulationsDirections.reorderUpdateDirections()
                CongratulationsUpdateAddressFlowEnum.ACCOUNT -> CongratulationsDirections.accountDirections()
            }

            FocusUtils.moveFocusInDirection(
                this@CardOrderCongratulationsFragment.findNavController(),
                action
            )
        }

        return binding.root
    }
}
