/*
 * Shows a bottom sheet for a paused benefit and closes it once the view model reports progress.
 * The benefit comes from the navigation arguments and is given to the view model, which the layout
 * binding then uses. When the view appears, the card and icons play an entrance animation with
 * staggered delays. When the dialog is shown, the sheet is forced open and pushed back open
 * whenever it collapses.
 */
package com.garveno.paymentcardmodule.fragment.benefits.paused

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.loading.ui.LoaderBottomSheetFragment
import app.res.ResGroup7
import app.ui.binding.ChargeItemBaseBinding

import analytics.events.ScreenTrackerImpl

import benefit.dialog.BenefitPausedDialogFragmentArgs
import benefit.dialog.BenefitViewModel

import ResIds.AnimRes

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import analytics.ScreenView

class BenefitPausedDialogFragment : LoaderBottomSheetFragment() {
  override val viewModel by viewModels<BenefitViewModel>()
  override val analyticsScreen: ScreenView = ScreenTrackerImpl()
  private lateinit var binding: ChargeItemBaseBinding
  private val args by navArgs<BenefitPausedDialogFragmentArgs>()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = ChargeItemBaseBinding.inflate(inflater, container, false)
    // The benefit is set on the view model before the view model is attached to the binding.
    viewModel.also {
      it.benefit = args.employeeBenefit
      binding.setViewModel(it)
    }
    // Setting a lifecycle owner lets the binding react to observable data in the layout while the
    // view is alive.
    binding.lifecycleOwner = viewLifecycleOwner

    // Any progress emission dismisses the sheet, whatever its value.
    viewModel.progress.observe(viewLifecycleOwner) {
      dismiss()
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.cardView.startAnimation(AnimationUtils.loadAnimation(requireContext(), AnimRes.entrance))


    // Each icon waits (index + 1) × 100 ms before it fades in, so the five icons start at 100,
    // 200, 300, 400 and 500 ms.
    listOf<ImageView>(
      binding.primaryIcon,
      binding.secondaryIcon,
      binding.tertiaryIcon,
      binding.quaternaryIcon,
      binding.quinaryIcon,
    ).forEachIndexed { index, imageView ->
      val animationFadeIn = AnimationUtils.loadAnimation(
        requireContext(), AnimRes.entrance
      ).also { it.startOffset = (index + 1) * 100L }

      imageView.startAnimation(animationFadeIn)
    }

    // This icon has no offset and starts with the card.
    binding.senaryIcon.startAnimation(
      AnimationUtils.loadAnimation(requireContext(), AnimRes.entrance)
    )
  }


  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The cast requires the superclass to create a BottomSheetDialog; any other dialog type throws
    // here.
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    // The sheet is set up in the show listener, after the dialog's content exists, so its view can
    // be found.
    dialog.setOnShowListener {
      setupBottomSheet2(it)
    }
    return dialog
  }


  private fun setupBottomSheet2(dialogInterface: DialogInterface) {
    val bottomSheetDialog = dialogInterface as BottomSheetDialog
    // If the sheet view is missing, the function returns and the sheet keeps its default
    // behaviour.
    val bottomSheet: FrameLayout =
      bottomSheetDialog.findViewById<FrameLayout>(ResGroup7.bottomSheet) ?: return
    val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
    // Open the sheet expanded (3) and expand it again whenever it collapses (4)
    behavior.setState(3)
    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onSlide(bottomSheet: View, slideOffset: Float) {}
      override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
          // Every other new state is left as it is.
          4 -> behavior.setState(3)
        }
      }
    })
  }
}
