/*
 * Shows the detail screen for one transaction by binding a TransactionDetailViewModel, held in
 * `observable`, to the layout and feeding it from the fragment-scoped ExpenseViewModel's
 * transaction and benefit LiveData. onCreate registers fragment result listeners so that returning
 * sub-flows trigger a re-check or re-fetch and pass "refresh_data_needed" further back.
 * onViewCreated sets up the toolbar, observes both LiveData, seeds the benefit from the navigation
 * arguments and then fetches the transaction. A refusal code on the transaction starts a
 * payment-method or card-activation check, whose results are written into flags on `observable`.
 * The `listener` object turns the screen's user actions into navigation, proof opening or an
 * external transaction intent.
 */
package com.garveno.paymentcardmodule.fragment.transactiondetail

import analytics.ScreenView
import analytics.events.DefaultScreenView
import analytics.events.UriOpenedEvent
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.analytics3.AnalyticsTracker
import app.feature.checks.ActivityNotFoundHandler
import app.feature.checks.CardActivationChecker
import app.loading.ui.NavigationFragment
import app.logging.AppLogger
import app.navigation.launch
import app.screens.ExpenseViewModel
import app.screens.TransactionDetailFragmentArgs as TransactionDetailArgs
import app.ui.binding.TransactionDetailBinding2
import app.ui.dialogs2.ExpensePresetTypeMapper
import app.daldevel.ui.IntentFactory
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.backendlibrary.models.daldevel.RefusalCode
import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.backendlibrary.models.daldevel.toPaymentMethod
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.corelibrary.tools.UriViewer
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import com.garveno.paymentcardmodule.fragment.reimbursement.ReimbursementInfoEntryPointEnum
import resources.ViewIds

public class TransactionDetailFragment :
  NavigationFragment() {

  /**
   * Returned by `screen` on every read, so the same ScreenView instance is always reported for
   * this fragment.
   */
  private val analytics: ScreenView = DefaultScreenView()

  override val screen: ScreenView get() = analytics

  private lateinit var observable: TransactionDetailViewModel
  private lateinit var binding: TransactionDetailBinding2
  /**
   * Exposed as `loaderId`; it starts as the transaction-detail id.
   */
  private var titleResId: Int? = ViewIds.transactionDetail

  /**
   * Created with viewModels(), so it is scoped to this fragment and survives view recreation,
   * unlike `observable`.
   */
  override val viewModel by viewModels<ExpenseViewModel>()
  private val navArgs by navArgs<TransactionDetailArgs>()

  override val loaderId: Int? get() = titleResId

  /**
   * Fetch the transaction if needed.
   * @param needToFetch - Boolean - if the data have to be fetched from the backend.
   */
  private fun fetchTransaction(
    needToFetch: Boolean
  ) {
    // The callback can run after the fragment is detached, and the isAdded check keeps it from
    // reaching for a NavController that is gone; when attached, a failed load leaves the screen.
    val onFetchTransactionDetailError = {
      if (isAdded) {
        findNavController().popBackStack()
      }
    }

    // A forced fetch ignores any Transaction passed in the arguments, because after a proof upload
    // or a recompute that copy is outdated.
    if (needToFetch) {
      viewModel.loadTransaction(
        transactionId = navArgs.id,
        onError = onFetchTransactionDetailError
      )
    } else {
      // Without forcing, a Transaction passed in the arguments is pushed straight into the
      // LiveData with no backend call; only when it is null is the transaction loaded by its id.
      navArgs.transaction
        ?.let { viewModel.transactionLiveData.setValue(it) }
        ?: run {
          viewModel.loadTransaction(
            transactionId = navArgs.id,
            onError = onFetchTransactionDetailError
          )
        }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Set initial dialog loading.
    viewModel.setDialogLoading(navArgs.hasSEPA)

    // Both payment-method result keys do the same thing: check payment methods again, set loading
    // to true and tell earlier screens to refresh.
    setFragmentResultListener(
      "add_payment_method_sepa"
    ) { _, _ ->
      observeEmployees()
      viewModel.setLoading(true)
      // Notify the previously attached fragments that the underlying data have changed.
      setFragmentResult(
        "refresh_data_needed",
        Bundle()
      )
    }
    setFragmentResultListener(
      "add_payment_method_card"
    ) { _, _ ->
      observeEmployees()
      viewModel.setLoading(true)
      // Notify the previously attached fragments that the underlying data have changed.
      setFragmentResult(
        "refresh_data_needed",
        Bundle()
      )
    }
    // After a card activation only the card state is checked again; no refresh is sent back.
    setFragmentResultListener(
      "CardActivationCongratulationFragment_result_key"
    ) { _, _ ->
      observeCards()
    }
    // A new proof changes the transaction, so it is re-fetched even if one came in the arguments.
    setFragmentResultListener(
      "AddExpenseCongratulationFragment_RESULT_KEY_TRANSACTION_PROOF"
    ) { _, _ ->
      fetchTransaction(needToFetch = true)
      // Notify the previously attached fragments that the underlying data have changed.
      setFragmentResult(
        "refresh_data_needed",
        Bundle()
      )
    }

    setFragmentResultListener(
      "operation_has_been_recomputed"
    ) { _, _ ->
      fetchTransaction(needToFetch = true)
      // Notify the previously attached fragments that the underlying data have changed.
      setFragmentResult(
        "refresh_data_needed",
        Bundle()
      )
    }
  }

  /**
   * Observe if the user's card have been activated.
   */
  private fun observeCards() {
    viewModel.loadCard {
      // Sets proofText from whether the loaded card can be activated.
      observable.proofText.set(CardActivationChecker.INSTANCE.isCardActivatable(it))
    }
  }

  /**
   * Observe if the user has a payment method configured.
   */
  private fun observeEmployees() {
    // Writes statusText as true when the employee lacks a usable payment method.
    viewModel.withEmployeeId { employeeId ->
      viewModel.fetchPaymentMethods(employeeId) { methods ->
        val shouldCheckCompanyConfig =
          LoggedUserManager
            .getMeProfile()
            ?.currentCompany
            ?.paymentMethodConfig
            ?.paymentMethodsEligibleForEmployeePart

        // True when some method's type matches one of the company's eligible types; a null or
        // empty eligible list always gives false.
        val containsPaymentMethod =
          methods.any { method ->
            (shouldCheckCompanyConfig != null &&
              shouldCheckCompanyConfig.isNotEmpty() &&
              shouldCheckCompanyConfig.any {
                it.toPaymentMethod() == method?.paymentMethodType
              })
          }
        // With a company list, missing an eligible method sets the flag, so an empty list always
        // sets it to true; e.g. eligible [X] and a method of type X gives false. With no list,
        // only the lack of a PaymentMethodSEPA sets it.
        if (shouldCheckCompanyConfig != null) {
          observable.statusText.set(!containsPaymentMethod)
        } else {
          observable.statusText.set(
            !methods.any {
              it is PaymentMethodSEPA
            }
          )
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // bind view
    binding = TransactionDetailBinding2.inflate(inflater, container, false)
    // `listener` is a property initializer and so already exists when this runs; `observable` is
    // recreated with each view, and the methods above that write to it need a view to exist.
    observable = TransactionDetailViewModel(listener)
    binding.setViewModel(observable)
    return binding.root
  }

  private val listener: TransactionDetailViewModel.TransactionDetailContract = object :
    TransactionDetailViewModel.TransactionDetailContract {

    override fun onEditExpense() {
      launch(
        this@TransactionDetailFragment.findNavController(),
        TransactionDetailActions.createCancelAction()
      )
    }

    override fun onDeleteExpense() {
      launch(
        this@TransactionDetailFragment.findNavController(),
        TransactionDetailActions.createSimpleAction()
      )
    }

    override fun viewProofsAction() {
      // Both ids must be non-null, or the proof flow is silently skipped.
      val employeeId = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId
      val expenseId = viewModel.transactionLiveData.value?.expense?.id

      NotNullBlocks.ifAllNotNull(employeeId, expenseId) { safeEmployeeId, safeExpenseId ->
        val transaction = viewModel.transactionLiveData.value

        val benefitId = transaction?.benefitShort?.id
        val benefit = viewModel.benefitLiveData.value
        val expensePreset = transaction?.expense?.expensePreset
        val expenseType = transaction?.expense?.expensePreset?.expenseType?.let {
          ExpensePresetTypeMapper.toExpenseType(it)
        }

        val expenseInfo = ExpenseInfo(
          employeeId = safeEmployeeId,
          benefitId = benefitId,
          expensePreset = expensePreset,
          benefit = benefit,
          expenseType = expenseType,
          transactionPendingProof = transaction
        )

        // The destination is picked from the benefit in the navigation arguments, while
        // ExpenseInfo carries the benefit from benefitLiveData; these can differ if the LiveData
        // was set elsewhere.
        if (navArgs.benefit?.hasFeatureVatCollection() == true) {
          launch(
            this@TransactionDetailFragment.findNavController(),
            TransactionDetailActions.createProofVat(
              expenseInfo,
              safeEmployeeId,
              safeExpenseId
            )
          )
        } else {
          launch(
            this@TransactionDetailFragment.findNavController(),
            TransactionDetailActions.createJustifyUpload(
              expenseInfo,
              safeEmployeeId,
              safeExpenseId
            )
          )
        }
      }
    }

    override fun attachProof(expenseId: String, proofId: String) {
      viewModel.fetchExpenseProof(expenseId, proofId) { url ->
        val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(url)
        // An extension with no known MIME type gives null, which is passed to UriViewer as an
        // empty string.
        val mimeType: String? =
          MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            fileExtension
          )

        // Open failures are only logged; the analytics event below is dispatched after this call
        // regardless of that callback.
        UriViewer.openUri(requireContext(), Uri.parse(url), mimeType ?: "") { e ->
          AppLogger.instance.logError(e.message.toString(), e)
        }

        AnalyticsTracker.instance.dispatchEvent(UriOpenedEvent())
      }
    }

    override fun onShareExpense() {
      // Nothing happens until a transaction is loaded.
      viewModel.transactionLiveData.value?.also { transaction ->

        if (viewModel.loadingLiveData.value == true) {
          launch(
            guider = this@TransactionDetailFragment.findNavController(),
            action = TransactionDetailActions.createRecompute(
              transaction
            )
          )
        } else {
          NotNullBlocks.ifAllNotNull(
            LoggedUserManager.getMeProfile()?.currentCompany?.employeeId,
            viewModel.benefitLiveData.value
          ) { employeeId, benefit ->
            val action =
              TransactionDetailActions.createReimbursementInfoFromRecompute(
                employeeId,
                benefit,
                entryPoint = ReimbursementInfoEntryPointEnum.RECOMPUTE
              )

            launch(
              guider = this@TransactionDetailFragment.findNavController(),
              action = action
            )
          }
        }
      }
    }

    override fun onOpenTransaction(context: Context, transaction: Transaction) {
      // A device with no app to handle the intent is passed to ActivityNotFoundHandler instead of
      // crashing.
      try {
        val intent = IntentFactory.createTransactionIntent(context, transaction)
        startActivity(intent)
      } catch (e: ActivityNotFoundException) {
        ActivityNotFoundHandler.handle(context)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val navController = findNavController()
    // A null openable layout means no drawer, and a fallback that returns false reports that
    // navigate-up was not handled when the NavController cannot go up itself.
    val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
      .setOpenableLayout(null)
      .setFallbackOnNavigateUpListener { false }
      .build()

    binding.toolbar.setupWithNavController(navController, appBarConfiguration)

    // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
    // recreated view does not stack duplicate observers.
    viewModel.transactionLiveData.observe(viewLifecycleOwner, { transactionItem ->
      observable.transactionAdapter.set(transactionItem)

      // Only these two refusal codes start a check; the result appears later through the flags on
      // `observable`.
      transactionItem.refusalCode?.also { refusalCode ->
        when (refusalCode) {
          RefusalCode.EMPLOYEE_MISSING_PAYMENT_METHOD -> {
            observeEmployees()
          }
          RefusalCode.CARD_PENDING_ACTIVATION -> {
            observeCards()
          }
          else -> {
            // Do nothing
          }
        }
      }
    })

    viewModel.benefitLiveData.observe(viewLifecycleOwner, { benefit ->
      observable.splitAdapter.set(benefit)
    })
    // The benefit is set and the observers registered before the fetch, so a transaction set
    // synchronously from the arguments reaches an observer that is already in place.
    navArgs.benefit?.also { viewModel.setBenefit(it) }
    fetchTransaction(needToFetch = navArgs.needFetch)
  }

  companion object
}
