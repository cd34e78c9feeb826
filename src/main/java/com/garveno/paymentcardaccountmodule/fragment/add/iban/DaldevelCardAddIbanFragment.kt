/*
 * Collects an IBAN and confirms it as a SEPA setup with Stripe, then leaves the screen with a
 * fragment result. The view model emits the confirmation data, and the fragment passes it together
 * with the bound form to StripeHelper.confirmSepaSetup. Request codes and data that come back in
 * onActivityResult are given to Stripe.onSetupResult. A succeeded intent, or a true value from
 * ibanSaved, waits 1500 ms and then calls navigateToSuccess. Any failure stops the loader and
 * shows a snackbar.
 */
package com.garveno.paymentcardaccountmodule.fragment.add.iban


import addiban.DaldevelCardAddIbanViewModel

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import base.BaseFragment

import com.google.android.material.snackbar.Snackbar
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.core.exception.StripeException
import com.stripe.android.SetupIntentResult
import com.stripe.android.model.StripeIntent

import common.navigateSafe
import common.R as CommonR

import databinding.FragmentWorklifeCardAddIbanBinding

import di.AppGraph

import formbinding.ibanFormOf

import formhelper.FormHelper

import formhelpers.IbanFormHelper

import logging.LogSource

import app.feature.checks.StripePaymentLauncher as StripeHelper

import paymentcard.R

class DaldevelCardAddIbanFragment : BaseFragment() {
    /**
     * One helper instance per fragment, handed to the base class through provideFormHelper.
     */
    private val formHelper: FormHelper = IbanFormHelper()

    override fun provideFormHelper(): FormHelper = formHelper

    override val viewModel: DaldevelCardAddIbanViewModel by viewModels()

    private val navArgs: DaldevelCardAddIbanFragmentArgs by navArgs()

    private lateinit var binding: FragmentWorklifeCardAddIbanBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view recreations
        if (!::binding.isInitialized) {
            binding = FragmentWorklifeCardAddIbanBinding.inflate(inflater, container, false)
        }

        // The view model and lifecycle owner are set again on every call because each new view has
        // its own viewLifecycleOwner.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // The listener returns false, so an up press that the graph cannot handle is not handled
        // anywhere else.
        val appBarConfiguration = AppBarConfiguration(navController.graph, fallbackOnNavigateUpListener = { false })
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.setNavigationIcon(CommonR.drawable.ic_navigation_back)

        // binding.viewModel is the same instance assigned in onCreateView, so autoStart starts the
        // flow without waiting for user input.
        if (navArgs.autoStart) {
            binding.viewModel?.start()
        }

        viewModel.sepaConfirmation().observe(viewLifecycleOwner) {
            // The name is first and last name joined by one space, so "Ana" and "Ruiz" become "Ana
            // Ruiz".
            StripeHelper.confirmSepaSetup(this, ibanFormOf(binding), it.firstName + " " + it.lastName, it.email, it.iban, it.clientSecret)
        }
        viewModel.ibanSaved().observe(viewLifecycleOwner) {
            // True takes the same delayed success path as a succeeded Stripe intent. False stops
            // the loader and shows the generic error.
            if (it) {
                Handler().postDelayed({
                    navigateToSuccess(this)
                }, 1500)
            } else {
                viewModel.setLoading(false)
                showError()
            }
        }
        viewModel.errorEvent().observe(viewLifecycleOwner) {
            showError()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        context?.let {
            // A new Stripe client is built for each result, using the publishable key from
            // AppGraph.
            Stripe(it, AppGraph.get().stripePublishableKey())
                .onSetupResult(requestCode, data, object : ApiResultCallback<SetupIntentResult> {
                    override fun onError(e: Exception) {
                        e.printStackTrace()
                        viewModel.setLoading(false)
                        (e as? StripeException)?.let {
                            // An invalid IBAN gets its own message, any other Stripe error the generic one
                            if ((it.stripeError?.type to it.stripeError?.code) ==
                                (StripeHelper.ErrorType.INVALID_REQUEST_ERROR.type to StripeHelper.PaymentErrorCode.INVALID_BANK_ACCOUNT_IBAN.code)
                            ) {
                                showError(R.string.error_invalid_iban)
                            } else {
                                showError()
                            }
                        } ?: showError()
                        // An exception with no message is logged with an empty string.
                        AppGraph.get().logError(LogSource.STRIPE_IBAN, e.message ?: "")
                    }

                    override fun onSuccess(result: SetupIntentResult) {
                        // Every status other than Succeeded counts as a failure.
                        if (result.intent.status == StripeIntent.Status.Succeeded) {
                            Handler().postDelayed({
                                // The qualified this is needed because a plain this here refers to
                                // the callback object.
                                navigateToSuccess(this@DaldevelCardAddIbanFragment)
                            }, 1500)
                        } else {
                            viewModel.setLoading(false)
                            showError()
                        }
                    }
                })
        }
    }

    private fun showError(errorRes: Int? = null) {
        // Results can arrive after the fragment is detached, and the snackbar is shown only while
        // it is still added.
        if (isAdded) {
            Snackbar.make(binding.root, errorRes ?: R.string.error_generic, Snackbar.LENGTH_LONG).show()
        }
    }

    // Stops the loader and leaves the screen with a result once the IBAN is saved
    private fun navigateToSuccess(fragment: DaldevelCardAddIbanFragment) {
        // The loader is stopped before the isAdded check, so it is cleared even if navigation is
        // skipped.
        fragment.viewModel.setLoading(false)
        val action: NavDirections = DaldevelCardAddIbanFragmentDirections.actionIbanAdded()
        // The 1500 ms delay can outlive the fragment. Both the result and the navigation are
        // skipped once it is gone.
        if (fragment.isAdded) {
            // An empty bundle is sent, so listeners learn only that the result key fired.
            fragment.setFragmentResult(
                "add_payment_method_card_sepa",
                Bundle()
            )
            fragment.findNavController().navigateSafe(action)
        }
    }

    companion object
}
