/*
 * Drives a screen that adds a payment card to Google Pay. On view creation and on every resume,
 * requestToken asks GooglePayManager for tokens matching the card's last four digits. The
 * callbacks record in the view model whether a token was found or no wallet is active. Those flags
 * decide what confirm does: launch wallet setup, push the found token, or start add-to-wallet with
 * the navigation arguments. onActivityResult looks tokens up again after wallet setup and pops the
 * screen once provisioning succeeds.
 */
package com.garveno.paymentcardaccountmodule.fragment.googlepay.activation

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import app.analytics3.AnalyticsDispatcher
import app.databinding.GooglePayActivationBinding
import events.CardActivatedEvent
import app.loading.ui.NavigationFragment
import app.resources.StringResIds
import app.ui.googlepay.GooglePayActivationFragmentArgs
import googlepay.GooglePayActivationViewModel
import app.ui2.DrawableIds
import app.wallet.GooglePayManager
import model.StepData
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.garveno.corelibrary.tools.NotNullBlocks
import com.stripe.android.pushProvisioning.PushProvisioningLauncher

class GooglePayActivationFragment : NavigationFragment() {

    companion object {
        /**
         * These request codes let onActivityResult tell the wallet-setup result apart from the
         * push-provisioning result.
         */
        private const val RC_PUSH_PROVISION = 51914
        private const val RC_TAP_AND_PAY = 48814
    }

    lateinit var binding: GooglePayActivationBinding
    lateinit var observable: ActivationObservable

    override val viewModel by viewModels<GooglePayActivationViewModel>()

    private val navArgs: GooglePayActivationFragmentArgs by navArgs()

    private fun showError() {
        Toast.makeText(context, StringResIds.genericError, Toast.LENGTH_SHORT).show()
    }

    /**
     * With a token found, this pushes that token; otherwise it starts add-to-wallet, including
     * while a lookup is still pending.
     */
    private fun startProvisioning() {
        val employeeId = navArgs.employeeId
        val cardId = navArgs.card.id
        val ephemeralToken = navArgs.ephemeralToken
        if (viewModel.tokenFound == true) {
            val tokenInfo = viewModel.tokenInfo
            // The error toast is shown when runIfNotNull yields null, and a null tokenInfo skips
            // both the push and the toast.
            if (tokenInfo != null && NotNullBlocks.runIfNotNull(context, activity) { context, activity ->
                    GooglePayManager.instance.startPushProvisioning(context, activity, tokenInfo, RC_PUSH_PROVISION)
                } == null) {
                showError()
            }
        } else {
            NotNullBlocks.runIfNotNull(employeeId, cardId) { safeEmployeeId, safeCardId ->
                GooglePayManager.instance.startAddToWallet(this, safeEmployeeId, safeCardId, ephemeralToken)
            }
        }
    }

    private fun requestToken(context: Context, last4: String) {
        // Clearing the flags from an earlier lookup keeps a stale result from steering onConfirm
        // while this fetch is pending.
        viewModel.noActiveWallet = null
        viewModel.tokenFound = null
        // The callbacks only update state and never start provisioning. loading becomes true for
        // no token, a found token or no active wallet, and false otherwise.
        GooglePayManager.instance.fetchTokens(context, last4, object : GooglePayManager.TokenCallback {
            override fun onNoTokenFound() {
                observable.loading.set(true)
            }

            override fun onTokenFound(tokenInfo: TokenInfo) {
                observable.loading.set(true)
                viewModel.tokenFound = true
                viewModel.tokenInfo = tokenInfo
            }

            override fun onTokenInactive() {
                observable.loading.set(false)
            }

            override fun onFailure(exception: Exception) {
                observable.loading.set(false)
            }

            override fun onGooglePayErrorCode(error: GooglePayManager.GooglePayErrorCode) {
                when (error) {
                    GooglePayManager.GooglePayErrorCode.NO_ACTIVE_WALLET -> {
                        // This makes the next confirm launch wallet setup instead of provisioning.
                        viewModel.noActiveWallet = true
                        observable.loading.set(true)
                    }
                    else -> observable.loading.set(false)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without a data Intent are dropped, successful ones included.
        data ?: return
        when (requestCode) {
            // After wallet setup returns, the tokens are looked up again so the flags reflect the
            // new wallet.
            RC_TAP_AND_PAY -> NotNullBlocks.runIfNotNull(context, navArgs.card.last4) { context, last4 -> navArgs.card.last4?.let { requestToken(context, last4) } }

            // On success, a card-activated event is logged and this screen is left; any other
            // result code is ignored.
            RC_PUSH_PROVISION -> if (resultCode == Activity.RESULT_OK) {
                AnalyticsDispatcher.getInstance().dispatchEvent(CardActivatedEvent())
                findNavController().popBackStack()
            }

            // On success, 8000 is handled like push provisioning. Otherwise the Intent is parsed
            // as a Stripe push-provisioning result, reported, and the error toast is shown.
            8000 -> if (resultCode == Activity.RESULT_OK) {
                AnalyticsDispatcher.getInstance().dispatchEvent(CardActivatedEvent())
                findNavController().popBackStack()
            } else {
                val result = PushProvisioningLauncher.PushProvisioningResult.fromIntent(data)
                showError()
                GooglePayManager.instance.reportStripeError(result)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = GooglePayActivationBinding.inflate(inflater, container, false)

        // With no active wallet, confirm starts wallet setup under RC_TAP_AND_PAY; otherwise it
        // starts provisioning.
        observable = ActivationObservable(object : ActivationObservable.ActivationContract {
            override fun onConfirm() {
                if (viewModel.noActiveWallet == true) {
                    NotNullBlocks.runIfNotNull(context, activity) { context, activity ->
                        GooglePayManager.instance.launchWalletSetup(context, activity, RC_TAP_AND_PAY)
                    }
                } else {
                    startProvisioning()
                }
            }
        })

        binding.activationPresenter = observable

        // A card without last4 never triggers a lookup, so both view-model flags stay null.
        navArgs.card.last4?.let {
            requestToken(inflater.context, it)
        }

        // Four step labels, each with an empty second field and a false flag.
        binding.stepper.setData(
            arrayOf(
                StepData(getString(StringResIds.stepOne), "", false),
                StepData(getString(StringResIds.stepTwo), "", false),
                StepData(getString(StringResIds.stepThree), "", false),
                StepData(getString(StringResIds.stepFour), "", false)
            ).asList()
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The lookup repeats on every resume, so coming back from an external wallet flow
        // refreshes the flags. On first display it runs right after the lookup in onCreateView.
        NotNullBlocks.runIfNotNull(context, navArgs.card.last4) { context, last4 ->
            navArgs.card.last4?.let {
                requestToken(context, last4)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the toolbar to the nav graph, then replaces its navigation icon with the back
        // arrow.
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.setNavigationIcon(DrawableIds.backArrow)
    }
}
