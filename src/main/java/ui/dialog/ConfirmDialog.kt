/*
 * Shows a confirmation dialog built by DialogFactory, with a fixed title, a message and confirm
 * and cancel buttons.
 */
package ui.dialog

import android.content.Context
import app.ui2.CommonStrings
import dialogs.DialogFactory
import resources.R

object ConfirmDialog {

    fun show(context: Context, onValidate: () -> Unit) {
        DialogFactory.create(context)
                .setTitle(R.string.confirmTitle)
                .setMessage(R.string.confirmMessage)
                .setPositiveButton(CommonStrings.confirm) { di, _ ->
                    onValidate()
                    // The dialog is dismissed only after onValidate returns. The cancel button
                    // dismisses without calling it.
                    di.dismiss()
                }.setNegativeButton(CommonStrings.cancel) { di, _ ->
                    di.dismiss()
                }.show()
    }
}
