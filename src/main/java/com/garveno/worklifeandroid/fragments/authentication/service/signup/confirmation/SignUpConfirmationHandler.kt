package com.garveno.worklifeandroid.fragments.authentication.service.signup.confirmation

import android.content.Context
import androidx.databinding.BaseObservable

/**
 * What the sign-up confirmation layout binds: its welcome text and the continue button.
 */
abstract class SignUpConfirmationHandler : BaseObservable() {

    abstract fun getWelcomeMessage(context: Context): String?

    abstract fun onContinueClicked()
}
