// Stands in for the Places SDK's AutocompletePrediction (up to 3.x, not served here).
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle

class AutocompletePrediction internal constructor(val placeId: String, private val text: String) {

    fun getFullText(style: CharacterStyle?): SpannableString = SpannableString(text)

    fun getPrimaryText(style: CharacterStyle?): SpannableString = SpannableString(text)

    fun getSecondaryText(style: CharacterStyle?): SpannableString = SpannableString("")
}
