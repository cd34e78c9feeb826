/*
 * Fragment data holding five nullable, untyped values that LocalizedTextAdapter fills.
 */
package adapter

import com.apollographql.apollo3.api.Fragment

data class TranslatableFragment(
    val fr: Any?,
    val en: Any?,
    val es: Any?,
    val de: Any?,
    val it: Any?,
) : Fragment.Data
