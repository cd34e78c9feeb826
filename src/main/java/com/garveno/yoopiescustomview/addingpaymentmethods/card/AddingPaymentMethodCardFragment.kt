/*
 * Card entry screen nested in a parent fragment that takes its orders from the view model that
 * parent owns. Its own PaymentCardViewModel holds the card number, errors and validation. The
 * parent's cardRequest resets the form, and cardResponse validates it and forwards any result to
 * the shared cardInfo. The input's error text follows numberError.
 */
package com.garveno.yoopiescustomview.addingpaymentmethods.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.loading.ui.NavigationFragment
import app.payment.card.PaymentCardViewModel
import com.garveno.yoopiescustomview.addingpaymentmethods.AddingPaymentMethodsViewModel
import weltera.CardInputBindingBase

class AddingPaymentMethodCardFragment : NavigationFragment() {

    private val cardViewModel : PaymentCardViewModel by viewModels()

    override val viewModel: PaymentCardViewModel
        get() = cardViewModel

    private lateinit var binding: CardInputBindingBase

    private lateinit var sharedViewModel: AddingPaymentMethodsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view lifecycle owner lets bound LiveData stop updating once the view is destroyed.
        binding = CardInputBindingBase.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AddingPaymentMethodCardFragment.viewModel
        }

        // Scoped to the parent fragment, so this is the same instance the parent gets.
        // requireParentFragment throws if the fragment is not nested.
        sharedViewModel =
            ViewModelProvider(requireParentFragment()).get(AddingPaymentMethodsViewModel::class.java)

        binding.cardInput.textCardNumber.observe(
            viewLifecycleOwner, {
                viewModel.cardNumber.postValue(it)
            }
        )

        // Errors are cleared before both the view model and the input are reset.
        sharedViewModel.cardRequest.observe(viewLifecycleOwner, {

            viewModel.clearErrors()

            viewModel.reset()
            binding.cardInput.reset()
        })

        sharedViewModel.cardResponse.observe(viewLifecycleOwner,{

           val info = viewModel.validateCard()

            // A null result posts nothing, so the parent receives no update.
            if (info != null)
                sharedViewModel.cardInfo.postValue(info)
        })

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // numberError carries a string resource id; null hides the error.
        viewModel.numberError.observe(viewLifecycleOwner,{
           if (it == null){
               binding.cardInput.setErrorText("")
               binding.cardInput.setErrorEnabled(false)

           }else{
               binding.cardInput.setErrorText(requireContext().getString(it))
               binding.cardInput.setErrorEnabled(true)
           }


        })
    }
}
