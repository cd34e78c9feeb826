/*
 * Shows a validation prompt built through DialogFactory. The positive button runs the supplied
 * callback, and the negative button's handler does nothing, so choosing cancel never triggers
 * onValidate.
 */
package app.ui.dialogs2

import ResIds.StringRes
import android.content.Context
import android.content.DialogInterface
import app.ui2.CommonStrings
import dialogs.DialogFactory

object ValidationDialog {
    fun showValidationDialog(
        context: Context,
        onValidate: () -> Unit,
    ) {
        // Both handlers ignore their dialog and index arguments and exist only to fit the button
        // listener signature.
        fun onValidateClick(
            di: DialogInterface,
            which: Int,
        ) {
            onValidate()
        }

        fun onIgnoreClick(
            di:
                DialogInterface,
            which: Int,
        ) {
        }

        DialogFactory
            .newBuilder(context)
            .setTitle(
                StringRes.validation_dialog_title,
            ).setMessage(StringRes.validation_dialog_message)
            .setNegativeButton(CommonStrings.cancel, ::onIgnoreClick)
            .setPositiveButton(CommonStrings.validate, ::onValidateClick)
            .create()
            .show()
    }
}
