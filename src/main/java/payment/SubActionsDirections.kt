package payment

import androidx.navigation.NavDirections
import app.resources.PinAuthDirections
import com.garveno.paymentcardaccountmodule.fragment.pinauth.PinAuthenticationEntryType

/**
 * The card sub-actions' way to the PIN authentication, the same action as PinAuthDirections.
 */
class SubActionsDirections private constructor() {
    companion object {
        fun toPinAuthentication(entryType: PinAuthenticationEntryType, cardId: String): NavDirections =
            PinAuthDirections.createAction(entryType, cardId)
    }
}
