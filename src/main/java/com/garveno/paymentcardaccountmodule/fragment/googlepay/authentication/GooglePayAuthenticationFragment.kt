/*
 * Asks the signed-in user for a password before Google Pay activation can start. onCreateView
 * inflates the binding and builds an observable whose contract forwards both layout events to the
 * view model, then hands that observable to the binding. Both events read the logged-in profile's
 * email and do nothing when it is missing. A password check that yields both a token and an
 * employee id navigates to activation with the card from the navigation arguments. Otherwise the
 * user sees a generic error toast or an authentication-failed snackbar. onViewCreated must run
 * after onCreateView because it uses the binding.
 */
package com.garveno.paymentcardaccountmodule.fragment.googlepay.authentication

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.corelibrary.tools.NotNullBlocks
import app.databinding.GooglePayAuthBinding
import dialogs.DialogFactory
import app.ui.extensions.setOnDoneAction
import app.loading.ui.NavigationFragment
import app.googlepay.GooglePayAuthenticationFragmentArgs
import ui.helpers.UiUtils
import app.format.showSnackbarRes
import app.resources.StringResIds
import app.ui2.CommonStrings
import app.ui2.DrawableIds
import app.ui2.FocusUtils

class GooglePayAuthenticationFragment : NavigationFragment() {

    override val viewModel: GooglePayAuthenticationViewModel by viewModels()
    /**
     * Despite its name this holds the fragment's navigation arguments; only its card is used, and
     * it is forwarded to activation.
     */
    private val cardViewModel by navArgs<GooglePayAuthenticationFragmentArgs>()

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: GooglePayAuthBinding
    lateinit var observable: GooglePayAuthenticationObservable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GooglePayAuthBinding.inflate(inflater, container, false)

        observable = GooglePayAuthenticationObservable(object : GooglePayAuthenticationObservable.Contract {
            override fun onGooglePayRequested(context: Context) {
                // Without a profile email no request is sent and nothing is shown.
                val authEmail = LoggedUserManager.getMeProfile()?.email ?: return
                // The callback gets true only when the reset request succeeds with a true result;
                // on false, including any error, no dialog appears.
                viewModel.checkEmailRegistered(authEmail) { registered ->
                    if (registered) {
                        DialogFactory.create(context)
                            .setTitle(StringResIds.reset_dialog_title)
                            .setMessage(StringResIds.reset_dialog_message)
                            .setPositiveButton(CommonStrings.positive_button) { di, _ ->
                                di.dismiss()
                                // After the dialog is dismissed, focus returns to the password
                                // field so the user can type straight away.
                                UiUtils.showKeyboardFor(binding.etInputPassword)
                            }
                            .create()
                            .show()
                    }
                }
            }

            override fun onPasswordSubmitted(password: String) {
                val authEmail = LoggedUserManager.getMeProfile()?.email ?: return
                viewModel.authenticateWithPassword(authEmail, password,  object : GooglePayAuthenticationViewModel.AuthListener{
                    override fun onSuccess(eToken: String?) {
                        // The employee id is read at success time, not when the request started.
                        val employeeId = LoggedUserManager.getMeProfile()?.currentCompany?.employee?.id
                        // The error toast shows whenever this call evaluates to null. The view
                        // model passes a null token for any error other than failed
                        // authentication.
                        NotNullBlocks.ifAllNotNull(employeeId, eToken){ employeeId, token ->
                            FocusUtils.moveFocusInDirection(
                                this@GooglePayAuthenticationFragment.findNavController(),
                                GooglePayActivationActions.create(
                                    ephemeralToken = token,
                                    card = cardViewModel.card,
                                    employeeId = employeeId
                                )
                            )
                        } ?: Toast.makeText(context, StringResIds.generic_error, Toast.LENGTH_SHORT).show()
                    }

                    override fun onAuthenticationFailed() {
                        // Only reached for AuthenticationFailedWPException; other errors go
                        // through onSuccess with a null token.
                        showSnackbarRes(this@GooglePayAuthenticationFragment, StringResIds.authentication_failed)
                    }
                })
            }
        })
        binding.viewModel = observable
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // Built from the whole graph, so the graph's start destination counts as top level for the
        // toolbar's up button.
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.setNavigationIcon(DrawableIds.navigation_icon)

        with(binding.etInputPassword) {
            // Pressing done on the keyboard triggers the back button's click handler, then drops
            // focus and hides the keyboard.
            setOnDoneAction {
                binding.backButton.performClick()
                UiUtils.clearFocusAndHideIme(this)
            }
            // show keyboard by default
            UiUtils.showKeyboardFor(this)
        }
    }

}
