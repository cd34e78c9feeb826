/*
 * Lists feature kinds. BenefitFeature parcels them by name, so renaming a constant breaks reading
 * old parcels.
 */
package com.garveno.backendlibrary.models.daldevel

enum class BenefitFeatureName {
    URSSAF,
    EXPENSE,
    SWORN_STATEMENT,
    GENERIC_MERCHANT,
    SUNDAY,
    MOBILITY_SUBSCRIPTIONS,
    USAGE,
    AUTOMATIC_CARRYOVER,
    PAYOUT,
    OPERATION_PROOF,
    EXPIRE_ON_SUSPEND,
    DISALLOW_ZERO_COVERAGE,
    VAT_COLLECTION,
    RULE_TEMPLATE,
    UNPAUSABLE
}
