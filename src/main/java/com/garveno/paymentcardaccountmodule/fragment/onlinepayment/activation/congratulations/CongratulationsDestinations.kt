/*
 * Gives the activation congratulations screen as an action-only navigation target.
 */
package com.garveno.paymentcardaccountmodule.fragment.onlinepayment.activation.congratulations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ViewIds

abstract class CongratulationsDestinations {

    companion object {

        /**
         * The getter builds a new object on each read, from the same view id that
         * toValidationFinished uses.
         */
        val CONGRATULATIONS_DESTINATION: NavDirections
            get() = ActionOnlyNavDirections(
                ViewIds.fragment_online_payment_activation_congratulations
            )
    }
}
