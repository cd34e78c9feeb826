/*
 * Shows a bottom sheet about a paused benefit and closes it when the view model reports a state.
 * The view gets the benefit from the navigation arguments, hands it to the view model and binds
 * the view model as the layout's presenter. Once the dialog is shown, its sheet is forced open and
 * kept from collapsing.
 */
package com.garveno.paymentcardmodule.fragment.expense.notAvailable.benefitpause

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.loading.ui.LoaderBottomSheetFragment
import com.google.android.material.R
import app.ui.binding.SimpleCardBinding
import app.benefits3.BenefitDetailViewModel
import benefit.dialog.BenefitPausedDialogFragmentArgs
import events.ScreenEvent
import analytics.ScreenView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class AddExpenseNotAvailableBenefitPauseFragment : LoaderBottomSheetFragment() {
    override val viewModel: BenefitDetailViewModel by viewModels()

    /**
     * Holds the navigation arguments of type BenefitPausedDialogFragmentArgs, read lazily on first
     * access.
     */
    private val sharedViewModel: BenefitPausedDialogFragmentArgs by navArgs()

    override val analyticsScreen: ScreenView = ScreenEvent()

    private fun configureBottomSheet(di: DialogInterface) {
        // If the dialog has no design_bottom_sheet frame, behavior stays null and the sheet keeps
        // its default state.
        val behavior = (di as BottomSheetDialog)
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.let { frameLayout -> BottomSheetBehavior.from(frameLayout) }

        behavior?.let {
            // Opens the sheet fully on show, rather than at its peek height.
            it.state = BottomSheetBehavior.STATE_EXPANDED

            // Keep the sheet expanded whenever it collapses
            it.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the collapsed state is reverted; hidden and dragging states pass
                    // through unchanged.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        it.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .also { dialog ->
                dialog.setOnShowListener { dialog ->
                    configureBottomSheet(dialog)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = SimpleCardBinding.inflate(inflater, container, false)
        // Copies the benefit into the view model before it is bound, so the presenter has it from
        // the first binding pass.
        viewModel.selectedBenefit = sharedViewModel.employeeBenefit
        binding.presenter = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Any emitted value dismisses the sheet; the value itself is ignored, and observation
        // stops when the view's lifecycle ends.
        viewModel.state.observe(viewLifecycleOwner) { dismiss() }
        return binding.root
    }
}
