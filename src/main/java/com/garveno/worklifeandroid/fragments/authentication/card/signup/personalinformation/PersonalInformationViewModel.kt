/*
 * Holds the data-bound state of the card sign-up personal information form: email, phone country
 * and number, two consent flags, and the error fields. Each field is validated when it loses
 * focus, and all fields are validated together on submit. Writing to email or to either phone
 * field hides that field's error until the next validation. submit calls
 * navigator.startCardPinCode only when every check passes. The two ClickableSpan classes render
 * bold, non-underlined links that open locale-dependent legal PDFs.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signup.personalinformation

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.config5.StringRes
import app.logging.AppLogger
import app.payslip.LegalUrls
import app.ui2.CommonStrings
import com.hbb20.CountryCodePicker
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.corelibrary.tools.PhoneUtils
import com.garveno.corelibrary.tools.UriViewer
import resources.StringIdResources
import java.util.Locale

/**
 * The navigator is supplied by the owner and receives the email and phone only after a submit
 * passes every check.
 */
class PersonalInformationViewModel(val navigator: Navigator) : BaseObservable() {
    private var submitted: Boolean = false

    val emailErrorVisible = ObservableField(false)
    val emailErrorMessage = ObservableField<String>()
    /**
     * The overridden set hides the email error whenever the bound text changes, so an old error
     * never lingers while the user edits.
     */
    val email = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            emailErrorVisible.set(false)
        }
    }

    val phoneErrorVisible = ObservableField(false)
    val phoneErrorMessage = ObservableField<Int>()
    val phoneCountry = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            phoneErrorVisible.set(false)
        }
    }
    val phoneNumber = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            phoneErrorVisible.set(false)
        }
    }

    private val phoneValidationFlag = ObservableField(false)

    val generalError = ObservableField<Int?>()
    val privacyAccepted = ObservableBoolean(false)
    val termsAccepted = ObservableBoolean(false)
    var allowedEmailDomains: List<String> = listOf()

    val fieldsEnabled: ObservableBoolean = ObservableBoolean(true);

    private fun isEmailValid(): Boolean =
        (Patterns.EMAIL_ADDRESS.matcher(email.get().toString()).matches() && email.get()
            ?.isNullOrEmpty() == false)

    // An empty email or an empty domain list accepts any domain.
    private fun isEmailDomainAllowed(email: String?): Boolean {
        if (email.isNullOrEmpty() || allowedEmailDomains.isEmpty()) {
            return true
        }
        val emailDomain = email.substringAfterLast('@')
        for (domain in allowedEmailDomains) {
            val allowed = domain.removePrefix("@")
            // A leading '@' in a configured entry is ignored. The domain must match exactly or be
            // a subdomain: the entry "@example.com" accepts "example.com" and "hr.example.com" but
            // not "badexample.com", because the suffix check requires a preceding dot.
            if (emailDomain.equals(allowed, ignoreCase = true) || emailDomain.endsWith(".$allowed", ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    private fun areTermsAccepted(): Boolean = privacyAccepted.get() && termsAccepted.get()

    private fun isPhoneValid(): Boolean {
        // Emptiness is checked first, so PhoneUtils is never called with a null or empty number.
        return (!phoneNumber.get().isNullOrEmpty() && PhoneUtils.isValidGlobalPhoneNumber(
            phoneNumber.get(),
            phoneCountry.get()
        ))
    }

    /**
     * Checks format before domain, so only one email message appears at a time. This method never
     * hides the error; the email setter does that.
     */
    private fun validateEmail(context: Context) {
        if (!isEmailValid()) {
            AppLogger.instance.logInfo("Wrong email format")
            emailErrorMessage.set(context.getString(CommonStrings.invalidEmail))
            emailErrorVisible.set(true)
        } else if (!isEmailDomainAllowed(email.get())) {
            AppLogger.instance.logInfo("Wrong email domain")
            emailErrorMessage.set(
                context.getString(
                    CommonStrings.invalidEmailDomain,
                    allowedEmailDomains.joinToString(",")
                )
            )
            emailErrorVisible.set(true)
        }
    }

    private fun validatePhone() {
        if (!isPhoneValid()) {
            AppLogger.instance.logInfo("Wrong phone number format")
            // Stores a string resource id, unlike the email error, which holds resolved text.
            phoneErrorMessage.set(StringIdResources.invalidPhoneNumber)
            phoneErrorVisible.set(true)
        } else {
            phoneErrorVisible.set(false)
        }
    }

    private fun validateTerms() {
        if (!areTermsAccepted()) {
            // generalError holds a string resource id, or null when there is no error.
            generalError.set(StringRes.termsNotAccepted)
        } else {
            generalError.set(null)
        }
    }

    fun clearGeneralError() {
        generalError.set(null)
    }

    fun submit(picker: CountryCodePicker, context: Context) {
        // All three validators run first so every error shows at once. The checks are then run
        // again to decide whether to navigate.
        validateEmail(context)
        validatePhone()
        validateTerms()
        if (isEmailValid() && isEmailDomainAllowed(email.get()) && isPhoneValid() && areTermsAccepted()
        ) {
            submitted = true
            // Navigation happens only when all three fields are non-null. The phone sent is the
            // picker's full number with a plus sign, not the raw phoneNumber field.
            NotNullBlocks.ifAllNotNull3(email.get(), phoneCountry.get(), phoneNumber.get())
            { email: String, country: String, phone: String ->
                val number = picker.fullNumberWithPlus
                navigator.startCardPinCode(email, number)
            }
        }
    }

    fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        // Validates only when focus leaves the field, not on every keystroke.
        if (!hasFocus) {
            validateEmail(view.context)
        }
    }

    fun onPhoneFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            validatePhone()
        }
    }

    fun getPrivacyPolicyText(context: Context): CharSequence {
        val privacyText = context.getText(StringRes.privacyPolicyText)
        val privacyPolicyLabel = context.getText(StringRes.privacyPolicyLink)
        val privacyPolicySpan = PrivacyPolicySpan(context)
        val privacyPolicySpannable = SpannableString(privacyPolicyLabel)
        privacyPolicySpannable.setSpan(
            privacyPolicySpan,
            0,
            privacyPolicySpannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // expandTemplate replaces the "^1" appended after the text with the clickable label, so
        // the link always ends the sentence.
        return TextUtils.expandTemplate("$privacyText^1", privacyPolicySpannable)
    }

    fun getTermsOfServiceText(context: Context): CharSequence {
        val termsText = context.getText(StringRes.termsText)
        val termsOfServiceLabel = context.getText(StringRes.termsLink)
        val termsOfServiceSpan = TermsOfServiceSpan(context)
        val termsOfServiceSpannable = SpannableString(termsOfServiceLabel)
        termsOfServiceSpannable.setSpan(
            termsOfServiceSpan,
            0,
            termsOfServiceSpannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return TextUtils.expandTemplate("$termsText^1", termsOfServiceSpannable)
    }


    /**
     * Implemented by the screen that hosts this form.
     */
    interface Navigator {
        fun startCardPinCode(email: String, phone: String)
    }
}

class PrivacyPolicySpan constructor(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Cancels pending click or long-press events on the host view, so the tap is handled only
        // by the link.
        widget.cancelPendingInputEvents()
        val locale = Locale.getDefault()
        // The URL is chosen from the default locale at the moment of the click.
        val url = Uri.parse(LegalUrls.getPrivacyPolicyUrl(locale))
        // Opens the link with a PDF MIME type. Failures are logged and not rethrown.
        UriViewer.openUri(context, url, "application/pdf",
            onError = { e ->
                AppLogger.instance.logError(e.message.toString(), e)
            }
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The link is drawn bold and without an underline.
        ds.isUnderlineText = false
        ds.isFakeBoldText = true
    }
}

/**
 * Works like PrivacyPolicySpan but opens the terms URL.
 */
class TermsOfServiceSpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        widget.cancelPendingInputEvents()
        val locale = Locale.getDefault()
        val url = Uri.parse(LegalUrls.getTermsUrl(locale))
        UriViewer.openUri(context, url, "application/pdf",
            onError = { e ->
                AppLogger.instance.logError(e.message.toString(), e)
            }
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.isFakeBoldText = true
    }
}
