/*
 * Supplies the argument-less close action, bound to action_pin_finished, that PinViewFragment uses
 * to leave the PIN view.
 */
package com.garveno.paymentcardaccountmodule.fragment.pinview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garveno.paymentcardaccountmodule.R

sealed class PinViewActions {
    companion object {
        fun closeAction() : NavDirections {
            return ActionOnlyNavDirections(R.id.action_pin_finished)
        }
    }
}
