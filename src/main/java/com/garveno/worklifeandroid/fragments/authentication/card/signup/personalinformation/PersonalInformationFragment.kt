/*
 * Drives the personal-information step of card account activation. It binds a
 * PersonalInformationViewModel to the layout, fills it from the employee that
 * UserActivationViewModel returns, and turns that view model's events into navigation. Activation
 * starts from the token in the navigation arguments, once every observer is registered. When the
 * user submits, the navigator checks the contact and then either creates the user, sends a new
 * activation token, or goes back. The country code picker writes its selected country into the
 * observable each time it changes.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signup.personalinformation

import activation.ActivationArgs
import account.activation.UserActivationViewModel
import analytics.ScreenView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import app.binding2.PersonalInformationBinding
import com.garveno.backendlibrary.models.daldevel.EmployeeToActivate
import app.ui2.CommonStrings
import app.ui2.DrawableIds
import common.navigateSafely
import dialogs.DialogFactory
import app.events2.LogoutPerformedEvent
import app.feature.checks.LogoutManager
import app.config5.StringRes
import analytics.events.AccountActivationVerifyInfoEvent
import com.hbb20.CCPCountry

class PersonalInformationFragment : NavigationFragment() {

    override val screen: ScreenView = AccountActivationVerifyInfoEvent()

    override val viewModel: UserActivationViewModel by viewModels()

    private val args: ActivationArgs by navArgs()
    private lateinit var observable: PersonalInformationViewModel

    /**
     * Passed into PersonalInformationViewModel. The three callbacks of checkContactForActivation
     * choose the branch: an unknown contact creates a user with the token, a known one gets a new
     * activation token sent to the email, and a failed check leaves the screen.
     */
    private val navigator = object : PersonalInformationViewModel.Navigator {
        override fun startCardPinCode(emailAddress: String, phoneNumber: String) {
            viewModel.checkContactForActivation(
                token = args.token,
                email = emailAddress,
                phoneNumber = phoneNumber,
                callbackUserNotExists = { viewModel.createUser(args.token, emailAddress, phoneNumber) },
                callbackUserExists = { viewModel.sendNewActivationToken(emailAddress) },
                callbackOnCheckError = {
                    findNavController().navigateUp()
                }
            )
        }
    }

    /**
     * Writes through binding.viewModel, so it has an effect only after onCreateView has set the
     * observable on the binding.
     */
    private fun onCountryChanged() {
        binding.viewModel?.phoneCountry?.set(binding.countryCodePicker.selectedCountryNameCode)
    }

    private lateinit var binding: PersonalInformationBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PersonalInformationBinding.inflate(inflater, container, false)
        // A new observable is made on every view creation, so the form state lives with the view
        // rather than with the fragment.
        observable = PersonalInformationViewModel(navigator)
        binding.setViewModel(observable)

        val countryCodePicker = binding.countryCodePicker
        countryCodePicker.setOnCountryChangeListener {
            onCountryChanged()
        }

        // The picker formats the number typed in lastNameInput, and the phone number is later read
        // back from that same field.
        countryCodePicker.registerCarrierNumberEditText(binding.lastNameInput)
        countryCodePicker.setCountryPreference("FR,GB,ES,BE,IT,CH,DE")
        countryCodePicker.setNumberAutoFormattingEnabled(true)

        // Sets the country once here, so the observable holds a country before the user touches
        // the picker.
        binding.viewModel?.phoneCountry?.set(binding.countryCodePicker.selectedCountryNameCode)

        viewModel.result.observe(viewLifecycleOwner) { employee: EmployeeToActivate ->
            val emailErrorVisibility = employee.flags?.canUpdateEmail ?: false
            observable.emailErrorVisible.set(emailErrorVisibility)
            observable.email.set(employee.email)
            observable.allowedEmailDomains = (
                employee.flags?.allowedEmailDomains ?: emptyList()
            )

            val phoneNumber = employee.phoneNumber
            // The number is only prefilled when a country can be resolved from it
            val phoneCountry = context?.let {
                CCPCountry.getCountryForNumber(it, binding.countryCodePicker.getLanguageToApply(), phoneNumber)
            }

            // If the number is empty, or no country resolves from it (a detached context also
            // gives null), the field keeps its current text.
            if (phoneNumber.isNotEmpty() && phoneCountry != null) {
                binding.countryCodePicker.setFullNumber(phoneNumber)
            }
            // Copies the field's text rather than employee.phoneNumber, so the observable holds
            // the number as the picker formatted it.
            observable.phoneNumber.set(binding.lastNameInput.text.toString())
        }

        viewModel.verifyPhoneEvent.observe(viewLifecycleOwner) { (employee, phoneNumber) ->
            val action =
                PersonalInformationActions.startCardPinCode(
                    tokenAndEmployee = employee,
                    phone = phoneNumber
                )
            findNavController().navigateSafely(action)
        }

        // employeeToken is forced non-null, so a null emission throws here.
        viewModel.congratulationsEvent.observe(viewLifecycleOwner) { employeeToken ->
            val action =
                PersonalInformationActions.startCongratulation(
                    tokenAndEmployee = employeeToken!!
                )
            findNavController().navigateSafely(action)
        }

        viewModel.changePasswordEvent.observe(viewLifecycleOwner) { employeeToken ->
            val action =
                PersonalInformationActions.startDefinePassword(
                    tokenAndEmployee = employeeToken!!
                )
            findNavController().navigateSafely(action)
        }

        // Closing the dialog pops this screen off the back stack.
        viewModel.userExistsEvent.observe(viewLifecycleOwner) {
            DialogFactory.create(requireContext())
                .setMessage(StringRes.userExistsMessage)
                .setTitle(StringRes.userExistsTitle)
                .setNegativeButton(CommonStrings.closeLabel) { _, _ ->
                    findNavController().popBackStack()
                }.create().show()
        }

        viewModel.navigator.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Runs after all the observers are registered, so the activation results reach them.
        viewModel.activateWithToken(args.token)

        context?.let {
            // Asks for a logout on every view creation. The callback is empty, so nothing here
            // waits on it.
            LogoutManager.requestLogout(
                context = it,
                event = LogoutPerformedEvent(
                    tag = PersonalInformationFragment::class.java.simpleName,
                    message = "requestLogout - case 2"
                ),
                callback = {}
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // Runs after onCreateView, so binding is already set. Using the whole graph makes its
        // start destination the top-level one for the up button.
        binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
        binding.toolbar.setNavigationIcon(DrawableIds.navigationIcon)
    }
}
