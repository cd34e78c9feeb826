/*
 * Pairs each civil status constant with a matching raw string. The companion EnumType declares
 * only SINGLE and MARRIED, leaving UNKNOWN__ out of that list.
 */
package app.model

public enum class CivilStatus2(private val rawValue: String) {
    SINGLE(rawValue = "SINGLE"),
    MARRIED(rawValue = "MARRIED"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
            "CivilStatusEnum",
            listOf(
                "SINGLE",
                "MARRIED"
            )
        )
    }
}
