/*
 * Builds an argument-free navigation action to the ViewIds.cardCongratulation destination, used
 * when the congratulation screen finishes.
 */
package com.garveno.paymentcardaccountmodule.fragment.cardcongratulation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ViewIds

abstract class CardCongratulationDirections {
	companion object {
		fun createDirections(): NavDirections = ActionOnlyNavDirections( ViewIds.cardCongratulation )
	}
}
