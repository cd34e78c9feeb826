package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigates along the direction and takes the current destination off the back stack, so back
 * does not return to it. Like navigateSafely, the call is ignored when the current destination
 * lacks the direction's action.
 */
fun NavController.moveOutFromCurrentDestinationInto(direction: NavDirections) {
    val destination = currentDestination ?: return
    if (destination.getAction(direction.actionId) == null) {
        return
    }
    navigate(direction, NavOptions.Builder().setPopUpTo(destination.id, true).build())
}
