package com.garveno.yoopiescustomview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.loading.ui.NavigationFragment
import viewmodels.WebViewModel
import weltera.FragmentWebBaseBinding

/**
 * Base of the legal and web screens: a toolbar over a web view that loads the view model's
 * address and tells the view model when a page has loaded.
 */
abstract class BaseWebFragment : NavigationFragment() {

    override val viewModel: WebViewModel by viewModels()

    protected lateinit var binding: FragmentWebBaseBinding

    /** The view model whose address the web view shows. */
    open fun getWebViewModel(): WebViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's arrow goes back, as on the other screens.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        val webViewModel = getWebViewModel()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                webViewModel.onTextChanged(url)
            }
        }
        webViewModel.url.observe(viewLifecycleOwner) { binding.webView.loadUrl(it) }
    }
}
