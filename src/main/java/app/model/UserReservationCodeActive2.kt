/*
 * Pairs the activity values ACTIVE, INACTIVE and ALL with identical raw strings. The private
 * companion EnumType declares these three schema values and leaves out UNKNOWN__.
 */
package app.model

enum class UserReservationCodeActive2(private val rawValue: String) {
    ACTIVE(rawValue = "ACTIVE"),
    INACTIVE(rawValue = "INACTIVE"),
    ALL(rawValue = "ALL"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
            "UserReservationCodeActiveEnum",
            listOf(
                "ACTIVE",
                "INACTIVE",
                "ALL"
            )
        )
    }
}
