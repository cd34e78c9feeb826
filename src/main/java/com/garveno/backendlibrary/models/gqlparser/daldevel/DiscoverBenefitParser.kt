package com.garveno.backendlibrary.models.gqlparser.daldevel

import com.garveno.backendlibrary.models.daldevel.DiscoverBenefit
import worklifegraphql.GqlDiscoverBenefit

object DiscoverBenefitParser {

    /**
     * Every inner parser receives null here, so type is always UNKNOWN whatever benefit holds.
     */
    fun parse(benefit: GqlDiscoverBenefit?) = DiscoverBenefit(
        null,
        type = BenefitTypeParser.parse(null),
        title = TranslatableParser.parse(null),
        description = TranslatableParser.parse(null),
        applicationDescription = TranslatableParser.parse(null)
    )

}
