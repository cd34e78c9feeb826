/*
 * Shows the FAQ in the base web screen, titles the toolbar, and reports a screen view tagged with
 * the "faq" entry point.
 */
package com.garveno.useraccountmodule.fragments.faqweb

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import analytics.events.ScreenViewEvent
import com.garveno.useraccountmodule.R
import com.garveno.yoopiescustomview.fragment.BaseWebFragment
import res.ResIds
import analytics.ScreenView
import viewmodel.FaqWebViewModel

class FaqWebFragment : BaseWebFragment() {

    override val screen: ScreenView = ScreenViewEvent(bundleOf("entry_point" to "faq"))

    override val viewModel: FaqWebViewModel by viewModels()

    override val loaderId: Int? = ResIds.loader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.drawer_faq)

        // Tied to the view lifecycle. Each true value triggers a reload, and false values are
        // ignored.
        viewModel.liveData.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.reload()
            }
        }
    }
}
