/*
 * Builds navigation actions without arguments for the three exits of the congratulations screen,
 * each wrapping one ViewIds action ID.
 */
package com.garveno.useraccountmodule.fragments.myaddress.congratulations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import resources.ViewIds

/**
 * Holds only companion factories, called on the class name, since an abstract class cannot be
 * instantiated.
 */
abstract class CongratulationsDirections {
    companion object {
        fun reorderConfirmationDirections(): NavDirections =
            ActionOnlyNavDirections(ViewIds.REORDER_CONFIRMATION)

        fun reorderUpdateDirections(): NavDirections =
            ActionOnlyNavDirections(ViewIds.REORDER_UPDATE)

        fun accountDirections(): NavDirections =
            ActionOnlyNavDirections(ViewIds.ACCOUNT)
    }
}
