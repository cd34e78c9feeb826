/*
 * Base dialog that places subclass content in a transparent frame and dismisses itself with a
 * timeout toast after WAITING_DIALOG_TIMEOUT_MILLIS. The timer is started by the show listener
 * registered in onViewCreated and runs on a main-looper Handler. onPause cancels the pending
 * callback and sets resumePending unless the dialog was already dismissed. onResume then posts a
 * full new timeout, so time spent paused is not counted. Dismissal and destruction clear all
 * handler callbacks.
 */
package app.waitdialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.ui2.CommonStrings
import weltera.FrameBinding

/**
 * Non-cancelable dialog that dismisses itself with a toast 18 seconds after it is shown.
 */
internal abstract class WaitingDialogFragment : DialogFragment() {

  private var handler: Handler? = null
  private var dismissed: Boolean = false
  private var resumePending = false
  private val dismissRunnable = Runnable {
    dismissWithToast()
  }

  private fun dismissWithToast() {
    // isAdded keeps a late-firing runnable from showing a toast or dismissing once the fragment is
    // detached.
    if (isAdded) {
      context?.let { context ->
        Toast.makeText(context, context.getString(CommonStrings.waiting_dialog_timeout), Toast.LENGTH_LONG).show()
      }
      // The state-loss variant lets dismissal go ahead even after the host has saved its state.
      dismissAllowingStateLoss()
    }
  }

  private fun scheduleTimeout(@Suppress("UNUSED_PARAMETER") di: DialogInterface) {
    handler?.postDelayed(dismissRunnable, WAITING_DIALOG_TIMEOUT_MILLIS)
  }

  protected abstract fun createContentView(): View

  private lateinit var binding: FrameBinding
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FrameBinding.inflate(LayoutInflater.from(activity), null, true)
    isCancelable = false
    // make dialog's own background transparent
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.frameLayout.addView(this.createContentView())
    return binding.root
  }

  override fun onDestroy() {
    handler?.removeCallbacksAndMessages(null)
    super.onDestroy()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Marking the dialog dismissed stops a later onPause from setting resumePending, so the timer
    // never restarts for a closed dialog.
    dismissed = true
    handler?.removeCallbacksAndMessages(null)
  }

  override fun onPause() {
    if (!dismissed) {
      resumePending = true
    }
    handler?.removeCallbacksAndMessages(null)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    // restart the timeout if it was stopped by onPause
    if (resumePending) {
      handler?.postDelayed(dismissRunnable, WAITING_DIALOG_TIMEOUT_MILLIS)
      resumePending = false
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The handler must exist before the show listener is set, because scheduleTimeout posts
    // through handler and does nothing while it is null.
    this.handler = Handler(Looper.getMainLooper())
    dialog?.setOnShowListener(::scheduleTimeout)
  }

  companion object {
    const val WAITING_DIALOG_TIMEOUT_MILLIS = 18 * 1000L
  }
}
