/*
 * Shows a password form for card sign-in. It binds a LoginViewModel to the form, passes it the
 * email and MFA token from the navigation arguments, and reacts to the view model's events. Error,
 * invalid-code, unverified and locked events each show a snackbar. A password-reset signal opens a
 * confirm dialog, and the two redirect events start the debt or main activity in a fresh task. The
 * keyboard's done action reuses the secondary button's click handler.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signin.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.auth.AuthStrings
import app.binding2.AuthFormBinding
import app.config4.ConfirmDialogStrings
import dialogs.DialogFactory
import app.format.showSnackbarRes
import app.loading.ui.NavigationFragment
import app.login3.LoginViewModel
import app.login3.SigninCardPasswordFragmentArgs
import app.resources.StringResIds
import app.ui.extensions.setOnDoneAction
import app.ui2.CommonStrings
import app.ui2.DrawableIds
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.worklifeandroid.activities.debt.DebtActivity
import com.garveno.worklifeandroid.activities.main.MainActivity
import ui.helpers.UiUtils

class SigninCardPasswordFragment : NavigationFragment() {

    private lateinit var binding: AuthFormBinding

    private val navArgs: SigninCardPasswordFragmentArgs by navArgs()

    override val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The form is inflated detached from its parent. Giving it the view's lifecycle owner lets
        // data-bound LiveData in the layout update while the view exists.
        binding = AuthFormBinding.inflate(inflater, container, /* attachToParent */ false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@SigninCardPasswordFragment.viewModel)
        }

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again on the next onCreateView.
        viewModel.passwordResetSignal.observe(viewLifecycleOwner) {
            showConfirmDialog(requireContext())
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            showSnackbarRes(StringResIds.errorMessage)
        }

        viewModel.invalidCodeEvent.observe(viewLifecycleOwner) {
            showSnackbarRes(AuthStrings.invalidCodeMessage)
        }

        viewModel.unverifiedEvent.observe(viewLifecycleOwner) {
            showSnackbarRes(AuthStrings.unverifiedMessage)
        }

        viewModel.lockedEvent.observe(viewLifecycleOwner) {
            showSnackbarRes(AuthStrings.lockedMessage)
        }

        // The debt redirect always passes true for the payment-card tab flag, even when userCard
        // is null.
        viewModel.debtRedirect.observe(viewLifecycleOwner) { userCard ->
            startDebtActivity(true, userCard)
        }

        // The tab flag follows from the pair's first element. A null first gives false with no
        // card, and a present card gives true with that card.
        viewModel.mainRedirect.observe(viewLifecycleOwner) {
            startMainActivity(it.first != null, it.first)
        }

        // This runs on every view creation, so the credentials are passed again after the view is
        // recreated.
        with(navArgs) { viewModel.setCredentials(email, mfaToken) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // Building the configuration from the whole graph makes the graph's start destination the
        // top-level one.
        binding.toolbar.setupWithNavController(
            navController = navController,
            configuration = AppBarConfiguration(navController.graph)
        )

        binding.toolbar.setNavigationIcon(DrawableIds.navigationIcon)

        binding.inputField.apply {
            setOnDoneAction {
                // The click runs before focus is cleared and the keyboard hidden.
                binding.secondaryButton.performClick()
                UiUtils.clearFocusAndHideIme(this)
            }
            UiUtils.showKeyboardFor(this)
        }
    }

    private fun startMainActivity(withPaymentCardTab: Boolean, userCard: Card?) {
        // If the fragment has no context, nothing is started.
        context?.let {
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to this
            // sign-in screen.
            val intent = MainActivity.createIntent(it, withPaymentCardTab, userCard)
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
            startActivity(intent)
            // Passing zero for both transitions turns off the animation. This is done for the main
            // activity only.
            activity?.overridePendingTransition(0, 0)
        }
    }

    private fun startDebtActivity(withPaymentCardTab: Boolean, maybeUserCard: Card?) {
        context?.let {
            val intent = DebtActivity.createIntent(it, withPaymentCardTab, maybeUserCard)
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
            startActivity(intent)
        }
    }

    private fun showConfirmDialog(context: Context) {
        DialogFactory.create(context)
            .setTitle(ConfirmDialogStrings.title)
            .setMessage(ConfirmDialogStrings.message)
            .setPositiveButton(CommonStrings.dialogPositive) { dialog, _ ->
                dialog.dismiss()
                // The keyboard is reopened after the dialog closes, so the user can type again
                // straight away.
                UiUtils.showKeyboardFor(binding.inputField)
            }
            .show()
    }
}
