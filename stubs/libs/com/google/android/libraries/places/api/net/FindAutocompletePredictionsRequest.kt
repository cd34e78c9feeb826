// Stands in for the Places SDK's FindAutocompletePredictionsRequest (up to 3.x, not served here).
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.TypeFilter

class FindAutocompletePredictionsRequest private constructor(
    val query: String?,
    val country: String?,
    val typeFilter: TypeFilter?
) {

    /**
     * Unlike the Places SDK builder, this one has no setters for a session token or a location
     * bias.
     */
    class Builder internal constructor() {
        private var query: String? = null
        private var country: String? = null
        private var typeFilter: TypeFilter? = null

        fun setQuery(query: String?): Builder {
            this.query = query
            return this
        }

        fun setCountry(country: String?): Builder {
            this.country = country
            return this
        }

        fun setTypeFilter(typeFilter: TypeFilter?): Builder {
            this.typeFilter = typeFilter
            return this
        }

        fun build(): FindAutocompletePredictionsRequest = FindAutocompletePredictionsRequest(query, country, typeFilter)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
