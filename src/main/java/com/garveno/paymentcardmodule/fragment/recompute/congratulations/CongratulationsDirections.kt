/*
 * Builds the navigation action that leaves the recompute congratulations screen; the directions
 * carry only an action id and no arguments.
 */
package com.garveno.paymentcardmodule.fragment.recompute.congratulations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import resources.ViewIds

abstract class CongratulationsDirections private constructor() {
    companion object {
        fun toCongratulations(): NavDirections =
            ActionOnlyNavDirections(ViewIds.actionCongratulations)
    }
}
