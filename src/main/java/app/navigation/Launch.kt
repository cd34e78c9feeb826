package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import common.navigateSafely

/**
 * Follows action from the guider's current destination, only when that destination has the action
 * (see navigateSafely).
 */
fun launch(guider: NavController, action: NavDirections) = guider.navigateSafely(action)
