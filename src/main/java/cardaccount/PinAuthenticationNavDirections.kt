package cardaccount

import androidx.navigation.NavDirections
import app.resources.PinAuthDirections
import com.garveno.paymentcardaccountmodule.fragment.pinauth.PinAuthenticationEntryType

/**
 * The card account screen's way to the PIN authentication: the same action as PinAuthDirections,
 * without a card id.
 */
class PinAuthenticationNavDirections private constructor() {
    companion object {
        fun pinEntry(entryType: PinAuthenticationEntryType): NavDirections =
            PinAuthDirections.createAction(entryType, null)
    }
}
