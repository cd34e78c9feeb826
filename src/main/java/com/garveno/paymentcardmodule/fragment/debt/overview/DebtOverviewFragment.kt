/*
 * Shows the debt overview for the employee id passed in the navigation arguments. onCreateView
 * binds a DebtOverviewObservable wired to adapterListener and observes the view model's employees.
 * Each emission fills the description field and sends one analytics event, and the view then asks
 * the view model to load that employee. The listener callbacks either start external activities
 * from IntentFactory, showing a dialog when no activity can handle the intent, or navigate with
 * DebtOverviewDirections. A fragment result under "add_payment_method_sepa" runs the
 * activity-scoped holder's current action.
 */
package com.garveno.paymentcardmodule.fragment.debt.overview

import app.analytics3.AnalyticsHub
import analytics.events.DebtEvent
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.feature.checks.ChecksDialogs
import app.loading.ui.NavigationFragment
import app.ui.binding.DebtOverviewBinding
import app.ui.debtOverview.DebtOverviewFragmentArgs
import app.ui.debtOverview.DebtOverviewViewModel
import common.navigateSafely
import app.daldevel.ui.IntentFactory
import com.garveno.backendlibrary.models.daldevel.Charge
import com.garveno.backendlibrary.models.daldevel.DebtType
import ResIds.ViewIds

class DebtOverviewFragment : NavigationFragment() {

    private val debtViewModel: DebtOverviewViewModel by viewModels()

    private val parentViewModel: OverviewActionHolder by activityViewModels()

    private lateinit var observable: DebtOverviewObservable

    /**
     * navArgs is declared below but is resolved lazily, and it is read only when a callback fires.
     */
    private val adapterListener = object : DebtOverviewObservable.DebtOverviewContract {
        override fun openDebtDetails(context: Context) {
            try {
                startActivity(IntentFactory.createEmployeeIntent(context, navArgs.employeeId))
            } catch (ex: ActivityNotFoundException) {
                ChecksDialogs.showActivityNotFound(context)
            }
        }

        override fun closeDebtDialog() {
            // Only isFromDebt is set; the reimbursement flag stays false and no payment params are
            // passed.
            findNavController().navigateSafely(DebtOverviewDirections.openCreditCardProcess(isFromDebt = true))
        }

        override fun openDebtPayment(context: Context) {
            try {
                startActivity(IntentFactory.createEmployeeDetailIntent(context, navArgs.employeeId))
            } catch (ex: ActivityNotFoundException) {
                ChecksDialogs.showActivityNotFound(context)
            }
        }

        override fun openChargeList(charges: List<Charge>) {
            // The list is converted to an array because the directions store charges with
            // putParcelableArray.
            findNavController().navigateSafely( DebtOverviewDirections.openDebtTransaction(charges.toTypedArray(), navArgs.employeeId))
        }
    }

    private val navArgs: DebtOverviewFragmentArgs by navArgs()

    override val viewModel get() = debtViewModel
    override val loaderId: Int? get() = ViewIds.debtOverviewLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered once per fragment instance, not per view. Because action is nullable,
        // a result arriving while no action is set does nothing.
        setFragmentResultListener("add_payment_method_sepa") { _, _ ->
            parentViewModel.action?.onAction()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DebtOverviewBinding.inflate(inflater, container, false)
        // This must be assigned before the observer below is registered, because the observer
        // writes to the lateinit field.
        observable = DebtOverviewObservable(adapterListener)
        binding.setViewModel(observable)
        debtViewModel.employees.observe(viewLifecycleOwner) {
            observable.descriptionField.set(it)
            // The debt type is mixed unless every charge has the same type
            AnalyticsHub.instance.track(DebtEvent(when {
                // A null list is reported as MIXED.
                it == null -> DebtEvent.DebtType.MIXED
                // An empty list satisfies all, so it reaches this first matching branch and is
                // reported as OVERPAYMENT.
                it.all { it.debtType == DebtType.OVERPAYOUT } -> DebtEvent.DebtType.OVERPAYMENT
                it.all { it.debtType == DebtType.TRANSACTION_DEBT } -> DebtEvent.DebtType.TRANSACTION
                else -> DebtEvent.DebtType.MIXED
            }))
        }
        // Loading starts after the observer is attached, and every newly created view triggers a
        // fresh load for the same employee id.
        debtViewModel.loadEmployees(navArgs.employeeId)
        return binding.root
    }
}
