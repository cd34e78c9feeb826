// Stands in for the Places SDK's AutocompleteActivityMode (up to 3.x, not served here).
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
