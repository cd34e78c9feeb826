package congratulation

import app.resources.StringResIds
import com.garveno.daldevel.android.R

/**
 * The card congratulation dialog's texts: an activation says the card is active, an edit shows the
 * confirmation ones. The binding sets them by id, so they take no argument.
 */
class CardCongratulationHelper private constructor() {

    fun getTitleRes(success: Boolean): Int =
        if (success) R.string.layout_card_activated_title else StringResIds.confirmationTitle

    fun getSubtitleRes(success: Boolean): Int =
        if (success) R.string.layout_card_activated_subtitle else R.string.layout_card_edited_subtitle

    companion object {
        @JvmField
        val instance = CardCongratulationHelper()
    }
}
