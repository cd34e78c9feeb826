/*
 * Shows the add-expense type selector under a toolbar, with ExpenseViewModel as its presenter.
 * onCreateView inflates the binding, subscribes to the view model's two expense streams, and
 * passes the employee arguments to the view model. Each emission navigates onward through
 * TypeSelectorActions with the emitted ExpenseInfo. onViewCreated then ties the toolbar to the
 * navigation controller. It relies on binding having been assigned in onCreateView.
 */
package com.garveno.paymentcardmodule.fragment.expense.typeselector

import ResIds.ViewIds
import analytics.ScreenView
import analytics.events.AddExpenseTypeEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.expense6.AddExpenseTypeSelectorFragmentArgs
import app.expense6.ExpenseViewModel
import app.loading.ui.NavigationFragment
import app.ui.binding.ToolbarBinding
import app.ui2.FocusUtils

internal class AddExpenseTypeSelectorFragment : NavigationFragment() {

	override val screen: ScreenView = AddExpenseTypeEvent()

	/**
	 * This is assigned in onCreateView. Any earlier read throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var binding : ToolbarBinding

	override val viewModel : ExpenseViewModel by viewModels()

	private val args by navArgs<AddExpenseTypeSelectorFragmentArgs>()

	override var loaderId: Int? = ViewIds.loader

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = ToolbarBinding.inflate(inflater, container, false)
		binding.setPresenter(viewModel)
		// This lets binding expressions observe LiveData only while the fragment's view exists.
		binding.lifecycleOwner = viewLifecycleOwner


		// Both expense events from the ExpenseViewModel start the recurring expense creation
		// with the received ExpenseInfo.
		viewModel.simpleExpenses.observe(viewLifecycleOwner) { expenseInfo ->
			FocusUtils.moveFocusInDirection(findNavController(), TypeSelectorActions.create(expenseInfo))
		}
		// Both observers are tied to viewLifecycleOwner. They are dropped when the view is
		// destroyed, so a recreated view registers fresh ones instead of stacking duplicates.
		viewModel.recurringExpenses.observe(viewLifecycleOwner) { expenseInfo ->
			FocusUtils.moveFocusInDirection(findNavController(), TypeSelectorActions.create(expenseInfo))
		}

		// setEmployee runs only when the employeeBenefit argument is non-null. Otherwise this
		// screen gives the view model no employee.
		args.employeeBenefit?.let {
			viewModel.setEmployee(args.employeeId, it)
		}


		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val navController = findNavController()
		// Building AppBarConfiguration from the graph makes the graph's start destination
		// top-level. Other destinations show an up button that navigates back.
		binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
	}
}
