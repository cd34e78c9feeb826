/*
 * Screen that collects a registration number and then opens the personal-info step. onCreate
 * copies email and company from the fragment arguments into the fragment-scoped
 * RegistrationInfoViewModel. onCreateView binds a RegistrationNumberViewModel whose Callback is
 * this fragment. When that view model calls onSubmit, the stored email and company go to
 * NotNullBlocks.ifAllNotNull2, whose block builds the navigation action.
 */
package com.garveno.worklifeandroid.fragments.authentication.service.signup.registrationnumber

import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.loading.ui.NavigationFragment
import app.binding2.RegistrationNumberBinding
import com.garveno.backendlibrary.models.Company
import com.garveno.corelibrary.tools.NotNullBlocks
import registration.RegistrationInfoArgs
import registration.RegistrationInfoViewModel
import app.ui2.DrawableIds
import common.navigateSafely

class SignUpRegistrationNumberFragment : NavigationFragment(), RegistrationNumberViewModel.Callback {

    companion object {
        private const val NAV_ARG_EMAIL = "email"
        private const val NAV_ARG_COMPANY = "company"
    }

    private lateinit var binding: RegistrationNumberBinding
    override val viewModel by viewModels<RegistrationInfoViewModel>()
    private val navArgs by navArgs<RegistrationInfoArgs>()

    /**
     * The registrationNumber parameter is not used here. navigateToPersonalInfo reads the number
     * from the binding's view model instead.
     */
    override fun onSubmit(registrationNumber: String) {
        NotNullBlocks.ifAllNotNull2(
            viewModel.email.value,
            viewModel.company.value
        ) { email, company -> navigateToPersonalInfo(email, company) }
    }

    private fun navigateToPersonalInfo(email: String, company: Company) {
        // Null if the binding has no view model or the field was never set, and passed on as it
        // is.
        val registrationBackupNumber = binding.viewModel?.registrationNumber?.get()
        val action = SignUpPersonalInfoDirections.actionStartSignUpPersonalInfo(
            email,
            company,
            registrationBackupNumber,
            navArgs.isNew
        )
        navigateSafely(findNavController(), action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            // Each value is overwritten only when its key is present, so a view model that
            // outlives a configuration change keeps its values when the arguments lack the key.
            if (arguments?.containsKey(NAV_ARG_EMAIL) == true)
                email.value = arguments?.getString(NAV_ARG_EMAIL)
            if (arguments?.containsKey(NAV_ARG_COMPANY) == true)
                company.value = arguments?.getParcelable(NAV_ARG_COMPANY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so navigateToPersonalInfo, which reads it, must not run before this
        // line has executed.
        binding = RegistrationNumberBinding.inflate(inflater, container, false)
        binding.viewModel = RegistrationNumberViewModel(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        val toolbar = binding.toolbar
        // Top-level destinations come from the graph, and the fallback returns false, so an up
        // press the controller cannot handle is reported as not handled.
        val appBarConfiguration = AppBarConfiguration(navController.graph, null) { false }
        toolbar.setupWithNavController(navController, appBarConfiguration)

        // Set after setupWithNavController so this icon replaces the one the setup just applied.
        binding.toolbar.setNavigationIcon(DrawableIds.navigationIcon)
    }
}
