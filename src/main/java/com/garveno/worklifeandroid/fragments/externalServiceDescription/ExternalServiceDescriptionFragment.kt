/*
 * Shows the description screen for one external service and navigates away from it. onCreate
 * copies the service from the fragment arguments into the view model. onCreateView then inflates
 * the binding, wraps that value in an ExternalServiceService with this fragment as its Contract
 * and binds it. The Contract callbacks find the NavController through the inflated root, so they
 * rely on onCreateView having run first, because binding is lateinit.
 */
package com.garveno.worklifeandroid.fragments.externalServiceDescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.loading.ui.NavigationFragment
import app.binding2.ExternalServiceDescriptionBinding
import androidx.fragment.app.viewModels
import com.garveno.backendlibrary.models.enums.ExternalService
import common.navigateSafely as safeNavigate
import viewmodel.ExternalServiceDescriptionViewModel
import androidx.navigation.Navigation

class ExternalServiceDescriptionFragment : NavigationFragment(),
    ExternalServiceService.Contract {

    /**
     * Resolved lazily and scoped to this fragment, so the view model outlives configuration
     * changes while the fragment stays.
     */
    private val viewModelLazy = viewModels<ExternalServiceDescriptionViewModel>()
    private lateinit var binding: ExternalServiceDescriptionBinding
    companion object{

    }

    override val viewModel: ExternalServiceDescriptionViewModel get() {
        return viewModelLazy.value
    }

    override fun showService(externalService: ExternalService) {
        val navigationAction = ExternalServiceActions.createStartWebViewAction(externalService)
        Navigation.findNavController(binding.root).safeNavigate(navigationAction)
    }

    override fun navigateBack() {
        Navigation.findNavController(binding.root).popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the key is absent, the view model keeps whatever value it already held, which may
        // be null.
        if (arguments != null && arguments?.containsKey("external_service") == true) {
            viewModel.observables.set(arguments?.getParcelable<ExternalService>("external_service"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        binding = ExternalServiceDescriptionBinding.inflate(inflater, container, false)
        val externalServiceBinding = ExternalServiceService(this)
        // The value is copied once, so later changes to the view model's field do not reach this
        // binding.
        externalServiceBinding.observable.set(viewModel.observables.get())
        binding.setViewModel(externalServiceBinding)
        return binding.root
    }
}
