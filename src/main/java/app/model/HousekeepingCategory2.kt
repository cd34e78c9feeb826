package app.model

import com.apollographql.apollo3.api.EnumType

/**
 * Categories for Housekeeping.
 */
enum class HousekeepingCategory2(val rawValue: String) {
    /**
     * Regular housekeeper.
     */
    HOUSEKEEPER_REGULAR("HOUSEKEEPER_REGULAR"),
    /**
     * Occasional housekeeper.
     */
    HOUSEKEEPER_OCCASIONAL("HOUSEKEEPER_OCCASIONAL"),
    HOUSEKEEPER("HOUSEKEEPER"),
    /**
     * Office cleaner.
     */
    OFFICE_CLEANER("OFFICE_CLEANER"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The four schema values appear in declaration order, without UNKNOWN__. Unlike AgeRange2,
         * this companion has no fromRawValue lookup.
         */
        val type: EnumType = EnumType(
                name = "HousekeepingCategoryEnum", values = listOf("HOUSEKEEPER_REGULAR",
        "HOUSEKEEPER_OCCASIONAL", "HOUSEKEEPER", "OFFICE_CLEANER"))
    }
}
