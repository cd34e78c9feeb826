/*
 * Builds the NavDirections that lead from the block-card screen to the card-blocked destination,
 * carrying the card id as the only argument.
 */
package com.garveno.paymentcardaccountmodule.fragment.blockcard

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ViewIds

abstract class BlockDaldevelCardFragmentDirections {

    /**
     * Equality and hash use only cardId, so two actions for the same card compare equal.
     */
    private class GotoCardBlockedAction(private val cardId: String) : NavDirections {
        override val actionId: Int = ViewIds.gotoCardBlocked

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, under the key cardId, which the target
                // destination's argument name must match.
                val result = Bundle()
                result.putString("cardId", cardId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GotoCardBlockedAction) return false
            if (cardId != other.cardId) return false
            return true
        }

        override fun hashCode(): Int {
            return cardId.hashCode()
        }

        override fun toString(): String {
            return "ActionGotoCardBlockedFragment(cardId=$cardId)"
        }
    }

    companion object {
        fun gotoCardBlocked(cardId: String): NavDirections = GotoCardBlockedAction(cardId)
    }
}
