/*
 * Builds the navigation directions used to leave the blocked card screen: a single argument-free
 * action pointing at the confirmation action id.
 */
package com.garveno.paymentcardaccountmodule.fragment.blockcard.blocked

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ViewIds

abstract class BlockedCardFragmentDirections {
    companion object Factory {
        fun createAction(): NavDirections {
            return ActionOnlyNavDirections(ViewIds.actionBlockedCardConfirmation)
        }
    }
}
