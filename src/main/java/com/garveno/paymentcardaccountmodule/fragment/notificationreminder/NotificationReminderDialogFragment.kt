/*
 * Shows a bottom sheet that passes the current date to NotificationHelper.recordLastDateSeen, sets
 * the push-reminder-seen preference, and then animates three rows of the binding. onCreateDialog
 * adds a show listener that expands the sheet and expands it again whenever it collapses.
 * onCreateView binds the view model and dismisses on its events. For the notification-permissions
 * event it first sets an empty fragment result under "notification_permissions". Each row then
 * runs a chain of pop-in, card in, card out and reset, where each step is started from the
 * previous step's end action.
 */
package com.garveno.paymentcardaccountmodule.fragment.notificationreminder

import android.content.DialogInterface
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import analytics.events.PushNotificationReminderEvent
import app.databinding.PaymentCardBinding
import app.loading.ui.LoaderBottomSheetFragment
import app.res.ResGroup7
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import viewmodel.PaymentCardViewModel
import notifications.NotificationHelper
import preferences.PreferencesStore
import java.util.Calendar

class NotificationReminderDialogFragment : LoaderBottomSheetFragment() {

    /**
     * Assigned in onCreateView. Every animation method reads it, so none of them may run before
     * the view is created.
     */
    private lateinit var binding: PaymentCardBinding
    /**
     * Scoped to this fragment through viewModels(), and also handed to the layout binding in
     * onCreateView.
     */
    override val viewModel: PaymentCardViewModel by viewModels()

    override val analyticsScreen: PushNotificationReminderEvent = PushNotificationReminderEvent()

    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the superclass ever returns a dialog that is not a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expansion runs each time the dialog is shown, not when it is created.
        dialog.setOnShowListener {
            expandBottomSheet(it)
        }
        return dialog
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        // If no view with this id is found, the let block is skipped and the sheet keeps its
        // default state without the collapse guard.
        val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(ResGroup7.bottomSheetContainer)
        bottomSheet?.let { view ->
            val behavior = BottomSheetBehavior.from(view)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Keeps the sheet expanded instead of letting it collapse
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the collapsed state is reversed. Dragging, settling and any other state
                    // pass through unchanged.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentCardBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.dismissEvent().observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.notificationPermissionsEvent().observe(viewLifecycleOwner) {
            // The key carries the whole signal, since the bundle is empty. The result is set
            // before dismiss so it is issued while the fragment is still attached.
            setFragmentResult("notification_permissions", bundleOf())
            dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val date = Calendar.getInstance().time

        // These writes run on every onViewCreated, so a recreated view records the date again.
        NotificationHelper.recordLastDateSeen(date)
        PreferencesStore.instance.otherPreferencesRepository.setHasSeenPushReminder(true)

        // All rows start at scale 0. The start delays of 500, 800 and 1100 ms make the pops finish
        // in the order first, third, second: 800, 1100 and 1400 ms after start.
        binding.apply {
            firstRow.scaleX = 0f
            firstRow.scaleY = 0f
            secondRow.scaleX = 0f
            secondRow.scaleY = 0f
            thirdRow.scaleX = 0f
            thirdRow.scaleY = 0f
            firstRow
                .animate()
                .scaleX(0.8f)
                .scaleY(0.8f)
                .setStartDelay(500)
                .setDuration(300)
                .setInterpolator(OvershootInterpolator(2f))
                .withEndAction { animateFirstCardIn() }
                .start()
            secondRow
                .animate()
                .scaleX(1f)
                .scaleY(1f)
                .setStartDelay(1100)
                .setDuration(300)
                .setInterpolator(OvershootInterpolator(2f))
                .withEndAction { animateSecondCardIn() }
                .start()
            thirdRow
                .animate()
                .scaleX(0.8f)
                .scaleY(0.8f)
                .setStartDelay(800)
                .setDuration(300)
                .setInterpolator(OvershootInterpolator(2f))
                .withEndAction { animateThirdCardIn() }
                .start()
        }
    }

    /**
     * Waits 1100 ms, then grows to full size, rises to z 1 and moves down by 0.65 of the second
     * row's height. For a 200 px row, that is 130 px.
     */
    private fun animateFirstCardIn() {
        binding.apply {
            firstRow
                .animate()
                .scaleX(1f)
                .scaleY(1f)
                .z(1f)
                .translationY((secondRow.height * (1.30 / 2)).toFloat())
                .setStartDelay(1100)
                .setDuration(1000)
                .setInterpolator(OvershootInterpolator(1f))
                .withEndAction {
                    animateFirstCardOut()
                }
                .start()
        }
    }

    /**
     * Continues down to 1.3 heights, which is 260 px for a 200 px row. It also shrinks back to 0.8
     * and drops to z 0.
     */
    private fun animateFirstCardOut() {
        binding.apply {
            firstRow
                .animate()
                .scaleX(0.8f)
                .scaleY(0.8f)
                .z(0f)
                .translationY((secondRow.height * 1.3).toFloat())
                .setStartDelay(500)
                .setDuration(1000)
                .withEndAction { resetFirstCard() }
                .start()
        }
    }

    /**
     * Returns the row to its origin. It has no end action, so the sequence plays once per
     * onViewCreated.
     */
    private fun resetFirstCard() {
        binding.firstRow
            .animate()
            .scaleX(0.8f)
            .scaleY(0.8f)
            .z(0f)
            .translationY(0f)
            .setStartDelay(500)
            .setDuration(1000)
            .start()
    }

    /**
     * Shrinks from the full size set by its pop-in to 0.8, drops to z 0 and moves down 0.65 of its
     * own height.
     */
    private fun animateSecondCardIn() {
        binding.apply {
            secondRow
                .animate()
                .scaleX(0.8f)
                .scaleY(0.8f)
                .z(0f)
                .translationY((secondRow.height * (1.3 / 2)).toFloat())
                .setStartDelay(500)
                .setDuration(1000)
                .setInterpolator(OvershootInterpolator(1f))
                .withEndAction { animateSecondCardOut() }
                .start()
        }
    }

    /**
     * Moves from +0.65 to -0.65 of its height, for example from 130 to -130 px for a 200 px row.
     */
    private fun animateSecondCardOut() {
        binding.apply {
            secondRow
                .animate()
                .scaleX(0.8f)
                .scaleY(0.8f)
                .z(0f)
                .translationY(-(secondRow.height * (1.3 / 2)).toFloat())
                .setStartDelay(500)
                .setDuration(1000)
                .withEndAction { resetSecondCard() }
                .start()
        }
    }

    /**
     * Restores full size and z 1 at the origin, matching the state the row had after its pop-in.
     */
    private fun resetSecondCard() {
        binding.secondRow
            .animate()
            .scaleX(1f)
            .scaleY(1f)
            .z(1f)
            .translationY(0f)
            .setStartDelay(500)
            .setDuration(1000)
            .start()
    }

    /**
     * Moves up by 1.3 of its own height, which is -260 px for a 200 px row, while staying at 0.8
     * scale and z 0.
     */
    private fun animateThirdCardIn() {
        binding.apply {
            thirdRow
                .animate()
                .scaleX(0.8f)
                .scaleY(0.8f)
                .z(0f)
                .translationY(-(thirdRow.height * 1.3).toFloat())
                .setStartDelay(800)
                .setDuration(1000)
                .setInterpolator(OvershootInterpolator(1f))
                .withEndAction { animateThirdCardOut() }
                .start()
        }
    }

    /**
     * Comes partway back to -0.65 height and grows to full size with z 1.
     */
    private fun animateThirdCardOut() {
        binding.apply {
            thirdRow
                .animate()
                .scaleX(1f)
                .scaleY(1f)
                .z(1f)
                .translationY(-(thirdRow.height * (1.3 / 2)).toFloat())
                .setStartDelay(500)
                .setDuration(1000)
                .withEndAction { resetThirdCard() }
                .start()
        }
    }

    /**
     * Ends at the origin at 0.8 scale and z 0. Like the other resets, it has no end action.
     */
    private fun resetThirdCard() {
        binding.thirdRow
            .animate()
            .scaleX(0.8f)
            .scaleY(0.8f)
            .z(0f)
            .translationY(0f)
            .setStartDelay(500)
            .setDuration(1000)
            .start()
    }

    companion object
}
