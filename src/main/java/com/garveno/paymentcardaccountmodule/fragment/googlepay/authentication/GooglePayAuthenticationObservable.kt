/*
 * Holds the password text for data binding and passes UI events to the Contract supplied by the
 * owning screen, which decides what each event does.
 */
package com.garveno.paymentcardaccountmodule.fragment.googlepay.authentication

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

class GooglePayAuthenticationObservable(private val contract: Contract) : BaseObservable() {

    private val passwordField = ObservableField<String>()

    fun getPasswordField(): ObservableField<String> = passwordField

    fun onGooglePayClick(context: Context) {
        // The password is cleared before the Google Pay request is forwarded.
        passwordField.set("")
        contract.onGooglePayRequested(context)
    }

    fun onPasswordChanged(password: String?) {
        // A null password becomes an empty string, so the contract never receives null.
        contract.onPasswordSubmitted(password ?: "")
    }

    interface Contract {
        fun onPasswordSubmitted(password: String)
        fun onGooglePayRequested(context: Context)
    }
}
