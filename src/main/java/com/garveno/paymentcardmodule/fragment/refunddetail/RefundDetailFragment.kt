/*
 * Shows a refund's details. The fragment inflates the binding and hands it a
 * RefundDetailObservable, then copies each value from the view model's refund, transaction and
 * benefit LiveData into the matching observable field. A refund given in the navigation arguments
 * is written straight into refundLiveData, and that observer then asks the view model for the
 * related transaction; without one, the benefit is loaded by id. Clicks on a refund go from the
 * observable through the navigator back here, where an activity is started.
 */
package com.garveno.paymentcardmodule.fragment.refunddetail

import android.content.ActivityNotFoundException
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

import base.BaseFragment
import app.refund.RefundDetailFragmentArgs
import app.refund.RefundDetailViewModel
import app.ui.binding.RefundDetailBinding
import app.daldevel.ui.IntentFactory
import app.feature.checks.ActivityNotFoundHandler
import res.ViewIds

import com.garveno.backendlibrary.models.daldevel.Refund

import analytics.ScreenView

import analytics.events.RefundsDetailEvent

class RefundDetailFragment : BaseFragment() {

    override val viewModel: RefundDetailViewModel by viewModels()

    private val navArgs: RefundDetailFragmentArgs by navArgs()

    /**
     * Handed to the observable so that starting activities stays in the fragment; a missing
     * handler for the intent goes to ActivityNotFoundHandler instead of crashing.
     */
    private val navigator = object : RefundDetailObservable.Navigator {

        override fun openRefund(context: Context, refund: Refund) {
            try {
                val intent = IntentFactory.createRefundIntent(context, refund)
                startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {
                ActivityNotFoundHandler.handle(context)
            }
        }

    }

    override val screen: ScreenView = RefundsDetailEvent()
    private var titleResId: Int? = ViewIds.refundDetailTitle

    private lateinit var binding: RefundDetailBinding

    private lateinit var observable: RefundDetailObservable

    /**
     * Returns titleResId, which starts as ViewIds.refundDetailTitle and is not reassigned in this
     * fragment.
     */
    override val loaderId get() = titleResId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefundDetailBinding.inflate(inflater, container, false)
        observable = RefundDetailObservable(navigator)
        binding.viewModel = observable

        // Every refund pushed here also triggers loadTransaction, and a null employeeId is passed
        // as an empty string.
        viewModel.refundLiveData.observe(viewLifecycleOwner) {
            observable.refundObservable.set(it)
            viewModel.loadTransaction(viewModel.employeeId ?: "", it)
        }
        viewModel.transactionLiveData.observe(viewLifecycleOwner) {
            observable.transactionObservable.set(it)
        }

        viewModel.benefitLiveData.observe(viewLifecycleOwner) {
            observable.benefitObservable.set(it)
        }

        // A benefit from the arguments is shown at once, before any load completes.
        navArgs.benefit?.let {
            binding.viewModel?.benefitObservable?.set(it)
        }

        // Without a refund argument, load by id; the callback closes the screen.
        if (navArgs.refund != null) {
            // The employee id is assigned before the refund is posted, so the refund observer
            // reads it when it calls loadTransaction.
            viewModel.employeeId = navArgs.employeeId
            viewModel.refundLiveData.value = navArgs.refund
        } else {
            viewModel.loadBenefit(navArgs.id) {
                // The load callback may run after the fragment has been removed, and the pop is
                // skipped then.
                if (isAdded) {
                    findNavController().popBackStack()
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        val toolbar = binding.toolbar
        // No drawer is attached, and when the controller cannot navigate up, the fallback listener
        // returns false and takes no further action.
        toolbar.setupWithNavController(
            navController,
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        )
    }

}
