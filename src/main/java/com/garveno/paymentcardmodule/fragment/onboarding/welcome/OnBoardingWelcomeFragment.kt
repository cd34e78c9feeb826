/*
 * Shows an onboarding welcome screen with a carousel of benefits, tab indicators under it, and
 * forwarding to the next onboarding step. The fragment binds its own WelcomeViewModel to the
 * layout and pushes modal texts, visibility and the expanded state into the activity-scoped
 * BenefitDetailViewModel. Each time the employees list arrives, the fragment works out the
 * expanded state, rebuilds the pager and sets the loading, processing and error flags from the
 * list size. Loading starts only when the logged-in profile has a current company employeeId. Any
 * emission of the shared loading state builds navigation parameters from the current values and
 * moves on.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BenefitsAdapter
import app.benefit.BenefitDetailViewModel
import cardflip.CardFlipSpacingDecoration
import app.feature.checks.LegacyCompanyChecker
import app.loading.ui.NavigationFragment
import app.ui.CarouselPageTransformer
import app.ui.binding.OnboardingBinding
import ui.helpers.UiUtils
import common.navigateSafely as moveInDirection
import analytics.ScreenView
import analytics.events.OnboardingBenefitListEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams

internal class OnBoardingWelcomeFragment : NavigationFragment() {

    private val welcomeViewModel by viewModels<WelcomeViewModel>()
    private val sharedViewModel by activityViewModels<BenefitDetailViewModel>()

    private lateinit var binding: OnboardingBinding
    private var spaceDecoration: RecyclerView.ItemDecoration? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, the empty callback swallows back presses while
        // the fragment is active, so back cannot leave the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // do nothing
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = OnboardingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = welcomeViewModel

        welcomeViewModel.setListener(object : WelcomeViewModel.Listener {})

        // ViewPager2 keeps its pages in an internal RecyclerView, its first child. Turning off
        // clipping lets neighbouring pages show outside the padding for the carousel look.
        val recyclerView = binding.pager.getChildAt(0) as RecyclerView
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false

        binding.setCallbacks(sharedViewModel)

        val title = requireContext().getString(com.garveno.paymentcardmodule.R.string.modal_title_1)
        sharedViewModel.setTitle(title)
        val description = requireContext().getString(com.garveno.paymentcardmodule.R.string.modal_description_1)
        sharedViewModel.setDescription(description)
        val button = requireContext().getString(com.garveno.paymentcardmodule.R.string.ok)
        sharedViewModel.setText(button)
        sharedViewModel.setShown(false)
        // Removes observers already bound to this view lifecycle, so the navigation handler below
        // is registered only once for it.
        sharedViewModel.getLoadingState2().removeObservers(viewLifecycleOwner)
        // The emitted value is ignored. Parameters are read from whatever the view model holds at
        // that moment, so missing data becomes a null payment array, a count of 0 and null
        // benefits.
        sharedViewModel.getLoadingState2().observe(viewLifecycleOwner) {

            // Wraps the primary payment method in a one-element list, or stays null when there is
            // none.
            val payments = welcomeViewModel.primaryPaymentMethod.value?.let { listOf(it) }

            val benefits = welcomeViewModel.employees.value?.toList()

            val params = OnBoardingParams(
                welcomeViewModel.user.value,
                benefits?.size ?: 0,
                payments?.toTypedArray(),
                welcomeViewModel.card.value,
                benefits
            )
            val action = WelcomeFragmentDirections.actionGoToOnboarding(params)
            findNavController().moveInDirection(action)
        }

        welcomeViewModel.canContinue.observe(viewLifecycleOwner) {
            sharedViewModel.setVisible(it)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)



        welcomeViewModel.employees.observe(viewLifecycleOwner) { benefits ->
            handleBenefits(benefits)
            setupPager(benefits.toList())
            // The flags depend on list size. An empty list gives loading false, processing false
            // and error true. One entry gives loading true and processing false. For example,
            // three entries give loading and processing true and error false.
            if (benefits.isEmpty()) {
                welcomeViewModel.setLoading(false)
                welcomeViewModel.setProcessing(false)
                welcomeViewModel.setError(true)
            } else if (benefits.size <= 1) {
                welcomeViewModel.setLoading(true)
                welcomeViewModel.setProcessing(false)
                welcomeViewModel.setError(false)
            } else {
                welcomeViewModel.setLoading(true)
                welcomeViewModel.setProcessing(true)
                welcomeViewModel.setError(false)
            }
        }

        // When the profile or its current company is null, loadData is never called and the pager
        // is never set up.
        val userCompanyId = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId

        userCompanyId?.let {
            welcomeViewModel.loadData(it)
        }
    }

    private fun handleBenefits(allBenefits: List<EmployeeBenefit?>) {

        val filtered = allBenefits.filter {
            // Only non-null benefits that meet the sworn statement requirements count toward
            // expansion.
            it != null && it.hasAllRequirementsForSwornStatement()
        }

        val count = filtered.size
        // For a non-legacy company, the list [qualifying, null, non-qualifying] gives a count of
        // 1, so the state is expanded and setBenefit gets the first qualifying entry.
        val shouldBeExpanded = LegacyCompanyChecker.INSTANCE.isLegacyCompany().not() && count == 1
        sharedViewModel.getExpandedState().value = shouldBeExpanded

        if (shouldBeExpanded) {
            sharedViewModel.setBenefit(allBenefits.firstOrNull {
                it != null && it.hasAllRequirementsForSwornStatement()
            })
        }
    }

    private fun setupPager(benefits: List<EmployeeBenefit?>) {

        // Nulls are dropped for the adapter, but the offscreen limit below uses the unfiltered
        // size.
        val filteredBenefits = ArrayList(benefits.filterNotNull())

        val width = UiUtils.getScreenWidth(requireContext())
        val height = UiUtils.getScreenHeight(requireContext())

        // 1. Adapter
        val adapter = BenefitsAdapter(filteredBenefits, width)
        binding.pager.adapter = adapter

        // 2. Page Transformer
        binding.pager.setPageTransformer(CarouselPageTransformer())

        // 3. Dynamic Height Adjustment
        val params = binding.pager.layoutParams
        // Sets the pager to 42% of the screen height, so a 2000 px screen gives 840 px.
        params.height = (height * 0.42).toInt()
        binding.pager.layoutParams = params

        // 4. Spacing Decoration
        spaceDecoration?.let { binding.pager.removeItemDecoration(it) }
        // The old decoration is removed first, so repeated employee emissions don't stack the
        // spacing.
        val decoration = CardFlipSpacingDecoration(requireContext(), com.garveno.paymentcardmodule.R.dimen.card_spacing)
        spaceDecoration = decoration
        binding.pager.addItemDecoration(decoration)

        // 5. Preload pages
        if (benefits.isNotEmpty()) {
            // Skipped when the list is empty, because ViewPager2 rejects a limit of 0. Null
            // entries still count toward the limit.
            binding.pager.offscreenPageLimit = benefits.size
        }

        // 6. TabLayoutMediator
        tabMediator?.detach()
        // Any earlier mediator is detached first, so the tabs follow one pager binding. The new
        // mediator is attached at once.
        tabMediator = TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            configureTabTitle(tab, position)
        }.also { it.attach() }
    }

    private fun configureTabTitle(tab: TabLayout.Tab, position: Int) {
        // Labels are one-based, so position 0 shows "Page 1".
        tab.text = "Page ${position + 1}"
    }

    /**
     * The getter reads the event when it is called, so declaring the field after it is fine. The
     * same event instance is reused for the fragment's lifetime.
     */
    override val screen: ScreenView get() = event
    private val event = OnboardingBenefitListEvent()
    /**
     * Gives the base class the same WelcomeViewModel instance that the binding uses.
     */
    override val viewModel: WelcomeViewModel get() = welcomeViewModel
}
