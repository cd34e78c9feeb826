/*
 * Shows one shared row layout as a prediction, a change-locale action or a powered-by-Google
 * footer by switching view visibility. Rows are recycled between kinds, so each branch sets every
 * visibility it depends on.
 */
package com.garveno.yoopiescustomview.autocompleteresultsactivity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ColorIds
import weltera.ItemPlaceAutocompleteBinding

class PlaceViewHolder(val binding: ItemPlaceAutocompleteBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CustomPlaceAutocompleteFragment.PredictionItem, type: PlaceAutocompleteAdapter.ItemType) {

        when (type) {

            PlaceAutocompleteAdapter.ItemType.NORMAL_TYPE -> {
                binding.title.visibility = View.VISIBLE
                binding.subtitle.visibility = View.VISIBLE
                binding.poweredByGoogle.visibility = View.GONE
                binding.divider.visibility = View.VISIBLE
                binding.title.text = item.title
                // A null subtitle shows as empty text.
                binding.subtitle.text = item.subtitle ?: ""
                // The primary colour is set again because a recycled change-locale row leaves the
                // accent colour on this title.
                binding.title.setTextColor(ContextCompat.getColor(binding.root.context, ColorIds.textPrimary))
            }

            PlaceAutocompleteAdapter.ItemType.CHANGE_LOCALE_TYPE -> {
                binding.title.visibility = View.VISIBLE
                binding.subtitle.visibility = View.GONE
                binding.poweredByGoogle.visibility = View.GONE
                binding.divider.visibility = View.VISIBLE
                binding.title.text = item.title
                // The accent colour marks this row as an action rather than a place.
                binding.title.setTextColor(ContextCompat.getColor(binding.root.context, ColorIds.accent))
            }

            // Title text is left unchanged here, since the title is hidden.
            PlaceAutocompleteAdapter.ItemType.POWERED_GOOGLE_TYPE -> {
                binding.title.visibility = View.GONE
                binding.subtitle.visibility = View.GONE
                binding.poweredByGoogle.visibility = View.VISIBLE
                binding.divider.visibility = View.GONE
            }
        }
    }
}
