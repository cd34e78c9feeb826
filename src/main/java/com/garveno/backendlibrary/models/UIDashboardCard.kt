/*
 * Parcelable model of a dashboard card with gradient colours, call-to-action styling and web or
 * deep links. Its translated fields are private and are read only through the locale getters.
 * Those getters resolve each field with Translatable.getValueForLocale.
 */
package com.garveno.backendlibrary.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class UIDashboardCard constructor(val id: String?,
                                       private val title: Translatable,
                                       private val daldevelDescription: Translatable,
                                       val startColor: String,
                                       val endColor: String,
                                       private val ctaText: Translatable,
                                       val ctaColor: String?,
                                       val ctaTextColor: String?,
                                       val externalWebLink: String?,
                                       val externalDeepLink: String?,
                                       private val staticContent: Translatable?): Parcelable {

    /**
     * A null from the lookup becomes an empty string, such as French with fr missing.
     */
    fun getDescription(locale: Locale) :String {
        return daldevelDescription.getValueForLocale(locale).orEmpty()
    }

    /**
     * Unlike the other getters, this returns null when the card has no static content or when the
     * lookup gives null.
     */
    fun getStaticContent(locale: Locale) :String? {
        return staticContent?.getValueForLocale(locale)
    }

    fun getTitle(locale: Locale) :String {
        return title.getValueForLocale(locale).orEmpty()
    }
}
