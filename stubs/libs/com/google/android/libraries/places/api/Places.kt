// Stands in for the Places SDK up to 3.x (com.google.android.libraries.places; the registry here
// serves only 6.x, which dropped TypeFilter and the Autocomplete widget). Google's place service is
// not reachable from here: the stand-in client answers from what the user typed.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {

    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first." }
        return PlacesClient()
    }
}
