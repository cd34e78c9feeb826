/*
 * Shows a confirmation prompt built through DialogFactory. Validate runs the caller's callback,
 * and cancel dismisses the dialog.
 */
package app.ui.dialogs2

import ResIds.StringRes
import android.content.Context
import android.content.DialogInterface
import app.ui2.CommonStrings
import dialogs.DialogFactory

object ConfirmationDialog {
    fun showConfirmationDialog(
        context: Context,
        onValidate: () -> Unit,
    ) {
        // Local functions with the button listener signature, passed below as function references.
        fun onConfirmClick(
            di: DialogInterface,
            which: Int,
        ) {
            onValidate()
        }

        fun onCancelClick(
            di:
                DialogInterface,
            which: Int,
        ) {
            // Only closes the dialog, so onValidate is never called on this path.
            di.dismiss()
        }

        DialogFactory
            .newBuilder(context)
            .setTitle(
                StringRes.confirmation_dialog_title,
            ).setMessage(StringRes.confirmation_dialog_message)
            .setPositiveButton(CommonStrings.validate, ::onConfirmClick)
            .setNegativeButton(CommonStrings.cancel, ::onCancelClick)
            .create()
            .show()
    }
}
