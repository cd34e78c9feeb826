/*
 * Builds a Translatable from the fragment's language fields, read by safe cast. If a field is
 * missing, null or not a String, fr falls back to an empty string and the other languages to null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import adapter.TranslatableFragment
import com.garveno.backendlibrary.models.Translatable

object TranslatableParser {
    fun parse(translatable: TranslatableFragment?): Translatable {
        return Translatable(
            fr = translatable?.fr as? String ?: "",
            en = translatable?.en as? String,
            es = translatable?.es as? String,
            de = translatable?.de as? String,
            it = translatable?.it as? String,
        )
    }
}
