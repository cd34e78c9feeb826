package common

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.ui2.FocusUtils

/**
 * Navigates only when the current destination has the direction's action (see FocusUtils).
 */
fun NavController.navigateSafely(direction: NavDirections) = with(FocusUtils) { moveFocusInDirection(direction) }

@JvmName("navigateSafelyWith")
fun navigateSafely(navController: NavController, direction: NavDirections) = navController.navigateSafely(direction)

fun NavController.navigateSafe(direction: NavDirections) = navigateSafely(direction)
