package com.garveno.paymentcardaccountmodule.fragment.pinview

import V1.a_2
import V1.y_2
import com.garveno.paymentcardaccountmodule.R

sealed class PinViewActions {
    companion object {
        /**
         * The close action passes only the action id, with no arguments.
         */
        fun closeAction() : y_2 {
            return a_2(R.id.action_pin_finished)
        }
    }
}
