/*
 * Shows a coupon's name and content in a dialog. Its copy button sends an analytics event, puts
 * the content on the clipboard and then closes the dialog. Cancel only closes it.
 */
package app.partners.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.analytics.PartnerLinkEvent
import app.analytics3.AnalyticsDispatcher
import com.garveno.worklifeandroid.fragments.partners.PartnerLink
import dialogs.DialogFactory

/**
 * A partner's coupon: its code is shown in a dialog that copies it.
 */
object PartnerLinkHelper {

    fun showPartnerLinkDialog(context: Context, coupon: PartnerLink, partnerId: String) {
        DialogFactory.createBuilder(context)
            .setTitle(coupon.name)
            .setMessage(coupon.content)
            .setPositiveButton(android.R.string.copy) { dialog, _ ->
                AnalyticsDispatcher.getLazyInstance()
                    .dispatchEvent(PartnerLinkEvent(partnerId, "coupon", coupon.content ?: ""))
                // The as? cast gives null when the service is not a ClipboardManager. The copy is
                // then skipped, but the dialog still closes.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.setPrimaryClip(ClipData.newPlainText(coupon.name, coupon.content))
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
