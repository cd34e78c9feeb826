package app.model

enum class BookingPaymentType2(private val rawValue: String) {
    INSTANT("INSTANT"),
    MONTHLY("MONTHLY"),
    UNKNOWN__("UNKNOWN__"); // Not listed in the schema type's values

    companion object {
        /**
         * Only INSTANT and MONTHLY are listed. UNKNOWN__ stays only in the enum.
         */
        val type = com.apollographql.apollo3.api.EnumType("BookingPaymentTypeEnum", listOf("INSTANT", "MONTHLY"))

    }
}
