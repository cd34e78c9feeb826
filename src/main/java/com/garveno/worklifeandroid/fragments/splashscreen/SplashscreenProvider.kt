package com.garveno.worklifeandroid.fragments.splashscreen

import V1.a_2
import V1.y_2
import app.config5.ViewIds

abstract class SplashscreenProvider {
    companion object {
        /**
         * Wraps the splash action id into directions for navigateSafely.
         */
        fun createFactory(): y_2 = a_2(ViewIds.actionSplashscreen)
    }
}
