/*
 * Shows external content in a web screen: once the view exists, it reads a url from the navigation
 * arguments and passes it to the view model to load. It also reports a screen view tagged with a
 * fixed external-site entry point.
 */
package com.garveno.worklifeandroid.fragments.homebenefits.externalwebcontent

import webcontent.ExternalContentViewModel
import webcontent.ExternalContentWebFragmentArgs
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import analytics.events.ScreenViewEvent
import com.garveno.yoopiescustomview.fragment.BaseWebFragment
import analytics.ScreenView

class ExternalContentWebFragment : BaseWebFragment() {

    override val viewModel: ExternalContentViewModel by viewModels()
    private val navArgs: ExternalContentWebFragmentArgs by navArgs()

    override val screen: ScreenView = ScreenViewEvent(
        bundleOf("entry_point" to "external_benefits_external_site"),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the base class's onViewCreated, so the url is requested only once the
        // base setup for the view has finished.
        viewModel.loadUrl(navArgs.url)
    }
}
