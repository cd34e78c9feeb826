/*
 * Builds argument-free navigation directions for the NavActions.contract action, which the
 * maintenance screen navigates to.
 */
package com.garveno.loginmodule.fragments.maintenance

import actions.NavActions
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class MaintenanceContracts {
    companion object {
        fun createContract(): NavDirections = ActionOnlyNavDirections(NavActions.contract)
    }
}
