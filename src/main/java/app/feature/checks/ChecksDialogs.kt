package app.feature.checks

import android.content.Context
import app.ui2.CommonStrings
import dialogs.DialogFactory

object ChecksDialogs {
    /**
     * Told when no installed app can open the link the screen asked for.
     */
    fun showActivityNotFound(context: Context) {
        DialogFactory.create(context)
            .setTitle(CommonStrings.errorTitle)
            .setMessage(CommonStrings.genericError)
            .setPositiveButton(CommonStrings.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
