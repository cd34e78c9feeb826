/*
 * Hosts the password-creation step of account activation by inflating the binding, attaching a
 * DefinePasswordViewModel whose Contract forwards a checked password to CreatePasswordViewModel,
 * and seeding that view model with the tokenAndEmployee navigation argument. Field validation
 * stays in the bound observable, so only a password that passed it reaches onPasswordSubmitted.
 * Results come back through two LiveData events observed with the view lifecycle: snackbarEvent
 * shows a fixed message, and employeeEvent navigates to the congratulation screen.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signup.definepassword

import analytics.ScreenView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.loading.ui.NavigationFragment
import app.binding2.DefinePasswordBinding
import analytics.events.AccountActivationPasswordCreationEvent
import app.format.showSnackbarRes
import common.navigateSafely
import password.CreatePasswordViewModel
import password.DefinePasswordFragmentArgs
import resources.R

class DefinePasswordFragment : NavigationFragment(false) {
    override val screen: ScreenView = AccountActivationPasswordCreationEvent()

    override val viewModel: CreatePasswordViewModel by viewModels()

    private val args: DefinePasswordFragmentArgs by navArgs()

    private lateinit var binding: DefinePasswordBinding
    private lateinit var observable: DefinePasswordViewModel

    private val contract = object : DefinePasswordViewModel.Contract {
        override fun submit(pass: String) {
            viewModel.onPasswordSubmitted(pass)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The empty callback is tied to this fragment's lifecycle and consumes every back press,
        // so the back button cannot leave this step.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // do nothing here
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DefinePasswordBinding.inflate(inflater, container, false)

        observable = DefinePasswordViewModel(contract)

        binding.setViewModel(observable)
        binding.setLifecycleOwner(viewLifecycleOwner)

        viewModel.setup(args.tokenAndEmployee)

        viewModel.snackbarEvent.observe(viewLifecycleOwner) {
            showSnackbarRes(R.string.definepassword_snackbar_message)
        }

        viewModel.employeeEvent.observe(viewLifecycleOwner) {
            // The event value is forced non-null and passed on as the congratulation screen's
            // argument.
            val action = DefinePasswordFragmentDirections.actionStartCongratulation(it!!)
            findNavController().navigateSafely(action)
        }

        return binding.root
    }
}
