/*
 * Builds a domain BenefitFeature from either of two generated fragment shapes through overloaded
 * parse methods. Both resolve the feature name with BenefitFeatureNameParser and the untyped
 * parameters with BenefitFeatureParameterParser.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.LiteEmployeeBenefitFragment
import app.employee.balance.EmployeeBenefitFragment
import com.garveno.backendlibrary.models.daldevel.BenefitFeature

object BenefitFeatureParser {

    fun parse(benefitFeature: EmployeeBenefitFragment.Feature2): BenefitFeature {
        return BenefitFeature(
            feature = benefitFeature.feature?.let { BenefitFeatureNameParser.parse(it) },
            enabled = benefitFeature.enabled,
            parameters = BenefitFeatureParameterParser.parse(benefitFeature.parameters),
        )
    }

    /**
     * In the lite fragment the feature data sits one level deeper, under its feature field, so
     * each value is read through benefitFeature.feature.
     */
    fun parse(benefitFeature: LiteEmployeeBenefitFragment.Feature): BenefitFeature {
        return BenefitFeature(
            feature = benefitFeature.feature.feature?.let { BenefitFeatureNameParser.parse(it) },
            enabled = benefitFeature.feature.enabled,
            parameters = BenefitFeatureParameterParser.parse(benefitFeature.feature.parameters),
        )
    }
}
