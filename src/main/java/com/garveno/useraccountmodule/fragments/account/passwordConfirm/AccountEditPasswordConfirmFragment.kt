/*
 * Asks the user to confirm their password while editing account details, and reacts to outcomes
 * reported by the shared AccountEditViewModel. onCreateView inflates the binding, passes the
 * navigation arguments to the view model and subscribes to its auth-error, password-changed,
 * success and email-changed events. onViewCreated then wires the toolbar to navigation and makes
 * the keyboard's done action submit the form. Each event leads to one UI response: a snackbar, a
 * dialog, navigating up, or logout followed by the login screen.
 */
package com.garveno.useraccountmodule.fragments.account.passwordConfirm

import accountedit.AccountEditArgs
import account.edit.AccountEditViewModel
import analytics.events.PasswordVerificationEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import core.AppConfig
import core.Ids
import core.Strings
import app.binding.InputFormBinding
import app.ui2.CommonStrings
import app.ui2.DrawableIds
import dialogs.DialogFactory
import app.events2.LogoutPerformedEvent
import ui.helpers.UiUtils
import app.ui.extensions.setOnDoneAction
import app.format.showSnackbarRes
import app.feature.checks.LogoutManager
import app.feature.checks.NetworkUrlStore

class AccountEditPasswordConfirmFragment : NavigationFragment() {

    /**
     * The same instance is exposed as screen below, so both names refer to one object.
     */
    private val requestHelper = PasswordVerificationEvent()

    override val loaderId: Int? = Ids.loader

    private val args: AccountEditArgs by navArgs()
    override val viewModel: AccountEditViewModel by viewModels()
    lateinit var binding: InputFormBinding

    override val screen = requestHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The lateinit binding is assigned here, so onViewCreated and the dialog callback rely on
        // this running first.
        binding = InputFormBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // User data from the navigation arguments is written into the view model on every view
        // creation, before any observer is registered.
        viewModel.userInformation = args.userInformation
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed even
        // if the fragment stays alive.
        viewModel.authErrorEvent.observe(viewLifecycleOwner) {
            showSnackbarRes(Strings.authErrorMessage)
        }

        viewModel.passwordChangedEvent.observe(viewLifecycleOwner) {
            showConfirmDialog(requireContext())
        }

        viewModel.successEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.emailChangedEvent.observe(viewLifecycleOwner) {
            val event =  LogoutPerformedEvent(
                tag = AccountEditPasswordConfirmFragment::class.java.simpleName,
                message = "requestLogout - case 10"
            )
            // The login screen opens with the back stack cleared only inside the logout callback,
            // after logout has been requested.
            LogoutManager.requestLogout(requireContext(), event = event) {
                NetworkUrlStore.setNetworkDefaultUrl("")

                AppConfig.navigator().navigateToLogin(requireContext(), shouldClear = true)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // The graph's start destination counts as top level, and the fallback returns false, so an
        // up action with nowhere to go is reported as unhandled.
        val appBarConfiguration = AppBarConfiguration(navController.graph, null) { false }
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Setting the icon after setupWithNavController overrides the icon that setup applies.
        binding.toolbar.setNavigationIcon(DrawableIds.toolbarNavigationIcon)

        val passwordInput = binding.inputText
        // Pressing done submits through the secondary button's click handler, then drops focus and
        // hides the keyboard.
        passwordInput.setOnDoneAction {
            binding.secondaryButton.performClick()
            UiUtils.clearFocusAndHideIme(passwordInput)
        }
        UiUtils.showKeyboardFor(passwordInput)

    }

    private fun showConfirmDialog(context: Context) =
        DialogFactory.create(context)
            .setTitle(Strings.passwordChangedTitle)
            .setMessage(Strings.passwordChangedMessage)
            .setPositiveButton(CommonStrings.dialogPositiveButton) { dialog, _ ->
                dialog.dismiss()
                // The keyboard reopens after dismissal so the user can keep typing in the same
                // field.
                UiUtils.showKeyboardFor(binding.inputText)
            }.create()
            .show()
}
