/*
 * Wraps an AlertDialog made from DialogFactory.createBuilder. The nested Builder collects the
 * title, message and two buttons, returning itself from each setter for chaining. build creates
 * the dialog without showing it, so show must be called on the result.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import dialogs.DialogFactory

/**
 * An alert dialog built the app's way (DialogFactory), kept until it is shown.
 */
class AppAlertDialog private constructor(private val dialog: AlertDialog) {

    fun getDialog(): Dialog? = dialog

    fun show() {
        dialog.show()
    }

    class Builder(context: Context) {
        private val builder = DialogFactory.createBuilder(context)

        fun setTitle(title: String) = apply { builder.setTitle(title) }

        fun setMessage(message: String) = apply { builder.setMessage(message) }

        fun setPositiveButton(@StringRes textRes: Int, onClick: () -> Unit) = apply {
            builder.setPositiveButton(textRes) { _, _ -> onClick() }
        }

        fun setNegativeButton(@StringRes textRes: Int, onClick: (DialogInterface) -> Unit) = apply {
            // Unlike the positive button, the negative callback receives the DialogInterface, so
            // the caller can dismiss or cancel it.
            builder.setNegativeButton(textRes) { dialog, _ -> onClick(dialog) }
        }

        fun build() = AppAlertDialog(builder.create())
    }
}
