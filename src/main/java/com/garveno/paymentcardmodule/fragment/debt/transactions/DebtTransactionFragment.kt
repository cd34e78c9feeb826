/*
 * Shows a list of debt charges, passed in through navigation arguments, in a full-width dialog.
 * onCreateView inflates the layout and builds a TransactionsObservable wired to a listener that
 * dismisses this fragment. It then binds that observable and hands it the charges, which the
 * observable sorts for display.
 */
package com.garveno.paymentcardmodule.fragment.debt.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import analytics.events.DebtTransactionsPresenter
import app.loading.ui.LoaderFragment
import app.ui.binding.TransactionsBindingBase
import analytics.ScreenView
import ResIds.ViewIds
import debttransactions.DebtTransactionsArgs
import debttransactions.DebtTransactionsViewModel

class DebtTransactionFragment : LoaderFragment() {

    private val presenter = DebtTransactionsPresenter()
    private var themeResId: Int? = ViewIds.defaultTheme
    private val debtTransactionsViewModel by viewModels<DebtTransactionsViewModel>()
    private val args by navArgs<DebtTransactionsArgs>()

    override val loaderId: Int? get() = themeResId

    override val analyticsScreen: ScreenView? get() = presenter

    override val viewModel: DebtTransactionsViewModel get() = debtTransactionsViewModel

    override fun onStart() {
        super.onStart()
        // Stretches the dialog to the screen width and lets its height fit the content. When there
        // is no dialog, the safe calls make this a no-op.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * Set only in onCreateView, and reading it before then throws.
     */
    private lateinit var observable: TransactionsObservable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TransactionsBindingBase.inflate(inflater, container, false)
        observable = TransactionsObservable(dismissListener)
        binding.setViewModel(observable)
        observable.setCharges(args.charges.toList())
        return binding.root
    }

    /**
     * Initialized when the fragment is constructed, before onCreateView runs, so it is ready there
     * even though it is declared below.
     */
    private val dismissListener = object: TransactionsObservable.TransactionsContract {
        override fun onClose() {
            dismiss()
        }
    }
}
