package com.garveno.backendlibrary.models.daldevel

enum class BenefitType {
    CARE,
    MEAL_VOUCHER,
    MOBILITY,
    HOME_OFFICE,
    MILEAGE,
    MOBILITY_CREDIT,
    UNKNOWN;

    val isUnknown: Boolean
        get() = this == UNKNOWN

    companion object {

        /**
         * Exact, case-sensitive name match; unlike valueOf, a null or unmatched string returns
         * null instead of throwing.
         */
        fun benefitTypeOrNull(benefitTypeString: String?): BenefitType? {
            val benefitTypes: Array<out BenefitType> = values();
            for (benefitType in benefitTypes) {
                if (benefitType.name == benefitTypeString) {
                    return benefitType
                }
            }
            return null
        }

    }

}
