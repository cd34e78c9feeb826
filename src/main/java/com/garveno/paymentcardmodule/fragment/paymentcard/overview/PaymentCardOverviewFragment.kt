/*
 * Shows the payment card overview screen: a paged list of transactions, expenses, refunds and
 * wallet orders backed by OperationsViewModel, with taps leading to the matching detail screen.
 * expenseActionListener turns item taps into navigation actions built by OverviewActions.factory,
 * and it is handed to the PaymentCardOverviewViewModel that the layout binds to. Results posted by
 * other screens, and returns through onResume, trigger onRefresh and usually
 * viewModel.invalidateDataSource so the paged data reloads. The host activity supplies
 * ProgressListener and CardManagementListener in onAttach, and both are read later in onCreate,
 * onCreateView and onResume.
 */
package com.garveno.paymentcardmodule.fragment.paymentcard.overview

import app.adapters.TransactionListAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.loading.ui.NavigationFragment
import com.google.android.material.appbar.AppBarLayout
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.backendlibrary.models.daldevel.Refund
import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.backendlibrary.models.daldevel.TransactionStatus
import com.garveno.paymentcardaccountmodule.fragment.card.CardManagementFragment
import app.ui.binding.PaymentCardOverviewBinding
import app.dialog2.StatementDialogFragment
import analytics.events.OperationsEvent
import app.ui2.FocusUtils.moveFocusInDirection
import notifications.NotificationHelper
import app.operations.OperationsViewModel
import app.operations.ProgressListener
import app.feature.checks.ReviewPrompter
import com.google.firebase.Firebase as Services
import com.google.firebase.remoteconfig.remoteConfig as remoteSettings
import analytics.ScreenView

class PaymentCardOverviewFragment : NavigationFragment() {
    
  companion object {
    /**
     * Result key for a transaction posted as proof after adding an expense; the parcel inside it
     * is read under "expense_transaction_proof".
     */
    private const val RESULT_KEY_PROOF = "AddExpenseCongratulationFragment_RESULT_KEY_TRANSACTION_PROOF"
    private const val REFRESH_DATA_NEEDED = "refresh_data_needed"
  }
  
  override val viewModel: OperationsViewModel by viewModels()
  
  /**
   * Item presenter built in onCreateView around expenseActionListener and bound to the layout; it
   * receives each new paged list.
   */
  private lateinit var observable: PaymentCardOverviewViewModel
  override val screen: ScreenView = OperationsEvent()
  private lateinit var binding: PaymentCardOverviewBinding
  /**
   * Set in onAttach only when the host context implements ProgressListener; it is read by the
   * "notification_permissions" result and the count observer.
   */
  private lateinit var listener: ProgressListener
  private lateinit var listenerCardManagement: CardManagementFragment.CardManagementListener
  
  /**
   * Navigates to the intro screen only when NotificationHelper says a reminder is due for this
   * context.
   */
  private fun showPaymentCardIntro() {
    if (NotificationHelper.shouldRemind(requireContext())) {
      findNavController().moveFocusInDirection(OverviewActions.factory.createAlternateSimpleAction())
    }
  }
  
  /**
   * Prompts for an app review only when the remote flag is on and both of the first two
   * transactions are APPROVED. For example, [APPROVED, PENDING, APPROVED] gives take(2) =
   * [APPROVED, PENDING], and the filter leaves 1 item, so there is no prompt. A null list, or a
   * list of one, also skips the prompt.
   */
  private fun maybeShowAppReviewPrompt() {
    if (Services.remoteSettings.getBoolean("app_review_prompt_enabled")) {
      val list = viewModel.transactionList.value?.take(2)?.filter { it.status == TransactionStatus.APPROVED }
      list?.let {
        if (it.count() == 2) {
          ReviewPrompter.requestReview(requireContext(), requireActivity())
        }
      }
    }
  }
  
  /**
   * Routes each item tap to a navigation action. The benefit passed along is looked up by id in
   * viewModel.totalCount and is null when the list is unloaded or has no match.
   */
  private val expenseActionListener = object : PaymentCardOverviewViewModel.OverviewListener {
    override fun onExpenseClicked(expense: Expense) {
      findNavController().moveFocusInDirection(
          OverviewActions.factory.createExpenseDetailAction(
              expense_id = expense.id,
              benefitShort = viewModel.totalCount.value?.find { it.id == expense.benefitId },
              employee_id = viewModel.currentUser?.currentCompany?.employeeId ?: "", expense = expense
          )
      )
    }
    
    override fun onRefundClicked(refund: Refund) {
      findNavController().moveFocusInDirection(
          OverviewActions.factory.createRefundDetailAction(
              viewModel.totalCount.value?.find { it.id == refund.benefitShort?.id },
              viewModel.currentUser?.currentCompany?.employeeId ?: "", refund
          )
      )
    }
    
    override fun onTransactionOpened(transaction: Transaction) {
      findNavController().moveFocusInDirection(
          OverviewActions.factory.createTransactionDetailAction(
              transactionId = transaction.id,
              benefitShort = viewModel.totalCount.value?.find { it.id == transaction.benefitShort?.id },
              transaction = transaction, isThirdparty = false,
              isIncomeProof = viewModel.categories.value?.any { paymentMethod -> paymentMethod is PaymentMethodSEPA } ?: false
          )
      )
    }
    
    // Reloads the data and then clears the pull-to-refresh spinner so it does not stay visible
    // after an add request.
    override fun onAddRequested() {
      onRefresh()
      viewModel.invalidateDataSource()
      binding.refreshLayout.isRefreshing = false
    }
    
    override fun onWalletOrderClicked(employeeWalletOrder: EmployeeWalletOrder) {
      findNavController().moveFocusInDirection(OverviewActions.factory.createWalletOrderInfoAction(employeeWalletOrder))
    }
    
    override fun onTransactionSelected(transaction: Transaction, incomePayment: Boolean) {
      findNavController().moveFocusInDirection(
          OverviewActions.factory.createTransactionDetailAction(
              transactionId = transaction.id,
              incomePayment = incomePayment,
              benefitShort = viewModel.totalCount.value?.find { it.id == transaction.benefitShort?.id },
              transaction = transaction,
              isIncomeProof = viewModel.categories.value?.any { paymentMethod -> paymentMethod is PaymentMethodSEPA } ?: false
          )
      )
    }
  }
  
  /**
   * Last vertical offset reported by the app bar; 0 means fully expanded, and it is negative while
   * collapsing.
   */
  private var appBarOffset = 0
  
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is ProgressListener) {
      // Each listener is kept only if the host implements its interface.
      this.listener = context
    }
    if (context is CardManagementFragment.CardManagementListener) {
      this.listenerCardManagement = context
    }
  }
  
  override fun onCreate(state: Bundle?) {
    super.onCreate(state)
    // Requests data as soon as the fragment is created, before any view exists.
    onRefresh()
    setFragmentResultListener("CardActivationCongratulationFragment_result_key") { _, _ ->
      onRefresh()
    }
    setFragmentResultListener("add_payment_method_sepa") { _, _ ->
      onRefresh()
    }
    setFragmentResultListener("add_payment_method_card") { _, _ ->
      onRefresh()
    }
    setFragmentResultListener("BenefitCertifyFragment_result_key") { _, _ ->
      onRefresh()
    }
    // An updated operation changes list contents, so the paged source is also invalidated and
    // reloaded, not just refreshed.
    setFragmentResultListener("BenefitDetailFragment_RESULT_KEY_OPERATION_UPDATED") { _, _ ->
      onRefresh()
      viewModel.invalidateDataSource()
    }
    setFragmentResultListener("notification_permissions") { _, _ ->
      listener.onComplete()
    }
    setFragmentResultListener(REFRESH_DATA_NEEDED) { _, _ ->
      onRefresh()
      viewModel.invalidateDataSource()
    }
  }
  
  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      state: Bundle?
  ): View? {
    binding = PaymentCardOverviewBinding.inflate(inflater, container, false).apply {
      setPresenter(viewModel)
      lifecycleOwner = viewLifecycleOwner
    }
    // These listeners are registered again each time the view is recreated; a newer registration
    // for the same key replaces the older one.
    setFragmentResultListener("AddExpenseCongratulationFragment_RESULT_KEY") { _, fragmentResult ->
      fragmentResult.getParcelable<Expense>("expense_id")?.let {
        // Opens the new expense's detail screen first and then reloads the list behind it.
        expenseActionListener.onExpenseClicked(it)
        onRefresh()
        viewModel.invalidateDataSource()
      }
    }
    setFragmentResultListener(RESULT_KEY_PROOF) { _, fragmentResult ->
      fragmentResult.getParcelable<Transaction>("expense_transaction_proof")?.let {
        // Passes true as incomePayment, so the detail screen opens in income-payment mode for the
        // proof transaction.
        expenseActionListener.onTransactionSelected(it, true)
        onRefresh()
        viewModel.invalidateDataSource()
      }
    }
    setFragmentResultListener("expense_detail_changes") { _, _ ->
      onRefresh()
      viewModel.invalidateDataSource()
    }
    
    // The presenter is rebuilt with every view so the binding never holds an adapter from a
    // destroyed view.
    observable = PaymentCardOverviewViewModel(expenseActionListener)
    binding.model = observable
    /*
     * Observe changes in the list from the view model
     */
    viewModel.pagedList.observe(viewLifecycleOwner, Observer { pagedList ->
      observable.submitList(pagedList)
    })
    // Re-checks the review prompt whenever the transaction list changes.
    viewModel.transactionList.observe(viewLifecycleOwner, Observer {
      maybeShowAppReviewPrompt()
    })
    viewModel.operationsList.observe(viewLifecycleOwner, Observer {
      // Update the data of the list adapter
      if (binding.transactionList.adapter is TransactionListAdapter) {
        (binding.transactionList.adapter as TransactionListAdapter).setItems(it.filterIsInstance<Transaction>())
      }
    })
    viewModel.count.observe(viewLifecycleOwner, Observer {
      listener.onProgress(it)
    })
    viewModel.refreshSignal.observe(viewLifecycleOwner, Observer {
      findNavController().moveFocusInDirection(OverviewActions.factory.createSimpleAction())
    })
    viewModel.subscriptions.observe(viewLifecycleOwner, Observer { employeeId: String ->
    })
    viewModel.errorSignal.observe(viewLifecycleOwner, Observer {
      // Shows the statement dialog on every error signal, attached to the child fragment manager.
      StatementDialogFragment().show(childFragmentManager, "")
    })
    // Reports that the child can still scroll up while the app bar is not fully expanded, which
    // blocks swipe-to-refresh until the offset is back at 0.
    binding.refreshLayout.setOnChildScrollUpCallback { _, _ -> appBarOffset != 0 }
    binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _: AppBarLayout, offset: Int ->
      appBarOffset = offset
    })
    viewModel.loadExpenseFeature()
    return binding.root
  }
  
  override fun onResume() {
    super.onResume()
    // When the card management host says back navigation is possible, its loading state is cleared
    // and the data reloads.
    if (listenerCardManagement.canNavigateBack()) {
      listenerCardManagement.onLoadingChanged(false)
      onRefresh()
      viewModel.invalidateDataSource()
    }
  }
  
  override fun onViewCreated(view: View, state: Bundle?) {
    super.onViewCreated(view, state)
    // The callback's flag decides whether the paged source is invalidated; on false the current
    // pages stay.
    viewModel.refreshOperationsList {
      if (it) {
        viewModel.invalidateDataSource()
      }
    }
    showPaymentCardIntro()
  }
  
  private fun onRefresh() {
  
  }
}
