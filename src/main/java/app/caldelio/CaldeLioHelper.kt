package app.caldelio

import app.config5.StringRes
import app.resources.StringResIds

/**
 * The card congratulation dialog's texts: an activation shows the activation texts, an edit the
 * confirmation ones.
 */
class CaldeLioHelper private constructor() {

    fun getTitleRes(success: Boolean): Int =
        if (success) StringResIds.activationTitle else StringResIds.confirmationTitle

    fun getSubtitleRes(success: Boolean): Int =
        if (success) StringRes.activationSubtitle else StringRes.authSuccessMessage

    companion object {
        @JvmField
        val instance = CaldeLioHelper()
    }
}
