/*
 * Pairs each company extra service constant with an identical raw string. The companion EnumType
 * names only NURSERY and SOCIAL_SUPPORT, so UNKNOWN__ is not among its declared values.
 */
package app.model

public enum class CompanyExtraServiceType2(private val rawValue: String) {
    NURSERY(rawValue = "NURSERY"),
    SOCIAL_SUPPORT(rawValue = "SOCIAL_SUPPORT"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
            "CompanyExtraServiceTypeEnum",
            listOf(
                "NURSERY",
                "SOCIAL_SUPPORT"
            )
        )
    }
}
