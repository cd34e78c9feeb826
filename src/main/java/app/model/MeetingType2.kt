/*
 * Lists meeting types with raw strings, plus a private Apollo enum type naming the known values
 * besides UNKNOWN__.
 */
package app.model

enum class MeetingType2(private val rawValue: String){

    PHYSICAL("PHYSICAL"),
    PHONE("PHONE"),
    UNKNOWN__("UNKNOWN__");



    companion object {
        private val type = com.apollographql.apollo3.api.EnumType(
            "MeetingTypeEnum",
            listOf(
            "PHYSICAL",
            "PHONE",
            )
        )
    }
}
