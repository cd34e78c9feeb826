package com.garveno.useraccountmodule.fragments.settings

import V1.a_2
import V1.y_2
import resources.ViewIds

/**
 * The constructor is private, so this class is never instantiated; call the companion functions.
 */
abstract class DevSettingsDirections private constructor() {
    companion object {
        fun firstDirections(): y_2 = a_2(ViewIds.actionFirstOption)

        fun secondDirections(): y_2 = a_2(ViewIds.actionSecondOption)
    }
}
