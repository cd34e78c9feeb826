/*
 * Maps four employee status strings to constants, and rawValue gives back the same string for each
 * constant.
 */
package app.schema

enum class EmployeeStatus2 constructor(val rawValue: String) {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    PAUSED("PAUSED"),
    SUSPENDED("SUSPENDED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * For example, fromRawValue("PAUSED") gives PAUSED, while "paused" or "DELETED" gives
         * UNKNOWN__, which the EnumType list omits.
         */
        val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("EmployeeStatus", listOf("ACTIVE", "INACTIVE", "PAUSED", "SUSPENDED"));   fun fromRawValue(rawValue: String) = when(rawValue) {
                "ACTIVE" -> ACTIVE
                "INACTIVE" -> INACTIVE
                "PAUSED" -> PAUSED
                "SUSPENDED" -> SUSPENDED
                else -> UNKNOWN__
            }
        }
    }
