package com.garveno.paymentcardaccountmodule.fragment.verificationcode

import androidx.navigation.NavDirections
import com.garveno.paymentcardaccountmodule.fragment.pinauth.PinAuthActions

/**
 * Where the code verification leads: on to the PIN once it is retrieved, or out of the PIN flow.
 */
abstract class VerificationActions private constructor() {

    companion object {
        fun submitDirections(pin: String): NavDirections = PinAuthActions.startPinView(pin)

        fun exitDirections(): NavDirections = PinAuthActions.cancelAction()
    }
}
