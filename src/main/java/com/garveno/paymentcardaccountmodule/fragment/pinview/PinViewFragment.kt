/*
 * Shows a PIN received through navigation arguments and reveals its four digits one by one, with
 * timed animations and feedback. onCreate blocks back navigation and submits the argument PIN to
 * the view model. onCreateView observes the model's invalid and valid events: an invalid code
 * shows a snackbar, and a valid one starts the staged reveal. The layout's finish action reaches
 * finishCallback through ContractBinding, which publishes an empty fragment result and then
 * navigates with the close action.
 */
package com.garveno.paymentcardaccountmodule.fragment.pinview

import analytics.ScreenView
import app.databinding.PinBindingBase
import analytics.events.PinCodeViewEvent
import app.format.showSnackbarRes
import app.ui2.FocusUtils
import app.pinview.args.PinCodeViewModel
import app.pinview.args.PinViewFragmentArgs
import app.loading.ui.NavigationFragment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garveno.corelibrary.tools.FeedbackTools
import com.garveno.paymentcardaccountmodule.R

class PinViewFragment : NavigationFragment() {
    override val viewModel: PinCodeViewModel by viewModels()
    private val navArgs by navArgs<PinViewFragmentArgs>()
    private lateinit var binding : PinBindingBase

    override val screen: ScreenView = PinCodeViewEvent()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back navigation is disabled while the PIN is displayed
        requireActivity().onBackPressedDispatcher.addCallback(this) {}

        // Runs in onCreate rather than onCreateView, so recreating only the view does not submit
        // the code again.
        viewModel.submitCode(navArgs.pinCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PinBindingBase.inflate(inflater, container, false).apply {
            // Wrapping finishCallback in ContractBinding lets the layout call finish() without
            // holding the fragment.
            setContract(ContractBinding(finishCallback))
        }

        viewModel.invalidCodeEvent.observe(viewLifecycleOwner) {
            showSnackbarRes(this, R.string.invalid_pin_code)
        }

        viewModel.validCodeEvent.observe(viewLifecycleOwner) {
            binding.firstDigit.text = viewModel.digitAt(0)
            binding.secondDigit.text = viewModel.digitAt(1)
            binding.thirdDigit.text = viewModel.digitAt(2)
            binding.fourthDigit.text = viewModel.digitAt(3)
            // Zero alpha hides the digits just filled in until each one's timed fade-in below.
            binding.firstDigit.alpha = 0f
            binding.secondDigit.alpha = 0f
            binding.thirdDigit.alpha = 0f
            binding.fourthDigit.alpha = 0f

            // The timeline is the input animation at 700 ms, then the digits at 1000, 1600, 2200
            // and 2700 ms, so the gaps between digits are 600, 600 and 500 ms.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.pinInput.playAnimation()
                }, 700L
            )

            // Digits are revealed one after another
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.firstDigit.animate().alpha(1f).start()
                    // context is null once the fragment has detached, and the feedback is then
                    // skipped.
                    context?.let { FeedbackTools.play(it) }
                }, 1000L
            )

            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.secondDigit.animate().alpha(1f).start()
                    context?.let { FeedbackTools.play(it) }
                }, 1600L
            )

            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.thirdDigit.animate().alpha(1f).start()
                    context?.let { FeedbackTools.play(it) }
                }, 2200L
            )

            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.fourthDigit.animate().alpha(1f).start()
                    context?.let { FeedbackTools.play(it) }
                }, 2700L
            )
        }

        return binding.root
    }

    private val finishCallback = object : ContractBinding.FinishContract {
        override fun onFinished() {
            val action = PinViewActions.closeAction()
            // The listening fragment must register this same key. The bundle is empty, so the key
            // alone signals completion.
            this@PinViewFragment.setFragmentResult(
                "pinviewfragment_result_pin_view_finished", bundleOf()
            )

            // Navigation goes through FocusUtils.moveFocusInDirection with the close action
            // instead of calling navigate directly.
            FocusUtils.moveFocusInDirection(this@PinViewFragment.findNavController(), action)
        }
    }
}
