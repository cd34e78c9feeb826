/*
 * Shows a partner list split into three sections by each partner's bestType, with a row of benefit
 * chips that filter those sections. The view model feeds data in a chain: a loadingState emission
 * triggers loadBenefits, the benefits observer collects the benefits' include tags and calls
 * loadPartners, and the partners observer renders the result. Toggling a chip changes
 * selectedBenefitIds in the view model, whose observer reapplies the filter. The three adapters
 * receive the fragment as their PartnerListener, so a tap on any partner item reaches
 * onPartnerClick, which logs an analytics event and navigates to the partner detail screen.
 */
package com.garveno.worklifeandroid.fragments.partners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import daldevel.employee.HorizontalEdgeSpacingDecoration
import daldevel.employee.PartnerListAdapter
import daldevel.employee.PartnerNarrowAdapter
import daldevel.employee.PartnerWideAdapter
import app.analytics3.AnalyticsDispatcher
import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.animation.animatedVisible
import app.loading.ui.NavigationFragment
import com.google.android.material.chip.Chip
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import common.DrawableIds
import app.ui2.FontRes
import common.navigateSafely as moveFocusInDirection
import app.binding2.ListScreenBinding
import app.analytics.PartnerDetailEvent
import ui.helpers.UiUtils
import app.daldevel.ui.BenefitDisplayHelper as BenefitIconHelper
import partners.PartnerListener
import app.partners.ui.PartnersViewModel
import resources.AnimatorIds
import resources.ChipStyles
import app.config5.ItemIds
import app.config5.StringIds
import app.config5.ViewIds
import analytics.events.PartnersEvent
import analytics.ScreenView

class PartnersFragment : NavigationFragment(), PartnerListener {

    override val viewModel: PartnersViewModel by viewModels()
    override val screen: ScreenView = PartnersEvent()
    /**
     * Assigned in onCreateView; onViewCreated and every helper below read it, so none of them may
     * run before the view is inflated.
     */
    lateinit var binding: ListScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListScreenBinding.inflate(inflater, container, false)
        // Gives the binding the view's lifecycle, so LiveData used in layout expressions stops
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        viewModel.partners.observe(
            viewLifecycleOwner
        ) {
            binding.refreshLayout.isRefreshing = false
            // With no selection yet, the full list and the chips are drawn. Once a selection
            // exists, a reload reapplies the filter instead, so refreshed data keeps the user's
            // current filter.
            if (viewModel.selectedBenefitIds.value == null) {
                showPartners(it)
                showBenefitChips(viewModel.benefits.value, it, viewModel.selectedBenefitIds.value ?: listOf())
            } else {
                filterAndShowPartners()
            }
        }
        viewModel.benefits.observe(viewLifecycleOwner) {
            // Example: benefit A with tags [x, y] and benefit B with [y, null] yield [x, y]. Null
            // balances and null tags are skipped, and duplicates are dropped before partners are
            // requested.
            val tags = it.flatMap { it.balances?.flatMap { it?.includeTags.orEmpty().filterNotNull() }.orEmpty() }
                .distinct()
            viewModel.loadPartners(tags)
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Every loadingState emission restarts the whole chain, because new benefits in turn
            // trigger loadPartners through the observer above.
            viewModel.loadBenefits()
        }
        viewModel.refreshState.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
        }
        viewModel.selectedBenefitIds.observe(viewLifecycleOwner) {
            val filtered = viewModel.filterPartnersByBenefitIds(it)
            // A selection that matches no partner shows the unfiltered list rather than empty
            // sections.
            if (filtered.isEmpty()) {
                showPartners(viewModel.partners.value.orEmpty())
            } else {
                showPartners(filtered)
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        // The wide and narrow partner rows scroll horizontally, and the basic partners use a
        // two-column grid; the adapter casts in showPartners depend on these adapter types.
        binding.rvPartnersTops.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvPartnersTops.adapter = PartnerWideAdapter(this)
        binding.rvPartnersTops.addItemDecoration(HorizontalEdgeSpacingDecoration())
        binding.chipsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.chipsList.adapter = PartnerNarrowAdapter(this)
        binding.chipsList.addItemDecoration(HorizontalEdgeSpacingDecoration())
        binding.rvPartnersBasics.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvPartnersBasics.adapter = PartnerListAdapter(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbarWhite
        val navController = findNavController()
        // The fallback listener returns false, so navigating up from the graph's top destination
        // is not handled here.
        NavigationUI.setupWithNavController(
            toolbar,
            navController,
            AppBarConfiguration.Builder(
                navController.graph
            ).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()
        )
        binding.toolbarWhite.setNavigationIcon(DrawableIds.navigationIcon)
        // This listener stays registered until the view is destroyed and runs on every destination change meanwhile.
        val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == ViewIds.navigationIconDestination) {
                binding.toolbarWhite.setNavigationIcon(DrawableIds.navigationIcon)
            }
        }
        // The listener sets the navigation icon again whenever navigation returns to
        // ViewIds.navigationIconDestination.
        navController.addOnDestinationChangedListener(destinationListener)
        // Removing the listener when the view is destroyed stops it from touching a binding whose
        // view no longer exists.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                navController.removeOnDestinationChangedListener(destinationListener)
            }
        })
        // Loading starts only when no partners are held yet, so a view recreated with a retained
        // view model reuses its data.
        if (viewModel.partners.value == null) {
            viewModel.loadBenefits()
        }
        // Draws chips from whatever is cached. On a first visit benefits is still null, so the
        // group stays empty until the partners observer redraws it.
        showBenefitChips(viewModel.benefits.value, viewModel.partners.value.orEmpty(), viewModel.selectedBenefitIds.value.orEmpty())
    }

    /**
     * Builds one checkable chip per benefit, using selectedTags, a list of benefit ids, to set
     * each chip's checked state. A tap only toggles the selection in the view model, and the
     * filtering is done by the selectedBenefitIds observer.
     */
    private fun showBenefitChips(benefits: List<EmployeeBenefit>?, partners: List<Partner>, selectedTags: List<String>) {
        val partnerTags = partners.flatMap { it.tags.orEmpty() }.distinct()
        // Only benefits with a balance tag that some partner carries get a chip
        val benefits = (benefits ?: listOf()).filter { benefit ->
            benefit.balances.orEmpty().any {
                it?.includeTags.orEmpty().any { tag -> partnerTags.contains(tag) } }
        }
        // Clearing first keeps repeated calls from stacking duplicate chips.
        binding.chipGroup.removeAllViews()
        benefits.forEach { b ->
            val v = Chip(ContextThemeWrapper(requireContext(), ChipStyles.chip))
            v.text = b.name
            v.isClickable = true
            v.isCheckable = true
            v.isChecked = selectedTags.contains(b.id)
            v.setOnClickListener {
                viewModel.toggleBenefitSelection(b)
            }
            // The chip's view tag holds the benefit id, which is the same value that is compared
            // against the selection above.
            v.tag = b.id
            v.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                v.context,
                AnimatorIds.chipStateListAnimator
            )
            // The padding and minimum height are given in dp and converted to pixels for the
            // current screen density.
            v.chipStartPadding = UiUtils.dpToPx(v.context, 8).toFloat()
            v.chipEndPadding = UiUtils.dpToPx(v.context, 8).toFloat()
            v.chipMinHeight = UiUtils.dpToPx(v.context, 38).toFloat()
            v.typeface = ResourcesCompat.getFont(v.context, FontRes.regular)
            v.isCheckedIconVisible = false
            v.chipIconSize = v.resources.getDimension(ItemIds.chipIconSize)
            v.chipIcon = BenefitIconHelper.createBenefitIcon(requireContext(), b)
            v.chipBackgroundColor = ContextCompat.getColorStateList(v.context, StringIds.chipBackground)
            binding.chipGroup.addView(v)
        }
    }

    /**
     * Splits the list by bestType into the wide row (2), the narrow row (3) and the basic grid
     * (1). Each section and its title show only when that section has items.
     */
    private fun showPartners(partners: List<Partner>) {
        // The sort layout is shown only when the list to display is empty.
        binding.sortLayout.visibility = if (partners.isEmpty()) View.VISIBLE else View.GONE
        // Example: bestTypes [1, 2, 2, 3, 4] give two wide, one narrow and one basic partner. The
        // partner with 4 appears in no section.
        val wide = partners.filter { it.bestType == 2 }
        (binding.rvPartnersTops.adapter as? PartnerWideAdapter)
            ?.setPartners(wide)
        binding.tvPartnersTops.animatedVisible(wide.isNotEmpty())
        binding.rvPartnersTops.animatedVisible(wide.isNotEmpty())

        val narrow = partners.filter { it.bestType == 3 }
        (binding.chipsList.adapter as? PartnerNarrowAdapter)
            ?.setPartners(narrow)
        binding.clContainerPartnersFlash.animatedVisible(narrow.isNotEmpty())

        val basic = partners.filter { it.bestType == 1 }
        (binding.rvPartnersBasics.adapter as? PartnerListAdapter)
            ?.setPartners(basic)
        binding.tvPartnersBasics.animatedVisible(basic.isNotEmpty())
        binding.rvPartnersBasics.animatedVisible(basic.isNotEmpty())
    }

    /**
     * Does the same filtering as the selectedBenefitIds observer but reads the selection from the
     * view model. It is called when partners reload while a selection is active.
     */
    private fun filterAndShowPartners() {
        val tags = viewModel.selectedBenefitIds.value.orEmpty()
        val filtered = viewModel.filterPartnersByBenefitIds(tags)
        if (filtered.isEmpty()) {
            showPartners(viewModel.partners.value.orEmpty())
        } else {
            showPartners(filtered)
        }
    }

    override fun onPartnerClick(partner: Partner) {
        // The analytics event carries only the partner's id and is dispatched before navigation
        // starts.
        AnalyticsDispatcher.getInstance().dispatchEvent(PartnerDetailEvent(partner.id))

        val action = PartnersFragmentDirections.actionPartnersFragmentToPartnerViewFragment(partner)
        // The whole partner object is passed to the detail screen as the navigation argument.
        moveFocusInDirection(findNavController(), action)
    }
}
