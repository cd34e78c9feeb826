/*
 * Supplies the single action from balance info to the loader; the private constructor leaves only
 * the companion factory.
 */
package com.garveno.paymentcardmodule.fragment.balance

import ResIds.ViewIds
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BalanceDirections private constructor() {
    companion object {
        fun createAction(): NavDirections {
            return ActionOnlyNavDirections(ViewIds.action_balance_info_to_loader)
        }
    }
}
