/*
 * Shows an IBAN entry form inside a parent fragment and talks to that parent through a view model
 * scoped to it. The form's own view model belongs to this fragment and is bound to the inflated
 * layout. The parent's ibanRequest signal resets the form. Its ibanResponse signal makes the
 * fragment read swift() from the form and post any non-null result to the parent's swiftResult.
 */
package com.garveno.yoopiescustomview.addingpaymentmethods.iban

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.loading.ui.NavigationFragment
import com.garveno.yoopiescustomview.addingpaymentmethods.AddingPaymentMethodsViewModel
import weltera.IbanFormBinding
import iban.IbanFormViewModel

class AddingPaymentMethodIbanFragment : NavigationFragment() {

    /**
     * Created lazily on first access, so binding the layout in onCreateView is what first builds
     * the form view model.
     */
    private val viewModelLazy = viewModels<IbanFormViewModel>()
    private lateinit var sharedViewModel: AddingPaymentMethodsViewModel

    override val viewModel: IbanFormViewModel get() {
        return viewModelLazy.value
    }

    private lateinit var binding: IbanFormBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = IbanFormBinding.inflate(
            inflater, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AddingPaymentMethodIbanFragment.viewModel
        }
        // Needs this fragment to be hosted inside a parent fragment, because requireParentFragment
        // throws otherwise.
        sharedViewModel =
            ViewModelProvider(requireParentFragment()).get(AddingPaymentMethodsViewModel::class.java)
        // Clear the form whenever the parent asks for a new IBAN
        sharedViewModel.ibanRequest.observe(viewLifecycleOwner) {
            viewModel.ibanText().set("")
            viewModel.ibanError().set(null)
        }
        // Hand the entered value back to the parent
        sharedViewModel.ibanResponse.observe(viewLifecycleOwner) {
            val swift = viewModel.swift()
            if(swift != null) {
                sharedViewModel.swiftResult().postValue(swift)
            }
        }

        return binding.root
    }
}
