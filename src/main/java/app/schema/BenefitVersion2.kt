/*
 * Maps the schema's BenefitVersion enum to Kotlin constants; UNKNOWN__ is kept out of the list
 * given to EnumType.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class BenefitVersion2(val rawValue: String) {

    CURRENT("CURRENT"),

    UPCOMING("UPCOMING"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("BenefitVersion", listOf(
            "CURRENT",
            "UPCOMING"
        ))
    }
}
