/*
 * Shows a form for editing the user's first name, last name, email and phone number, with a
 * country code picker attached to the phone field. onCreateView builds the binding and an
 * AccountEditObservable holding submitCallback, and onViewCreated then fills the fields from the
 * view model's user data. The same user data sets savedEmail and savedPhoneNumber, which the
 * submit path compares against to decide whether to ask for confirmation. Other view model streams
 * trigger a logout and app restart, navigate up, or open password confirmation with the save
 * result. Both lateinit fields must be set in onCreateView before any observer or listener reads
 * them.
 */
package com.garveno.useraccountmodule.fragments.account.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.binding.AccountEditBindingBase
import accountmodule.AppConfig
import accountmodule.DialogLabels
import accountmodule.ViewIds
import profile.UserInformationViewModel
import app.loading.ui.NavigationFragment
import app.ui2.CommonStrings
import app.ui2.FocusUtils
import dialogs.DialogFactory
import app.events2.LogoutPerformedEvent
import analytics.ScreenView
import screenviews.AccountEditScreen
import app.feature.checks.LogoutManager
import app.feature.checks.NetworkUrlStore
import com.google.i18n.phonenumbers.PhoneNumberUtil

class AccountEditFragment : NavigationFragment() {

    override val screen: ScreenView = AccountEditScreen()

    override val loaderId: Int? = ViewIds.loader

    override val viewModel: UserInformationViewModel by viewModels()

    private lateinit var binding: AccountEditBindingBase
    private lateinit var observable: AccountEditObservable

    /**
     * The email check comes first, so when both the email and the phone changed, only
     * saveInformation runs, after confirmation. A phone-only change confirms and then calls
     * submitInformation.
     */
    private val submitCallback = object : AccountEditObservable.SubmitCallback {
        override fun onSubmit(
            context: Context,
            firstName: String,
            lastName: String,
            phoneNumber: String,
            phoneCountryCode: String,
            email: String
        ) {

            //We first save the email if it's updated
            if (isEmailChanged(email)) {
                // The save runs only from the dialog's positive button, so cancelling sends
                // nothing.
                showConfirmDialog {
                    this@AccountEditFragment.viewModel.saveInformation(firstName,
                        lastName,
                        phoneNumber,
                        phoneCountryCode,
                        email)
                }
            } else if (isPhoneChanged(phoneNumber)) {
                showConfirmDialog {
                    this@AccountEditFragment.viewModel.submitInformation(firstName,
                        lastName,
                        phoneNumber,
                        phoneCountryCode,
                        email)
                }
            } else {
                // Neither the email nor the phone differs from the saved values, so the form is
                // submitted without a dialog.
                this@AccountEditFragment.viewModel.submitInformation(firstName,
                    lastName,
                    phoneNumber,
                    phoneCountryCode,
                    email)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The observable is kept on the binding for the layout and in the field, because the
        // observers and onCountryChanged write to it later. Every field starts editable, and the
        // user data later narrows the email field.
        binding = AccountEditBindingBase.inflate(inflater, container, false).also {
            val observable = AccountEditObservable(submitCallback)

            //Set everything to enabled
            with(observable) {

                firstNameEditable().set(true)
                lastNameEditable().set(true)
                emailEditable().set(true)
                phoneNumberEditable().set(true)

                it.countryCodePicker.setCcpClickable(true)

                countryCodeEnabled().set(true)

                submitEnabled().set(true)
            }

            it.observable = observable
            this.observable = observable

            binding = it
        }

        //Setup the phone editing
        with(binding.countryCodePicker) {
            // Linking the phone input lets the picker read the number together with the selected
            // country.
            registerCarrierNumberEditText(binding.phoneNumberInput)

            //Preferred countries for the country picker
            setCountryPreference("FR,GB,ES,BE,IT,CH,DE")

            // Keeps the observable's country code in step with the picker on every selection.
            setOnCountryChangeListener {
                onCountryChanged()
            }

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        val navGraph = navController.graph

        // No openable layout is attached, and the fallback returns false, so an up press is
        // reported as not handled when the graph has nowhere to go up to.
        val appBarConfiguration =
            AppBarConfiguration.Builder(navGraph).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    false
                }.build()

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // A null user gives empty strings and an editable email field with no allowed domain list.
        viewModel.userLiveData.observe(viewLifecycleOwner) {

            //Save data from backend
            viewModel.savedEmail = it?.email ?: ""
            viewModel.savedPhoneNumber = it?.phoneNumber ?: ""

            observable.firstName().set(it?.firstName ?: "")
            observable.lastName().set(it?.lastName ?: "")
            observable.email().set(it?.email ?: "")
            observable.emailEditable().set(it?.flags?.canUpdateEmail ?: true)
            observable.setAllowedEmailDomains(it?.flags?.allowedEmailDomains ?: listOf())

            //Handle country code picker and phone number spliting

            try {
                // An unparseable or empty number throws here, which leaves the raw phone field
                // unset. For example, "+33612345678" sets the picker to 33 and both the field and
                // savedPhoneNumber to "612345678", so an untouched field compares as unchanged.
                setCountryForPhone(it?.phoneNumber)
                val formattedNumber = formatNationalNumber(it?.phoneNumber ?: "")
                observable.phoneNumber().set(formattedNumber)
                viewModel.savedPhoneNumber = formattedNumber
            } catch (exception: Exception) {
                //Couldn't determine phone number for some reason, just go for default french country
                val code: Int = 33
                // Falls back to calling code 33 when parsing fails.
                binding.countryCodePicker.setCountryForPhoneCode(code)

            }
        }

        viewModel.firstStateLiveData.observe(viewLifecycleOwner, Observer {
            // When the logout completes, the default network URL is written back and the app is
            // restarted.
            LogoutManager.requestLogout(
                requireContext(),
                event = LogoutPerformedEvent(
                    AccountEditFragment::class.java.simpleName, "requestLogout - case 9"
                )
            ) {

                NetworkUrlStore.setNetworkDefaultUrl(
                    NetworkUrlStore.getNetworkDefaultUrl())
                AppConfig.navigator().restart(
                    requireContext(), true
                )

            }
        })

        viewModel.secondStateLiveData.observe(viewLifecycleOwner, Observer {
            val navController = findNavController()
            navController.navigateUp()
        })
        viewModel.saveResult.observe(viewLifecycleOwner, Observer {
            // The save result is asserted non-null and passed to the password confirmation action.
            val directions = StartPasswordConfirmActions.createAction(it!!)
            FocusUtils.moveFocusInDirection(findNavController(), directions)
        })

        // Loading starts only after every observer is registered.
        viewModel.loadCurrentUser()
    }

    //Helper functions for the country picker
    private fun setCountryForPhone(phoneNumber: String?) {

        // Numbers without a leading "+" are read as French, and the value returned is the numeric
        // calling code.
        val regionIsoCode = PhoneNumberUtil.getInstance()
            .parse(phoneNumber, "FR")
            .countryCode

        binding.countryCodePicker.setCountryForPhoneCode(regionIsoCode)
    }

    /**
     * Returns "" for null. The national number is a Long, so the leading zero is lost:
     * "0612345678" becomes "612345678".
     */
    private fun formatNationalNumber(phoneNumber: String?): String {
        if (phoneNumber == null) {
            return ""
        }

        val phoneNumberUtil = PhoneNumberUtil.getInstance()

        val serverParsedNumber = phoneNumberUtil.parse(phoneNumber, "FR")

        return serverParsedNumber.nationalNumber.toString()
    }

    private fun isEmailChanged(newEmail: String): Boolean {
        // This is an exact string match, so any change in case or formatting counts as a change.
        return newEmail != viewModel.savedEmail
    }

    private fun isPhoneChanged(newPhone: String): Boolean {
        return newPhone != viewModel.savedPhoneNumber
    }

    private fun onCountryChanged() {
        // This is the ISO name code, such as "FR", not the numeric calling code.
        observable.countryCode().set(binding.countryCodePicker.selectedCountryNameCode)
    }

    private fun showConfirmDialog(positiveAction: () -> Unit) {

        val context = requireContext()

        // The negative button only dismisses the dialog. The positive button runs the given
        // action.
        DialogFactory.create(context)
            .setTitle(DialogLabels.title)
            .setMessage(DialogLabels.message)
            .setNegativeButton(CommonStrings.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(CommonStrings.confirm) { _, _ ->
                positiveAction()
            }
            .create()
            .show()
    }

}
