package com.garveno.useraccountmodule.fragments.account.edit

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * The profile form's fields and their editable states; submitting hands the entered values to the
 * screen's callback.
 */
class AccountEditObservable(private val submitCallback: SubmitCallback) : BaseObservable() {

    interface SubmitCallback {
        fun onSubmit(
            context: Context,
            firstName: String,
            lastName: String,
            phoneNumber: String,
            phoneCountryCode: String,
            email: String
        )
    }

    private val firstName = ObservableField<String>()
    private val lastName = ObservableField<String>()
    private val email = ObservableField<String>()
    private val phoneNumber = ObservableField<String>()
    private val countryCode = ObservableField<String>()

    private val firstNameEditable = ObservableBoolean()
    private val lastNameEditable = ObservableBoolean()
    private val emailEditable = ObservableBoolean()
    private val phoneNumberEditable = ObservableBoolean()
    private val countryCodeEnabled = ObservableBoolean()
    private val submitEnabled = ObservableBoolean()

    private var allowedEmailDomains: List<String> = listOf()

    fun firstName() = firstName
    fun lastName() = lastName
    fun email() = email
    fun phoneNumber() = phoneNumber
    fun countryCode() = countryCode

    fun firstNameEditable() = firstNameEditable
    fun lastNameEditable() = lastNameEditable
    fun emailEditable() = emailEditable
    fun phoneNumberEditable() = phoneNumberEditable
    fun countryCodeEnabled() = countryCodeEnabled
    fun submitEnabled() = submitEnabled

    fun setAllowedEmailDomains(domains: List<String>) {
        allowedEmailDomains = domains
    }

    /**
     * Missing values are submitted as empty strings.
     */
    fun submit(view: View) {
        submitCallback.onSubmit(
            view.context,
            firstName.get().orEmpty(),
            lastName.get().orEmpty(),
            phoneNumber.get().orEmpty(),
            countryCode.get().orEmpty(),
            email.get().orEmpty()
        )
    }
}
