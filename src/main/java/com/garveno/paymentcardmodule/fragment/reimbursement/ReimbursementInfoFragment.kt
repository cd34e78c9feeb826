/*
 * Shows reimbursement info in a bottom sheet dialog that opens expanded and is driven by a
 * ReimbursementInfoViewModel plus navigation args for entry point, employee id and benefit.
 * onCreate hands the entry point to the view model. Once the view exists, the fragment loads
 * payment methods for the logged user's current company employee id and observes three events:
 * loadEvent closes the sheet, payoutEvent navigates through startMyFavExpense with the args, and
 * recomputeEvent navigates through startMyIban. Sheet height is set when the dialog is shown, and
 * the peek height is set after the first layout pass.
 */
package com.garveno.paymentcardmodule.fragment.reimbursement

import analytics.events.AddExpensePayoutIbanEvent
import app.analytics3.AnalyticsHub
import analytics.ScreenView
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.loading.ui.LoaderBottomSheetFragment
import common.navigateSafely as navigate
import app.reimbursement.ReimbursementInfoFragmentArgs
import app.reimbursement.ReimbursementInfoViewModel
import app.ui.binding.ButtonBarBinding
import app.daldevel.ui.BenefitUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garveno.backendlibrary.manager.LoggedUserManager

class ReimbursementInfoFragment : LoaderBottomSheetFragment() {

    private val args : ReimbursementInfoFragmentArgs by navArgs()
    override val viewModel: ReimbursementInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including recreation, before any observer below is registered.
        viewModel.setEntryPoint(args.entryPoint)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            // The listener runs once the dialog is shown, when the design_bottom_sheet view can be
            // found.
            it.setOnShowListener { di -> expandBottomSheet(di) }
        }
    }

    private fun expandBottomSheet(di: DialogInterface) {
        val sheetDialog = di as BottomSheetDialog
        val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        val layoutParams = bottomSheet?.layoutParams

        // Screens shorter than 600dp let the bottom sheet fill its parent;
        // taller ones size it to its content.
        val metrics = resources.displayMetrics
        // For example, 1920px at density 3.0 gives 640dp, so the sheet wraps its content, while
        // 1600px at density 3.0 gives about 533dp, so it fills its parent.
        val dpHeight = metrics.heightPixels / metrics.density

        if (dpHeight < 600.0f) {
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        bottomSheet?.layoutParams = layoutParams
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(bottomSheet!!)
        // Expanding on show keeps the sheet from opening in its collapsed, peek-height state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ButtonBarBinding = ButtonBarBinding.inflate(inflater, container, false)

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Any emission closes this sheet, whatever value it carries.
        viewModel.loadEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // The post runs after layout, since measuredHeight is still 0 before the view is measured.
        binding.root.post { applyPeekHeight(binding) }

        return binding.root
    }

    private fun applyPeekHeight(binding: ButtonBarBinding) {
        // The casts expect the root to sit inside the sheet container, whose CoordinatorLayout
        // params hold the BottomSheetBehavior, and they throw otherwise.
        val parent = binding.root.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val bottomSheetBehavior: BottomSheetBehavior<*> = params.behavior as BottomSheetBehavior<*>
        bottomSheetBehavior.setPeekHeight(binding.root.measuredHeight)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.liveData.observe(viewLifecycleOwner) {
            // Only a non-empty value enables it, and an empty one leaves the current state alone.
            if (it.isNotEmpty()) BenefitUtils.setEnabled(true)
        }

        // The id comes from the logged profile, not from args, and nothing is loaded if the
        // profile, company or employee id is null.
        LoggedUserManager.getMeProfile()?.also {
            it.currentCompany?.employeeId?.also { employeeId ->
                viewModel.loadPaymentMethods(employeeId)
            }
        }

        viewModel.payoutEvent.observe(viewLifecycleOwner) {
            val direction = ReimbursementInfoFragmentDirections.startMyFavExpense(
                employeeId = args.employeeId,
                employeeBenefit = args.employeeBenefit
            )
            navigate(findNavController(), direction)
        }

        viewModel.recomputeEvent.observe(viewLifecycleOwner) {
            // Only isFromReimbursementPopup is set, so isFromDebt stays false and
            // addingPaymentParams stays null.
            val direction = ReimbursementInfoFragmentDirections.startMyIban(true)
            navigate(findNavController(), direction)
        }

        // Runs on each onViewCreated, so every view recreation reports another screen view.
        AnalyticsHub.instance.report(tracker)
    }

    companion object {
        /**
         * One tracker instance is shared by every fragment instance.
         */
        private val tracker: ScreenView = AddExpensePayoutIbanEvent()
    }
}
