/*
 * Produces navigation directions to the retrieve-PIN-code destination, carrying an optional entry
 * type and card id in an argument bundle. All three factory methods funnel into createAction, so
 * equal inputs yield equal data objects, and the bundle is rebuilt on each read of arguments.
 */
package app.resources

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.paymentcardaccountmodule.fragment.pinauth.PinAuthenticationEntryType
import java.io.Serializable

abstract class PinAuthDirections {
    private data class ActionGoToRetrievePinCode(
            val entryType: PinAuthenticationEntryType?,
            val cardId: String?
    ) :
            NavDirections {
        override val actionId = R.id.actionGoToRetrievePinCode

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    // The type check picks the bundle method at run time; if the entry type is
                    // neither Parcelable nor Serializable, no entry_type key is written at all.
                    if (Parcelable::class.java.isAssignableFrom(PinAuthenticationEntryType::class.java))
                            putParcelable("entry_type", entryType as Parcelable?)
                    else if (Serializable::class.java.isAssignableFrom(PinAuthenticationEntryType::class.java))
                            putSerializable("entry_type", entryType as Serializable?)

                    // Written even when null, so this key is always present.
                    putString("card_id", cardId)
                }
    }

    public companion object Factory {
        fun createAction(
                entryType: PinAuthenticationEntryType?,
                cardId: String?
        ): NavDirections = ActionGoToRetrievePinCode(entryType, cardId)

        fun actionGoToRetrievePinCode(entryType: PinAuthenticationEntryType?, cardId: String?): NavDirections =
            createAction(entryType, cardId)

        fun pinAuthentication(entryType: PinAuthenticationEntryType?, cardId: String?): NavDirections =
            createAction(entryType, cardId)
    }
}
