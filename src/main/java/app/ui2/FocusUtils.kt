package app.ui2

import androidx.navigation.NavController
import androidx.navigation.NavDirections

object FocusUtils {

    // Navigates only when the current destination defines the direction's action.
    @JvmStatic
    fun NavController.moveFocusInDirection(direction: NavDirections) {
        val destination = currentDestination

        // Otherwise the call is ignored, avoiding the exception navigate throws for an action the
        // destination lacks.
        if (destination != null && destination.getAction(direction.actionId) != null) {
            navigate(direction)
        }
    }

    // The same navigation with the controller passed as the first argument.
    @JvmStatic
    @JvmName("moveFocusInDirectionOf")
    fun moveFocusInDirection(navController: NavController, direction: NavDirections) =
        navController.moveFocusInDirection(direction)
}
