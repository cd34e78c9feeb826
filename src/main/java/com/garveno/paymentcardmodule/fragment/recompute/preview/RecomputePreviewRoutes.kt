/*
 * Gives the two exits from the preview screen as action-only directions that carry no arguments;
 * each getter builds a new object on every access.
 */
package com.garveno.paymentcardmodule.fragment.recompute.preview

import ResIds.ViewIds
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class RecomputePreviewRoutes {

    companion object {

        val defaultAction: NavDirections get() = ActionOnlyNavDirections(ViewIds.defaultActionId)

        val alternateAction: NavDirections get() = ActionOnlyNavDirections(ViewIds.alternateActionId)

    }
}
