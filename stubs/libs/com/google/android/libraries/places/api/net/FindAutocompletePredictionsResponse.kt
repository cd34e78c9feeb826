// Stands in for the Places SDK's FindAutocompletePredictionsResponse (up to 3.x, not served here).
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.AutocompletePrediction

class FindAutocompletePredictionsResponse internal constructor(val autocompletePredictions: List<AutocompletePrediction>)
