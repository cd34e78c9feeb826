/*
 * Collects a new user's personal details for sign-up and submits them through the shared
 * SignUpViewModel. onCreate copies the fragment arguments into that view model's live values, and
 * onCreateView builds a PersonalInfoViewModel with this fragment as its Contract, then wires it to
 * the layout binding and the country code picker. navigateBack launches the place autocomplete
 * activity; the place it returns fills the binding's password field and sets emailVerification.
 * submitRegistration passes emailVerification, phoneFormatIds and loginResult into a block typed
 * as non-null Address, email and Company, loads phone formats, calls signUp, and navigates to
 * confirmation from signUp's completion block.
 */
package com.garveno.worklifeandroid.fragments.authentication.service.signup.personalinfo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import app.binding2.PersonalInfoBinding
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.Company
import com.garveno.backendlibrary.models.Subsidiary
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.corelibrary.tools.UriViewer
import com.garveno.yoopiescustomview.autocompleteresultsactivity.CustomPlaceAutocompleteActivity
import app.ui2.DrawableIds
import common.navigateSafely
import app.payslip.LegalUrls
import app.logging.AppLogger
import app.loading.RequestCode
import app.ui.signup2.SignUpViewModel
import java.util.Locale

class SignUpPersonalInfoFragment
    : NavigationFragment(),
    PersonalInfoViewModel.Contract {

    // Scoped to this fragment by viewModels(); it keeps the argument values and the chosen address
    // that submitRegistration later reads.
    override val viewModel: SignUpViewModel by viewModels()
    private lateinit var binding: PersonalInfoBinding
    // lateinit and first assigned in onCreateView, so any earlier use, such as a country change
    // callback, would throw UninitializedPropertyAccessException.
    private lateinit var observable: PersonalInfoViewModel

    companion object {
        const val EMAIL = "email"
        const val COMPANY = "company"
        const val REGISTRATION_NUMBER = "registration_number"
    }

    // Runs on each picker country change and keeps observable.email equal to the selected country
    // name code, matching the initial value set in onCreateView.
    private fun updateCountryCode() {
        observable.email.set(binding.countryCodePicker.selectedCountryNameCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // Each key is checked with containsKey, so an absent argument leaves the existing live
            // value unchanged; the EMAIL string goes into phoneFormatIds, which signUp later
            // receives as email.
            if (arguments?.containsKey(EMAIL) == true) {
                phoneFormatIds.value = arguments?.getString(EMAIL)
            }
            if (arguments?.containsKey(COMPANY) == true) {
                loginResult.value = arguments?.getParcelable(COMPANY)
            }
            if (arguments?.containsKey(REGISTRATION_NUMBER) == true) {
                accountCreated.value = arguments?.getString(REGISTRATION_NUMBER)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        observable = PersonalInfoViewModel(this)
        // True only when the company has at least one subsidiary; a null company or a null or
        // empty list gives isNullOrEmpty true, so this is false.
        observable.passwordRequired.set(viewModel.loginResult.value?.subsidiaries.isNullOrEmpty().not())
        binding = PersonalInfoBinding.inflate(inflater, container, false)
        binding.countryCodePicker.setOnCountryChangeListener { updateCountryCode() }
        // Registers passwordInput with the picker as its carrier number field; the auto formatting
        // enabled below applies to it.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.passwordInput)
        binding.countryCodePicker.setCountryPreference("FR,GB,ES,BE,IT,CH,DE")
        binding.countryCodePicker.setNumberAutoFormattingEnabled(true)
        binding.setViewModel(observable)
        observable.email.set(binding.countryCodePicker.selectedCountryNameCode)
        // Names keep list order, so an index chosen from choices lines up with the getOrNull
        // lookup in submitRegistration; with no company or subsidiaries, choices is left unset.
        viewModel.loginResult.value?.subsidiaries?.map { it.name }?.toTypedArray()?.let {
            observable.choices.set(it)
        }

        binding.footerText.apply{
            // LinkMovementMethod makes the footer's links clickable, and the transparent highlight
            // hides the tap highlight.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null openable layout means no drawer is used, and the fallback listener returns false
        // when the controller cannot navigate up.
        AppBarConfiguration
            .Builder(findNavController().graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
            .let { binding.toolbar.setupWithNavController(findNavController(), it) }

        binding.toolbar.setNavigationIcon(DrawableIds.toolbarNavigationIcon)
    }

    override fun navigateBack() {
        // The result comes back through onActivityResult.
        CustomPlaceAutocompleteActivity.startForResult(this)
    }

    override fun submitRegistration(
        firstName: String,
        lastName: String,
        password: String,
        phoneNumber: String,
        selectedSubsidiaryIndex: Int?
    ) {

        NotNullBlocks.ifAllNotNull3(
            viewModel.emailVerification.value,
            viewModel.phoneFormatIds.value,
            viewModel.loginResult.value
        ) { address: Address, email: String, company: Company ->
            // Grabs the subsidiary from the index and company
            val accountCreated: String? = viewModel.accountCreated.value
            // getOrNull returns null for an index out of range, so index 3 with two subsidiaries
            // yields a null subsidiary instead of an exception; a null index also gives null.
            val subsidiary: Subsidiary? = selectedSubsidiaryIndex?.let { index ->
                viewModel.loginResult.value?.subsidiaries?.let { subsidiaries ->
                    subsidiaries.getOrNull(index)
                }
            }

            // Uses the picker's current country code, read at submit time; a null
            // establishmentIdFormat becomes -1 for accountTypeId.
            viewModel.loadPhoneFormatIds(binding.countryCodePicker.selectedCountryNameCode, address) { phoneIdFormat, establishmentIdFormat ->
                viewModel.signUp(
                    email = email,
                    address = address,
                    firstName = firstName,
                    lastName = lastName,
                    password = password,
                    referralCode = accountCreated,
                    company = company,
                    subsidiary = subsidiary,
                    phone = phoneNumber,
                    phoneFormat = phoneIdFormat.toString(),
                    accountTypeId = establishmentIdFormat ?: -1
                ) {
                    // Reached only through signUp's completion block.
                    navigateToConfirmation()
                }
            }
        }
    }

    // Builds the confirmation action with true and navigates through navigateSafely on this
    // fragment's controller.
    private fun navigateToConfirmation() = SignUpConfirmationActions.createStartAction(true).let {
        navigateSafely(findNavController(), it)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the place autocomplete request code, compared by enum ordinal, is handled here;
        // every other code goes to super.
        if (requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST.ordinal) {
            CustomPlaceAutocompleteActivity.parseResult(requestCode, resultCode, data) { result ->
                result?.let {
                    // A null result changes nothing; otherwise the place name fills the binding's
                    // password field, and the converted address becomes emailVerification, which
                    // submitRegistration needs.
                    binding.viewModel?.password?.set(it.name)
                    viewModel.emailVerification.value = it.toAddress()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Chooses the terms URL from the default locale, opens it as a PDF, and logs any failure with
    // its message.
    override fun openTermsOfService(context: Context) {
        val language = Locale.getDefault()
        val termsUrl = LegalUrls.getTermsUrl(language)
        val uri = Uri.parse(termsUrl)

        UriViewer.openUri(context, uri, "application/pdf") { throwable ->
            AppLogger.instance.logError(throwable.message.toString(), throwable)
        }
    }

    // Follows the same flow as openTermsOfService, but with the privacy policy URL.
    override fun openPrivacyPolicy(context: Context) {
        val language = Locale.getDefault()
        val privacyUrl = LegalUrls.getPrivacyPolicyUrl(language)
        val uri = Uri.parse(privacyUrl)

        UriViewer.openUri(context, uri, "application/pdf") { throwable ->
            AppLogger.instance.logError(throwable.message.toString(), throwable)
        }
    }
}
