// Stands in for the Places SDK's Autocomplete widget (up to 3.x; 6.x, the one served here, dropped
// it): the intent for the place picker, and the place read back from the picker's result.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {

    const val EXTRA_PLACE_ID = "places/place_id"
    const val EXTRA_PLACE_ADDRESS = "places/place_address"

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place {
        val address = intent.getStringExtra(EXTRA_PLACE_ADDRESS)
        return Place(id = intent.getStringExtra(EXTRA_PLACE_ID), name = address, address = address)
    }

    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        private var typesFilter: List<String> = emptyList()

        fun setTypesFilter(typesFilter: List<String>): IntentBuilder {
            this.typesFilter = typesFilter
            return this
        }

        fun build(context: Context): Intent =
            Intent("com.google.android.libraries.places.widget.AUTOCOMPLETE")
                .setPackage(context.packageName)
                .putExtra("places/mode", mode.name)
                .putExtra("places/fields", fields.map { it.name }.toTypedArray())
                .putExtra("places/types_filter", typesFilter.toTypedArray())
    }
}
