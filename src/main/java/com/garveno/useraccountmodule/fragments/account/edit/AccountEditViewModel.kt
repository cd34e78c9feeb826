/*
 * Backs an account edit form with data binding: each input is an ObservableField whose overridden
 * setter clears that field's error flag and recomputes submitEnabled. Errors are raised only when
 * an input loses focus, through the focus handlers, while clearing happens on the next edit.
 * submit hands the five current values to the Navigator, with passwordConfirmation sent as the
 * E.164 phone and password as the country code, which matches how isPasswordConfirmed checks them
 * as a phone number. The generic getters at the end expose the same fields and handlers again
 * under the names the binding uses.
 */
package com.garveno.useraccountmodule.fragments.account.edit

import android.content.Context
import android.util.Patterns
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import app.ui2.CommonStrings
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.corelibrary.tools.PhoneUtils
import resources.StringIdResources

/**
 * The navigator is called only from submit, and the class holds no Context; each handler takes it
 * from the View it is given.
 */
open class AccountEditViewModel(private val navigator: Navigator) : BaseObservable() {

  interface Navigator {

    fun openPasswordConfirm(context: Context, first: String, last: String,
                            phoneE164: String, countryCode: String, email: String)
  }

  private val isSaving: ObservableField<*> = ObservableField<Any>()

  val firstName = object : ObservableField<String>() {
    public override fun set(value: String?) {
      // The value must be stored first, because refreshSubmitEnabled reads it back through get()
      // and would otherwise judge the previous text. The other field setters follow the same rule.
      super.set(value)
      firstNameError.set(false)
      refreshSubmitEnabled()
    }
  }

  val lastName = object : ObservableField<String>() {
    public override fun set(value: String?) {
      super.set(value)
      lastNameError.set(false)
      refreshSubmitEnabled()
    }
  }

  val password = object : ObservableField<String>() {
    public override fun set(value: String?) {
      super.set(value)
      passwordError.set(false)
      // When a confirmation already exists, it is checked again against the new value. That check
      // can set passwordError back to true right after the line above cleared it. With no
      // confirmation yet, the error stays cleared.
      val passwordConfirmation = passwordConfirmation.get()
      passwordConfirmation?.let { validatePasswordConfirmation(value, it) }
      refreshSubmitEnabled()
    }
  }

  val passwordConfirmation = object : ObservableField<String>() {
    public override fun set(value: String?) {
      super.set(value)
      // Editing the confirmation only clears the error. It is not checked again until the password
      // field loses focus.
      passwordError.set(false)
      refreshSubmitEnabled()
    }
  }

  val email = object : ObservableField<String>() {
    public override fun set(value: String?) {
      super.set(value)
      emailError.set(false)
      refreshSubmitEnabled()
    }
  }

  /**
   * Empty by default, which lets every domain pass; setAllowedDomains replaces the whole list.
   */
  private var allowedDomains: List<String> = listOf()

  /**
   * Without this rename, the property getter would be getEmailError(), which clashes on the JVM
   * with the getEmailError() function further down that returns emailErrorMessage.
   */
  @get:JvmName("getEmailErrorEnabled") val emailError = ObservableField(false)
  val firstNameError = ObservableField(false)
  val lastNameError = ObservableField(false)
  val passwordError = ObservableField(false)
  val emailErrorMessage = ObservableField<String>()
  /**
   * The name and password messages hold string resource ids. emailErrorMessage holds resolved
   * text, because its message may embed the joined domain list.
   */
  val firstNameErrorMessage = ObservableField<Int>()
  val lastNameErrorMessage = ObservableField<Int>()
  val passwordErrorMessage = ObservableField<Int>()
  val phoneFieldState = ObservableBoolean()
  val addressFieldState = ObservableBoolean()
  val countryFieldState = ObservableBoolean()
  val addressState = ObservableBoolean()
  val progressState = ObservableBoolean()

  val countryCodeFieldState = ObservableBoolean()

  /**
   * Starts false, so saving stays disabled until a setter or a focus change runs
   * refreshSubmitEnabled.
   */
  val submitEnabled = ObservableField(false)

  fun onFirstNameFocusChanged(view: View, hasFocus: Boolean) {
    // Acting only on focus loss keeps errors from appearing while the user is still typing.
    if (!hasFocus) {
      validateFirstName(firstName.get())
      refreshSubmitEnabled()
    }
  }

  /**
   * Only raises the error; the firstName setter is what clears it.
   */
  private fun validateFirstName(firstNameValue: String?) {
    if (!isFirstNameValid(firstNameValue)) {
      firstNameErrorMessage.set(StringIdResources.invalidField)
      firstNameError.set(true)
    }
  }

  fun onLastNameFocusChanged(view: View, hasFocus: Boolean) {
    if (!hasFocus) {
      validateLastName(lastName.get())
      refreshSubmitEnabled()
    }
  }

  private fun validateLastName(lastName: String?) {
    if (!isNotEmpty(lastName)) {
      lastNameErrorMessage.set(StringIdResources.invalidField)
      lastNameError.set(true)
    }
  }

  fun onPasswordFocusChanged(view: View, hasFocus: Boolean) {
    if (!hasFocus) {
      validatePasswordConfirmation(password.get(), passwordConfirmation.get())
      refreshSubmitEnabled()
    }
  }

  /**
   * Unlike the other validators, this one also clears passwordError. The password setter calls it
   * and must be able to undo an error set earlier.
   */
  private fun validatePasswordConfirmation(password: String?, passwordConfirmed: String?) {
    if (!isPasswordConfirmed(password, passwordConfirmed)) {
      passwordErrorMessage.set(StringIdResources.invalidField)
      passwordError.set(true)
    }
    else {
      passwordError.set(false)
    }
  }

  fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
    if (!hasFocus) {
      validateEmail(email.get(), view)
      refreshSubmitEnabled()
    }
  }

  /**
   * Format is checked before the domain, so a malformed address shows only invalidEmail. When both
   * pass, neither the message nor the flag is touched here.
   */
  private fun validateEmail(emailValue: String?, view: View) {
    if (!isValidEmail(emailValue)) {
      emailErrorMessage.set(view.context.getString(CommonStrings.invalidEmail))
      emailError.set(true)
    }
    else if (!isEmailDomainAllowed(emailValue)) {
      // For allowedDomains ["example.com", "@test.org"], the message argument is
      // "example.com,@test.org": joined with no space, with any @ prefix kept.
      emailErrorMessage.set(view.context.getString(CommonStrings.emailDomainNotAllowed, allowedDomains.joinToString(",")))
      emailError.set(true)
    }
  }

  /**
   * The lambda's parameters are positional, so passwordConfirmation arrives as phoneE164 and
   * password as countryCode.
   */
  fun submit(view: View) {
    NotNullBlocks.ifAllNotNull(
        firstName.get(),
        lastName.get(),
        passwordConfirmation.get(),
        password.get(),
        email.get()
    ) { first, last, phoneE164, countryCode, email ->
      navigator.openPasswordConfirm(view.context, first, last, phoneE164, countryCode, email)
    }
  }

  private fun refreshSubmitEnabled() {
    submitEnabled.set(isFormValid())
  }

  fun setAllowedDomains(domains: List<String>) {
    allowedDomains = domains
  }

  /**
   * When both LoggedUserManager checks return false, the form counts as valid whatever the fields
   * hold. Otherwise every field rule must pass, using the same helpers the focus handlers use.
   */
  private fun isFormValid() = (!LoggedUserManager.isWorkProfileOnly() &&
          !LoggedUserManager.hasBothServices()) ||
          (isFirstNameValid(firstName.get()) &&
                  isNotEmpty(lastName.get()) &&
                  isValidEmail(email.get()) &&
                  isEmailDomainAllowed(email.get()) &&
                  isPasswordConfirmed(password.get(), passwordConfirmation.get()))

  private fun isNotEmpty(value: String?) = value?.isNotEmpty() == true

  private fun isFirstNameValid(value: String?) = value?.isNotEmpty() == true

  /**
   * An empty address and an empty allow list both pass. A domain matches when the part after the
   * last @ equals it, or is a subdomain of it, ignoring case.
   */
  private fun isEmailDomainAllowed(email: String?): Boolean {
    return if (email.isNullOrEmpty()) {
      true
    }
    else if (allowedDomains.isEmpty()) {
      return true
    }
    else {
      val emailDomain = email.substringAfterLast('@')
      return allowedDomains.any {
        val allowed = it.removePrefix("@")
        emailDomain.equals(allowed, ignoreCase = true) ||
            emailDomain.endsWith(".$allowed", ignoreCase = true)
      }
    }
  }

  /**
   * Null fails through the isNotEmpty part, whatever the matcher returns for the text of
   * emailValue.toString().
   */
  private fun isValidEmail(emailValue: String?) =
      Patterns.EMAIL_ADDRESS.matcher(emailValue.toString()).matches() && emailValue?.isNotEmpty() == true

  /**
   * The confirmation value is checked as a phone number, with password passed as the second
   * argument to PhoneUtils. An empty or null confirmation fails before that call is made.
   */
  private fun isPasswordConfirmed(passwordValue: String?, passwordConfirmedValue: String?) =
      passwordConfirmedValue?.isNotEmpty() == true &&
          PhoneUtils.isValidGlobalPhoneNumber(passwordConfirmedValue, passwordValue)

  // The names AccountEditBinding binds: its inputs are, in layout order, the first name (second
  // input), the last name (third), the email (first) and the phone (fourth, the country code is the
  // password field).
  fun getFirstInputText() = email
  fun getSecondInputText() = firstName
  fun getThirdInputText() = lastName
  fun getFourthInputText() = passwordConfirmation
  fun isPasswordEnabled() = phoneFieldState
  fun getNameEnabled() = addressFieldState
  fun isEmailEnabled() = countryFieldState
  fun isPhoneEnabled() = addressState
  fun isContainerVisible() = countryCodeFieldState
  fun isSaveVisible() = progressState
  fun isSaveEnabled() = submitEnabled
  fun getPasswordErrorRes() = firstNameErrorMessage
  fun getPasswordErrorEnabled() = firstNameError
  fun getNameErrorRes() = lastNameErrorMessage
  fun getNameErrorEnabled() = lastNameError
  fun getEmailError() = emailErrorMessage
  fun getPhoneErrorRes() = passwordErrorMessage
  fun getPhoneErrorEnabled() = passwordError
  /**
   * Focus slots follow the input order described above, so the first slot runs the email
   * validation.
   */
  fun onFirstFocusChange(view: View, hasFocus: Boolean) = onEmailFocusChanged(view, hasFocus)
  fun onSecondFocusChange(view: View, hasFocus: Boolean) = onFirstNameFocusChanged(view, hasFocus)
  fun onThirdFocusChange(view: View, hasFocus: Boolean) = onLastNameFocusChanged(view, hasFocus)
  fun onFourthFocusChange(view: View, hasFocus: Boolean) = onPasswordFocusChanged(view, hasFocus)
  fun onSaveClick(view: View) = submit(view)
}
