/*
 * Shows one expense and lets the user cancel or delete it. Two objects feed the data-bound layout:
 * the fragment-scoped ExpenseDetailViewModel loads and changes the data, and a local
 * ExpenseDetailObservable copies its expense and benefit LiveData and reports proof taps back.
 * onCreateView fills state from the navigation arguments or starts loads, and onViewCreated
 * attaches a toolbar menu whose items follow the view model's cancelable and stoppable checks.
 * Each completed change refreshes the menu and posts an empty "expense_detail_changes" fragment
 * result, and at most one dialog is tracked and dismissed with the view.
 */
package com.garveno.paymentcardmodule.fragment.expense.detail

import app.analytics3.AnalyticsTracker
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.corelibrary.tools.UriViewer
import app.ui2.CommonStrings
import app.ui.binding.ExpenseDetailBinding
import dialogs.DialogFactory
import events.CancelExpenseDialogShownEvent
import events.DeleteExpenseDialogShownEvent
import events.ExpenseDetailScreenView
import events.ExpenseProofOpenedEvent
import app.expense3.ExpenseDetailArgs
import app.expense3.ExpenseDetailViewModel
import com.garveno.paymentcardmodule.fragment.expense.detail.ExpenseDetailViewModel as ExpenseDetailObservable
import app.logging.AppLogger
import res.MenuResources
import res.StringRes
import res.ViewIds
import analytics.ScreenView

class ExpenseDetailFragment : NavigationFragment() {
    private lateinit var binding: ExpenseDetailBinding
    private lateinit var observable: ExpenseDetailObservable
    /**
     * Starts as the loader view id and is what loaderId reports to NavigationFragment; nothing
     * here reassigns it.
     */
    private var titleResId: Int? = ViewIds.loader
    /**
     * The last dialog shown. The show methods use it so that a second dialog never stacks on an
     * open one, and onDestroyView dismisses it.
     */
    private var dialog: AlertDialog? = null
    /**
     * Null until onViewCreated, so an updateMenu call before then only invalidates the options
     * menu.
     */
    private var menuProvider: MenuProvider? = null

    override val loaderId: Int? get() = titleResId

    override val screen: ScreenView = ExpenseDetailScreenView()

    override val viewModel: ExpenseDetailViewModel by viewModels()

    /**
     * Arguments are parsed on first access of value. Reading it when the fragment has no arguments
     * throws IllegalStateException.
     */
    private val navArgsLazy =
        NavArgsLazy(ExpenseDetailArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    private val observableListener =
        object : ExpenseDetailObservable.ProofUploadListener {
            override fun onProofUploadRequested(
                expenseId: String,
                proofId: String,
            ) {
                // The proof's MIME type comes from the URL's extension; for example,
                // ".../receipt.pdf" gives "pdf" and then "application/pdf". An unknown extension
                // falls back to an empty string. With no context, nothing is opened or tracked.
                // The opened event is dispatched right after openUri returns, separately from its
                // error callback.
                viewModel.uploadProof(expenseId, proofId) { url ->
                    context?.let {
                        val mimeType =
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                MimeTypeMap.getFileExtensionFromUrl(url),
                            ) ?: ""
                        UriViewer.openUri(it, Uri.parse(url), mimeType) { exception ->
                            AppLogger.instance.logError(exception.message.toString(), exception)
                        }
                        AnalyticsTracker.getInstance().dispatchEvent(ExpenseProofOpenedEvent())
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ExpenseDetailBinding.inflate(inflater, container, false)
        // Must exist before it is bound below, because the layout reads it as soon as the binding
        // has a lifecycle owner.
        observable = ExpenseDetailObservable(observableListener)
        binding.setBalanceViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setExpenseDetailViewModel(observable)
        // Copied into both holders. A null argument leaves the observable empty until the benefit
        // is loaded from the expense below.
        observable.benefitLiveData.value = navArgsLazy.value.benefit
        navArgsLazy.value.benefit?.let { viewModel.benefitLiveData.value = it }

        viewModel.expenseLiveData.observe(viewLifecycleOwner) { expense ->
            observable.expenseLiveData.value = expense
            // With no benefit argument, every expense emission (including reloads) fetches the
            // benefit. This happens only when both the current company's employee id and the
            // expense's benefitId are non-null.
            if (navArgsLazy.value.benefit == null) {
                NotNullBlocks.ifAllNotNull(
                    LoggedUserManager.getMeProfile()
                        ?.currentCompany
                        ?.employeeId,
                    expense?.benefitId,
                ) { employeeId: String, benefitId: String ->
                    viewModel.loadBenefit(employeeId, benefitId)
                }
            }
        }
        viewModel.benefitLiveData.observe(viewLifecycleOwner) { observable.benefitLiveData.value = it }
        // Fires after a cancel or stop completes. Refreshing the menu can remove it, and the empty
        // result tells the screen that opened this one to refresh.
        viewModel.completedLiveData.observe(viewLifecycleOwner) {
            updateMenu()
            setFragmentResult("expense_detail_changes", bundleOf())
        }
        navArgsLazy.value.employeeId?.let { viewModel.employeeId = it }
        // An expense passed in the arguments is used as is; otherwise it is loaded by id. The
        // callback navigates up only while the fragment is still added, because findNavController
        // fails on a detached fragment.
        navArgsLazy.value.expense?.let { viewModel.expenseLiveData.value = it } ?: viewModel.loadExpense(navArgsLazy.value.id) {
            if (isAdded) {
                findNavController().navigateUp()
            }
        }
        // Without a SEPA argument, the payment method is loaded for the current company's
        // employee. With no logged profile, nothing is loaded.
        navArgsLazy.value.paymentMethodSEPA?.let { viewModel.sepaLiveData.value = it } ?: LoggedUserManager.getMeProfile()?.currentCompany?.employeeId?.let { employeeId ->
            viewModel.loadPaymentMethod(employeeId)
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        val toolbar = binding.toolbar
        toolbar.title = ""
        // Top-level destinations come from the whole graph, so the up arrow is hidden on the
        // graph's start destination.
        toolbar.setupWithNavController(
            navController,
            AppBarConfiguration(navController.graph),
        )
        val menuProvider =
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Cleared first so that only the expense detail items remain after inflation.
                    menu.clear()
                    menuInflater.inflate(MenuResources.expenseDetail, menu)
                }

                override fun onPrepareMenu(menu: Menu) {
                    // Re-evaluated on every menu invalidation, which is how a status change hides
                    // the actions.
                    menu.findItem(ViewIds.cancelMenuItem).isVisible = viewModel.isExpenseCancelable()
                    menu.findItem(ViewIds.deleteMenuItem).isVisible = viewModel.isExpenseStoppable()
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        ViewIds.cancelMenuItem -> {
                            showCancelDialog()
                            true
                        }
                        ViewIds.deleteMenuItem -> {
                            showDeleteDialog()
                            true
                        }
                        else -> false
                    }
                }
            }
        this.menuProvider = menuProvider
        // Bound to the view lifecycle, so the provider is removed automatically when the view is
        // destroyed.
        binding.toolbar.addMenuProvider(menuProvider, viewLifecycleOwner)
        // If neither action is available when the view is created, the menu is removed at once.
        // Nothing here adds it back later.
        updateMenu()
    }

    /**
     * Confirming calls cancelExpense; its completion arrives through completedLiveData.
     */
    private fun showCancelDialog() {
        val dialog =
            DialogFactory
                .create(requireContext())
                .setTitle(StringRes.cancelDialogTitle)
                .setMessage(StringRes.cancelDialogMessage)
                .setPositiveButton(CommonStrings.confirm) { _, _ ->
                    viewModel.cancelExpense()
                }.setNegativeButton(getString(CommonStrings.dismiss)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.setCancelable(true)
                .create()
        dialog.setOnShowListener { AnalyticsTracker.getInstance().dispatchEvent(CancelExpenseDialogShownEvent()) }
        // The new dialog is shown only if none is stored or the stored one has closed. Otherwise
        // it is dropped, so repeated taps while a dialog is open do nothing.
        if (this.dialog == null) {
            this.dialog = dialog
            dialog.show()
        } else if (this.dialog?.isShowing == false) {
            this.dialog = dialog
            dialog.show()
        }
    }

    /**
     * Same flow as the cancel dialog, but confirming calls stopExpense.
     */
    private fun showDeleteDialog() {
        val dialog =
            DialogFactory
                .create(requireContext())
                .setTitle(StringRes.deleteDialogTitle)
                .setMessage(StringRes.deleteDialogMessage)
                .setPositiveButton(CommonStrings.confirm) { _, _ ->
                    viewModel.stopExpense()
                }.setNegativeButton(CommonStrings.dismiss) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.setCancelable(true)
                .create()
        dialog.setOnShowListener { AnalyticsTracker.getInstance().dispatchEvent(DeleteExpenseDialogShownEvent()) }
        if (this.dialog == null) {
            this.dialog = dialog
            dialog.show()
        } else if (this.dialog?.isShowing == false) {
            this.dialog = dialog
            dialog.show()
        }
    }

    override fun onDestroyView() {
        // Dismissed so that no window outlives the view, and cleared so the next view starts with
        // no stored dialog.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    // Drops the toolbar menu once neither action is available any more.
    private fun updateMenu() {
        // Forces onPrepareMenu to run again, so item visibility follows the current expense state.
        activity?.invalidateOptionsMenu()
        // Returns early while either action is still possible; otherwise the provider is removed
        // for the rest of this view's life.
        menuProvider?.let { menuProvider ->
            if (viewModel.isExpenseStoppable() || viewModel.isExpenseCancelable()) {
                return@let
            } else {
                binding.toolbar.removeMenuProvider(menuProvider)
            }
        }
    }

    companion object
}
