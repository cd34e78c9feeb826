/*
 * Converts the single autoStart navigation argument between a Bundle and a typed object; toBundle
 * always writes the key, so fromBundle restores it unchanged.
 */
package com.garveno.paymentcardaccountmodule.fragment.add.iban

import android.os.Bundle
import androidx.navigation.NavArgs

data class DaldevelCardAddIbanFragmentArgs(
    val autoStart: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("autoStart", this.autoStart)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DaldevelCardAddIbanFragmentArgs {
            bundle.classLoader = DaldevelCardAddIbanFragmentArgs::class.java.classLoader
            // A missing key gives false, matching the constructor default.
            val autoStart = if (bundle.containsKey("autoStart")) bundle.getBoolean("autoStart") else false
            return DaldevelCardAddIbanFragmentArgs(autoStart)
        }
    }
}
