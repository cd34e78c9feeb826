// Stands in for Adyen Checkout 5's RedirectComponent (com.adyen.checkout:redirect 5.x, served by no
// registry here): opens the redirect URL of an action; the details come back through
// handleIntent when the redirect returns to the app.
package com.adyen.checkout.redirect

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.adyen.checkout.components.core.ActionComponentCallback
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.components.core.action.RedirectAction
import org.json.JSONObject

class RedirectComponent private constructor(
    val configuration: RedirectConfiguration,
    private val callback: ActionComponentCallback
) {

    private var paymentData: String? = null

    fun handleAction(action: Action, activity: Activity) {
        val url = (action as? RedirectAction)?.url
        if (url == null) {
            callback.onError(ComponentError(IllegalArgumentException("Unsupported action: ${action.type}")))
            return
        }
        paymentData = action.paymentData
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            callback.onError(ComponentError(e))
        }
    }

    fun handleIntent(intent: Intent) {
        val data = intent.data
        val redirectResult = data?.getQueryParameter("redirectResult")
        if (redirectResult == null) {
            callback.onError(ComponentError(IllegalArgumentException("No redirect result in $data")))
            return
        }
        callback.onAdditionalDetails(ActionComponentData(paymentData, JSONObject().put("redirectResult", redirectResult)))
    }

    class Provider {
        fun get(fragment: Fragment, configuration: RedirectConfiguration, callback: ActionComponentCallback): RedirectComponent =
            RedirectComponent(configuration, callback)
    }

    companion object {
        @JvmField
        val PROVIDER = Provider()
    }
}
