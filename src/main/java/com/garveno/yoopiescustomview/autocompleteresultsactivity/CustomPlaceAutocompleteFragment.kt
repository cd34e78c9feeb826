/*
 * Lets the user search for an address and returns the chosen one to the hosting activity. The
 * arguments configure the view model, which may also load a list of locales. Each text change runs
 * a search whose predictions fill the adapter, and a tapped prediction asks the view model for
 * place details. When the view model's repository emits an address, the activity gets it as an OK
 * result and finishes. A special row opens a country picker that changes the country code and
 * repeats the search.
 */
package com.garveno.yoopiescustomview.autocompleteresultsactivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loading.ui.NavigationFragment
import app.placeautocomplete.CustomPlaceAutocompleteFragmentArgs
import com.garveno.daldevel.android.R
import com.google.android.libraries.places.api.model.AutocompletePrediction
import customviewlayouts.CustomViewLayoutIds
import java.util.Locale

/**
 * Start destination of the place-search graph: the user types an address, picks a prediction, and
 * the resolved address goes back to the hosting activity as its result.
 */
class CustomPlaceAutocompleteFragment : NavigationFragment() {

    override val viewModel: CustomPlaceAutocompleteViewModel by viewModels()

    private lateinit var searchInput: EditText
    private lateinit var adapter: PlaceAutocompleteAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(CustomViewLayoutIds.CUSTOM_AUTOCOMPLETE_RESULTS_ACTIVITY, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = CustomPlaceAutocompleteFragmentArgs.fromBundle(requireArguments())
        // Configures the view model from the navigation arguments before its allowChangeLocale is
        // read below.
        viewModel.init(context, args.allowChangeLocale, args.overrideUserLocale, args.keyTypeFilter)
        if (viewModel.allowChangeLocale) viewModel.loadLocales()

        // The adapter starts empty; it gets the same flag that decides whether locales are loaded.
        adapter = PlaceAutocompleteAdapter(requireContext(), emptyList(), viewModel.allowChangeLocale, ::onItemClick)
        view.findViewById<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        searchInput = view.findViewById(R.id.searchInput)
        searchInput.doAfterTextChanged { search(it?.toString().orEmpty()) }

        // The chosen address is the activity's result, read back by parseResult.
        viewModel.repository.observe(viewLifecycleOwner) { address ->
            activity?.run {
                setResult(Activity.RESULT_OK, Intent().putExtra("BASE_ADDRESS_RESULT_ARG", address))
                finish()
            }
        }
    }

    private fun search(input: String) {
        // Blank or whitespace-only input clears the list and skips the request.
        if (input.isBlank()) return adapter.clearItems()
        viewModel.searchPlaces(requireContext(), input) { adapter.updateItems(it.toMutableList()) }
    }

    private fun onItemClick(item: PredictionItem) {
        // Two ids mark the adapter's own rows: the last row opens the country picker and the
        // attribution row does nothing. Any other id is a place id, whose details are fetched
        // together with the current search text.
        when (item.id) {
            "RECYCLER_LAST_ITEM" -> chooseCountry()
            "RECYCLER_POWERED_GOOGLE_ITEM_ID" -> Unit
            else -> viewModel.fetchPlaceDetails(requireContext(), searchInput.text.toString(), item.id)
        }
    }

    // Lets the user search in another country, then repeats the search there
    private fun chooseCountry() {
        // Without loaded locales the picker does not open.
        val locales = viewModel.suggestionsLiveData.value ?: return
        AlertDialog.Builder(requireContext())
            .setItems(locales.map { it.toString() }.toTypedArray()) { _, which ->
                viewModel.countryCode = locales[which].value
                // The same text is searched again so the results follow the new country.
                search(searchInput.text.toString())
            }
            .show()
    }

    /** One row: a place prediction, or one of the adapter's own rows (no prediction). */
    data class PredictionItem(val id: String, val title: String, val subtitle: String?, val prediction: AutocompletePrediction?) {

        /**
         * Null style arguments return the prediction texts without styling; this path always fills
         * the subtitle.
         */
        constructor(prediction: AutocompletePrediction) : this(
            prediction.placeId,
            prediction.getPrimaryText(null).toString(),
            prediction.getSecondaryText(null).toString(),
            prediction
        )
    }

    companion object {
        // The name the activity reaches these factories by.
        val factory get() = this

        /** Arguments of this start destination when CustomPlaceAutocompleteActivity hosts it. */
        fun createArgs(allowChangeLocale: Boolean, locale: Locale?, typeFilter: TypeFilter): Bundle = bundleOf(
            "allow_change_locale" to allowChangeLocale,
            "override_user_locale" to locale,
            "key_type_filter" to typeFilter,
            "from_activity" to true
        )
    }
}
