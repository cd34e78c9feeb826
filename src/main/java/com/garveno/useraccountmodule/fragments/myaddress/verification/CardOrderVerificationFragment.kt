/*
 * Shows the card reorder verification screen, bound to CardFormBinding, and moves between screens
 * as the view model reports its outcomes. The employee comes from the navigation arguments when
 * present and is posted to the view model; otherwise onViewCreated asks the view model to load it.
 * The observers are registered in onCreateView, before that load starts. The card, refresh, error
 * and success events each start one step: opening address modification, ordering the card, going
 * back, or opening the confirmation screen.
 */
package com.garveno.useraccountmodule.fragments.myaddress.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import screens.CardOrderVerificationScreen
import analytics.ScreenView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.address2.AddressMapper
import app.binding.CardFormBinding
import app.loading.ui.NavigationFragment
import common.navigateSafely as moveFocusInDirection
import cardorder.verification.CardOrderVerificationFragmentArgs
import cardorder.verification.CardOrderVerificationViewModel
import com.garveno.backendlibrary.models.daldevel.AdyenCard
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.backendlibrary.models.daldevel.StripeCard
import com.garveno.useraccountmodule.fragments.myaddress.CongratulationsUpdateAddressFlowEnum

class CardOrderVerificationFragment: NavigationFragment() {

    private val screenEvents = CardOrderVerificationScreen()

    private lateinit var binding: CardFormBinding

    private val args by navArgs<CardOrderVerificationFragmentArgs>()

    override val viewModel by viewModels<CardOrderVerificationViewModel>()

    override val screen: ScreenView
        get() = screenEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Swallows back presses while this screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(this) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = CardFormBinding.inflate(inflater, container, false)
        // The layout reads the view model directly, and the view lifecycle owner lets its LiveData
        // bindings update only while the view exists.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        args.employee?.let { employee ->
            viewModel.postEmployee(employee)
        }

        viewModel.cardEvent.observe(viewLifecycleOwner) {

            // The employee is read at the moment the event fires; it is null if none was posted or
            // loaded yet.
            val employee = viewModel.employeeEvent.value

            // data stays null when there is no employee or the employee has no address.
            val data = employee?.address?.let { AddressMapper.fromEmployeeAddress(it) }
            // Any card other than StripeCard or AdyenCard, including a missing employee or card,
            // throws here inside the observer.
            val provider = when (val card = viewModel.employeeEvent.value?.card) {
                is StripeCard -> PaymentProvider.STRIPE
                is AdyenCard -> PaymentProvider.ADYEN
                else -> throw IllegalArgumentException("No payment provider found.")
            }
            val id = viewModel.employeeEvent.value?.card?.id
            // The modify action carries the REORDER_UPDATE flow, so the address screen knows it
            // came from a card reorder.
            val action = VerificationActions.modifyAddressAction(
                flow = CongratulationsUpdateAddressFlowEnum.REORDER_UPDATE,
                paymentProvider = provider,
                data = data,
                cardId = id
            )
            findNavController().moveFocusInDirection(action)
        }

        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            // A refresh with no employee yet does nothing; otherwise the card is ordered for the
            // current employee.
            viewModel.employeeEvent.value?.let { finalEmployee ->
                viewModel.orderCard(finalEmployee)
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.successEvent.observe(viewLifecycleOwner) {
            findNavController().moveFocusInDirection(
                VerificationActions.confirmationAddressAction(
                    flow = CongratulationsUpdateAddressFlowEnum.REORDER_CONFIRMATION
                )
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading runs only when no employee came through the arguments, so a passed employee is
        // not fetched again.
        if (args.employee == null) {
            viewModel.loadEmployee()
        }
    }
}
