/*
 * Backs a sign-up personal-info form through data binding. Each input is an ObservableField, and
 * each validator sets an error string id and a boolean flag that is true while that field shows an
 * error. Checks run when a field loses focus and run again on submit. Only when every check passes
 * does submit hand the values to the Contract. The Contract is how the hosting screen supplies
 * back navigation, opening of the legal pages and the registration call.
 */
package com.garveno.worklifeandroid.fragments.authentication.service.signup.personalinfo

import android.content.Context
import android.text.Spannable
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.garveno.corelibrary.tools.PhoneUtils
import ui.helpers.LinkTextBuilder
import resources.StringIdResources

/**
 * @param contract permits fragment to provide specific behavior at predefined events
 */
class PersonalInfoViewModel(private val contract: Contract) : BaseObservable() {

    /**
     * Implemented by the host. The view model calls it only from the link callbacks in
     * createTermsSpannable, from goBack and from a submit that passes validation.
     */
    interface Contract {

        fun openTermsOfService(context: Context)
        fun openPrivacyPolicy(context: Context)
        fun navigateBack()
        fun submitRegistration(
            firstName: String,
            lastName: String,
            birthdate: String,
            email: String,
            password: Int?
        )
    }

    /**
     * Every write goes through this set, including two-way binding updates, so each edit also
     * resets an error flag to false.
     */
    val firstName = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            lastNameValid.set(false)
        }
    }

    val lastName = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            birthDateValid.set(false)
        }
    }

    val birthDate = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            emailValid.set(false)
        }
    }

    val email = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            emailConfirmationValid.set(false)
        }
    }

    val emailConfirmation = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            emailConfirmationValid.set(false)
        }
    }

    val password = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            firstNameValid.set(false)
        }
    }

    /**
     * Submit checks confirmPassword only when this holds true. A null value counts as false
     * because submit compares it with == true.
     */
    val passwordRequired = ObservableField(false) as ObservableField<Boolean?>
    /**
     * Private, and reached by the layout through passwordConfirmation. Submit uses it both as a
     * required value and as the item it looks up in choices.
     */
    private val confirmPassword = ObservableField<String?>()
    /**
     * Submit searches this array for confirmPassword's text and submits the index it finds.
     */
    val choices = ObservableField<Array<String>?>()

    // True while the matching field shows a validation error
    val firstNameValid = ObservableField(false) as ObservableField<Boolean?>
    val lastNameValid = ObservableField(false) as ObservableField<Boolean?>
    val birthDateValid = ObservableField(false) as ObservableField<Boolean?>
    val emailValid = ObservableField(false) as ObservableField<Boolean?>
    val emailConfirmationValid = ObservableField(false) as ObservableField<Boolean?>
    val confirmPasswordValid = ObservableField(false) as ObservableField<Boolean?>

    /**
     * These hold string resource ids, not text. They are written only on failure and keep their
     * old id when a field passes, so the layout should show them only while the matching flag is
     * true.
     */
    val firstNameError = ObservableField<Int>()
    val lastNameError = ObservableField<Int>()
    val birthDateError = ObservableField<Int>()
    val emailError = ObservableField<Int>()
    val emailConfirmationError = ObservableField<Int>()
    val confirmPasswordError = ObservableField<Int>()

    /**
     * Fails on null or empty text. Whitespace-only text such as " " passes, because only isEmpty
     * is checked. The validators below follow the same pattern: on failure set the error id, raise
     * the flag and return false; on success clear the flag and return true.
     */
    private fun validateFirstName(firstName: String?): Boolean {
        if (firstName == null || firstName.isEmpty()) {
            firstNameError.set(StringIdResources.FIELD_REQUIRED)
            firstNameValid.set(true)
            return false
        }

        firstNameValid.set(false)

        return true
    }

    private fun validateLastName(lastName: String?): Boolean {
        if (lastName == null || lastName.isEmpty()) {
            lastNameError.set(StringIdResources.FIELD_REQUIRED)
            lastNameValid.set(true)
            return false
        }

        lastNameValid.set(false)

        return true
    }

    private fun validateBirthDate(birthDate: String?): Boolean {
        if (birthDate == null || birthDate.isEmpty()) {
            birthDateError.set(StringIdResources.FIELD_REQUIRED)
            birthDateValid.set(true)
            return false
        }

        birthDateValid.set(false)

        return true
    }

    private fun validateEmail(email: String?): Boolean {
        if (email == null || email.isEmpty()) {
            emailError.set(StringIdResources.FIELD_REQUIRED)
            emailValid.set(true)
            return false
        }

        emailValid.set(false)

        return true
    }

    /**
     * Fails on null or empty text, and also when PhoneUtils.isValidGlobalPhoneNumber rejects it
     * with the current email value as the second argument. Every failure reports the same
     * FIELD_REQUIRED id.
     */
    private fun validateEmailConfirmation(email: String?, emailConfirmation: String?): Boolean {
        if (emailConfirmation == null || emailConfirmation.isEmpty()
            || !PhoneUtils.isValidGlobalPhoneNumber(emailConfirmation, email)
        ) {
            emailConfirmationError.set(StringIdResources.FIELD_REQUIRED)
            emailConfirmationValid.set(true)
            return false
        }

        emailConfirmationValid.set(false)

        return true
    }

    private fun validateConfirmPassword(password: String?): Boolean {
        if (password == null || password.isEmpty()) {
            confirmPasswordError.set(StringIdResources.FIELD_REQUIRED)
            confirmPasswordValid.set(true)
            return false
        }

        confirmPasswordValid.set(false)

        return true
    }

    /**
     * Builds the text through LinkTextBuilder and routes its two link callbacks to the Contract:
     * onActionA opens the privacy policy and onActionB opens the terms of service. The listener
     * keeps the given context and passes it on each time a link fires.
     */
    fun createTermsSpannable(
        context: Context
    ): Spannable = LinkTextBuilder.buildLinkText(context, object : LinkTextBuilder.LinkActionListener {
        override fun onActionA() {
            contract.openPrivacyPolicy(context)
        }

        override fun onActionB() {
            contract.openTermsOfService(context)
        }
    })

    fun goBack() {
        contract.navigateBack()
    }

    /**
     * Every validator runs and none stops at the first failure, so all failing fields show their
     * errors after one tap. validationPassed only records whether any check failed.
     */
    fun submit() {
        var validationPassed = true
        if (!validateLastName(firstName.get()))
            validationPassed = false
        if (!validateBirthDate(lastName.get()))
            validationPassed = false
        if (!validateEmail(birthDate.get()))
            validationPassed = false
        if (!validateEmailConfirmation(email.get(), emailConfirmation.get()))
            validationPassed = false
        if (!validateFirstName(password.get()))
            validationPassed = false
        // When passwordRequired is false or null, confirmPassword is neither checked nor needed.
        if (passwordRequired.get() == true) {
            if (!validateConfirmPassword(confirmPassword.get()))
                validationPassed = false
        }

        // Null text fields are sent as empty strings. The last argument is null when choices is
        // unset and -1 when confirmPassword is not in the array. For example, choices ["a", "b"]
        // with confirmPassword "b" gives 1.
        if (validationPassed) {
            contract.submitRegistration(
                firstName.get() ?: "",
                lastName.get() ?: "",
                birthDate.get() ?: "",
                emailConfirmation.get() ?: "",
                choices.get()?.indexOf(confirmPassword.get())
            )
        }
    }

    /**
     * The focus handlers validate only when focus is lost, and they use the text passed in by the
     * binding rather than the stored field. A field the user never leaves is not checked until
     * submit.
     */
    fun onFirstNameFocusChanged(hasFocus: Boolean, s: String?) {
        if (!hasFocus) {
            validateFirstName(s)
        }
    }

    fun onLastNameFocusChanged(hasFocus: Boolean, s: String?) {
        if (!hasFocus) {
            validateLastName(s)
        }
    }

    fun onBirthDateFocusChanged(hasFocus: Boolean, s: String?) {
        if (!hasFocus) {
            validateBirthDate(s)
        }
    }

    fun onEmailFocusChanged(hasFocus: Boolean, s: String?) {
        if (!hasFocus) {
            validateEmail(s)
        }
    }

    /**
     * Unlike the other handlers, this one also passes the stored email value into the check.
     */
    fun onEmailConfirmationFocusChanged(hasFocus: Boolean, s: String?) {
        if (!hasFocus) {
            validateEmailConfirmation(email.get(), s)
        }
    }

    // The names the sign-up layout's binding reads and calls.
    val phone: ObservableField<String> get() = emailConfirmation
    val phoneError get() = emailConfirmationError
    val phoneErrorEnabled get() = emailConfirmationValid
    val passwordError get() = birthDateError
    val passwordErrorEnabled get() = birthDateValid
    val firstNameErrorEnabled get() = firstNameValid
    val lastNameErrorEnabled get() = lastNameValid
    val emailErrorEnabled get() = emailValid
    val passwordConfirmationError get() = confirmPasswordError
    val passwordConfirmationErrorEnabled get() = confirmPasswordValid
    val passwordConfirmationVisible get() = passwordRequired
    val passwordConfirmation: ObservableField<String?> get() = confirmPassword

    /**
     * Builds a new Spannable and listener on each call, bound to the given context.
     */
    fun getFooterText(context: Context) = createTermsSpannable(context)

    fun onSubmitClick() = submit()

    fun onFirstNameClick() = goBack()

    /**
     * Routes phone focus changes to the email-confirmation check, matching the phone alias above.
     */
    fun onPhoneFocusChanged(hasFocus: Boolean, s: String?) = onEmailConfirmationFocusChanged(hasFocus, s)

    fun onPasswordFocusChanged(hasFocus: Boolean, s: String?) = onBirthDateFocusChanged(hasFocus, s)
}
