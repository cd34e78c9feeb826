/*
 * Shows one reward statement as a pie chart, a total, and tabbed pager pages. onCreate passes the
 * statement ID from the navigation arguments to the shared view model. onViewCreated wires the
 * toolbar and the pager adapter, observes the loading and statement LiveData, and starts loading.
 * Each statement emission runs showStatement, which rebuilds the chart, the total, the tabs, the
 * pager items and the page title. Choosing an item in the pager navigates onward through
 * BsiDetailDirections.
 */
package com.garveno.worklifeandroid.fragments.bsi.detail

import app.bsi.list.BsiPagerAdapter
import analytics.events.BsiReportEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.daldevel.EmployeeRewardStatement
import com.garveno.corelibrary.tools.ColorUtils
import com.garveno.worklifeandroid.fragments.bsi.BsiItem
import com.garveno.worklifeandroid.fragments.bsi.piechart.PieChartView
import app.binding2.PieChartPagerBinding
import app.feature.checks.MoneyFormatter
import app.payslip.BsiItemMapper
import common.navigateSafely as navigateSafe
import resources.R
import app.rewards.BsiDetailFragmentArgs
import app.rewards.RewardStatementViewModel
import analytics.ScreenView
import java.util.Locale
import kotlin.math.abs

class BsiDetailFragment : NavigationFragment() {

    override val screen: ScreenView = BsiReportEvent()
    override val viewModel by viewModels<RewardStatementViewModel>()

    private val navArgs by navArgs<BsiDetailFragmentArgs>()
    private lateinit var binding: PieChartPagerBinding
    private lateinit var adapter: BsiPagerAdapter
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the statement ID if provided in arguments, otherwise leave the screen
        val id = navArgs.statementId
        // Without an ID there is nothing to load, so the fragment navigates up instead of setting
        // state.
        if (id != null) {
            viewModel.setStatementId(id)
        } else {
            val navController = findNavController()
            navController.navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PieChartPagerBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle lets data-bound LiveData in the layout stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        binding.toolbar.apply {
            title = ""

            val appBarConfiguration = AppBarConfiguration(navController.graph)

            setupWithNavController(navController, appBarConfiguration)
        }

        // The listener turns a picked item into directions for the employer detail action. It uses
        // the aliased navigateSafe extension rather than calling navigate directly.
        adapter = BsiPagerAdapter(this, object : BsiPagerAdapter.SelectionListener {
            override fun onItemSelected(bsiItem: BsiItem) {
                val directions = BsiDetailDirections.toAction(bsiItem)
                findNavController().navigateSafe(directions)
            }
        })
        binding.pager.adapter = adapter

        viewModel.getLoadingState3().observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it
        }

        // The load starts only when an ID was already set, normally by onCreate; a null value
        // skips it.
        viewModel.getStatementIdData().value?.let { viewModel.loadRewardStatement(it) }

        viewModel.getStatementData().observe(viewLifecycleOwner) {
            showStatement(it!!)
        }
    }

    private fun showStatement(statement: EmployeeRewardStatement) {
        // Update chart and total
        updateChartAndTotal(statement)

        // Link the tabs to the view pager
        setupTabs(statement)

        // Submit items to each tab
        val list = BsiItemMapper.toBsiItems(statement)
        adapter.submitItems(list)

        val context = context ?: return
        binding.pageTitle = viewModel.formatPeriod(context)
    }

    private fun updateChartAndTotal(statement: EmployeeRewardStatement) {
        val moneyBsiItems = BsiItemMapper.toBsiItems(statement)
            .filterIsInstance<BsiItem.MoneyItem>()
        // The currency comes from the first money item. It is null when there are no money items,
        // which leaves the total text unchanged below.
        val currency = moneyBsiItems.firstOrNull()?.let { it.money.currencyCode }

        val slices = moneyBsiItems
            .map {
                // Items with no mapped color fall back to color_primary.
                var color = ContextCompat.getColor(
                    requireContext(),
                    BsiItemMapper.getColorResId(it) ?: R.color.color_primary
                )

                // Make the color semi-transparent for negative values
                if (it.money.amount < 0) {
                    // An alpha of 32 out of 255 leaves negative slices mostly transparent.
                    color = ColorUtils.withAlpha(color, 32.toByte())
                }

                // Slice size uses the absolute amount, so an amount of -500 gives a faded slice of
                // size 500. Zero-sized slices are filtered out before being passed to the chart.
                PieChartView.Slice(abs(it.money.amount.toFloat()), color)
            }
        // Filter out 0
        binding.pieChart.setSlices(slices.filter { it.quantity > 0 })

        if (currency != null) {
            // The total sums signed amounts. For items of 1000 and -200 it shows 800, while the
            // chart shows slices of 1000 and 200.
            val amount = moneyBsiItems.sumOf { it.money.amount }
            val moneyText = MoneyFormatter.formatMoney(Money(amount, currency), Locale.getDefault())
            binding.valueText.text = moneyText
        }
    }

    private fun setupTabs(statement: EmployeeRewardStatement) {
        // setupTabs runs on every statement emission, so the previous mediator is detached before
        // a new one is attached to the same tabs and pager.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = getTabTitle(statement, position)
        }.also { it.attach() }
    }

    private fun getTabTitle(statement: EmployeeRewardStatement, position: Int): String {
        // Titles follow a fixed order, money then hours, and each one is included only if items of
        // that kind exist. With only FloatItems the list is [header_hours], so position 0 reads
        // hours.
        val titles = buildList {
            val items = BsiItemMapper.toBsiItems(statement)
            if (items.any { it is BsiItem.MoneyItem }) {
                add(R.string.money)
            }
            if (items.any { it is BsiItem.FloatItem }) {
                add(R.string.header_hours)
            }
        }
        // A position beyond the built list falls back to header_hours instead of failing.
        return requireContext().getString(titles.getOrNull(position) ?: R.string.header_hours)
    }
}
