/*
 * Exposes the three navigation actions this screen can leave by, each an ActionOnlyNavDirections
 * carrying an action id and no arguments.
 */
package com.garveno.paymentcardmodule.fragment.expense.congratulation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import paymentcard.R

abstract class ExpenseCongratulationDirections {
    companion object {
        /**
         * Find the action to move to from current destination to success screen
         */
        fun actionToSuccessScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_to_success_screen)

        /**
         * The fragment picks between this and the proof action by its isPending argument.
         */
        fun actionToPendingScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_to_pending_screen)
        fun actionToProofScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_to_proof_screen)
    }
}
