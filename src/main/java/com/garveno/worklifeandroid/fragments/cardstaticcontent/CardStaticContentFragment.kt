/*
 * Loads static content from the navigation arguments into the base fragment's web view, routing it
 * through the view model's contentState, which is observed for the life of the view.
 */
package com.garveno.worklifeandroid.fragments.cardstaticcontent

import analytics.AnalyticsScreenView
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import fragment.args.CardStaticContentFragmentArgs
import fragment.args.CardStaticContentViewModel
import com.garveno.yoopiescustomview.fragment.BaseWebFragment
import analytics.ScreenView
import webview.load

class CardStaticContentFragment : BaseWebFragment() {

    override val viewModel: CardStaticContentViewModel by viewModels()
    private val args by navArgs<CardStaticContentFragmentArgs>()
    override val screen: ScreenView = AnalyticsScreenView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.contentState.observe(viewLifecycleOwner, Observer {
            binding.webView.load(it!!)
        })
        // This runs on every view creation, so a recreated view loads the same argument content
        // again.
        viewModel.setContent(args.content)
    }
}
