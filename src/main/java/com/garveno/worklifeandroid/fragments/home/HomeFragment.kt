/*
 * Drives the home screen: it inflates the binding, wires a HomeViewModel navigator and three lists
 * (a benefits grid, a horizontal row of user action cards and a horizontal row of external benefit
 * cards), then observes the fragment-scoped EmployeeViewModel to fill them and to navigate.
 * Navigation goes through HomeActions directions handed to FocusUtils.moveFocusInDirection with
 * the fragment's NavController. Observers share state by reading each other's current LiveData
 * values, and two view-model flags, benefitsLoaded and daldevelEnabled, act as one-shot guards.
 * The call order is onAttach (host listeners), onCreate (fragment result listeners that refresh
 * data), onCreateView (bindings and observers), onViewCreated (first refresh and notification
 * check) and onResume (recheck). If the employer arrives without a company, a logout is requested.
 */
package com.garveno.worklifeandroid.fragments.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dialogs.DialogFactory
import app.analytics.PartnerCardEvent
import app.analytics3.AnalyticsDispatcher
import app.binding2.HomeFragmentBinding
import app.config.ConfigHolder
import app.config5.StringRes
import app.config5.ViewIds
import app.dialog.ContractDialogFragment
import app.events2.LogoutPerformedEvent
import app.feature.checks.LogoutManager
import app.loading.ui.NavigationFragment
import app.operations.ProgressListener
import app.partners.ui.ImageWobbler
import app.payslip.MerchantMap
import app.resources.PinAuthDirections
import analytics.ScreenView
import app.services.InternalServiceBottomSheet
import app.ui.animation.animatedVisible
import app.ui2.CommonStrings
import app.ui2.FocusUtils
import app.ui2.setTopMargin
import wallet.WalletCardUiHelper
import app.daldevel.ui.BenefitDisplayHelper
import analytics.events.HomeScreenEvent
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.Employer
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.EmployeeStatus
import com.garveno.backendlibrary.models.daldevel.hasAllRequirementsForSwornStatement
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.paymentcardaccountmodule.fragment.pinauth.PinAuthenticationEntryType
import com.garveno.worklifeandroid.activities.SplashScreenNewActivity
import com.garveno.worklifeandroid.activities.main.MainActivity
import notifications.NotificationHelper
import preferences.PreferencesStore
import ui.helpers.UiUtils
import daldevel.employee.EmployeeViewModel
import daldevel.employee.SpacingItemDecoration

/**
 * The screen reported to analytics is the HomeScreenEvent instance held in screenEvent, exposed
 * through the screen override.
 */
class HomeFragment : NavigationFragment() {

    /**
     * Implemented by the host MainActivity; onContractConfirmed is called when the user confirms
     * the contract dialog shown from the benefitsVisible observer.
     */
    interface NavigationListener {
        fun onContractConfirmed()
    }

    companion object;

    /**
     * Assigned in onCreateView; every helper that touches binding assumes the view has been
     * created.
     */
    private lateinit var binding: HomeFragmentBinding

    private var homeViewModel: HomeViewModel? = null

    /**
     * Readable from outside but assigned only in onAttach, and it stays null when the host is not
     * a MainActivity.
     */
    var navigationListener: NavigationListener? = null
        private set

    /**
     * Assigned only when the host is a MainActivity that also implements ProgressListener, so the
     * notification_permissions result listener depends on such a host.
     */
    private lateinit var progressListener: ProgressListener

    private val screenEvent = HomeScreenEvent()

    override val screen: ScreenView
        get() = screenEvent

    /**
     * Scoped to this fragment, so its flags and LiveData values survive view recreation but not
     * the fragment itself.
     */
    override val viewModel: EmployeeViewModel by viewModels()

    /**
     * Listeners are captured before super.onAttach runs, so they are in place before any lifecycle
     * callbacks that follow.
     */
    override fun onAttach(context: Context) {
        if (context is MainActivity) {
            navigationListener = context
            if (context is ProgressListener) {
                progressListener = context
            }
        }

        super.onAttach(context)
    }

    /**
     * Each result key registered here reacts to a result posted by another screen. The
     * payment-method and certify results reload the profile through refreshMe,
     * notification_permissions reports completion to the host, and card_received_done rebuilds the
     * action cards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFragmentResultListener("add_payment_method_sepa") { _, _ ->
            viewModel.refreshMe()
        }

        setFragmentResultListener("add_payment_method_card") { _, _ ->
            viewModel.refreshMe()
        }

        setFragmentResultListener("BenefitCertifyFragment_result_key") { _, _ ->
            viewModel.refreshMe()
        }

        setFragmentResultListener("notification_permissions") { _, _ ->
            progressListener.onComplete()
        }

        // Passing null makes updateUserActions fall back to the current cardEligible value.
        setFragmentResultListener("card_received_done") { _, _ ->
            updateUserActions(null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)

        // The navigator callbacks run when the bound HomeViewModel triggers them from the layout,
        // and the instance is also stored in the binding so updateLogo can reach its observables.
        homeViewModel = HomeViewModel(object : HomeViewModel.Navigator {
            override fun onAddress() {
                // Stops the pull-to-refresh indicator before the profile is reloaded.
                binding.refreshLayout.isRefreshing = false
                resetViews()
                viewModel.refreshMe()
            }

            override fun onSworn() {
                // Firing navigationEvents routes this through the observer below, which navigates
                // to the primary action.
                viewModel.navigationEvents.fire()
            }

            override fun onSwornDetail() {
                // If the employer loads with a domain, an id and an autolog token, a URL is built
                // from them; for example domain "d", id 7 and token "t" give
                // "d/?username=7&token=t#my-services". Whenever the helper returns null, or the
                // employer is null, the default home address opens instead.
                binding.partnersViewModel?.loadEmployer { employer ->
                    if (employer != null) {
                        AnalyticsDispatcher.AnalyticsTracker.getInstance().apply {
                            dispatchEvent(PartnerCardEvent())
                        }
                        NotNullBlocks
                            .ifAllNotNull3(
                                employer.company?.domain,
                                employer.id,
                                employer.autologToken
                            ) { domain, employerId, token ->
                                openUrl("${domain}/?username=$employerId&token=$token#my-services")
                            } ?: openUrl("https://home.example")
                    } else {
                        openUrl("https://home.example")
                    }
                } ?: run {
                    openUrl("https://home.example")
                }
            }

            override fun onCardTracking() {
                val directions = HomeActions.startDeclinedAction()
                FocusUtils.moveFocusInDirection(findNavController(), directions)
            }

            override fun onCardActivation() {
                // The company may be null here, and that null is passed straight to
                // MerchantMap.getMerchantMapUrl.
                val company =
                    binding.partnersViewModel?.companyLive?.value
                val merchantMapUrl = MerchantMap.getMerchantMapUrl(company)

                val directions = HomeActions.startMerchantMap(merchantMapUrl)
                FocusUtils.moveFocusInDirection(findNavController(), directions)
            }
        }).also { homeViewModel ->
            binding.homeViewModel = homeViewModel
        }

        // The same EmployeeViewModel backs the layout's partners bindings and all of the observers
        // below.
        binding.partnersViewModel = viewModel

        binding.lifecycleOwner = viewLifecycleOwner

        // Benefits are shown in two columns.
        binding.rvBenefits.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvBenefits.adapter = BenefitsAdapter(object : BenefitsAdapter.BenefitClickListener {
            override fun onBenefitClicked(employeeBenefit: EmployeeBenefit) {
                // The employee id comes from the logged-in profile rather than the view model.
                // ifAllNotNull2 is used only so that the benefit id is non-null; its first
                // argument is ignored because employeeId is already known to be non-null.
                LoggedUserManager.getMeProfile()?.currentCompany?.employee?.id?.let { employeeId ->
                    NotNullBlocks
                        .ifAllNotNull2(employeeId, employeeBenefit.id) { _, benefitId ->
                            val company = viewModel.companyLive.value
                            val directions = HomeActions.startBenefitDetail(
                                employeeId,
                                benefitId,
                                company?.employee
                            )
                            FocusUtils.moveFocusInDirection(findNavController(), directions)
                        }
                }
            }

            // Coming benefits open the same benefit detail screen as regular ones.
            override fun onComingBenefitClicked(employeeBenefit: EmployeeBenefit) {
                LoggedUserManager.getMeProfile()?.currentCompany?.employee?.id?.let { employeeId ->
                    NotNullBlocks
                        .ifAllNotNull2(employeeId, employeeBenefit.id) { _, benefitId ->
                            val company = viewModel.companyLive.value
                            val directions = HomeActions.startBenefitDetail(
                                employeeId,
                                benefitId,
                                company?.employee
                            )
                            FocusUtils.moveFocusInDirection(findNavController(), directions)
                        }
                }
            }

            // Blocked benefits also open the benefit detail screen; no separate handling is done
            // here.
            override fun onBlockedBenefitClicked(employeeBenefit: EmployeeBenefit) {
                LoggedUserManager.getMeProfile()?.currentCompany?.employee?.id?.let { employeeId ->
                    NotNullBlocks
                        .ifAllNotNull2(employeeId, employeeBenefit.id) { _, benefitId ->
                            val company = viewModel.companyLive.value
                            val directions = HomeActions.startBenefitDetail(
                                employeeId,
                                benefitId,
                                company?.employee
                            )
                            FocusUtils.moveFocusInDirection(findNavController(), directions)
                        }
                }
            }

            override fun onSwornStatementClicked(employeeBenefit: EmployeeBenefit) {
                // A benefit without an id is still sent to the certify screen, with an empty
                // string as its id.
                LoggedUserManager.getMeProfile()?.currentCompany?.employee?.id?.let { employeeId ->
                    val directions = HomeActions.startBenefitCertify(
                        employeeId, employeeBenefit.id ?: ""
                    )
                    FocusUtils.moveFocusInDirection(findNavController(), directions)
                }
            }
        })
        // The item decoration adds 4 dp of spacing in both directions, converted to pixels for the
        // current display density.
        binding.rvBenefits.addItemDecoration(
            SpacingItemDecoration(
                UiUtils.dpToPx(requireContext(), 4),
                UiUtils.dpToPx(requireContext(), 4)
            )
        )

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            val directions = HomeActions.startPrimaryAction()
            FocusUtils.moveFocusInDirection(findNavController(), directions)
        }

        // An error event opens PIN authentication for the employee's card; if no card id is
        // available, nothing happens.
        viewModel.errorEvents.observe(viewLifecycleOwner) {
            viewModel.companyLive.value?.employee?.card?.id?.let { id ->
                PinAuthDirections.createAction(PinAuthenticationEntryType.PIN, id).let {
                    FocusUtils.moveFocusInDirection(findNavController(), it)
                }
            }
        }

        viewModel.partnersEnabled.observe(viewLifecycleOwner) {
            if (it == true) {
                // The shake is posted so that it runs after the image view has been laid out.
                binding.ivPartnerBackground.post { ImageWobbler.shake(binding.ivPartnerBackground) }
            }
        }

        viewModel.benefitsVisible.observe(viewLifecycleOwner) {
            // benefitsLoaded lives on the fragment-scoped view model, so the contract dialog is
            // shown at most once per view-model lifetime. It is set before show() so that later
            // emissions cannot stack a second dialog.
            if (!viewModel.benefitsLoaded) {
                if (it) {
                    viewModel.benefitsLoaded = true
                    val dialogFragment = ContractDialogFragment(object : ContractDialogFragment.ConfirmationListener {
                        override fun confirm() {
                            navigationListener?.onContractConfirmed()
                        }
                    })

                    dialogFragment.show(parentFragmentManager, tag)
                }
            }
        }

        viewModel.hasAnyBenefits.observe(viewLifecycleOwner) {
            binding.rvBenefits.animatedVisible(it)
        }

        // Each new benefits list updates the total balance text and the grid, rebuilds the action
        // cards and recomputes the top margin, reading cardEligible and benefitsStatus at their
        // current values.
        viewModel.benefitsSource.observe(viewLifecycleOwner) { benefits ->
            binding.nameText.text = BenefitDisplayHelper.formatTotalBalance(benefits)

            (binding.rvBenefits.adapter as? BenefitsAdapter)?.updateBenefits(benefits)

            updateUserActions(null)

            updateMainContainerMargin(
                benefits.isNotEmpty(),
                viewModel.cardEligible.value == true,
                viewModel.benefitsStatus.value?.status == EmployeeStatus.SUSPENDED
            )
        }

        viewModel.partnersVisible.observe(viewLifecycleOwner) {
            binding.textViewTitleUIDashboardBenefits.animatedVisible(it)
            binding.rvExternalBenefits.animatedVisible(it)
        }

        // The emitted eligibility is passed in directly, so the action cards use it even if other
        // values have not settled yet.
        viewModel.cardEligible.observe(viewLifecycleOwner) { cardEligible ->
            updateUserActions(cardEligible)

            updateMainContainerMargin(
                viewModel.benefitsSource.value?.isNotEmpty() == true,
                cardEligible,
                viewModel.benefitsStatus.value?.status == EmployeeStatus.SUSPENDED
            )
        }

        viewModel.cardPendingConfirmation.observe(viewLifecycleOwner) {
            // daldevelEnabled works as a one-shot guard, so address management is opened only on
            // the first true emission.
            if (it && !viewModel.daldevelEnabled) {
                viewModel.daldevelEnabled = true
                // The guard flag is set even when there is no employee, so in that case address
                // management is never opened for this view model.
                viewModel.companyLive.value?.employee?.let { employee ->
                    val directions = HomeActions.startAddressManagement(employee)
                    FocusUtils.moveFocusInDirection(findNavController(), directions)
                }
            }
        }

        binding.rvUserActions.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Action card callbacks are separate from the HomeViewModel navigator above, even where
        // the method names match.
        binding.rvUserActions.adapter = CardListAdapter(object : CardListAdapter.CardListener {
            override fun onSworn() {
                val benefits = viewModel.benefitsSource.value
                benefits?.let {
                    // Only the first benefit that has the sworn-statement feature and no signature
                    // date is used; if none qualifies, the click does nothing.
                    val swornStatementBenefit = benefits.firstOrNull {
                        it.hasFeatureSwornStatement() && it.swornStatementSignedAt == null
                    }
                    swornStatementBenefit?.let { benefit ->
                        LoggedUserManager.getMeProfile()?.currentCompany?.employee?.id?.let { employeeId ->
                            val directions = HomeActions.startBenefitCertify(
                                employeeId, benefit.id ?: ""
                            )
                            FocusUtils.moveFocusInDirection(findNavController(), directions)
                        }
                    }
                }
            }

            override fun onCardTracking() {
                // Card tracking opens only when the employee has a card.
                val card = viewModel.companyLive.value?.employee?.card
                card?.let {
                    FocusUtils.moveFocusInDirection(findNavController(), HomeActions.startCardTracking(card))
                }
            }

            override fun onCardActivation() {
                FocusUtils.moveFocusInDirection(findNavController(), HomeActions.startSecondaryAction())
            }
        }, requireContext())

        binding.rvExternalBenefits.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvExternalBenefits.adapter = BenefitCardAdapter(object : BenefitCardAdapter.ActionListener {
            override fun openLink(link: String, cardId: String?) {
                // Any exception from startActivity, not only a missing handler, falls back to the
                // in-app card content. That fallback needs a card id; without one, a message is
                // shown.
                try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setData(Uri.parse(link))
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (cardId != null) {
                        FocusUtils.moveFocusInDirection(findNavController(), HomeActions.startExternalCardContent(cardId))
                    } else {
                        Toast.makeText(requireContext(), StringRes.cannotOpenLink, Toast.LENGTH_LONG).show()
                    }
                }
            }

            override fun showStaticContent(content: String) {
                FocusUtils.moveFocusInDirection(findNavController(), HomeActions.startStaticCardContent(content))
            }
        }, requireContext())

        // Each partners emission rebuilds the whole item list for the external benefits adapter.
        viewModel.partnersList.observe(viewLifecycleOwner) {
            val benefitCardAdapterItems = ExternalBenefitAdapterItem.buildItems(requireContext(), it)
            (binding.rvExternalBenefits.adapter as? BenefitCardAdapter)?.setItems(benefitCardAdapterItems)
        }

        // A non-empty company logo URL replaces the header logo. Without one, the profile is
        // fetched again, but only while the services checked by isDaldevelServicesActive are
        // active.
        viewModel.companyLive.observe(viewLifecycleOwner) { company ->
            if (!company.logoUrl.isNullOrEmpty()) {
                company.logoUrl?.let { logoUrl ->
                    updateLogo(logoUrl)
                }
            } else if (LoggedUserManager.isDaldevelServicesActive()) {
                viewModel.retrieveMe()
            }

            // Copying the employee into benefitsStatus on every emission is what makes the
            // SUSPENDED check in the margin calculation current.
            viewModel.benefitsStatus.value = company.employee
        }

        // An employer logo, when present, also goes through updateLogo, so whichever of company or
        // employer emits last sets the header.
        viewModel.employer.observe(viewLifecycleOwner) { employer ->
            if (!employer.company?.logo.isNullOrEmpty()) {
                employer.company?.logo?.let { logo ->
                    updateLogo(logo)
                }
            }

            // The company check is skipped when the fragment has no context, for example after it
            // has been detached.
            NotNullBlocks.ifAllNotNull2(context, employer) { context, employer ->
                checkEmployerCompany(context, employer)
            }
        }

        return binding.root
    }

    /**
     * Any employer that arrives without a company triggers a logout request.
     */
    private fun checkEmployerCompany(context: Context, employer: Employer) {
        if (employer.company == null) {
            requestLogout(context)
        }
    }

    /**
     * LogoutManager receives a LogoutPerformedEvent tagged with this class name, and runs the
     * trailing block to show a dialog that cannot be cancelled. Both buttons restart the splash
     * activity with true as its flag; the positive button also opens the app's store listing for
     * the configured package id.
     */
    private fun requestLogout(context: Context) {
        val classSimpleName = HomeFragment::class.java.simpleName
        LogoutManager.requestLogout(
            context,
            event = LogoutPerformedEvent(classSimpleName, "requestLogout - case 3")
        ) {
            val builder = DialogFactory.createBuilder(context)
            builder.setTitle(getString(CommonStrings.logoutDialogTitle))
            builder.setMessage(getString(StringRes.logoutDialogMessage))
            builder.setPositiveButton(CommonStrings.logoutDialogPositive) { _, _ ->
                context.startActivity(SplashScreenNewActivity.createIntent(context, true))

                /*
                Open the app's page in the Play Store.
                 */
                val builder = StringBuilder()
                builder.append("https://play.google.com/store/apps/details?id=")
                builder.append(ConfigHolder.config.packageId)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString())))
            }
            builder.setNegativeButton(CommonStrings.logoutDialogNegative) { _, _ ->
                context.startActivity(SplashScreenNewActivity.createIntent(context, true))
            }
            builder.setCancelable(false)
            builder.show()
        }
    }

    private fun resetViews() {

    }

    /**
     * The onboarding refresh flag is consumed here: the profile reloads once and the flag is
     * cleared. When no reminder is due and the reminder screen is the current destination, that
     * screen is popped.
     */
    override fun onResume() {
        super.onResume()
        if (PreferencesStore.instance.otherPreferencesRepository.hasOnBoardingNeedToRefresh()) {
            viewModel.refreshMe()
            PreferencesStore.instance.otherPreferencesRepository.setOnBoardingNeedToRefresh(false)
        }
        if (NotificationHelper.shouldRemind(requireContext())) {
            checkNotificationAndNavigate()
        } else {
            findNavController().let {
                if (it.currentDestination?.id == ViewIds.notificationReminderFragment) {
                    it.popBackStack()
                }
            }
        }
    }

    /**
     * The first profile load and the notification check run once the view exists, after the
     * observers set up in onCreateView are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resetViews()
        viewModel.refreshMe()

        checkNotificationAndNavigate()
    }

    /**
     * After state restoration, any InternalServiceBottomSheet still attached to the activity under
     * its tag is dismissed.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        dismissInternalBottomSheet()
    }

    private fun dismissInternalBottomSheet() {
        activity?.let { fragmentActivity ->
            (fragmentActivity.supportFragmentManager.findFragmentByTag("bottom_sheet_internal_service_fragment") as? InternalServiceBottomSheet)?.dismiss()
        }
    }

    /**
     * Navigates to the reminder only when the helper says a reminder is due and the push reminder
     * has not yet been seen.
     */
    private fun checkNotificationAndNavigate() {
        val shouldRemindNotification = NotificationHelper.shouldRemind(requireContext())
        val isNotificationPending = !PreferencesStore.instance.otherPreferencesRepository.hasSeenPushReminder()

        if (shouldRemindNotification && isNotificationPending) {
            val directions = HomeActions.startRetryAction()
            FocusUtils.moveFocusInDirection(findNavController(), directions)
        }
    }

    /**
     * Conditions are checked in order; any one of them pulls the main container up by 38 dp (a
     * negative margin), otherwise the margin is 0.
     */
    private fun updateMainContainerMargin(
        areBenefitsVisible: Boolean,
        isCardToActivate: Boolean,
        suspendedUser: Boolean
    ) {
        when {
            isCardToActivate -> {
                binding.clMainContainer.setTopMargin(UiUtils.dpToPx(requireContext(), -38))
            }
            areBenefitsVisible -> {
                binding.clMainContainer.setTopMargin(UiUtils.dpToPx(requireContext(), -38))
            }
            suspendedUser -> {
                binding.clMainContainer.setTopMargin(UiUtils.dpToPx(requireContext(), -38))
            }
            else -> {
                binding.clMainContainer.setTopMargin(0)
            }
        }
    }

    /**
     * Cards are added in a fixed order: sworn statement, card tracking, then card activation. A
     * null benefits list never adds the sworn card.
     */
    private fun buildCardTypes(
        hasActivationCard: Boolean,
        employeeBenefits: List<EmployeeBenefit>?,
        hasCardTracking: Boolean
    ): List<CardListAdapter.CardType> {
        val cardTypesList = mutableListOf<CardListAdapter.CardType>()

        if (employeeBenefits?.hasAllRequirementsForSwornStatement() == true) {
            cardTypesList.add(CardListAdapter.CardType.SWORN)
        }

        if (hasCardTracking) {
            cardTypesList.add(CardListAdapter.CardType.CARD_TRACKING)
        }

        if (hasActivationCard) {
            cardTypesList.add(CardListAdapter.CardType.CARD_ACTIVATION)
        }

        return cardTypesList
    }

    /**
     * A null argument falls back to cardEligible and then to false, and tracking requires a card
     * eligible for the wallet. For example, with a null argument, cardEligible true, no card and
     * benefits that do not meet the sworn requirements, the result is [CARD_ACTIVATION] and the
     * row is shown.
     */
    private fun updateUserActions(cardToActivate: Boolean?) {
        val company = viewModel.companyLive.value
        val employee = company?.employee
        val card = employee?.card
        val cardTypes = buildCardTypes(
            cardToActivate ?: viewModel.cardEligible.value ?: false,
            viewModel.benefitsSource.value,
            if (card != null) WalletCardUiHelper.isEligibleForWallet(card) else false
        )
        (binding.rvUserActions.adapter as? CardListAdapter)?.setCards(cardTypes)

        if (cardTypes.isNotEmpty()) {
            binding.rvUserActions.animatedVisible(true)
        } else {
            binding.rvUserActions.animatedVisible(false)
        }
    }

    /**
     * The logo URL goes into the HomeViewModel title observable, and the header is marked expanded
     * only for a non-empty URL.
     */
    private fun updateLogo(urlLogo: String) {
        binding.homeViewModel?.getTitle()?.set(urlLogo)
        binding.homeViewModel?.getExpanded()?.set(urlLogo.isNotEmpty())
    }

    /**
     * Only a missing handler is caught here, and it shows a toast; other exceptions from
     * startActivity propagate.
     */
    private fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), StringRes.cannotOpenLink, Toast.LENGTH_LONG).show()
        }
    }
}
