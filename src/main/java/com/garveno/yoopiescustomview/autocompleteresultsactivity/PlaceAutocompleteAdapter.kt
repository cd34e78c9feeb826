/*
 * Feeds place predictions into a RecyclerView and adds synthetic rows: an optional change-locale
 * row and a footer. Every row uses one layout and one view type. onBindViewHolder picks the row
 * kind from sentinel ids, and PlaceViewHolder switches the visible views to match. Clicks on any
 * row, synthetic ones included, go to onItemClick, so the caller must recognise the sentinel ids.
 */
package com.garveno.yoopiescustomview.autocompleteresultsactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigHolder
import app.resources.CustomViewLayoutIds
import app.resources.StringIds
import weltera.ItemPlaceAutocompleteBinding

class PlaceAutocompleteAdapter(
        private val context: Context,
        private var adapterData: List<CustomPlaceAutocompleteFragment.PredictionItem>,
        private val allowChangeLocale: Boolean,
        private val onItemClick: ((CustomPlaceAutocompleteFragment.PredictionItem) -> Unit),
) : RecyclerView.Adapter<PlaceViewHolder>() {

    /**
     * Worked out from the item id on each bind, not passed to RecyclerView as view types.
     */
    enum class ItemType { NORMAL_TYPE, CHANGE_LOCALE_TYPE, POWERED_GOOGLE_TYPE }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PlaceViewHolder {

        // viewType is ignored, since every row inflates the same layout.
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            CustomViewLayoutIds.itemPlaceAutocomplete,
            viewGroup,
            false
        ) as ItemPlaceAutocompleteBinding

        return PlaceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {

        val prediction = adapterData[position]
        // These ids must match the ones updateItems inserts.
        val itemType = when (prediction.id) {
            "RECYCLER_LAST_ITEM" -> ItemType.CHANGE_LOCALE_TYPE
            "RECYCLER_POWERED_GOOGLE_ITEM_ID" -> ItemType.POWERED_GOOGLE_TYPE
            else -> ItemType.NORMAL_TYPE
        }

        holder.bind(prediction, itemType)
        // The listener is set again on every bind, so it always captures the prediction now at
        // this position.
        holder.binding.root.setOnClickListener { onItemClick(prediction) }
    }

    override fun getItemCount() = adapterData.size

    override fun onViewRecycled(holder: PlaceViewHolder) {
        super.onViewRecycled(holder)
        // Dropping the listener stops a recycled view from holding on to its old prediction.
        holder.binding.root.setOnClickListener(null)
    }

    // Appends the optional "change locale" row and the "powered by Google" footer row
    fun updateItems(newData: MutableList<CustomPlaceAutocompleteFragment.PredictionItem>) {

        // Rows are appended to the caller's list itself, which the adapter then keeps; e.g. 3
        // predictions with allowChangeLocale give 5 rows, and without it 4.
        if (allowChangeLocale) {
            val label = ConfigHolder.config.context.getString(StringIds.changeLocale)
            newData.add(
                CustomPlaceAutocompleteFragment.PredictionItem(
                    "RECYCLER_LAST_ITEM",
                    label,
                    null,
                    null
                )
            )
        }

        // The footer is added even when newData is empty, so that case still shows one row,
        // whereas clearItems leaves none.
        newData.add(
            CustomPlaceAutocompleteFragment.PredictionItem(
                "RECYCLER_POWERED_GOOGLE_ITEM_ID",
                "",
                null,
                null
            )
        )

        this.adapterData = newData
        // Every visible row is rebound, with no per-item change tracking.
        notifyDataSetChanged()
    }

    fun clearItems() {
        this.adapterData = emptyList()
        notifyDataSetChanged()
    }
}
