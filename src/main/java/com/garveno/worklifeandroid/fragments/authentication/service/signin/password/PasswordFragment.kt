/*
 * Drives the password step of sign-in. It inflates a toolbar form bound to PasswordViewModel and
 * passes the email and feature flag from the navigation arguments to the view model. It reacts to
 * two view-model events: one shows an info dialog, and the other starts MainActivity as a fresh
 * task. Once the view exists, it wires the toolbar to the nav controller, lets the keyboard's done
 * key press the second button, and opens the keyboard on the input. binding must be set in
 * onCreateView before onViewCreated or the dialog's button handler use it.
 */
package com.garveno.worklifeandroid.fragments.authentication.service.signin.password

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.loading.ui.NavigationFragment
import com.garveno.worklifeandroid.activities.main.MainActivity
import app.binding2.ToolbarFormBaseBinding
import dialogs.DialogFactory
import app.ui.extensions.setOnDoneAction
import ui.helpers.UiUtils
import app.password.PasswordFragmentArgs
import app.password.PasswordViewModel
import app.ui2.CommonStrings
import app.ui2.DrawableIds
import app.config4.ConfirmDialogStrings as DialogTexts

class PasswordFragment : NavigationFragment() {

    private val args: PasswordFragmentArgs by navArgs()

    private val passwordViewModel: PasswordViewModel by viewModels()
    /**
     * Gives NavigationFragment the same instance that viewModels() supplies.
     */
    override val viewModel: PasswordViewModel
        get() = passwordViewModel

    private fun showInfoDialog() {
        DialogFactory.create(requireContext())
                .setPositiveButton(CommonStrings.positive) { dialog, _ ->
                    dialog.dismiss()
                    // After the dialog closes, focus and the keyboard go back to the input so the
                    // user can keep typing.
                    UiUtils.showKeyboardFor(binding.inputField)
                }
                .setTitle(DialogTexts.title)
                .setMessage(DialogTexts.message)
                .show()
    }

    /**
     * Reading this before onCreateView assigns it throws, because it is lateinit.
     */
    private lateinit var binding: ToolbarFormBaseBinding
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ToolbarFormBaseBinding.inflate(inflater, container, false)
        // Data-bound LiveData in the layout then updates only while this view's lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(passwordViewModel)

        // Events
        passwordViewModel.navigationEventLiveData.observe(viewLifecycleOwner, Observer {
            // The event's value is ignored; any emission shows the dialog.
            showInfoDialog()
        })
        passwordViewModel.loginEventLiveData.observe(viewLifecycleOwner, Observer {
            // start main activity and clear history
            context?.let { context ->
                val intent = MainActivity.createIntent(context, false, null)
                // Combining NEW_TASK with CLEAR_TASK empties the current task, so going back from
                // MainActivity does not return to sign-in.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
            }
        })

        // This runs on every onCreateView, so a recreated view passes the credentials to the view
        // model again.
        passwordViewModel.setCredentials(
                args.email,
                args.hasWSFeatureEnabled
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // The AppBarConfiguration has no openable layout. If the controller cannot navigate up,
        // the fallback listener returns false and reports the up action as not handled.
        NavigationUI.setupWithNavController(
                binding.toolbar,
                navController,
                AppBarConfiguration
                        .Builder(navController.graph)
                        .setOpenableLayout(null)
                        .setFallbackOnNavigateUpListener(
                                AppBarConfiguration.OnNavigateUpListener { false }
                        )
                        .build()
        )
        binding.toolbar.setNavigationIcon(DrawableIds.navigationIcon)
        binding.inputField.setOnDoneAction {
            // Pressing done on the keyboard acts as a tap on secondButton, then clears focus and
            // hides the keyboard.
            binding.secondButton.performClick()
            UiUtils.clearFocusAndHideIme(binding.inputField)
        }
        UiUtils.showKeyboardFor(binding.inputField)
    }
}
