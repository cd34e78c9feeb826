// Stands in for the Places SDK's FetchPlaceResponse (up to 3.x, not served here).
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.Place

class FetchPlaceResponse internal constructor(val place: Place)
