package app.model

public enum class CivilStatus(private val rawValue: String) {
    SINGLE(rawValue = "SINGLE"),
    MARRIED(rawValue = "MARRIED"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is omitted, so only SINGLE and MARRIED are listed.
         */
        private val type: F3.A_2 = F3.A_2(
            "CivilStatusEnum",
            listOf(
                "SINGLE",
                "MARRIED"
            )
        )
    }
}
