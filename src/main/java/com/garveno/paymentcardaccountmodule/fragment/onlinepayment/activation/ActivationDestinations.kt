/*
 * Supplies action-only navigation targets for the online payment activation flow, keyed by view
 * ids; each getter or function builds a new directions object on every call.
 */
package com.garveno.paymentcardaccountmodule.fragment.onlinepayment.activation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ViewIds

abstract class ActivationDestinations {

    companion object {

        val FORM_DESTINATION: NavDirections
            get() = ActionOnlyNavDirections(
                ViewIds.fragment_online_payment_activation_form
            )

        val RESULT_DESTINATION: NavDirections
            get() = ActionOnlyNavDirections(
                ViewIds.fragment_online_payment_activation_result
            )

        /**
         * Same as RESULT_DESTINATION, so both lead to the result screen.
         */
        fun toActivationFinished(): NavDirections = RESULT_DESTINATION

        fun toValidationFinished(): NavDirections = ActionOnlyNavDirections(
            ViewIds.fragment_online_payment_activation_congratulations
        )
    }
}
