/*
 * Converts between the GraphQL-side ExperienceAmount2 and the app's ExperienceAmount in both
 * directions, pairing constants with identical names.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.ExperienceAmount

object ExperienceAmountParser {
    /**
     * The else branch catches null and any ExperienceAmount2 value not listed, such as UNKNOWN__;
     * all of these return UNKNOWN.
     */
    fun parse(amount: app.model.ExperienceAmount2?): ExperienceAmount {
        return when (amount) {
            app.model.ExperienceAmount2.NONE -> ExperienceAmount.NONE
            app.model.ExperienceAmount2.LESS_THAN_ONE_YEAR -> ExperienceAmount.LESS_THAN_ONE_YEAR
            app.model.ExperienceAmount2.ONE_YEAR -> ExperienceAmount.ONE_YEAR
            app.model.ExperienceAmount2.TWO_YEARS -> ExperienceAmount.TWO_YEARS
            app.model.ExperienceAmount2.THREE_YEARS -> ExperienceAmount.THREE_YEARS
            app.model.ExperienceAmount2.FOUR_YEARS -> ExperienceAmount.FOUR_YEARS
            app.model.ExperienceAmount2.FIVE_YEARS -> ExperienceAmount.FIVE_YEARS
            app.model.ExperienceAmount2.SIX_YEARS -> ExperienceAmount.SIX_YEARS
            app.model.ExperienceAmount2.SEVEN_YEARS -> ExperienceAmount.SEVEN_YEARS
            app.model.ExperienceAmount2.HEIGHT_YEARS -> ExperienceAmount.HEIGHT_YEARS
            app.model.ExperienceAmount2.NINE_YEARS -> ExperienceAmount.NINE_YEARS
            app.model.ExperienceAmount2.TEN_YEARS -> ExperienceAmount.TEN_YEARS
            app.model.ExperienceAmount2.MORE_THAN_TEN_YEARS -> ExperienceAmount.MORE_THAN_TEN_YEARS
            else -> ExperienceAmount.UNKNOWN
        }
    }

    /**
     * There is no else branch, so this when must cover every ExperienceAmount constant. Adding a
     * constant to ExperienceAmount fails to compile until it is mapped here.
     */
    fun serialize(amount: ExperienceAmount): app.model.ExperienceAmount2 {
        return when (amount) {
            ExperienceAmount.NONE -> app.model.ExperienceAmount2.NONE
            ExperienceAmount.LESS_THAN_ONE_YEAR -> app.model.ExperienceAmount2.LESS_THAN_ONE_YEAR
            ExperienceAmount.ONE_YEAR -> app.model.ExperienceAmount2.ONE_YEAR
            ExperienceAmount.TWO_YEARS -> app.model.ExperienceAmount2.TWO_YEARS
            ExperienceAmount.THREE_YEARS -> app.model.ExperienceAmount2.THREE_YEARS
            ExperienceAmount.FOUR_YEARS -> app.model.ExperienceAmount2.FOUR_YEARS
            ExperienceAmount.FIVE_YEARS -> app.model.ExperienceAmount2.FIVE_YEARS
            ExperienceAmount.SIX_YEARS -> app.model.ExperienceAmount2.SIX_YEARS
            ExperienceAmount.SEVEN_YEARS -> app.model.ExperienceAmount2.SEVEN_YEARS
            ExperienceAmount.HEIGHT_YEARS -> app.model.ExperienceAmount2.HEIGHT_YEARS
            ExperienceAmount.NINE_YEARS -> app.model.ExperienceAmount2.NINE_YEARS
            ExperienceAmount.TEN_YEARS -> app.model.ExperienceAmount2.TEN_YEARS
            ExperienceAmount.MORE_THAN_TEN_YEARS -> app.model.ExperienceAmount2.MORE_THAN_TEN_YEARS
            // The round trip holds for every constant. For example, UNKNOWN serializes to
            // UNKNOWN__, and parse sends UNKNOWN__ back to UNKNOWN through its else branch.
            ExperienceAmount.UNKNOWN -> app.model.ExperienceAmount2.UNKNOWN__
        }
    }
}
