/*
 * Shows a non-cancelable prompt asking the user to rate the app. Rate opens the store listing for
 * this package, and Cancel closes the host screen when the context is an Activity.
 */
package ui.dialogs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.feature.checks.ResourceStrings
import lk.StringIds
import app.ui2.CommonStrings
import dialogs.DialogFactory

/**
 * ASK USER TO RATE THE APP BASE DIALOG
 */
object RateAppDialog {

    fun show(context: Context) {
        // With setCancelable(false), back or an outside tap cannot dismiss it, so the user must
        // pick a button.
        DialogFactory
            .create(context)
            .setTitle(context.getString(StringIds.rateAppTitle))
            .setMessage(context.getString(StringIds.rateAppMessage, ResourceStrings.getLabel(context)))
            .setCancelable(false)
            .setPositiveButton(context.getString(CommonStrings.rate)) { _: DialogInterface, _: Int ->
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${context.packageName}")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // Not possible to find the Google Play Store app in the device
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                        )
                    )
                }
            }
            .setNegativeButton(CommonStrings.cancel) { _: DialogInterface, _: Int ->
                with(context) {
                    // A non-Activity context has nothing to finish, so Cancel then only ends the
                    // dialog interaction.
                    if (this is Activity) finish()
                }
            }
            .show()
    }

}
