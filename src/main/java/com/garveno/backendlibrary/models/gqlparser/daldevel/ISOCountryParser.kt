/*
 * Copies the name and both ISO codes from an optional country fragment into ISOCountry; a null
 * fragment yields an ISOCountry with all three fields null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.country.ISOCountryFragment as IsoCountryFragment

import com.garveno.backendlibrary.models.daldevel.ISOCountry

object ISOCountryParser {
    fun parse(isoCountryFragment: IsoCountryFragment?): ISOCountry {
        return ISOCountry(
            name = isoCountryFragment?.name,
            alpha2 = isoCountryFragment?.alpha2,
            alpha3 = isoCountryFragment?.alpha3
        )
    }
}
