/*
 * Holds the state behind the autocomplete screen and turns Places lookups into app models. init
 * sets the country restriction, the optional type filter and the change-locale flag, and it has to
 * run before searchPlaces, because countryCode and typeFilter are read on every search.
 * searchPlaces wraps each prediction in a PredictionItem for the adapter. fetchPlaceDetails
 * resolves a chosen place id into a BaseAddress that carries the user's typed text and publishes
 * it through repository. loadLocales fills suggestionsLiveData with one LocaleItem per locale
 * country from the backend settings.
 */
package com.garveno.yoopiescustomview.autocompleteresultsactivity

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.loading.LoadingViewModel
import app.places.PlaceLookup
import com.google.android.libraries.places.api.model.Place
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.Settings
import com.garveno.backendlibrary.network.apiModels.BaseAddress
import java.util.Locale
import ui.helpers.UiUtils

class CustomPlaceAutocompleteViewModel: LoadingViewModel() {

    /**
     * Receives each address built by fetchPlaceDetails.
     */
    val repository = SingleLiveEvent<BaseAddress>()
    val suggestionsLiveData = MutableLiveData<List<LocaleItem>>()

    var allowChangeLocale: Boolean = false
        private set
    /**
     * Read on each search, so a change applies from the next searchPlaces call.
     */
    var countryCode: String? = null

    /**
     * Null when the filter is UNKNOWN, so the lookup gets no type filter.
     */
    private var typeFilter: TypeFilter? = null

    // Country from the logged user's locale, else from the SIM, else from the device default
    private fun resolveCountryCode(context: Context?) {
        val loggedUser = LoggedUserManager.getSavedLoggedUser()
        val userLocale = loggedUser?.locale

        // Keeps the text after the first "_". A locale without "_" is used whole.
        countryCode = if (loggedUser != null && userLocale != null) {
            // Example: "en_US" gives "US".
            userLocale.substringAfter("_")
        } else {
            // An empty SIM country is turned into null by ifEmpty, so that case also falls back to
            // the default locale, e.g. "DE" for de_DE.
            context?.let { UiUtils.getSimCountryLocale(it).country }
                ?.ifEmpty { null } ?: Locale.getDefault().country
        }
    }

    fun loadLocales() {
        // postValue lets the callback run off the main thread; a null model or null locale list
        // leaves the suggestions untouched, and each item uses the country as both label and
        // value.
        BackendManager.instance.settingManager.settings.subscribe(object : BaseResultObserver<Any?>() {
            override fun onSuccess(model: Any?) {
                (model as Settings?)?.locales?.let { locales ->
                    suggestionsLiveData.postValue(locales.map { LocaleItem(it.country, it.country) }.toList())
                }
            }
        })
    }

    fun init(
        context: Context?,
        _allowChangeLocale: Boolean,
        _overrideLocale: Locale?,
        filter: TypeFilter
    ) {
        // If anything here throws, the country is resolved again without the override, and any
        // field not yet assigned keeps its previous value.
        try {
            if (_overrideLocale != null) {
                // An explicit override takes precedence over the user, SIM and device sources.
                this.countryCode = _overrideLocale.country
            } else {
                resolveCountryCode(context)
            }

            this.allowChangeLocale = _allowChangeLocale
            this.typeFilter = filter.takeIf { it != TypeFilter.UNKNOWN }
        } catch (e: Exception) {
            e.printStackTrace()
            resolveCountryCode(context)
        }
    }

    fun searchPlaces(context: Context, input: String, onResult: (predictions: List<CustomPlaceAutocompleteFragment.PredictionItem>) -> Unit) {
        PlaceLookup.autocompletePlaces(context, input, countryCode, typeFilter?.type) {
            // Each lookup result is wrapped in a PredictionItem through its constructor reference.
            onResult(it.map(CustomPlaceAutocompleteFragment::PredictionItem))
        }
    }

    fun fetchPlaceDetails(context: Context, userOriginalInput: String, placeId: String) {
        PlaceLookup.fetchPlace(context, placeId) { place: Place ->
            val addr = BaseAddress.getBaseAddressFromPlaceDetails(place)
            // Stores the text the user typed next to the resolved place.
            addr.userNameInput = userOriginalInput
            this.repository.setValueSafely(addr)
        }
    }

    /**
     * toString yields the label, or empty text for null, and equality and hashing use both fields.
     */
    class LocaleItem(private val label: String?, val value: String?) {

        override fun toString(): String {
            return label ?: ""
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocaleItem) return false

            if (label != other.label) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            // A null field contributes 0, and 31 combines the two hashes.
            var result = label?.hashCode() ?: 0
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }
    }
}
