package com.garveno.paymentcardaccountmodule.tools

import android.content.Context
import app.config5.StringRes

/**
 * Titles of the code screens: the message for the code sent by SMS, with the number it went to.
 */
object SignInCardPinCodeHelper {

    enum class DescriptionType {
        LOGIN,
        RETRIEVE_PIN,
        ACCOUNT_VERIFICATION
    }

    fun describePin(context: Context, phone: String?, type: DescriptionType): CharSequence {
        val message = context.getString(StringRes.smsSentMessage)
        return if (phone.isNullOrEmpty()) message else "$message $phone"
    }
}
