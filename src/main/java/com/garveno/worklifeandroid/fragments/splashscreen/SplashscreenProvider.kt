/*
 * Builds the argument-free navigation action that the splash screen follows when its version check
 * yields null.
 */
package com.garveno.worklifeandroid.fragments.splashscreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.config5.ViewIds

abstract class SplashscreenProvider {
    companion object {
        fun createFactory(): NavDirections = ActionOnlyNavDirections(ViewIds.actionSplashscreen)
    }
}
