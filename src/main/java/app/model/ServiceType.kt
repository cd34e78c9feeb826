/*
 * Maps service kinds to the raw strings Apollo uses for "ServiceEnum". fromRawValue turns a string
 * back into a constant.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class ServiceType private constructor(val rawValue: String) {
    
    CHILDCARE("CHILDCARE"),
    
    PETCARE("PETCARE"),
    
    HOUSEKEEPING("HOUSEKEEPING"),
    
    TUTORING("TUTORING"),
    
    ELDERLYCARE("ELDERLYCARE"),
    
    /**
     * Stands for raw values not listed in [type]
     */
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        val type = EnumType(
            "ServiceEnum", 
            listOf("CHILDCARE", "PETCARE", "HOUSEKEEPING", "TUTORING", "ELDERLYCARE"))
        
        /**
         * Matches by exact string against each constant in turn: "PETCARE" gives PETCARE, and an
         * unlisted value such as "GARDENING" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): ServiceType {
    	    return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
