package com.garveno.useraccountmodule.fragments.account.edit

import android.content.Context

/**
 * The profile form under the names the screen uses: AccountEditViewModel's fields (the phone is its
 * password confirmation, the country code its password) and editable states; submitting hands the
 * entered values to the screen's callback, the view model's navigator.
 */
class AccountEditObservable(submitCallback: SubmitCallback) : AccountEditViewModel(submitCallback) {

    interface SubmitCallback : Navigator {
        fun onSubmit(
            context: Context,
            firstName: String,
            lastName: String,
            phoneNumber: String,
            phoneCountryCode: String,
            email: String
        )

        override fun openPasswordConfirm(context: Context, first: String, last: String,
                                         phoneE164: String, countryCode: String, email: String) =
            onSubmit(context, first, last, phoneE164, countryCode, email)
    }

    fun firstName() = firstName
    fun lastName() = lastName
    fun email() = email
    fun phoneNumber() = passwordConfirmation
    fun countryCode() = password

    fun firstNameEditable() = phoneFieldState
    fun lastNameEditable() = addressFieldState
    fun emailEditable() = countryFieldState
    fun phoneNumberEditable() = addressState
    fun countryCodeEnabled() = countryCodeFieldState
    /** Shows the save button; the view model enables it while the form is valid. */
    fun submitEnabled() = progressState

    fun setAllowedEmailDomains(domains: List<String>) = setAllowedDomains(domains)
}
