package com.garveno.backendlibrary.models.gqlparser.daldevel

import com.garveno.backendlibrary.models.daldevel.BenefitType
import graphql.GqlBenefitType

object BenefitTypeParser {

    /**
     * Null and any server value not listed here become UNKNOWN rather than failing.
     */
    fun parse(type: GqlBenefitType?): BenefitType = when (type) {
        GqlBenefitType.CARE -> BenefitType.CARE
        GqlBenefitType.MEAL_VOUCHER -> BenefitType.MEAL_VOUCHER
        GqlBenefitType.MOBILITY -> BenefitType.MOBILITY
        GqlBenefitType.HOME_OFFICE -> BenefitType.HOME_OFFICE
        GqlBenefitType.MILEAGE -> BenefitType.MILEAGE
        GqlBenefitType.MOBILITY_CREDIT -> BenefitType.MOBILITY_CREDIT
        else -> BenefitType.UNKNOWN
    }

    /**
     * UNKNOWN maps to the generated UNKNOWN__ constant, so every listed type round-trips through
     * parse and serialize.
     */
    fun serialize(type: BenefitType): GqlBenefitType = when (type) {
        BenefitType.CARE -> GqlBenefitType.CARE
        BenefitType.MOBILITY -> GqlBenefitType.MOBILITY
        BenefitType.MEAL_VOUCHER -> GqlBenefitType.MEAL_VOUCHER
        BenefitType.HOME_OFFICE -> GqlBenefitType.HOME_OFFICE
        BenefitType.MILEAGE -> GqlBenefitType.MILEAGE
        BenefitType.MOBILITY_CREDIT -> GqlBenefitType.MOBILITY_CREDIT
        else -> GqlBenefitType.UNKNOWN__
    }

}
