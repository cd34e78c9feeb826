/*
 * Shows the balances an expense can be charged to and submits the expense with the balance the
 * user picks. When its view is created, it loads the expense info from the navigation arguments
 * into the ExpenseViewModel. It then refills the adapter whenever the benefit changes, and moves
 * to the expense-proof step when the view model emits an event. The toolbar's delete item leaves
 * the flow after a confirmation dialog.
 */
package com.garveno.paymentcardmodule.fragment.expense.balanceselector

import analytics.ScreenView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import com.garveno.paymentcardmodule.R
import app.ui.binding.ExpenseListBinding
import app.ui.dialogs2.ValidationDialog
import analytics.events.AddExpenseBalanceSelectionEvent
import app.expense.AddExpenseBalanceSelectorFragmentArgs
import expense.ExpenseItemDecoration
import app.expense.ExpenseViewModel
import app.ui2.FocusUtils

class AddExpenseBalanceSelectorFragment : NavigationFragment() {

    override val loaderId: Int? = R.id.loaderId
    override val screen: ScreenView = AddExpenseBalanceSelectionEvent()
    private lateinit var binding: ExpenseListBinding
    private val args by navArgs<AddExpenseBalanceSelectorFragmentArgs>()
    override val viewModel: ExpenseViewModel by viewModels()
    /**
     * The listener reads viewModel only when a balance is clicked, so a click submits only after a
     * benefit has loaded; while benefitLiveData is null the click does nothing.
     */
    val adapter: BalanceSelectorAdapter = BalanceSelectorAdapter().apply {
        listener = object : BalanceSelectorAdapter.BalanceSelectorListener {
            override fun onBalanceSelected(balanceId: String) {
                val benefit = viewModel.benefitLiveData.value ?: return
                viewModel.submitExpense(balanceId, benefit)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ExpenseListBinding.inflate(inflater, container, false).also {
            it.setViewModel(viewModel)
            it.lifecycleOwner = viewLifecycleOwner
        }
        // This runs on every view creation, including when the fragment's view is rebuilt after
        // coming back from the back stack.
        viewModel.updateFromExpenseInfo(args.expenseInfo)
        // Each event carries an employee id and the created expense item, and events are dropped
        // while the expense info has no benefit. The directions pass the original argument's
        // expense info, not the view model's copy.
        viewModel.eventChannel.observe(viewLifecycleOwner) { (employeeId, expenseItemModel) ->
            if (viewModel.expenseInfoLiveData.value?.benefit == null) return@observe

            val directions = AccountEditObservable.actionStartExpenseProof(
                expenseInfo = args.expenseInfo, employeeId = employeeId, expenseId = expenseItemModel.id
            )
            findNavController().let { FocusUtils.moveFocusInDirection(it, directions) }
        }

        viewModel.benefitLiveData.observe(viewLifecycleOwner) { benefit ->
            if (benefit != null) {
                // Selected ids narrow the list. If balancesLiveData holds two ids, only those two
                // balances are shown; a null or empty value shows every balance of the benefit.
                // Null entries are removed in both cases.
                val selectedBalances = viewModel.balancesLiveData.value.orEmpty()
                if (selectedBalances.isEmpty()) {
                    adapter.submitBalances(benefit.getAllBalances().filterNotNull())
                } else {
                    adapter.submitBalances(benefit.getAllBalancesFromIds(selectedBalances).filterNotNull())
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ExpenseItemDecoration())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        binding.toolbar.title = ""
        // An AppBarConfiguration built from the whole graph treats only the graph's start
        // destination as top level, so other destinations get an up arrow.
        binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
        binding.toolbar.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clearing first keeps repeated onCreateMenu calls from adding duplicate items.
                menu.clear()
                menuInflater.inflate(R.menu.expenseMenu, menu)
            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {
                // Only the delete item is reported as handled; other items return false so other
                // handlers can take them.
                return when (item.itemId) {
                    R.id.deleteItem -> {
                        // Leaves the flow only once the user confirms the dialog
                        context?.let {
                            ValidationDialog.showValidationDialog(it) {
                                val directions = AccountEditObservable.actionIdDirections()
                                val navController = findNavController()
                                FocusUtils.moveFocusInDirection(navController, directions)
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
        })
    }
}
