package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.ExperienceAmount

object ExperienceAmountParser {
    /**
     * A null input and any constant without a branch here, such as UNKNOWN or UNKNOWN__, fall to
     * the else and become UNKNOWN. This function never returns null.
     */
    fun parse(amount: com.garveno.backendlibrary.models.enums.ExperienceAmount?): ExperienceAmount {
        return when (amount) {
            com.garveno.backendlibrary.models.enums.ExperienceAmount.NONE -> ExperienceAmount.NONE
            com.garveno.backendlibrary.models.enums.ExperienceAmount.LESS_THAN_ONE_YEAR -> ExperienceAmount.LESS_THAN_ONE_YEAR
            com.garveno.backendlibrary.models.enums.ExperienceAmount.ONE_YEAR -> ExperienceAmount.ONE_YEAR
            com.garveno.backendlibrary.models.enums.ExperienceAmount.TWO_YEARS -> ExperienceAmount.TWO_YEARS
            com.garveno.backendlibrary.models.enums.ExperienceAmount.THREE_YEARS -> ExperienceAmount.THREE_YEARS
            com.garveno.backendlibrary.models.enums.ExperienceAmount.FOUR_YEARS -> ExperienceAmount.FOUR_YEARS
            com.garveno.backendlibrary.models.enums.ExperienceAmount.FIVE_YEARS -> ExperienceAmount.FIVE_YEARS
            com.garveno.backendlibrary.models.enums.ExperienceAmount.SIX_YEARS -> ExperienceAmount.SIX_YEARS
            com.garveno.backendlibrary.models.enums.ExperienceAmount.SEVEN_YEARS -> ExperienceAmount.SEVEN_YEARS
            // HEIGHT_YEARS is kept with the same spelling on both sides, so it maps one-to-one.
            com.garveno.backendlibrary.models.enums.ExperienceAmount.HEIGHT_YEARS -> ExperienceAmount.HEIGHT_YEARS
            com.garveno.backendlibrary.models.enums.ExperienceAmount.NINE_YEARS -> ExperienceAmount.NINE_YEARS
            com.garveno.backendlibrary.models.enums.ExperienceAmount.TEN_YEARS -> ExperienceAmount.TEN_YEARS
            com.garveno.backendlibrary.models.enums.ExperienceAmount.MORE_THAN_TEN_YEARS -> ExperienceAmount.MORE_THAN_TEN_YEARS
            else -> ExperienceAmount.UNKNOWN
        }
    }

    /**
     * UNKNOWN is the only value not written as a same-named constant: it goes out as UNKNOWN__.
     * Parsing UNKNOWN__ back hits the else branch and gives UNKNOWN again, so serialize followed
     * by parse returns the starting value for every constant listed here.
     */
    fun serialize(amount: ExperienceAmount): com.garveno.backendlibrary.models.enums.ExperienceAmount {
        return when (amount) {
            ExperienceAmount.NONE -> com.garveno.backendlibrary.models.enums.ExperienceAmount.NONE
            ExperienceAmount.LESS_THAN_ONE_YEAR -> com.garveno.backendlibrary.models.enums.ExperienceAmount.LESS_THAN_ONE_YEAR
            ExperienceAmount.ONE_YEAR -> com.garveno.backendlibrary.models.enums.ExperienceAmount.ONE_YEAR
            ExperienceAmount.TWO_YEARS -> com.garveno.backendlibrary.models.enums.ExperienceAmount.TWO_YEARS
            ExperienceAmount.THREE_YEARS -> com.garveno.backendlibrary.models.enums.ExperienceAmount.THREE_YEARS
            ExperienceAmount.FOUR_YEARS -> com.garveno.backendlibrary.models.enums.ExperienceAmount.FOUR_YEARS
            ExperienceAmount.FIVE_YEARS -> com.garveno.backendlibrary.models.enums.ExperienceAmount.FIVE_YEARS
            ExperienceAmount.SIX_YEARS -> com.garveno.backendlibrary.models.enums.ExperienceAmount.SIX_YEARS
            ExperienceAmount.SEVEN_YEARS -> com.garveno.backendlibrary.models.enums.ExperienceAmount.SEVEN_YEARS
            ExperienceAmount.HEIGHT_YEARS -> com.garveno.backendlibrary.models.enums.ExperienceAmount.HEIGHT_YEARS
            ExperienceAmount.NINE_YEARS -> com.garveno.backendlibrary.models.enums.ExperienceAmount.NINE_YEARS
            ExperienceAmount.TEN_YEARS -> com.garveno.backendlibrary.models.enums.ExperienceAmount.TEN_YEARS
            ExperienceAmount.MORE_THAN_TEN_YEARS -> com.garveno.backendlibrary.models.enums.ExperienceAmount.MORE_THAN_TEN_YEARS
            ExperienceAmount.UNKNOWN -> com.garveno.backendlibrary.models.enums.ExperienceAmount.UNKNOWN__
        }
    }
}
