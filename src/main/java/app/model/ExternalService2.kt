/*
 * Maps external services to the raw strings Apollo uses for "ExternalServiceEnum". A companion
 * lookup turns an incoming string back into a constant, and falls back to UNKNOWN__.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class ExternalService2 private constructor(val rawValue: String) {
    
    PRESSING("PRESSING"),
    
    SPORT("SPORT"),
    
    MASSAGE("MASSAGE"),
    
    EPICERY("EPICERY"),
    
    NEEDELP("NEEDELP"),
    
    FINANCING("FINANCING"),
    
    LIBHEROS("LIBHEROS"),
    
    /**
     * Stands for raw values not listed in [type]
     */
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        val type = EnumType(
            "ExternalServiceEnum", 
            listOf("PRESSING", "SPORT", "MASSAGE", "EPICERY", "NEEDELP", "FINANCING", "LIBHEROS"))
        
        /**
         * Scans values() for an exact, case-sensitive match, so "SPORT" gives SPORT while "sport"
         * or "" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): ExternalService2 {
    	    return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
