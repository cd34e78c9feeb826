package com.garveno.backendlibrary.models.gqlparser.daldevel

import com.garveno.backendlibrary.models.daldevel.ListDiscoverBenefit
import worklifegraphql.GqlListDiscoverBenefit

object ListDiscoverBenefitParser {

    /**
     * Returns a ListDiscoverBenefit holding null for any input, including null.
     */
    fun parse(benefits: GqlListDiscoverBenefit?) = ListDiscoverBenefit(
        null
    )

}
