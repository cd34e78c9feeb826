/*
 * Collects a password for one card and walks the card-detail reveal through a chain of view-model
 * events. onCreateView sets the card id, registers every observer and only then calls
 * loadCardDetails. A token result picks a path by payment provider. For Stripe the fragment
 * navigates to PIN confirmation. For Adyen it requests an ephemeral token, builds and encrypts an
 * AES key, then asks the view model to decrypt either the PIN or the PAN, chosen by the entry
 * type. A decrypted PIN goes on to the PIN view, while PAN card info goes back to the caller as a
 * fragment result.
 */
package com.garveno.paymentcardaccountmodule.fragment.pinauth

import analytics.ScreenView
import analytics.events.PasswordVerificationEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.cardpin.PinAuthenticationFragmentArgs
import app.cardpin.PinAuthenticationViewModel
import databinding.PinAuthenticationBinding
import app.loading.ui.NavigationFragment
import app.resources.StringResIds
import app.resources.ViewIds
import app.ui.extensions.setOnDoneAction
import app.ui2.CommonStrings
import app.ui2.DrawableIds
import common.navigateSafely
import com.garveno.backendlibrary.models.daldevel.AdyenPublicKeyPurpose
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import dialogs.DialogFactory
import com.garveno.corelibrary.tools.NotNullBlocks
import adyen2.PaymentCrypto
import com.garveno.yoopiescustomview.customnotification.CustomNotificationView
import notifications.NotificationPresenter
import ui.helpers.UiUtils

/**
 * The entry type comes from navigation arguments and may be null, which every branch below treats
 * the same as PIN.
 */
class PinAuthenticationFragment : NavigationFragment() {

    lateinit var binding: PinAuthenticationBinding

    override val screen: ScreenView = PasswordVerificationEvent()
    /**
     * The view with this id is handed to the base class as its loader view.
     */
    override val loaderId: Int? = ViewIds.loadingView

    override val viewModel by viewModels<PinAuthenticationViewModel>()

    private val args by navArgs<PinAuthenticationFragmentArgs>()

    companion object {
        // A listener registered under this key gets a bundle holding the card info under
        // RESULT_BUNDLE_CARD_INFO_KEY, just before this screen navigates away.
        const val RESULT_KEY_PAN_FINISHED = "result_pan_finished"
        const val RESULT_BUNDLE_CARD_INFO_KEY = "pan_info"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /*
         * Configure data binding for a specific fragment layout.
         */
        binding = PinAuthenticationBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Ensure the card ID is set in the ViewModel
        viewModel.cardId = args.cardId

        /** Observers
         * Observe events from the ViewModel to respond to
         * specific actions or updates.
         */
        viewModel.authFailedEvent.observe(viewLifecycleOwner) {
            NotificationPresenter.show(
                this,
                getString(StringResIds.authFailedMessage),
                CustomNotificationView.NotificationType.ERROR
            )
        }

        viewModel.successEvent.observe(viewLifecycleOwner) {
            context?.let { context -> showConfirmationDialog(context) }
        }

        viewModel.tokenResultEvent.observe(viewLifecycleOwner) {
            // The pair's first value is passed on as the token, and the second picks the provider;
            // any other provider matches no branch and nothing happens.
            when(it.second) {
                PaymentProvider.STRIPE -> {
                    val action =
                        PinAuthActions.startPinConfirmation(it.first, args.cardId)
                    navigateSafely(findNavController(), action)
                }
                PaymentProvider.ADYEN -> {
                    // The purpose follows the entry type: null or PIN gives PIN_REVEAL, and PAN
                    // gives PAN_REVEAL.
                    val purpose =
                        if (args.entryType == null || args.entryType == PinAuthenticationEntryType.PIN) {
                            AdyenPublicKeyPurpose.PIN_REVEAL
                        } else AdyenPublicKeyPurpose.PAN_REVEAL

                    viewModel.requestEphemeralToken(it.first, purpose)
                }
                else -> {}
            }
        }

        // A fresh AES key is generated on each event and encrypted with viewModel.token; the plain
        // key is also passed to decryptPan or decryptPin along with the encrypted one.
        viewModel.ephemeralTokenEvent.observe(viewLifecycleOwner) { ephemeralToken ->
            NotNullBlocks.ifAllNotNull2(viewModel.token, PaymentCrypto.generateAesKey()) { key, symmetricKey ->
                val encryptedKey = PaymentCrypto.encryptAesKey(key, symmetricKey)
                // This is null until card details have loaded, and in that case the nested block
                // does not run.
                val cardId = viewModel.selectedCard?.id

                NotNullBlocks.ifAllNotNull4(cardId, viewModel.employeeId, encryptedKey, ephemeralToken) { cardId, employeeId, key, ephemeralToken ->
                    when (args.entryType) {
                        PinAuthenticationEntryType.PAN -> viewModel.decryptPan(cardId, employeeId, key, ephemeralToken, symmetricKey)
                        // A null entryType falls into this branch, so the default flow reveals the
                        // PIN.
                        PinAuthenticationEntryType.PIN, null -> viewModel.decryptPin(cardId, employeeId, key, ephemeralToken, symmetricKey)
                    }
                }
            }
        }

        viewModel.pinEncryptedEvent.observe(viewLifecycleOwner) {
            val action = PinAuthActions.startPinView(it)
            navigateSafely(findNavController(), action)
        }

        viewModel.cardInfoEvent.observe(viewLifecycleOwner) { cardInfo ->
            val action = PinAuthActions.cancelAction()
            // The result is set before navigating, so the listener under RESULT_KEY_PAN_FINISHED
            // has it when this screen is left.
            setFragmentResult(RESULT_KEY_PAN_FINISHED, bundleOf(RESULT_BUNDLE_CARD_INFO_KEY to cardInfo))
            navigateSafely(findNavController(), action)
        }

        viewModel.cardInactiveEvent.observe(viewLifecycleOwner) {
            // An inactive card leaves the screen without setting any result.
            findNavController().navigateUp()
        }

        // This runs only after every observer above is attached and viewModel.cardId has been
        // assigned.
        viewModel.loadCardDetails()

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // The graph's start destination is treated as top level; if navigating up fails, the
        // fallback returns false and nothing else is done.
        val appBarConfiguration = AppBarConfiguration(
            navController.graph,
            drawerLayout = null,
            fallbackOnNavigateUpListener = { false }
        )
        NavigationUI.setupWithNavController(
            binding.toolbar,
            navController,
            appBarConfiguration
        )
        // This is set after setupWithNavController, which installs its own up icon, so this icon
        // replaces it.
        binding.toolbar.setNavigationIcon(DrawableIds.backIcon)

        // Set an action for when the user presses the done key on the keyboard.
        binding.etInputPassword.setOnDoneAction {
            // Trigger the submission action when the done key is pressed.
            binding.submitButton.performClick()
            // Clear focus and hide the keyboard.
            UiUtils.clearFocusAndHideIme(binding.etInputPassword)
        }

        // Show the keyboard after view creation.
        UiUtils.showKeyboardFor(binding.etInputPassword)
    }

    /**
     * Shows a confirmation dialog and brings the keyboard back
     * once it is dismissed.
     *
     * @param context The context for creating and showing the dialog.
     */
    private fun showConfirmationDialog(context: Context) {
        // The keyboard reopens only through the positive button; dismissing the dialog any other
        // way leaves it closed.
        DialogFactory.create(context)
            .setTitle(StringResIds.confirmationTitle)
            .setMessage(StringResIds.confirmationMessage)
            .setPositiveButton(CommonStrings.ok) { dialog, _ ->
                dialog.dismiss()
                // Show keyboard after dismissing the dialog
                UiUtils.showKeyboardFor(binding.etInputPassword)
        }.create().show()
    }
}
