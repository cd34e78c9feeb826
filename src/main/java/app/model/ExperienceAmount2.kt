/*
 * Maps experience amounts to the raw strings Apollo uses for the GraphQL enum
 * "ExperienceAmountEnum". Each constant's raw value equals its own name. UNKNOWN__ is set apart
 * from the listed values.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

/**
 * The private constructor keeps the set of raw values fixed to the constants below.
 */
enum class ExperienceAmount2 private constructor(val rawValue: String) {
    
    NONE("NONE"),
    
    LESS_THAN_ONE_YEAR("LESS_THAN_ONE_YEAR"),
    
    ONE_YEAR("ONE_YEAR"),
    
    TWO_YEARS("TWO_YEARS"),
    
    THREE_YEARS("THREE_YEARS"),
    
    FOUR_YEARS("FOUR_YEARS"),
    
    FIVE_YEARS("FIVE_YEARS"),
    
    SIX_YEARS("SIX_YEARS"),
    
    SEVEN_YEARS("SEVEN_YEARS"),
    
    HEIGHT_YEARS("HEIGHT_YEARS"),
    
    NINE_YEARS("NINE_YEARS"),
    
    TEN_YEARS("TEN_YEARS"),
    
    MORE_THAN_TEN_YEARS("MORE_THAN_TEN_YEARS"),
    
    /**
     * Stands for raw values not listed in [type]
     */
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        /**
         * Lists every constant except UNKNOWN__, in declaration order, so UNKNOWN__ never appears
         * as a schema value.
         */
        val type = EnumType(
            "ExperienceAmountEnum", 
            listOf("NONE", "LESS_THAN_ONE_YEAR", "ONE_YEAR", "TWO_YEARS", "THREE_YEARS", "FOUR_YEARS", "FIVE_YEARS", "SIX_YEARS", "SEVEN_YEARS", "HEIGHT_YEARS", "NINE_YEARS", "TEN_YEARS", "MORE_THAN_TEN_YEARS"))
    }
}
