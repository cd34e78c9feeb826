/*
 * Builds the navigation actions for the two developer settings options; each call returns a new
 * NavDirections with no arguments, wrapping one action id from ViewIds.
 */
package com.garveno.useraccountmodule.fragments.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import resources.ViewIds

abstract class DevSettingsDirections private constructor() {
    companion object {
        fun firstDirections(): NavDirections = ActionOnlyNavDirections(ViewIds.actionFirstOption)

        fun secondDirections(): NavDirections = ActionOnlyNavDirections(ViewIds.actionSecondOption)
    }
}
