/*
 * Mirrors the schema's ThreadMiscellaneousTypeEnum in Kotlin. Each raw value repeats its
 * constant's name, and the companion type carries the schema enum name with the values the schema
 * declares.
 */
package app.model

enum class ThreadMiscellaneousType2(private val rawValue: String) {
    CANCEL_SAME("CANCEL_SAME"),
    MESSAGE_NO_PREMIUM("MESSAGE_NO_PREMIUM"),
    MEETING_NO_PREMIUM("MEETING_NO_PREMIUM"),
    APPLICATION_NO_PREMIUM("APPLICATION_NO_PREMIUM"),
    MESSAGE_NOT_ALLOWED_PHONE("MESSAGE_NOT_ALLOWED_PHONE"),
    MESSAGE_NOT_ALLOWED_SOCIAL("MESSAGE_NOT_ALLOWED_SOCIAL"),
    MESSAGE_NOT_ALLOWED_MAIL("MESSAGE_NOT_ALLOWED_MAIL"),
    MESSAGE_NOT_ALLOWED_WEB("MESSAGE_NOT_ALLOWED_WEB"),
    MESSAGE_NOT_ALLOWED_PAYMENT("MESSAGE_NOT_ALLOWED_PAYMENT"),
    MESSAGE_NOT_ALLOWED_PRICE("MESSAGE_NOT_ALLOWED_PRICE"),
    MESSAGE_NOT_ALLOWED_MEET("MESSAGE_NOT_ALLOWED_MEET"),
    /**
     * UNKNOWN__ is the only constant kept out of the companion list below.
     */
    UNKNOWN__("UNKNOWN__"); // Not listed in the schema type's values

    companion object {
        /**
         * The list holds the 11 names before UNKNOWN__, in declaration order; a new constant has
         * to be added both above and here.
         */
        val type = com.apollographql.apollo3.api.EnumType("ThreadMiscellaneousTypeEnum", listOf("CANCEL_SAME", "MESSAGE_NO_PREMIUM", "MEETING_NO_PREMIUM", "APPLICATION_NO_PREMIUM", "MESSAGE_NOT_ALLOWED_PHONE", "MESSAGE_NOT_ALLOWED_SOCIAL", "MESSAGE_NOT_ALLOWED_MAIL", "MESSAGE_NOT_ALLOWED_WEB", "MESSAGE_NOT_ALLOWED_PAYMENT", "MESSAGE_NOT_ALLOWED_PRICE", "MESSAGE_NOT_ALLOWED_MEET"))

    }
}
