/*
 * Maps the generated benefit-feature enum to the domain BenefitFeatureName, each named constant
 * going to the domain constant of the same name.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.BenefitFeatureNameEnum
import com.garveno.backendlibrary.models.daldevel.BenefitFeatureName

object BenefitFeatureNameParser {

    fun parse(benefitFeatureName: BenefitFeatureNameEnum): BenefitFeatureName? {
        // The when is exhaustive with no else branch, so a new constant in the generated enum
        // stops compilation until it gets a mapping here. Each of the fifteen named constants maps
        // to its namesake.
        return when (benefitFeatureName) {
            BenefitFeatureNameEnum.URSSAF -> BenefitFeatureName.URSSAF
            BenefitFeatureNameEnum.EXPENSE -> BenefitFeatureName.EXPENSE
            BenefitFeatureNameEnum.SWORN_STATEMENT -> BenefitFeatureName.SWORN_STATEMENT
            BenefitFeatureNameEnum.GENERIC_MERCHANT -> BenefitFeatureName.GENERIC_MERCHANT
            BenefitFeatureNameEnum.SUNDAY -> BenefitFeatureName.SUNDAY
            BenefitFeatureNameEnum.MOBILITY_SUBSCRIPTIONS -> BenefitFeatureName.MOBILITY_SUBSCRIPTIONS
            BenefitFeatureNameEnum.USAGE -> BenefitFeatureName.USAGE
            BenefitFeatureNameEnum.PAYOUT -> BenefitFeatureName.PAYOUT
            BenefitFeatureNameEnum.EXPIRE_ON_SUSPEND -> BenefitFeatureName.EXPIRE_ON_SUSPEND
            BenefitFeatureNameEnum.AUTOMATIC_CARRYOVER -> BenefitFeatureName.AUTOMATIC_CARRYOVER
            BenefitFeatureNameEnum.OPERATION_PROOF -> BenefitFeatureName.OPERATION_PROOF
            BenefitFeatureNameEnum.DISALLOW_ZERO_COVERAGE -> BenefitFeatureName.DISALLOW_ZERO_COVERAGE
            BenefitFeatureNameEnum.VAT_COLLECTION -> BenefitFeatureName.VAT_COLLECTION
            BenefitFeatureNameEnum.RULE_TEMPLATE -> BenefitFeatureName.RULE_TEMPLATE
            BenefitFeatureNameEnum.UNPAUSABLE -> BenefitFeatureName.UNPAUSABLE
            // The server's unknown placeholder has no domain equivalent, so it becomes null.
            // BenefitFeatureParser then stores a null feature name.
            BenefitFeatureNameEnum.UNKNOWN__ -> null
        }
    }
}
