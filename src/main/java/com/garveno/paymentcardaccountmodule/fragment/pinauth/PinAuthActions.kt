/*
 * Builds the navigation directions for the PIN authorization flow. The companion factories return
 * either a nested NavDirections class, which carries its arguments in a Bundle, or an
 * ActionOnlyNavDirections for cancel, which has no arguments. Both nested classes compare by their
 * constructor fields, so equal directions are equal and hash alike.
 */
package com.garveno.paymentcardaccountmodule.fragment.pinauth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import com.garveno.paymentcardaccountmodule.R

sealed class PinAuthActions {
    /**
     * The Bundle keys "ephemeral_token" and "cardId" must match the argument names that the
     * destination of action_start_pin_confirmation reads. A null cardId is stored as a null
     * string.
     */
    private class StartPinConfirmation(private val ephemeralToken: String, private val cardId: String?) : NavDirections {
        override val actionId get() = R.id.action_start_pin_confirmation

        /**
         * A new Bundle is built on each read, so a caller that changes it does not alter this
         * action.
         */
        override val arguments get() = Bundle().apply {
            putString("ephemeral_token", ephemeralToken)
            putString("cardId", cardId)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartPinConfirmation) return false
            if (ephemeralToken != other.ephemeralToken) return false
            if (cardId != other.cardId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = ephemeralToken.hashCode()
            // A null cardId hashes as 0, which agrees with equals treating two null cardIds as
            // equal. For example, a token hash h with a null card gives 31*h.
            result = 31 * result + (cardId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionStartPinConfirmation(ephemeralToken=$ephemeralToken, cardId=$cardId)"
        }
    }

    /**
     * Carries the PIN under the "pinCode" key to the destination bound to action_start_pinview.
     */
    private class StartPinView(private val pinCode: String) : NavDirections {
        override val actionId get() = R.id.action_start_pinview

        override val arguments get() = Bundle().apply {
            putString("pinCode", pinCode)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartPinView) return false
            if (pinCode != other.pinCode) return false

            return true
        }

        override fun hashCode(): Int {
            return pinCode.hashCode()
        }

        override fun toString(): String {
            return "ActionStartPinView(pinCode=$pinCode)"
        }
    }

    companion object {
        /**
         * The factories return NavDirections, so callers never see the private action classes.
         */
        fun startPinConfirmation(ephemeralToken: String, cardId: String?) : NavDirections {
            return StartPinConfirmation(ephemeralToken, cardId);
        }

        /**
         * Cancel carries no arguments, so the action id alone is enough.
         */
        fun cancelAction() : NavDirections {
            return ActionOnlyNavDirections(R.id.action_cancel)
        }

        fun startPinView(pinCode: String): NavDirections {
            return StartPinView(pinCode)
        }
    }
}
