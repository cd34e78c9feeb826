/*
 * Holds a country's name, alpha2 and alpha3 values, each nullable.
 */
package app.country

import com.apollographql.apollo3.api.Fragment

data class ISOCountryFragment(
    val name: String?,
    val alpha2: String?,
    val alpha3: String?,
) : Fragment.Data
