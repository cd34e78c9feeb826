/*
 * Shows an external service's page in a WebView. onCreate copies the "external_service" argument
 * into the view model and asks it to load that service. onCreateView builds the binding holder
 * with the same service, enables JavaScript and DOM storage, and loads every URL the view model's
 * url emits. Back requests from the holder pop the navigation back stack.
 */
package com.garveno.worklifeandroid.fragments.externalServiceWebView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.binding2.ExternalServiceWebViewBinding
import app.loading.ui.NavigationFragment
import viewmodel.ExternalServiceViewModel
import com.garveno.backendlibrary.models.enums.ExternalService

class ExternalServiceWebViewFragment : NavigationFragment(), ExternalServiceWebViewService.BackListener {
    override val viewModel by viewModels<ExternalServiceViewModel>()

    override fun onBack() {
        Navigation.findNavController(binding.root).popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.run {
            if (arguments?.containsKey("external_service") == true) {
                service.value = arguments?.getParcelable<ExternalService>("external_service")
            }
        }

        // This runs after the argument copy, so a passed service is loaded; with no argument and
        // no prior value, nothing loads.
        viewModel.service.value?.let { viewModel.loadService(it) }
    }

    private lateinit var binding: ExternalServiceWebViewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ExternalServiceWebViewBinding.inflate(inflater, container, false)

        ExternalServiceWebViewService(this).apply {
            observables.set(viewModel.service.value)
            binding.setViewModel(this)
        }
        // A plain WebViewClient keeps link navigation inside this WebView.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        viewModel.url.observe(viewLifecycleOwner) { url ->
            binding.webView.loadUrl(url)
        }

        return binding.root
    }

    companion object
}
