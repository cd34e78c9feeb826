/*
 * Shows a closing stepper screen after an expense is added. When the view model's result event
 * fires, it reports the expense through a fragment result and leaves this destination.
 * onCreateView inflates the binding, passes navigation arguments to the stepper view model,
 * registers the result observer and disables Back. It then fills the stepper with two or three
 * steps, depending on whether a transaction proof is pending.
 */
package com.garveno.paymentcardmodule.fragment.expense.congratulation

import analytics.ScreenView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.loading.ui.NavigationFragment
import app.ui.binding.StepperBinding
import events.ExpenseCongratulationScreenView
import stepper.StepperViewModel as AccountEditObservable
import expense.ExpenseArgs
import navigation.moveOutFromCurrentDestinationInto
import paymentcard.R
import model.StepData

/**
 * Expense "Congratulations" screen
 */
class AddExpenseCongratulationFragment : NavigationFragment() {
    override val screen: ScreenView = ExpenseCongratulationScreenView()

    override val viewModel by viewModels<AccountEditObservable>()

    private val args by navArgs<ExpenseArgs>()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: StepperBinding

    companion object {
        /**
         * Listeners must register with these keys: RESULT_KEY carries only expense_id, while the
         * proof key also carries expense_transaction_proof.
         */
        const val RESULT_KEY = "AddExpenseCongratulationFragment_RESULT_KEY"
        const val RESULT_KEY_TRANSACTION_PROOF =
            "AddExpenseCongratulationFragment_RESULT_KEY_TRANSACTION_PROOF"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding gets the view model and the view's lifecycle owner so LiveData-bound views
        // update only while this view exists.
        binding = StepperBinding.inflate(inflater, container, false).apply {
            viewModel = this@AddExpenseCongratulationFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.apply {
            // These setters run before the stepper is built, since that code reads
            // viewModel.expenseInfo and isStepEnabled().
            setPaymentType(paymentType = args.paymentType)
            setExpenseInfo(expenseInfo = args.expenseInfo)
            // Observed with viewLifecycleOwner so the observer is dropped when the view is
            // destroyed; each emission sets one result and navigates once.
            resultEvent.observe(viewLifecycleOwner) {
                // The result is set before navigating; the key depends on the pending proof in the
                // navigation arguments, not in the view model.
                if (args.expenseInfo.transactionPendingProof != null) {
                    setFragmentResult(
                        RESULT_KEY_TRANSACTION_PROOF,
                        bundleOf(
                            "expense_id" to args.expense,
                            "expense_transaction_proof" to args.expenseInfo.transactionPendingProof
                        )
                    )
                    // The destination is chosen between the proof and pending actions by
                    // args.isPending.
                    findNavController().moveOutFromCurrentDestinationInto(
                        if (args.isPending)
                            ExpenseCongratulationDirections.actionToProofScreen()
                        else
                            ExpenseCongratulationDirections.actionToPendingScreen()
                    )
                } else {
                    setFragmentResult(RESULT_KEY, bundleOf("expense_id" to args.expense))
                    findNavController().moveOutFromCurrentDestinationInto(
                        ExpenseCongratulationDirections.actionToSuccessScreen()
                    )
                }
            }
        }

        // Tied to this fragment's lifecycle, so the empty callback consumes Back presses while the
        // fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back is ignored on this screen
        }

        // Steps shown while a transaction proof is pending
        if (viewModel.expenseInfo?.transactionPendingProof != null) {
            // Two steps; only the first gets true as its third argument.
            binding.stepper.setData(
                listOf(
                    StepData(
                        requireContext().getString(R.string.add_expense_stepper_pending_proof_title_first),
                        requireContext().getString(R.string.add_expense_stepper_pending_proof_description_first),
                        true
                    ),
                    StepData(
                        requireContext().getString(R.string.add_expense_stepper_pending_proof_title_second),
                        requireContext().getString(R.string.add_expense_stepper_pending_proof_description_second),
                        false
                    )
                )
            )
        } else {
            // Null when there is no benefit; because the check below is == true, null gets the
            // not-payable text, the same as false.
            val isTaxPayable = args.expense.benefit?.hasFeaturePayout()
            // Three steps: the first has a fixed true, the second takes viewModel.isStepEnabled(),
            // and the third has false; only the third's description varies.
            binding.stepper.setData(
                listOf(
                    StepData(
                        requireContext().getString(R.string.add_expense_stepper_title_first),
                        requireContext().getString(R.string.add_expense_stepper_description_first),
                        true
                    ),
                    StepData(
                        requireContext().getString(R.string.add_expense_stepper_title_second),
                        requireContext().getString(R.string.add_expense_stepper_description_second),
                        viewModel.isStepEnabled()
                    ),
                    StepData(
                        requireContext().getString(R.string.add_expense_stepper_title_third),
                        requireContext().getString(
                            if (isTaxPayable == true) {
                                R.string.add_expense_stepper_description_third_payable
                            } else {
                                R.string.add_expense_stepper_description_third_not_payable
                            }
                        ),
                        false
                    )
                )
            )
        }

        return binding.root
    }
}
