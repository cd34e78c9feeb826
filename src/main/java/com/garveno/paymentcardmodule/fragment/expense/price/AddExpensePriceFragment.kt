/*
 * Collects a price amount for an expense on a data-bound form toolbar backed by
 * AddExpensePriceViewModel, with its inputs taken from navigation arguments. onCreateView hands
 * the expense info and ids to the view model, observes its events to open a card bottom sheet or
 * navigate onward, and limits what the price field accepts. onViewCreated sets up the toolbar,
 * keeps the keyboard on the price field, pre-fills the amount and installs a save menu whose done
 * item shows a dialog before navigating. The expense info is set on the view model in
 * onCreateView, before onViewCreated reads it back for the pre-fill.
 */
package com.garveno.paymentcardmodule.fragment.expense.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import expense.price.ui.CardBottomSheet
import app.ui.binding.FormToolbarBinding
import app.ui.dialogs2.ConfirmationDialog
import app.ui.dialogs2.ValidationDialog
import analytics.events.AddExpensePriceEvent
import app.ui2.FocusUtils
import app.ui2.ViewUtils
import ui.helpers.UiUtils
import res.MenuResources
import res.ViewIds
import analytics.ScreenView
import expense.price.ui.AddExpensePriceFragmentArgs
import expense.price.ui.AddExpensePriceViewModel
import expense.price.ui.DecimalAmountFilter
import java.math.BigDecimal
import java.util.Locale

class AddExpensePriceFragment : NavigationFragment() {
    private lateinit var binding: FormToolbarBinding
    override val screen: ScreenView = AddExpensePriceEvent()
    override val viewModel by viewModels<AddExpensePriceViewModel>()
    private val args by navArgs<AddExpensePriceFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FormToolbarBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // This must run before onViewCreated, which reads viewModel.expenseInfo to pre-fill the
        // amount.
        viewModel.setExpenseInfo(args.expenseInfo)

        with(viewModel) {
            // The keyboard is hidden first so it does not sit over the card bottom sheet, which is
            // shown with an empty tag.
            navigationEvents.observe(viewLifecycleOwner) {
                UiUtils.hideKeyboard(requireContext(), binding.etPrice)
                CardBottomSheet().show(childFragmentManager, "")
            }
            // Each emission navigates to the congratulation action, passing the emitted value as
            // the expense along with the original expense info and VAT flag.
            errorEvents.observe(viewLifecycleOwner) {
                val moveNext = PriceDirections.congratulationAction(
                    expense = it,
                    expenseInfo = args.expenseInfo,
                    isVatFlow = args.isVatFlow
                )
                FocusUtils.moveFocusInDirection(findNavController(), moveNext)
            }
        }

        viewModel.setInputs(args.employeeId, args.expenseId, args.proodsIds.toList())

        // A null benefit falls back to false through the elvis operator.
        val isCaptureHasFeatureVat = args.expenseInfo.benefit?.hasFeatureVatCollection() ?: false
        val isTransactionPendingProofHasExpense = args.expenseInfo.transactionPendingProof?.expense != null

        // VAT flow is turned off only when the benefit has VAT collection and the pending proof
        // already carries an expense. For example, a null benefit gives false here, so VAT flow is
        // set to true.
        if (isCaptureHasFeatureVat && isTransactionPendingProofHasExpense){
            viewModel.setVatFlow(false)
        }else{
            viewModel.setVatFlow(true)
        }
        // The filter caps typed amounts at 10000.
        ViewUtils.setInputFilter(
            binding.etPrice, DecimalAmountFilter(maxValue = 10000.0f)
        )

        return binding.root
    }

    /**
     * Hides the keyboard when the fragment stops, so it does not stay open over the next screen.
     */
    override fun onStop() {
        super.onStop()
        activity?.let {
            UiUtils.hideKeyboardFromActivity(it)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(findNavController()) {
            binding.toolbar.title = ""
            // When up navigation cannot be handled by the graph, the fallback returns false
            // instead of handling it.
            binding.toolbar.setupWithNavController(
                navController = this,
                configuration = AppBarConfiguration(
                    navGraph = graph,
                    drawerLayout = null,
                    fallbackOnNavigateUpListener = { false }
                )
            )
        }

        // Together with showKeyboard below, this opens the keyboard on the price field as soon as
        // the view appears.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        activity?.let {
            UiUtils.showKeyboard(it, binding.etPrice)
        }

        // Loading events drop focus from the price field and close the keyboard.
        viewModel.loadingEvents.observe(
            viewLifecycleOwner, {
                UiUtils.clearFocusAndHideIme(binding.etPrice)
            }
        )

        //move the cursor to the end of the text
        viewModel.amountLive.observe(viewLifecycleOwner, {
            binding.etPrice.apply { setSelection(binding.etPrice.length()) }
        })

        val expenseInfo = viewModel.expenseInfo

        // The pending transaction's operation amount wins over the preset amount when both exist.
        val amount = if(expenseInfo?.transactionPendingProof?.expense?.operationAmount != null){
            viewModel.expenseInfo
                ?.transactionPendingProof?.expense?.operationAmount
        }else{
            viewModel.expenseInfo?.expensePreset?.amount
        }

        // The stored amount is in hundredths. For example, 1234.0 becomes BigDecimal("1234.0") /
        // 100 = 12.340, then "12.34"; null or zero amounts leave the field untouched. Locale.US
        // keeps a dot as the decimal separator.
        if(amount?.amount != null && amount.amount != 0.0){
            amount.amount.let {
                val decimal = BigDecimal(it.toString()).divide(BigDecimal(100))
                decimal?.toFloat()?.let { String.format(Locale.US, "%.2f", it) }
                    ?.let { viewModel.amountLive.value = it }
            }
        }

        val isCaptureHasFeatureVat = args.expenseInfo.benefit?.hasFeatureVatCollection() ?: false
        val isTransactionPendingProofHasExpense = args.expenseInfo.transactionPendingProof?.expense != null

        // The proof picker follows the same condition as the VAT flow in onCreateView.
        if (isCaptureHasFeatureVat && isTransactionPendingProofHasExpense){
            viewModel.proofPicker.set(false)
        }else{
            viewModel.proofPicker.set(true)
        }
        binding.toolbar.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clearing first stops the save item from being added twice if the menu is created
                // again.
                menu.clear()
                menuInflater.inflate(MenuResources.save, menu)
            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {
                return when (item.itemId) {
                    ViewIds.done -> {
                        // With no pending proof, this takes the default action. Otherwise it takes
                        // the tertiary action when the VAT flow argument is set and the secondary
                        // action when it is not.
                        val clickByReturn: () -> Unit = {
                            if (args.expenseInfo.transactionPendingProof == null) {
                                val moveNext = PriceDirections.defaultAction()
                                FocusUtils.moveFocusInDirection(findNavController(), moveNext)
                            }else{
                                FocusUtils.moveFocusInDirection(findNavController(),
                                    if (args.isVatFlow){
                                        PriceDirections.tertiaryAction()
                                    }else{
                                        PriceDirections.secondaryAction()
                                    }
                                )
                            }
                        }

                        // A pending proof gets the confirmation dialog; otherwise the validation
                        // dialog is shown. Both receive the same navigation callback.
                        if (args.expenseInfo.transactionPendingProof != null) {
                            ConfirmationDialog.showConfirmationDialog(
                                requireContext(),
                                clickByReturn
                            )
                        } else {
                            ValidationDialog.showValidationDialog(
                                requireContext(),
                                clickByReturn
                            )
                        }

                        // Returning true consumes the done click; any other item returns false so
                        // others can handle it.
                        true
                    }
                    else -> false
                }
            }
        })
    }
}
