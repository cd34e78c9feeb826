/*
 * Displays a single embedded web video: onCreateView inflates a WebView layout, enables JavaScript
 * on it and loads one fixed embed address, with no other state kept.
 */
package com.garveno.paymentcardmodule.fragment.paymentcard.explanation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.WebContentBinding
import app.loading.ui.NavigationFragment

/**
 * A [Fragment] subclass that shows an explanation video in a WebView.
 */
class PaymentCardExplanationFragment : NavigationFragment() {

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WebContentBinding.inflate(inflater, container, false)
        binding.webView.apply {
            settings.javaScriptEnabled = true
            loadUrl("https://www.youtube.com/embed/NmDzKyC35gk")
            // Color 0 is fully transparent, so the layout behind the WebView shows through.
            setBackgroundColor(0)
        }
        return binding.root
    }

    companion object
}
