/*
 * Maps garden types to the raw strings Apollo uses for "GardenTypeEnum", with UNKNOWN__ kept
 * outside the listed values.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class GardenType2 private constructor(val rawValue: String) {
    
    NONE("NONE"),
    
    SMALL("SMALL"),
    
    BIG("BIG"),
    
    PARK_PROXIMITY("PARK_PROXIMITY"),
    
    /**
     * Stands for raw values not listed in [type]
     */
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        /**
         * Holds the four schema values in declaration order, leaving out UNKNOWN__.
         */
        val type = EnumType(
            "GardenTypeEnum", 
            listOf("NONE", "SMALL", "BIG", "PARK_PROXIMITY"))
    }
}
