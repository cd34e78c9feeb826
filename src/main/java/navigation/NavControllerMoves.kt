package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigates along the direction and takes the current destination off the back stack, so back
 * does not return to it; an action that pops further back itself (popUpTo) keeps its own options.
 * Like navigateSafely, the call is ignored when the current destination lacks the direction's
 * action.
 */
fun NavController.moveOutFromCurrentDestinationInto(direction: NavDirections) {
    val destination = currentDestination ?: return
    val action = destination.getAction(direction.actionId) ?: return
    navigate(direction, action.navOptions?.takeIf { it.popUpToId != -1 }
        ?: NavOptions.Builder().setPopUpTo(destination.id, true).build())
}
