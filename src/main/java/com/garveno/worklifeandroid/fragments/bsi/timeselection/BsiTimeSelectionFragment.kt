/*
 * Shows employee reward statements in a recycler view fed by EmployeeListViewModel, and routes
 * taps and the overview menu item to other screens. onCreateView builds the binding and adapter,
 * and onViewCreated relies on both when it wires the toolbar, registers LiveData observers and
 * starts loading. Every observer and the menu provider is tied to viewLifecycleOwner, so each
 * stops when the view is destroyed.
 */
package com.garveno.worklifeandroid.fragments.bsi.timeselection

import app.bsi.list.RewardStatementAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.loading.ui.NavigationFragment
import com.garveno.backendlibrary.models.daldevel.EmployeeRewardStatement
import app.binding2.CardListBinding
import app.config5.RawIds
import app.config5.ViewIds
import app.ui2.FocusUtils
import app.employee.EmployeeListViewModel

class BsiTimeSelectionFragment : NavigationFragment() {
    override val viewModel by viewModels<EmployeeListViewModel>()
    private lateinit var binding: CardListBinding

    private lateinit var adapter: RewardStatementAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardListBinding.inflate(inflater, container, false)
        // Data binding needs a lifecycle owner to observe LiveData used in the layout's
        // expressions through the presenter.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.presenter = viewModel

        adapter = RewardStatementAdapter(object : RewardStatementAdapter.StatementClickListener {
            override fun onStatementClick(employeeRewardStatement: EmployeeRewardStatement) {
                val navDirections =
                    if (employeeRewardStatement.rewardStatement != null) {
                        BsiTimeSelectionFragmentDirections.actionBsiDetail(employeeRewardStatement.id)
                    } else {
                        BsiTimeSelectionFragmentDirections.actionSummary()
                    }
                FocusUtils.moveFocusInDirection(findNavController(), navDirections)
            }
        })

        binding.recyclerView.adapter = this.adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        // No openable layout means no drawer icon. The fallback returns false, so navigating up
        // past the graph's start is reported as not handled.
        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()

        val toolbar = binding.toolbar
        // The toolbar title is blanked before NavigationUI takes over the toolbar.
        toolbar.title = ""
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        NavigationUI.setupWithNavController(
            toolbar,
            navController,
            appBarConfiguration
        )

        this.viewModel.employees.observe(viewLifecycleOwner) { employees ->
            adapter.submitList(employees)
        }

        // The swipe-refresh spinner mirrors the loading flag.
        this.viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.swipeRefresh.isRefreshing = loading
        }

        this.viewModel.hasEmployees.observe(viewLifecycleOwner) { hasEmployees ->
            binding.listHeader.visibility = if (hasEmployees) View.GONE else View.VISIBLE
        }

        // This runs on every view creation, so recreating the view triggers a fresh load.
        this.viewModel.loadEmployees()

        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Any items already in the menu are cleared first, so only this fragment's menu is
                // shown.
                menu.clear()
                menuInflater.inflate(RawIds.bsiTimeSelectionMenu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the overview item is consumed. Returning false lets other menu handlers
                // process any other item.
                if (menuItem.itemId == ViewIds.menuOverview) {
                    FocusUtils.moveFocusInDirection(findNavController(), BsiTimeSelectionFragmentDirections.actionOverview())
                    return true
                }
                return false
            }
        }, viewLifecycleOwner)
    }
}
