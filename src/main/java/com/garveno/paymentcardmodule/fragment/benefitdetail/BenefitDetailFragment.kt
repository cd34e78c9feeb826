/*
 * Shows one benefit's detail screen: a header amount, a footer of colored balance rows and a paged
 * list of operations. The benefit context comes from navigation arguments or, when opened by a
 * deep link, from the current user plus the link's last path segment. LiveData observers on the
 * view model turn its events into navigation through BenefitDetailActions.factory and
 * moveFocusInDirection. Fragment results from child screens call refresh and invalidate the paged
 * data source so both header and list reload. Binding is created in onCreateView, so showLoading,
 * bindMainBalance and the observers rely on a created view.
 */
package com.garveno.paymentcardmodule.fragment.benefitdetail

import app.adapters.OperationListAdapter
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.PagedList
import app.ui.animation.animateIncrement
import app.loading.ui.NavigationFragment
import benefit.BenefitDetailFragmentArgs
import benefit.BenefitDetailViewModel
import benefit.BenefitSection
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.BalanceValue
import com.garveno.backendlibrary.models.daldevel.EmployeeAllowanceBalance
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.EmployeeLimitBalance
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletBalance
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.Operation
import com.garveno.backendlibrary.models.daldevel.Refund
import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.paymentcardmodule.fragment.benefitdetail.balanceview.BenefitDetailBalanceView
import com.garveno.paymentcardmodule.fragment.reimbursement.ReimbursementInfoEntryPointEnum
import app.ui.binding.PaymentCardDetailBinding
import app.dialog2.StatementDialogFragment
import analytics.events.BenefitDetailEvent
import app.daldevel.ui.BenefitUtils
import app.feature.checks.PaletteManager
import app.feature.checks.PaletteShades
import analytics.ScreenView
import theme.ViewIds
import expense.price.ui.Colors
import common.navigateSafely as moveFocusInDirection
import app.blur.RenderNodeBlur
import app.blur.RenderScriptBlur

class BenefitDetailFragment : NavigationFragment() {

  /**
   * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: PaymentCardDetailBinding
  override val viewModel : BenefitDetailViewModel by viewModels()

  override val screen : ScreenView = BenefitDetailEvent()
  override var loaderId : Int? = ViewIds.loader

  private val argsLazy by navArgs<BenefitDetailFragmentArgs>()

  companion object

  /**
   * Created once per fragment instance, so it survives view recreation and is reattached to the
   * new list view in onCreateView.
   */
  val adapter = OperationListAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The context is set from arguments here only when all three values are present; the deep-link
    // branch in onCreateView sets it separately.
    NotNullBlocks.ifAllNotNull(
      argsLazy.employeeId,
      argsLazy.employeeBenefitId,
      argsLazy.employee
    ) { employeeId, benefitId, employee ->
      viewModel.setBenefitContext(employeeId, benefitId, employee)
    }

    // Reloads payment methods when the logged-in employee is known, then refreshes the header and
    // invalidates the current DataSource so the paged list is rebuilt from a fresh source.
    setFragmentResultListener("refresh_data_needed"){ _, _ ->
      val employeeId = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId
      if (employeeId != null) viewModel.loadPaymentMethods(employeeId)
      viewModel.refresh()
      viewModel.pagedList.value?.dataSource?.invalidate()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = PaymentCardDetailBinding.inflate(inflater, container, false)

    binding.viewModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner

    // Expense just added
    setFragmentResultListener(requestKey = "AddExpenseCongratulationFragment_RESULT_KEY") { _, result ->
      val expense = result.getParcelable<Expense>("expense_id")
      // A result without the parcelable does nothing at all, not even a refresh.
      expense?.let { expense ->
        listener.onExpenseClicked(expense)
        viewModel.refresh()
        viewModel.pagedList.value?.dataSource?.invalidate()
        setFragmentResult(
          requestKey = "BenefitDetailFragment_RESULT_KEY_OPERATION_UPDATED",
          result = bundleOf()
        )
      }
    }

    // Expense change from detail
    setFragmentResultListener("expense_detail_changes") { _, _ ->
      viewModel.refresh()
      viewModel.pagedList.value?.dataSource?.invalidate()
    }

    binding.itemsList.adapter = adapter
    // Taps on list rows are routed to the listener object below.
    adapter.listener = listener


    // When the screen was opened from a deep link, NavController puts the launching Intent into
    // the arguments under this key.
    var intent = arguments?.get(NavController.KEY_DEEP_LINK_INTENT) as? Intent
    intent?.let {
      // The section is parsed right away, but it is applied only after the user has loaded.
      val deepLinkSection = parseDeepLink(it.data)
      viewModel.showLoading()
      // The benefit id is the link's last path segment, e.g. "/benefit/expense/abc" gives "abc",
      // or "" when the URI has no data; after that, refresh, reset and invalidate reload
      // everything for the new context.
      viewModel.loadCurrentUser { me ->
        viewModel.setBenefitContext(
          me.currentCompany?.employeeId,
          it.data?.lastPathSegment ?: "",
          me.currentCompany?.employee
        )
        viewModel.refresh()
        viewModel.reset()
        viewModel.pagedList.value?.dataSource?.invalidate()
        viewModel.section = deepLinkSection
      }
    }

    viewModel.discoverBenefit.observe(viewLifecycleOwner){ benefit ->
      moveFocusInDirection(
        navController = findNavController(),
        direction = BenefitDetailActions.factory.createDiscoverBenefitFragment(benefit!!)
      )
    }

    // The emitted list is cast to PagedList<Operation>; notifyDataSetChanged then rebinds every
    // row after submitList.
    viewModel.pagedList.observe(viewLifecycleOwner) {
      adapter.submitList(it as PagedList<Operation>)
      adapter.notifyDataSetChanged()
    }

    // Any emission opens a new statement dialog as a child fragment.
    viewModel.expenseFailure.observe(viewLifecycleOwner) {
      val statementDialogFragment = StatementDialogFragment()
      statementDialogFragment.show(childFragmentManager, "")
    }

    viewModel.pauseDisplayRequests.observe(viewLifecycleOwner) { benefit ->
      moveFocusInDirection(
        navController = findNavController(),
        direction = BenefitDetailActions.factory.createExpenseBenefitPausedDialog(benefit)
      )
    }

    // Null emissions are ignored.
    viewModel.discoverRequests.observe(viewLifecycleOwner) { employeeBenefit: EmployeeBenefit? ->
      employeeBenefit?.let {
        moveFocusInDirection(
          navController = findNavController(),
          direction = BenefitDetailActions.factory.createDiscoverBenefitFragment(employeeBenefit)
        )
      }
    }

    // Payout benefits go to the reimbursement info screen when BenefitUtils is disabled or no
    // payment methods are known (null or empty). Example: payout feature, enabled, paymentMethods
    // = [] leads to reimbursement info. All other cases go to add-expense.
    viewModel.expenseRequests.observe(viewLifecycleOwner) { (employeeId, employeeBenefit) ->
      val direction = if (employeeBenefit.hasFeaturePayout() && (!BenefitUtils.isEnabled() || (viewModel.paymentMethods.value?.isNotEmpty() != true))) {
        BenefitDetailActions.factory.createReimbursementInfo(employeeId, employeeBenefit, ReimbursementInfoEntryPointEnum.PAYOUT)
      } else {
        BenefitDetailActions.factory.createAddExpenseForBenefit(employeeId, employeeBenefit)
      }

      moveFocusInDirection(
        navController = findNavController(),
        direction = direction
      )
    }

    setFragmentResultListener("expense_detail_changes") { _, _ ->
      viewModel.refresh()
      viewModel.pagedList.value?.dataSource?.invalidate()
    }

    viewModel.benefitData.observe(viewLifecycleOwner) { employeeBenefit ->
      employeeBenefit?.mainBalance?.let { bindMainBalance(it) }
      // The footer is rebuilt on every emission, so old rows are removed first to avoid
      // duplicates.
      binding.footerLayout.removeAllViews()

      val balanceList = employeeBenefit?.balances?.let { balanceInterfaces ->
        // With a wallet, wallet balances are shown only when no limit balance exists
        val expectedType = if (employeeBenefit.wallet != null) {
          if (employeeBenefit.balances?.any { balance -> balance is EmployeeWalletBalance } == true &&
            employeeBenefit.balances?.none { balance -> balance is EmployeeLimitBalance } == true) {
              EmployeeWalletBalance::class
            } else {
              EmployeeLimitBalance::class
            }
        } else {
          EmployeeAllowanceBalance::class
        }

        balanceInterfaces.filterNotNull().filter { balance -> expectedType.isInstance(balance) }
      }

      // Each balance gets the palette shade for its index before sorting, or the default color
      // when no palette exists, so a row's color follows its original position, not its sorted
      // one.
      val balanceColorPairList = balanceList
        ?.mapIndexed { index, employeeBalance ->
          employeeBalance to
            (PaletteManager.getPalette()?.let{ palette ->
              PaletteShades.getShadeColor(
                index = index,
                palette = palette
              )
            } ?: ContextCompat.getColor(requireContext(), Colors.balanceDefault))
        }?.toMutableList()

      // Largest amount first; compareByDescending puts null amounts last.
      balanceColorPairList?.sortWith(compareByDescending { it.first.balance?.amount?.amount })

      balanceColorPairList?.forEach {
        binding.footerLayout.addView(
          BenefitDetailBalanceView(
            context = requireContext(),
            employeeBenefit = employeeBenefit!!,
            balanceId = it.first.balanceId ?: "",
            color = it.second,
            contract = object : BenefitDetailBalanceView.BalanceSelectionListener {
              override fun onBalanceSelected(balanceId: String) {
                // Taps on a paused or missing benefit do nothing.
                if (employeeBenefit?.isPaused() == false) {
                  val direction = BenefitDetailActions.factory.createBalanceInfo(employeeBenefit.id ?: "", balanceId)
                  moveFocusInDirection(navController = findNavController(), direction = direction)
                }
              }
            }
          )
        )
      }
      // A paused benefit gets the blurred overlay on every emission. The paused dialog opens only
      // once, because detailLoaded lives in the view model and so survives view recreation.
      if (employeeBenefit?.isPaused() == true) {
        showLoading()
        if (!viewModel.detailLoaded) {
          viewModel.detailLoaded = true

          moveFocusInDirection(
            navController = findNavController(),
            direction = BenefitDetailActions.factory.createBenefitPausedDialog(employeeBenefit)
          )
        }
      }
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val navController = findNavController()
    // With no drawer layout and a fallback that returns false, the toolbar only offers up
    // navigation within the graph.
    val appBarConfiguration =
      AppBarConfiguration.Builder(navController.graph)
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()
    binding.toolbar.setupWithNavController(navController, appBarConfiguration)

    // Runs each time the view is created, so returning to this screen reloads the benefit and the
    // payment methods.
    viewModel.refresh()
    LoggedUserManager.getMeProfile()?.currentCompany?.employeeId?.let { viewModel.loadPaymentMethods(it) }

  }

  /**
   * Hides both balance bars, shows the summary card and blurs the window content behind it. It
   * uses RenderNodeBlur on API 31+ and RenderScriptBlur below that. If the content view is not
   * found, nothing is blurred.
   */
  private fun showLoading() {
    binding.secondBalanceBar.visibility = View.GONE
    binding.firstBalanceBar.visibility = View.GONE
    binding.summaryCard.visibility = View.VISIBLE

    var rootView = activity?.window?.decorView
    val windowBackground = rootView?.findViewById<ViewGroup>(android.R.id.content)

    if (windowBackground != null) {
      binding.blurView.setupWith(
        windowBackground,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
          RenderNodeBlur()
        else
          RenderScriptBlur(requireContext())
      ).setAutoUpdate(true).setBlurRadius(1.3f)
    }
  }

  private fun bindMainBalance(balance: BalanceValue) {
    // ruleLimitedAmount wins when present; the currency code still comes from balance.amount.
    val additionalAllowanceAmount = balance.ruleLimitedAmount ?: balance.amount

    NotNullBlocks.ifAllNotNull(
      additionalAllowanceAmount?.amount?.toFloat(),
      balance.amount?.currencyCode,
    ) { amountPrice, amountPriceCode ->
      binding.tvAmountPrice.animateIncrement(0f, amountPrice / 100, amountPriceCode)
    }
  }

  /**
   * Matches by path prefix, e.g. "/benefit/discover/7" gives DISCOVER; a null URI or any other
   * path gives null.
   */
  private fun parseDeepLink(uri: Uri?): BenefitSection? {
    val path = uri?.path ?: return null

    return when {
      path.startsWith("/benefit/discover") -> BenefitSection.DISCOVER
      path.startsWith("/benefit/expense") -> BenefitSection.EXPENSE
      else -> null
    }
  }

  /**
   * Built as a property when the fragment is constructed, so it already exists when onCreateView
   * and the expense result handler use it.
   */
  val listener = object : OperationListAdapter.OperationActionListener{

    override fun onExpenseClicked(expense: Expense) {
      moveFocusInDirection(
        navController = findNavController(),
        direction = BenefitDetailActions.factory.createExpenseDetail(
          expense.id,
          viewModel.benefitData.value,
          argsLazy.employeeId,
          expense,
        )
      )
    }

    override fun onRefundClicked(refund: Refund) {
      // The refund destination needs the current employee id, so navigation waits for the user to
      // load.
      viewModel.loadCurrentUser{ me ->
        moveFocusInDirection(
          navController = findNavController(),
          direction = BenefitDetailActions.factory.createRefundDetail(
            benefit =  viewModel.benefitData.value,
            employeeId = me.currentCompany?.employeeId,
            refund = refund
          )
        )
      }
    }

    override fun onWalletOrderClicked(walletOrder: EmployeeWalletOrder) {
      moveFocusInDirection(
        navController = findNavController(),
        direction = BenefitDetailActions.factory.createWalletOrderOperationInfo(
          employeeWalletOrder = walletOrder,
        )
      )
    }

    override fun onTransactionClicked(transaction: Transaction) {
      // hasSEPA is true only when payment methods are loaded and non-empty.
      val paymentMethods = viewModel.paymentMethods.value
      moveFocusInDirection(
        navController = findNavController(),
        direction = BenefitDetailActions.factory.createTransactionDetail(
          id = transaction.id,
          benefit = viewModel.benefitData.value,
          transaction = transaction,
          hasSEPA = paymentMethods?.isNotEmpty() ?: false,
        )
      )
    }
  }
}
