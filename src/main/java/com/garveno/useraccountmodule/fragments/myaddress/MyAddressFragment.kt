/*
 * Hosts the address form. The view model holds the state, and this fragment wires its LiveData to
 * the form binding, the country picker, the Places autocomplete overlay and navigation. Navigation
 * arguments supply an optional prefilled address, a flow, a card id and a payment provider. An
 * address picked in autocomplete must pass a supported-country check before the view model applies
 * it. A loaded address is saved for the current flow, and a navigation event leads to the account
 * or to the congratulations action, depending on that flow.
 */
package com.garveno.useraccountmodule.fragments.myaddress

import app.address2.AddressMapper
import app.address2.AddressViewModel
import app.address2.MyAddressFragmentArgs
import analytics.ScreenView
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import app.binding.RegistrationFormBinding
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import app.ui2.CommonStrings
import app.ui2.FocusUtils
import app.ui2.FontRes
import app.config.ConfigHolder
import dialogs.DialogFactory
import analytics.events.MyAddressEvent
import res.StringIds

class MyAddressFragment : NavigationFragment() {

    override val screen: ScreenView = MyAddressEvent()

    override val viewModel: AddressViewModel by viewModels()
    private val args: MyAddressFragmentArgs by navArgs()

    /**
     * Registered as a property initializer so that it exists before the fragment starts, as the
     * Activity Result API requires. A RESULT_OK with no intent data is ignored, and so is any
     * other result code besides cancel.
     */
    private val placesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                val place = Autocomplete.getPlaceFromIntent(intent)
                val appAddress = AddressMapper.fromPlace(place)
                // If the country list has not loaded yet, allowedCountries is null and any picked
                // address is rejected with the error dialog. For example, with countries DE and
                // FR, a place whose mapped country is IT is also rejected.
                val allowedCountries = viewModel.countries.value?.mapNotNull { it.alpha2 }
                // Only addresses located in one of the supported countries are accepted
                if (allowedCountries != null && allowedCountries.any { it == appAddress.country }) {
                    viewModel.applyAddress(appAddress)
                } else {
                    showErrorDialog()
                }
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            Log.i(MyAddressFragment::class.java.simpleName, "User canceled autocomplete")
        }
    }

    private lateinit var binding: RegistrationFormBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the API key from the global config and must run before the autocomplete intent is
        // built in the autocompleteRequests observer.
        Places.initialize(requireContext(), ConfigHolder.config.apiKey)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        binding = RegistrationFormBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // A prefilled address from the arguments is both recorded as the default and applied to
        // the form. When there is none, the countries observer below asks the view model to load
        // the default instead.
        args.defaultAddressData?.let(viewModel::setDefaultAddress)
        args.defaultAddressData?.let(viewModel::applyAddress)

        binding.countryCodePicker.setTypeFace(
            ResourcesCompat.getFont(
                requireContext(),
                FontRes.defaultFont
            )
        )

        binding.submitButton.setCustomOnClick(this::onAddressButtonClick)

        viewModel.addressLoaded.observe(viewLifecycleOwner) {
            // Only the two reorder flows pass the card id along when saving, and every other flow
            // saves with null.
            val id = if (args.flow == CongratulationsUpdateAddressFlowEnum.REORDER_UPDATE ||
                args.flow == CongratulationsUpdateAddressFlowEnum.REORDER_CONFIRMATION) {
                args.cardId
            } else {
                null
            }
            viewModel.saveAddressForFlow(it, id)
        }

        viewModel.navigation.observe(viewLifecycleOwner) {
            // ACCOUNT goes back through the argument-less action, and every other flow becomes the
            // argument of the congratulations action.
            if (args.flow == CongratulationsUpdateAddressFlowEnum.ACCOUNT) {
                FocusUtils.moveFocusInDirection(findNavController(), CongratulationsDirections.createDefault())
            } else {
                FocusUtils.moveFocusInDirection(findNavController(), CongratulationsDirections.create(args.flow))
            }
        }

        viewModel.autocompleteRequests.observe(viewLifecycleOwner) {
            val fields = listOf(
                Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS,
                Place.Field.PLUS_CODE, Place.Field.TYPES
            )
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setTypesFilter(listOf("address"))
                .build(requireContext())
            placesLauncher.launch(intent)
        }
        viewModel.countryCode.observe(viewLifecycleOwner) {
            binding.countryCodePicker.setCountryForNameCode(it)
        }
        viewModel.addressSaved.observe(viewLifecycleOwner) {
            viewModel.updateAddress(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.submitButton.setLoading(it)
        }

        // Each time the country list changes, the picker's selectable countries are rebuilt.
        viewModel.countries.observe(viewLifecycleOwner) {
            updateCountries()
            if (args.defaultAddressData == null) {
                viewModel.loadDefaultAddress()
            }
        }
        // Picker changes are written back into viewModel.countryCode, whose observer above sets
        // the picker's country from that value.
        binding.countryCodePicker.setOnCountryChangeListener {
            onCountryChanged()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // Passing null to setOpenableLayout means there is no drawer. The fallback listener
        // returns false, so navigate-up stays unhandled when the controller cannot go up.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        // Register the AppBarConfiguration with the toolbar
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        viewModel.setup(args.paymentProvider)
        // Applies whatever country list is already present, and the countries observer repeats
        // this when the list changes.
        updateCountries()
    }

    private fun onCountryChanged() {
        viewModel.countryCode.value = binding.countryCodePicker.selectedCountryNameCode
    }

    private fun onAddressButtonClick(view: View) {
        viewModel.onSubmit()
    }

    private fun updateCountries() {
        // The picker takes a comma-separated list of name codes, so DE and FR become "DE,FR".
        // Countries without an alpha2 code are skipped, and a null list is passed through as null.
        binding.countryCodePicker.setCustomMasterCountries(viewModel.countries.value?.mapNotNull { it.alpha2 }?.joinToString(","))
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun showErrorDialog() {
        DialogFactory.create(requireContext())
            .setTitle(CommonStrings.errorTitle)
            .setMessage(StringIds.unsupportedCountryMessage)
            .setPositiveButton(CommonStrings.ok, this::dismissDialog)
            .create()
            .show()
    }
}
