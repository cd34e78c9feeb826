/*
 * Supplies the text and tap handler for a data-bound activation screen. The title and message are
 * formatted with the app name, a tap is forwarded to the injected contract, and the owner sets the
 * loading flag.
 */
package com.garveno.paymentcardaccountmodule.fragment.googlepay.activation

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import app.resources.StringResIds

class ActivationObservable (private val contract: ActivationContract) : BaseObservable() {

    val loading: ObservableBoolean = ObservableBoolean()


    fun getActivationTitle(context: Context) : String {
        return context.getString(StringResIds.activationTitle, context.getString(StringResIds.appName))
    }

    fun getActivationMessage(context: Context) : String {
        return context.getString(StringResIds.activationMessage, context.getString(StringResIds.appName))
    }

    fun onActivate() {
        contract.onConfirm()
    }

    /**
     * These aliases let the layout bind through getTitle, getSubtitle and onActionClicked, and
     * each one delegates to the method above it.
     */
    fun getTitle(context: Context) = getActivationTitle(context)

    fun getSubtitle(context: Context) = getActivationMessage(context)

    fun onActionClicked() = onActivate()

    interface ActivationContract {
        fun onConfirm()
    }
}
