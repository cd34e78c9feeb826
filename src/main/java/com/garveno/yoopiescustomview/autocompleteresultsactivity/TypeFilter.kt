/*
 * Maps the screen's filter choices to Places SDK type filters, and UNKNOWN carries null, meaning
 * the lookup gets no filter.
 */
package com.garveno.yoopiescustomview.autocompleteresultsactivity

import androidx.annotation.Keep

@Keep
enum class TypeFilter(val type: com.google.android.libraries.places.api.model.TypeFilter?) {
    TYPE_FILTER_ADDRESS(
        com.google.android.libraries.places.api.model.TypeFilter.ADDRESS
    ),
    TYPE_FILTER_CITIES(
        com.google.android.libraries.places.api.model.TypeFilter.CITIES
    ),
    UNKNOWN(
        null
    )
}
