/*
 * Shows a toolbar and a list of expense categories for the expense passed in through navigation
 * arguments, and moves on to the expense-proof screen once the view model reports a saved expense.
 * In onCreateView the view model is seeded with the argument's expense info, and its benefit
 * LiveData fills the category adapter. Tapping a category hands that category and the current
 * benefit to submitExpense. The saved-event observer then turns the event's first value and the
 * saved expense's id into directions from ExpenseProofActions. The toolbar menu offers a separate
 * route to the empty-proof destination.
 */
package com.garveno.paymentcardmodule.fragment.expense.categorySelector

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
import com.garveno.backendlibrary.models.daldevel.ExpenseCategory
import com.garveno.corelibrary.tools.NotNullBlocks
import app.ui.binding.ToolbarRecyclerBinding
import app.ui.dialogs2.ValidationDialog
import analytics.events.AddExpenseCategorySelectionEvent
import app.expense2.AddExpenseCategorySelectorFragmentArgs
import app.expense2.AddExpenseViewModel
import expense.ExpenseItemDecoration
import app.ui2.FocusUtils.moveFocusInDirection as move
import resources.MenuResources
import resources.ViewIds
import analytics.ScreenView

class AddExpenseCategorySelectorFragment : NavigationFragment() {

    /**
     * Assigned in onCreateView and lateinit, so touching it before that call throws.
     */
    private lateinit var binding: ToolbarRecyclerBinding
    override val viewModel: AddExpenseViewModel by viewModels()
    private val args: AddExpenseCategorySelectorFragmentArgs by navArgs()

    override val loaderId: Int? = ViewIds.TITLE

    override val screen: ScreenView = AddExpenseCategorySelectionEvent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToolbarRecyclerBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // The lifecycle owner must be set so that the layout's LiveData bindings keep updating
        // with the view's lifecycle instead of staying at their first values.
        binding.lifecycleOwner = viewLifecycleOwner
        // Seeds the view model from the arguments before the observers below are registered, and
        // does so again on every view creation.
        viewModel.updateExpenseInfo(args.expenseInfo)
        // Navigates only when both the current expense info and its benefit are non-null; the
        // pair's first value becomes the employee id and the id of its second value becomes the
        // expense id, with isExpenseComplete left at false.
        viewModel.savedEventLiveData.observe(viewLifecycleOwner) { savedEvent ->
            viewModel.expenseInfoLiveData.value?.let { expenseInfo ->
                expenseInfo.benefit?.let { benefit ->
                    val expense = savedEvent.second
                    val direction = ExpenseProofActions.createExpenseProof(
                        args.expenseInfo,
                        savedEvent.first,
                        expense.id
                    )
                    findNavController().move(direction)
                }
            }
        }
        // Categories reach the adapter only through this observer, so the list stays empty until a
        // benefit arrives.
        viewModel.benefitLiveData.observe(viewLifecycleOwner) { benefit ->
            NotNullBlocks.ifNotNull(benefit, benefit.expenseCategory) { _, categories ->
                categoryAdapter.setCategories(categories)
            }
        }
        // categoryAdapter is a property created with the fragment, so it already exists here even
        // though it is declared further down.
        binding.recyclerView.adapter = categoryAdapter
        binding.recyclerView.addItemDecoration(ExpenseItemDecoration())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()

        binding.toolbar.title = ""
        // An AppBarConfiguration built from the graph treats the graph's start destination as top
        // level, and the fallback lambda returning false means an unhandled up navigation is not
        // taken any further.
        binding.toolbar.setupWithNavController(
            navController,
            AppBarConfiguration(navController.graph, null) { false }
        )

        binding.toolbar.addMenuProvider(object : MenuProvider {

            // Returns true for the menu item even when context is null, so the tap is consumed
            // without showing a dialog; any other item falls through with false.
            override fun onMenuItemSelected(item: MenuItem) = when (item.itemId) {
                ViewIds.MENU_ITEM -> {
                    context?.let { context ->
                        ValidationDialog.showValidationDialog(context) {
                            // Navigation to the empty-proof action happens only inside the lambda
                            // given to the dialog, never directly on the tap.
                            findNavController().move(ExpenseProofActions.createEmpty())
                        }
                    }
                    true
                }
                else -> false
            }

            override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
                // Clearing first keeps items from being added twice if the menu is created again.
                menu.clear()
                inflater.inflate(MenuResources.EXPENSE_CATEGORY, menu)
            }
        })
    }

    val categoryAdapter = CategoryAdapter().apply {
        listener = object : CategoryAdapter.OnCategoryClickListener {

            override fun onCategoryClick(category: ExpenseCategory) {
                // The benefit is read when the click happens; if none has loaded yet, the click
                // does nothing.
                viewModel.benefitLiveData.value?.let { benefit ->
                    viewModel.submitExpense(category, benefit)
                }
            }
        }
    }
}
