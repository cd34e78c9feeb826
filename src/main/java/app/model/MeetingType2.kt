package app.model

enum class MeetingType2(private val rawValue: String){

    PHYSICAL("PHYSICAL"),
    PHONE("PHONE"),
    UNKNOWN__("UNKNOWN__");



    companion object {
        /**
         * Omits UNKNOWN__; rawValue and type are both private to this enum.
         */
        private val type = F3.A_2(
            "MeetingTypeEnum",
            listOf(
            "PHYSICAL",
            "PHONE",
            )
        )
    }
}
