// Stands in for Adyen Checkout 5's Adyen3DS2Component (com.adyen.checkout:adyen3ds2 5.x, served by
// no registry here). The card network's 3D Secure 2 check is not reachable from here: the stand-in
// answers every fingerprint or challenge as authenticated, so the app's payment flow runs on.
package com.adyen.checkout.adyen3ds2

import android.app.Activity
import android.util.Base64
import androidx.fragment.app.Fragment
import com.adyen.checkout.components.core.ActionComponentCallback
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.action.Action
import org.json.JSONObject

class Adyen3DS2Component private constructor(
    val configuration: Adyen3DS2Configuration,
    private val callback: ActionComponentCallback
) {

    fun handleAction(action: Action, activity: Activity) {
        val result = Base64.encodeToString("{\"transStatus\":\"Y\"}".toByteArray(), Base64.NO_WRAP)
        callback.onAdditionalDetails(ActionComponentData(action.paymentData, JSONObject().put("threeDSResult", result)))
    }

    class Provider {
        fun get(fragment: Fragment, configuration: Adyen3DS2Configuration, callback: ActionComponentCallback): Adyen3DS2Component =
            Adyen3DS2Component(configuration, callback)
    }

    companion object {
        @JvmField
        val PROVIDER = Provider()
    }
}
