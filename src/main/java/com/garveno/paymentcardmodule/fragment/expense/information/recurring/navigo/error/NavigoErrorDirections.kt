/*
 * Supplies argument-free directions from the Navigo error screen to the subscription-exists,
 * other-request and general-error destinations, each a ViewIds action wrapped in
 * ActionOnlyNavDirections.
 */
package com.garveno.paymentcardmodule.fragment.expense.information.recurring.navigo.error

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import res.ViewIds

internal sealed class NavigoErrorDirections {
    internal companion object {
        fun toSubscriptionExists(): NavDirections = ActionOnlyNavDirections(ViewIds.actionSubscriptionExists)
        
        fun toOtherRequest(): NavDirections = ActionOnlyNavDirections(ViewIds.actionOtherRequest)

        fun toGeneralError(): NavDirections = ActionOnlyNavDirections(ViewIds.actionGeneralError)
    }
}
