/*
 * Runs the benefit certification screen. onCreateView binds the layout to the view model and
 * registers a listener; on certification the listener sends the certify request and, once it is
 * confirmed, posts an empty fragment result and pops the back stack. It then stores the employee
 * and benefit ids on the view model, taken from the navigation arguments, the current user's
 * company or a sworn statement deep link. onViewCreated hooks the toolbar to navigation and loads
 * the benefit with the ids that onCreateView stored.
 */
package com.garveno.paymentcardmodule.fragment.certify

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import app.ui.binding.CertifyFragmentBinding
import navigation.BenefitCertifyFragmentArgs
import screens.BenefitCertifyScreen
import analytics.ScreenView

/**
 * Fragment for benefit certification.
 */
internal class BenefitCertifyFragment : NavigationFragment() {

    /**
     * Screen reported to analytics by the base fragment.
     */
    override val screen: ScreenView = BenefitCertifyScreen()

    override val viewModel: BenefitCertifyViewModel by viewModels()

    private val args by navArgs<BenefitCertifyFragmentArgs>()

    /**
     * Set in onCreateView; onViewCreated reads it for the toolbar.
     */
    private lateinit var binding: CertifyFragmentBinding

    companion object {
        private const val CERTIFY_RESULT_KEY = "BenefitCertifyFragment_result_key"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = CertifyFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@BenefitCertifyFragment.viewModel)
        }
        binding = view

        // The view model calls this from handleCertifyResult only when the submit succeeds, so a
        // failed submit never reaches the backend.
        viewModel.listener = object : BenefitCertifyViewModel.CertifyListener {
            override fun onCertified() {
                viewModel.certify(this@BenefitCertifyFragment.viewModel.employeeId, this@BenefitCertifyFragment.viewModel.benefitId) {
                    // The empty bundle serves only as a signal under this key.
                    setFragmentResult(CERTIFY_RESULT_KEY, bundleOf())
                    findNavController().popBackStack()
                }
            }
        }

        // Without an employee id in the arguments, it is loaded from the current user's company
        if (args.employeeId.isEmpty()) {
            viewModel.loadEmployeeId()
        } else {
            viewModel.employeeId = args.employeeId
            viewModel.benefitId = args.benefitId
        }

        // When opened from a sworn statement deep link, the benefit id is the last path segment of the link
        val deeplinkIntent = arguments?.get(NavController.KEY_DEEP_LINK_INTENT)
        // For a link whose path is "/swornstatement/abc", lastPathSegment gives "abc". With no
        // link, this assigns args.benefitId again and overwrites any value set above.
        viewModel.benefitId = if (deeplinkIntent is Intent && deeplinkIntent.data?.path?.startsWith("/swornstatement") == true) {
            deeplinkIntent.data?.lastPathSegment ?: ""
        } else {
            args.benefitId
        }

        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // A fallback that returns false means an up press with nowhere to go in the graph is left
        // unhandled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        val toolbar: Toolbar = binding.toolbar
        toolbar.setupWithNavController(navController, appBarConfiguration)

        // This uses the ids stored on the view model in onCreateView, not the navigation
        // arguments as given.
        viewModel.loadBenefit(viewModel.benefitId, viewModel.employeeId)
    }
}
