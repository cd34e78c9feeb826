/*
 * Holds one text in five languages and picks the string for a Locale. Supported languages fall
 * back through English and then French. Any other language takes the first non-empty value.
 */
package com.garveno.backendlibrary.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
class Translatable(val fr: String?,
                   val en: String?,
                   val es: String?,
                   val de: String?,
                   val it: String?): Parcelable {

    /**
     * Scans in the order en, fr, es, de, it and skips null and empty values; if none is left, the
     * result is an empty string.
     */
    private fun fallback(): String {
        val listOfNonNullLocals =
                //We sort the locales by preferred language, so the fallback picks the most natural one first
                listOfNotNull(en, fr, es, de, it).filter { it.isNotEmpty() }
        return listOfNonNullLocals.firstOrNull().orEmpty()
    }

    fun getValueForLocale(locale: Locale): String? {
        // These branches skip only nulls, so an empty string is returned as is. French has no
        // fallback and may give null. For German with de and en both null, the result is fr.
        return when (locale.language) {
            Locale.FRENCH.language -> fr
            Locale.ENGLISH.language -> en ?: fr
            Locale.GERMAN.language -> de ?: en  ?: fr
            Locale.ITALIAN.language -> it ?: en ?: fr
            Locale("es").language -> es ?: en ?: fr
            else -> fallback()
        }
    }

    companion object
}
